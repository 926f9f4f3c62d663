/*
 * Robolectric tests cover the tourist-place screen, its hand-off to MapsActivity and the
 * DataBaseHandler singleton behind them. One test pages through the four stored places and starts
 * the screen twice to show no rows are duplicated; one follows the map image's intent into
 * MapsActivity and reads back the marker and camera recorded by the stub GoogleMap; one shows that
 * addPoint replaces a row whose id is already stored; the last shows that RemoteImage gives null
 * when a download can't be made. The @After step makes the next getInstance build a new handler.
 */
package mr.mauriapp.mauritourismev2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import mr.mauriapp.mauritourismev2.app.classes.Point;
import mr.mauriapp.mauritourismev2.app.classes.RemoteImage;
import mr.mauriapp.mauritourismev2.app.metier.DataBaseHandler;

@RunWith(RobolectricTestRunner.class)
public class TouristLocationActivityTest {

    /** DataBaseHandler keeps its instance, and with it the last test's database, in a static field. */
    @After
    public void oublierLaBase() throws Exception {
        Field instance = DataBaseHandler.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // For a static field the first argument of set is ignored; setAccessible allows the write
        // even if the field is private.
        instance.set(null, null);
    }

    @Test
    public void pagesThroughThePlacesOfTheDataFileStoredOnce() {
        TouristLocationActivity lieux = Robolectric.buildActivity(TouristLocationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) lieux.findViewById(R.id.pager_hotel);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Chinguetti", ((TextView) pager.getChildAt(0).findViewById(R.id.town_name)).getText().toString());
        assertEquals("Ouadane", ((TextView) pager.getChildAt(1).findViewById(R.id.town_name)).getText().toString());
        assertTrue(((TextView) pager.getChildAt(0).findViewById(R.id.histoire)).getText().toString().contains("manuscrits"));

        Robolectric.buildActivity(TouristLocationActivity.class).setup();
        // Both starts share the singleton's database, so a count still at 4 shows the second start
        // stored no copies.
        assertEquals(4, DataBaseHandler.getInstance(lieux).rowLieuxCount());
    }

    @Test
    public void mapImageOpensMapsActivityOnThePlace() {
        TouristLocationActivity lieux = Robolectric.buildActivity(TouristLocationActivity.class).setup().get();
        // findViewById on the activity returns the first map_fragment in the view tree, which must
        // be Chinguetti's.
        lieux.findViewById(R.id.map_fragment).performClick();
        Intent carte = shadowOf(lieux).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), carte.getComponent().getClassName());
        assertEquals("Chinguetti", carte.getStringExtra("nom"));
        assertEquals(20.4630, carte.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(-12.3570, carte.getDoubleExtra("longitude", 0), 1e-9);

        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, carte).setup().get();
        // The stub's getMap gives the GoogleMap that MapsActivity added to, whose public markers
        // list and camera field are read below.
        GoogleMap map = ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        assertEquals(1, map.markers.size());
        assertEquals("Chinguetti", map.markers.get(0).getTitle());
        assertEquals(20.4630, map.markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(-12.3570, map.markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(-12.3570, map.camera.target.longitude, 1e-9);
    }

    @Test
    public void addPointUpdatesAKnownIdAndGetAllPointsReadsEachColumn() {
        DataBaseHandler db = DataBaseHandler.getInstance(Robolectric.setupActivity(HomeActivity.class));
        // Both Points carry id 9; a single row holding version 2's values shows addPoint overwrote
        // the first rather than inserting a second.
        db.addPoint(point("Walata", 1));
        db.addPoint(point("Oualata", 2));
        List<Point> points = db.getAllPoints();
        assertEquals(1, points.size());
        Point lu = points.get(0);
        assertEquals("9", lu.getId());
        assertEquals("Oualata", lu.getNomLieu());
        assertEquals(-7.02, lu.getLongitude(), 1e-9);
        assertEquals(17.3, lu.getLatitude(), 1e-9);
        assertEquals("Ksar 2", lu.getDescription());
        assertEquals("Ville caravanière 2", lu.getInformation_complete());
        assertEquals("http://127.0.0.1/2.png", lu.getUrl_image());
    }

    private static Point point(String nom, int version) {
        Point point = new Point();
        point.setId("9");
        point.setNomLieu(nom);
        point.setLongitude(-7.02);
        point.setLatitude(17.3);
        point.setDescription("Ksar " + version);
        point.setInformation_complete("Ville caravanière " + version);
        point.setUrl_image("http://127.0.0.1/" + version + ".png");
        return point;
    }

    @Test
    public void remoteImageIsNullWhenTheDownloadFails() {
        // Port 1 on the loopback address normally has no listener, and an empty string is no URL;
        // loadImage must return null for both rather than throw.
        assertNull(new RemoteImage().loadImage("http://127.0.0.1:1/image.png"));
        assertNull(new RemoteImage().loadImage(""));
    }
}
