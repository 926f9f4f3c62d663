/*
 * Builds the tourist place pager. onCreate writes each place of the "lieux" part into the
 * database, reads all stored places back into data, and sets a DetailAdapter on the pager. The
 * adapter builds a DetailFragment per page, passing the whole list and the page index. lireDonnees
 * is the one reader of the data file, and the restaurant, hotel and quiz screens call it too.
 */
package mr.mauriapp.mauritourismev2.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Scanner;

import mr.mauriapp.mauritourismev2.app.classes.DetailFragment;
import mr.mauriapp.mauritourismev2.app.classes.ListPoints;
import mr.mauriapp.mauritourismev2.app.classes.Point;
import mr.mauriapp.mauritourismev2.app.metier.DataBaseHandler;

/**
 * Stores the places of the data file in the lieux table, reads them back and pages through them,
 * one DetailFragment per place.
 */
public class TouristLocationActivity extends ActionBarActivity {
    /**
     * Shared with the inner DetailAdapter, which reads it for page count and arguments. It is
     * filled before the adapter is set.
     */
    ListPoints data = new ListPoints();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotellocation_detail_layout);

        DataBaseHandler db = DataBaseHandler.getInstance(this);
        try {
            // A JSON error stops storing at that entry; places already stored in this or earlier
            // runs stay.
            JSONArray lieux = lireDonnees(this, "lieux");
            for (int i = 0; i < lieux.length(); i++) {
                JSONObject lieu = lieux.getJSONObject(i);
                Point point = new Point();
                point.setId(lieu.getString("id"));
                point.setNomLieu(lieu.getString("titre"));
                point.setLongitude(lieu.getDouble("longitude"));
                point.setLatitude(lieu.getDouble("latitude"));
                point.setDescription(lieu.getString("description"));
                point.setInformation_complete(lieu.getString("information_complete"));
                point.setUrl_image(lieu.getString("url_image"));
                // A place already stored is updated, not added twice.
                db.addPoint(point);
            }
        } catch (JSONException e) {
            Log.e("TouristLocation", "fichier de données illisible", e);
        }
        // Pages follow what the table returns, not the file itself.
        for (Point point : db.getAllPoints())
            data.addLocation(point);

        ViewPager pager = (ViewPager) findViewById(R.id.pager_hotel);
        pager.setAdapter(new DetailAdapter(getSupportFragmentManager()));
    }

    /**
     * One part of the app's data file res/raw/donnees.json: "lieux", "restaurants", "hotels" or
     * "questions".
     */
    static JSONArray lireDonnees(Context context, String partie) throws JSONException {
        // The file is opened and parsed on every call, so each screen that calls this reads all of
        // it again.
        Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.donnees), "UTF-8");
        // The "\A" delimiter matches only at the start of input, so the single token next()
        // returns is the whole file.
        String texte = scanner.useDelimiter("\\A").next();
        scanner.close();
        // A missing part name throws JSONException, which every caller catches and logs.
        return new JSONObject(texte).getJSONArray(partie);
    }

    /**
     * Inner, not static, because it reads the activity's data field.
     */
    public class DetailAdapter extends FragmentStatePagerAdapter {

        public DetailAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment per call, since FragmentStatePagerAdapter may destroy pages and ask
            // for them again.
            DetailFragment detailFragment = new DetailFragment();
            Bundle bundle = new Bundle();
            // Each page receives the full list and picks its place by "pos", like the "data" and
            // "pos" extras the list screens send.
            bundle.putSerializable("data", data);
            bundle.putInt("pos", position);
            detailFragment.setArguments(bundle);
            return detailFragment;
        }

        @Override
        public int getCount() {
            // Read each time the pager asks, so the page count matches data's size.
            return data.getItemcount();
        }
    }
}
