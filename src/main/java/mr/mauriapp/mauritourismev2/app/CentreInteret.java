/*
 * Shows the user's position on a Google map and, on request, marks nearby places of one chosen
 * category inside a chosen radius. onCreate checks the network, Play services and GPS, then wires
 * a radio group that sets the search radius in metres and a spinner that sets the place type.
 * Pressing the locate button calls updateUI, which drops a marker at the position read once at
 * start-up, zooms to fit the radius and, when a type is set, starts a RequestTask against the
 * Places nearby search. The task fetches the JSON off the main thread and, back on it, redraws the
 * map with one marker per result and a red circle of the current radius.
 */
package mr.mauriapp.mauritourismev2.app;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import mr.mauriapp.mauritourismev2.app.classes.GPSTracker;
import mr.mauriapp.mauritourismev2.app.classes.RemoteImage;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CentreInteret extends FragmentActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    /**
     * Filled lazily by setUpMapIfNeeded from onCreate and onResume; every marker, camera move and
     * circle in this class is drawn through it.
     */
    private GoogleMap mMap;
    /**
     * User position, captured a single time in onCreate from GPSTracker and 0,0 before that; the
     * query, the "vous êtes ici" marker and the circle all centre on these values, so they do not
     * follow the user until the activity is created again.
     */
    private double mlat = 0, mlng = 0;
    private RadioButton deuxkm, troiskm, quatrekm,septkm,dixkm;
    private  Button localiser;
    /**
     * choisir becomes true once the spinner is on a real category (positions 1 to 16); types holds
     * the Places type keyword put in the query, and option the spinner's label text.
     */
    private boolean choisir=false ;
    private String types="",option = "";
    /**
     * Search radius in metres, 2000 by default to match the first radio button; it feeds the
     * query, the zoom level and the drawn circle.
     */
    private int rayon = 2000;
    private RadioGroup rg;
    /**
     * Address of the Places nearby search. The system property places.url points it elsewhere, at
     * a stand-in for instance.
     */
    private String adresseRecherche = System.getProperty("places.url",
            "https://maps.googleapis.com/maps/api/place/nearbysearch/json");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so onCreate carries on through the rest of its body
        // after this toast.
        if (!isNetworkConnected())
        {
            Toast.makeText(getApplicationContext(), "Cette fonctionnalité nécessite internet", Toast.LENGTH_LONG).show();
            finish();
        }

        setContentView(R.layout.activity_centre_interet);
        deuxkm = (RadioButton) findViewById(R.id.deuxkm);
        troiskm = (RadioButton) findViewById(R.id.troiskm);
        quatrekm = (RadioButton) findViewById(R.id.quatrekm);
        septkm = (RadioButton) findViewById(R.id.septkm);
        dixkm = (RadioButton) findViewById(R.id.dixkm);
        rg = (RadioGroup) findViewById(R.id.rayonRB);
        rg.setOnCheckedChangeListener(this);

        localiser = (Button) findViewById(R.id.localiserbtn);
        // The map needs Play services; when they are missing, isGooglePlayServicesAvailable has
        // already shown the library's error dialog and the activity is closed.
        if (!isGooglePlayServicesAvailable())
            finish();
        setUpMapIfNeeded();

        // The position is read here once; if GPSTracker cannot give a location the user is asked
        // to turn on GPS and the activity closes.
        GPSTracker gpsTracker = new GPSTracker(this);
        if(gpsTracker.canGetLocation()) {
            mlat = gpsTracker.getLatitude();
            mlng = gpsTracker.getLongitude();
        }else {
            Toast.makeText(getApplicationContext(),"Veuillez activez votre GPS",Toast.LENGTH_LONG).show();
            finish();
        }
        Spinner staticSpinner = (Spinner) findViewById(R.id.static_spinner);

        // Create an ArrayAdapter using the string array and a default spinner layout
        staticSpinner.setOnItemSelectedListener(this);

        // Entries come from R.array.brew_array, and their order must match the index switch in
        // onItemSelected, which maps each position to a Places type.
        ArrayAdapter<CharSequence> staticAdapter = ArrayAdapter
                .createFromResource(this, R.array.brew_array,
                        android.R.layout.simple_spinner_item);

        // Specify the layout to use when the list of choices appears
        staticAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        staticSpinner.setAdapter(staticAdapter);

        // A search runs only on this button press, not when the radius or the category changes.
        localiser.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                updateUI(mlat,mlng);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        setUpMapIfNeeded();
    }
    /**
     * Called from both onCreate and onResume; the null check means the fragment is asked for its
     * map only until one has been obtained.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                    .getMap();
            // Check if we were successful in obtaining the map.
            if (mMap != null) {
            }
        }
    }
    private boolean isGooglePlayServicesAvailable() {
        boolean b = false;
        // Any status other than SUCCESS opens the library's error dialog and yields false.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (status== ConnectionResult.SUCCESS) {
            b = true;
        } else {
            GooglePlayServicesUtil.getErrorDialog(status, this, 0).show();
        }
        return b;
    }

    /**
     * The toast does not end the method: the marker and camera move always happen, and the request
     * is sent whenever types holds a keyword.
     */
    private void updateUI(double lat, double lng)
    {
        //Vérifier si l'utilisateur a choisi une option
        if (!choisir)
        {
            Toast.makeText(getApplicationContext(), "Merci de choisir un point d'intérêt", Toast.LENGTH_LONG).show();
        }
        mMap.addMarker(new MarkerOptions().position(new LatLng(lat,lng)).title("vous êtes ici"));
        // Zoom comes from getZoomLevel; for example a rayon of 2000 gives zoom 14.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,lng),getZoomLevel(rayon)));
        // The URL appends lat,lng, the radius in metres, the type keyword and the key parameter to
        // adresseRecherche.
        if (types!="")
            new RequestTask().execute(adresseRecherche+"?location="+lat+","+lng+"&radius="+rayon+"&types="+types+"&key=YOUR_API_KEY");
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,  long id) {
        option = parent.getItemAtPosition(position).toString();
        // Index 0 is the prompt entry and only clears choisir; indices 1 to 16 each pick one
        // Places type; any other index clears both types and choisir.
        switch (position)
        {
            case 0: choisir = false;
                break;
            case 1: types = "police"; choisir=true;
                break;
            case 2: types = "pharmacy"; choisir=true;
                break;
            case 3: types = "hospital"; choisir=true;
                break;
            case 4: types = "gas_station"; choisir=true;
                break;
            case 5: types = "amusement_park"; choisir=true;
                break;
            case 6: types = "bank"; choisir=true;
                break;
            case 7: types = "food"; choisir=true;
                break;
            case 8: types = "cafe"; choisir=true;
                break;
            case 9: types = "grocery_or_supermarket"; choisir=true;
                break;
            case 10: types = "stadium"; choisir=true;
                break;
            case 11: types = "university"; choisir=true;
                break;
            case 12: types = "embassy"; choisir=true;
                break;
            case 13: types = "travel_agency"; choisir=true;
                break;
            case 14: types = "mosque"; choisir=true;
                break;
            case 15: types = "bus_station"; choisir=true;
                break;
            case 16: types = "airport"; choisir=true;
                break;
            default: types = "";choisir=false;
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each button id maps to a fixed radius in metres; an unknown id leaves rayon as it was,
        // but the toast below still shows.
        switch(checkedId)
        {
            case R.id.deuxkm:
                rayon = 2000;
                break;
            case R.id.troiskm:
                rayon = 3000;
                break;
            case R.id.quatrekm:
                rayon = 4000;
                break;
            case R.id.septkm:
                rayon = 7000;
                break;
            case R.id.dixkm:
                rayon = 10000;
                break;
            default: break;
        }
        // Integer division gives whole kilometres: 7000 shows "7 km".
        Toast.makeText(getApplicationContext(),"Recherche dans un rayon de "+rayon/1000+ " km", Toast.LENGTH_LONG).show();

    }

    /**
     * Zoom 16 fits a 500 m radius and each doubling of the radius drops one level: 2000 gives 16 -
     * log2(4) = 14, 3000 gives 16 - 2.58 = 13.42 cast to 13, and 10000 gives 16 - 4.32 = 11.68
     * cast to 11.
     */
    public int getZoomLevel( int rayon)
    {
        return (int)(16-Math.log(rayon/500.0)/Math.log(2));
    }
    /**
     * doInBackground fetches the URL on a worker thread and onPostExecute draws on the UI thread,
     * reading the activity's mMap, mlat, mlng and rayon directly.
     */
    class RequestTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... uri) {
            HttpClient httpclient = new DefaultHttpClient();
            HttpResponse response;
            String responseString = null;
            // Every failure yields null: a non-200 status closes the body and throws an
            // IOException, which the catch blocks below absorb together with protocol errors.
            try {
                response = httpclient.execute(new HttpGet(uri[0]));
                StatusLine statusLine = response.getStatusLine();
                if(statusLine.getStatusCode() == HttpStatus.SC_OK){
                    // The whole body is buffered in memory and turned into a String with the
                    // platform's default charset.
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    response.getEntity().writeTo(out);
                    responseString = out.toString();
                    Log.d("resultat", responseString);
                    out.close();
                } else{
                    //Closes the connection.
                    response.getEntity().getContent().close();
                    throw new IOException(statusLine.getReasonPhrase());
                }
            } catch (ClientProtocolException e) {
            } catch (IOException e) {
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The request failed, nothing to show
            if (result == null)
                return;
            try{
                JSONObject json = new JSONObject(result);
                JSONArray results = json.getJSONArray("results");
                // An empty results array only adds a toast; the map is still cleared and redrawn
                // with the user marker and the circle.
                if (results.length()==0)
                    Toast.makeText(getApplicationContext(), "Désolé, pas de resultat dans cette zone", Toast.LENGTH_LONG).show();
                // Clearing removes the markers and circle of an earlier search, which is why the
                // user marker is added again right after.
                mMap.clear();
                mMap.addMarker(new MarkerOptions().position(new LatLng(mlat,mlng)).title("vous êtes ici"));
                for (int i = 0; i < results.length(); i++) {
                    JSONObject ob = results.getJSONObject(i);

                    // Each result is expected to carry geometry.location with lat and lng plus
                    // name, icon and vicinity; a missing key throws JSONException, which skips the
                    // remaining results and the circle.
                    JSONObject location = (JSONObject) ob.get("geometry");
                    JSONObject latln = (JSONObject) location.get("location");
                    double lng = Double.parseDouble(latln.getString("lng"));
                    double lat = Double.parseDouble(latln.getString("lat"));
                    String name = ob.getString("name");
                    String url_icone = ob.getString("icon");
                    String adresse = ob.getString("vicinity");
                    RemoteImage remoteImage = new RemoteImage();

                    // The marker image is the place's category icon, loaded through RemoteImage
                    // from its icon URL; the title joins the name and the vicinity.
                    mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(remoteImage.loadImage(url_icone)))
                            .position(new LatLng(lat, lng))
                            .title(name+" ("+adresse+")")
                    );
                }
                // rayon is read at this moment, so a radius changed while the request was running
                // is the one drawn, in metres.
                mMap.addCircle(new CircleOptions()
                        .center(new LatLng(mlat,mlng))
                        .radius(rayon)
                        .strokeColor(Color.RED));
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Reports a connection whenever an active network info object exists, without looking at its
     * connection state.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null;
    }
}
