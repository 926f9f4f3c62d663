/*
 * Robolectric tests walk the restaurant and hotel screens alike: tap the list's entry at position
 * 1, build the detail activity from the intent that tap started, check the page showing that name,
 * then tap its map image and check the intent sent to MapsActivity. One helper serves both because
 * both detail screens use the same view ids.
 */
package mr.mauriapp.mauritourismev2.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestaurantHotelTest {

    @Test
    public void restaurantListOpensTheTappedRestaurantAndItsMap() {
        // An empty room count means the restaurant page's nbr_chambre view must show no text.
        parcourir(RestaurantLocationActivity.class, DetailRestaurantActivity.class, "Brasserie du centre-ville",
                "Thiéboudienne, méchoui, thé à la menthe, Wi-Fi", "", 18.0860);
    }

    @Test
    public void hotelListOpensTheTappedHotelAndItsMap() {
        parcourir(HotelLocationActivity.class, DetailHotelActivity.class, "Auberge d'Atar",
                "Services offerts : Chambres et tentes, excursions dans l'Adrar", "Nombre de chambres : 12", 20.5170);
    }

    /** Taps the second name of the list, then the map image of the page that opens. */
    private static void parcourir(Class<? extends Activity> liste, Class<? extends Activity> detail,
                                  String nom, String services, String chambres, double latitude) {
        Activity activity = Robolectric.setupActivity(liste);
        ListView noms = (ListView) activity.findViewById(R.id.liste);
        assertEquals(3, noms.getAdapter().getCount());
        assertEquals(nom, noms.getAdapter().getItem(1));
        // A null view still reaches the list's item-click listener with position 1 and id 1, which
        // the activity must pass on as the pos extra.
        noms.performItemClick(null, 1, 1);
        Intent ouvert = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), ouvert.getComponent().getClassName());
        assertEquals(1, ouvert.getIntExtra("pos", -1));

        Activity page = Robolectric.buildActivity(detail, ouvert).setup().get();
        // Runs work posted to the main thread, so the pager has laid out its pages before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) page.findViewById(R.id.pager_hotel);
        assertEquals(1, pager.getCurrentItem());
        View courante = null;
        // Pager children are only the pages kept near the current item and aren't indexed by
        // adapter position, so the page is found by its name; with no match courante stays null
        // and the next assertion throws.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (((TextView) pager.getChildAt(i).findViewById(R.id.nomHotel)).getText().toString().equals(nom))
                courante = pager.getChildAt(i);
        assertEquals(services, ((TextView) courante.findViewById(R.id.services)).getText().toString());
        assertEquals(chambres, ((TextView) courante.findViewById(R.id.nbr_chambre)).getText().toString());

        courante.findViewById(R.id.map_fragment).performClick();
        Intent carte = shadowOf(page).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), carte.getComponent().getClassName());
        assertEquals(nom, carte.getStringExtra("nom"));
        assertEquals(latitude, carte.getDoubleExtra("latitude", 0), 1e-9);
    }
}
