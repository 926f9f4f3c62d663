/*
 * Builds the hotel list screen from the "hotels" part of the data file. Each entry is read by
 * RestaurantLocationActivity.lireRestaurant, which sets the shared fields, and its room count is
 * added here. Each hotel goes into one list and its name into another, in the same order. Both are
 * handed to afficherListe, so a tapped row's index also finds that hotel in the data.
 */
package mr.mauriapp.mauritourismev2.app;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import mr.mauriapp.mauritourismev2.app.classes.Hotel;
import mr.mauriapp.mauritourismev2.app.classes.HotelLocationList;

/**
 * Lists the hotels of the data file by name; a tap opens DetailHotelActivity on the tapped one.
 */
public class HotelLocationActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HotelLocationList data = new HotelLocationList();
        List<String> noms = new ArrayList<String>();
        try {
            JSONArray hotels = TouristLocationActivity.lireDonnees(this, "hotels");
            for (int i = 0; i < hotels.length(); i++) {
                JSONObject json = hotels.getJSONObject(i);
                // The cast succeeds because lireRestaurant returns the very object it was given,
                // here a new Hotel.
                Hotel hotel = (Hotel) RestaurantLocationActivity.lireRestaurant(json, new Hotel());
                // A missing or non-integer "nombre_chambre" throws here, before addLocation, so
                // that hotel and all later ones are dropped. If the third entry lacks it, only the
                // first two are listed.
                hotel.setNombre_chambre(json.getInt("nombre_chambre"));
                data.addLocation(hotel);
                noms.add(hotel.getNom());
            }
        } catch (JSONException e) {
            Log.e("HotelLocation", "fichier de données illisible", e);
        }
        // Runs even after a read error, so a broken file still shows an empty or partial list
        // rather than no screen.
        RestaurantLocationActivity.afficherListe(this, "Hotels", noms, DetailHotelActivity.class, data);
    }
}
