/*
 * Tests the nearby-places screen against a local search server started once for the class. Each
 * case sets a last known position, starts the screen, and checks its toasts or map state. chercher
 * taps locate and waits until the background search has finished and its result has reached the
 * map.
 */
package mr.mauriapp.mauritourismev2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import nearbysearch.NearbySearchServer;

@RunWith(RobolectricTestRunner.class)
public class CentreInteretTest {
    private static NearbySearchServer places;

    @BeforeClass
    public static void lancerLaRecherche() throws Exception {
        places = new NearbySearchServer();
        // Points the search at the local server before any screen is created.
        System.setProperty("places.url", places.url());
    }

    @AfterClass
    public static void arreterLaRecherche() {
        // Cleared so other test classes do not inherit the local address.
        System.clearProperty("places.url");
        places.stop();
    }

    @Test
    public void locateShowsThePlacesOfTheChosenTypeWithinTheRadius() throws Exception {
        // The position is set before the screen starts, since without one the screen toasts and
        // finishes, as the second test checks.
        position();
        CentreInteret ecran = Robolectric.setupActivity(CentreInteret.class);
        GoogleMap map = ((SupportMapFragment) ecran.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        ecran.findViewById(R.id.localiserbtn).performClick();
        // Locating with no type chosen gives this toast and no search.
        assertEquals("Merci de choisir un point d'intérêt", ShadowToast.getTextOfLatestToast());

        ((Spinner) ecran.findViewById(R.id.static_spinner)).setSelection(1);
        chercher(ecran);
        // Two markers: the user position first, then the single place the server returns for this
        // type within 2 km.
        assertEquals(2, map.markers.size());
        assertEquals("vous êtes ici", map.markers.get(0).getTitle());
        assertEquals("Commissariat central (Avenue Gamal Abdel Nasser, Nouakchott)", map.markers.get(1).getTitle());
        // Checks the place's marker icon is drawn 24 pixels wide.
        assertEquals(24, map.markers.get(1).getIcon().bitmap.getWidth());
        // The circle is 2000 m at zoom 14; the 7 km choice below gives 7000 m at zoom 12.
        assertEquals(2000, map.circles.get(0).getRadius(), 0);
        assertEquals(14, map.camera.zoom, 0);

        ecran.findViewById(R.id.septkm).performClick();
        chercher(ecran);
        // Widening to 7 km brings one more place, so 3 markers.
        assertEquals(3, map.markers.size());
        assertEquals(7000, map.circles.get(0).getRadius(), 0);
        assertEquals(12, map.camera.zoom, 0);
    }

    @Test
    public void withoutPositionOrNetworkTheScreenToastsAndFinishes() {
        CentreInteret ecran = Robolectric.setupActivity(CentreInteret.class);
        assertEquals("Veuillez activez votre GPS", ShadowToast.getTextOfLatestToast());
        assertTrue(ecran.isFinishing());

        position();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ecran = Robolectric.setupActivity(CentreInteret.class);
        assertEquals("Cette fonctionnalité nécessite internet", ShadowToast.getTextOfLatestToast());
        assertTrue(ecran.isFinishing());
    }

    private static void position() {
        Location ici = new Location(LocationManager.GPS_PROVIDER);
        ici.setLatitude(18.0858);
        ici.setLongitude(-15.9785);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, ici);
    }

    /** Taps the locate button, waits for the search task and runs its onPostExecute. */
    private static void chercher(CentreInteret ecran) throws Exception {
        // Runs pending main-thread work first so the click meets a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        ecran.findViewById(R.id.localiserbtn).performClick();
        // An empty task queued on the serial executor runs only after the search task queued
        // before it, so get returning means the search's background part is done, within 20 s.
        FutureTask<Void> apres = new FutureTask<Void>(() -> { }, null);
        AsyncTask.SERIAL_EXECUTOR.execute(apres);
        apres.get(20, TimeUnit.SECONDS);
        // onPostExecute is posted to the main looper, so idling it applies the results to the map.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
