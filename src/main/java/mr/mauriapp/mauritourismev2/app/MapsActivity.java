/*
 * Opens a map with a single titled marker at the coordinates passed in the launching intent.
 */
package mr.mauriapp.mauritourismev2.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows one place on the map: the extras "longitude", "latitude" and "nom" that the detail pages
 * put give the marker, and the camera moves onto it.
 */
public class MapsActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // A missing extra defaults to 0, so a caller that sets neither coordinate puts the marker
        // at latitude 0, longitude 0.
        LatLng position = new LatLng(getIntent().getDoubleExtra("latitude", 0),
                getIntent().getDoubleExtra("longitude", 0));
        // The fragment must be declared in activity_maps with id map, or findFragmentById returns
        // null and this line throws.
        GoogleMap map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                .getMap();
        // Without a "nom" extra, getStringExtra gives null and the marker has no title.
        map.addMarker(new MarkerOptions().position(position).title(getIntent().getStringExtra("nom")));
        // Zoom level 15 frames the marker closely.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
    }
}
