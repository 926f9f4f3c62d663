/*
 * Builds the restaurant list from the "restaurants" part of the data file, with two static helpers
 * the hotel screen reuses. lireRestaurant fills a Restaurant or Hotel from one JSON entry.
 * afficherListe shows a name list and starts a detail activity for the tapped index. Names and
 * objects are added in one loop, so list positions match data positions.
 */
package mr.mauriapp.mauritourismev2.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mr.mauriapp.mauritourismev2.app.classes.Restaurant;
import mr.mauriapp.mauritourismev2.app.classes.RestaurantLocationList;

/**
 * Lists the restaurants of the data file by name; a tap opens DetailRestaurantActivity on the
 * tapped one.
 */
public class RestaurantLocationActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RestaurantLocationList data = new RestaurantLocationList();
        List<String> noms = new ArrayList<String>();
        try {
            JSONArray restaurants = TouristLocationActivity.lireDonnees(this, "restaurants");
            for (int i = 0; i < restaurants.length(); i++) {
                // A fresh Restaurant is passed because the helper fills and returns the object it
                // is given.
                Restaurant restaurant = lireRestaurant(restaurants.getJSONObject(i), new Restaurant());
                data.addLocation(restaurant);
                noms.add(restaurant.getNom());
            }
        } catch (JSONException e) {
            Log.e("RestaurantLocation", "fichier de données illisible", e);
        }
        // Called outside the try so the screen is built even when the file could not be read.
        afficherListe(this, "Restaurants", noms, DetailRestaurantActivity.class, data);
    }

    /**
     * Fills restaurant, or a Hotel, with the fields that both read from the data file.
     */
    static Restaurant lireRestaurant(JSONObject json, Restaurant restaurant) throws JSONException {
        // A missing key throws JSONException midway and leaves the object partly filled; callers
        // then drop it.
        restaurant.setNom(json.getString("nom"));
        restaurant.setLongitude(json.getDouble("longitude"));
        restaurant.setLatitude(json.getDouble("latitude"));
        restaurant.setUrl_image(json.getString("url_image"));
        restaurant.setServices(json.getString("services"));
        return restaurant;
    }

    /**
     * Shows noms under a toolbar titled titre. A tap starts detail with the whole list under
     * "data" and the tapped index under "pos", the extras that the detail activities read.
     */
    static void afficherListe(final ActionBarActivity activity, String titre, List<String> noms,
                              final Class<?> detail, final Serializable data) {
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        activity.setContentView(R.layout.location_list);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitle(titre);
        activity.setSupportActionBar(toolbar);

        ListView liste = (ListView) activity.findViewById(R.id.liste);
        // The adapter shows noms in order, so row position n is the name added n-th, the same
        // index as the object in data.
        liste.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, noms));
        liste.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(activity, detail);
                // The whole list goes with every tap, so the detail screen gets every entry, not
                // only the tapped one. Tapping the third row sends "pos" 2.
                intent.putExtra("data", data);
                intent.putExtra("pos", position);
                activity.startActivity(intent);
            }
        });
    }
}
