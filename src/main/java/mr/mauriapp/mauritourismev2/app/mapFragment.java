package mr.mauriapp.mauritourismev2.app;

import android.support.v4.app.Fragment;

/**
 * The detail pages create one beside each page; the map itself opens in MapsActivity.
 */
public class mapFragment extends Fragment {
}
