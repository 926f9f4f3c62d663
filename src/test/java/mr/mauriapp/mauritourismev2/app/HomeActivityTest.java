/*
 * Tests the home screen: the six grid cells and the screens they open, the two options menu pages,
 * the text of the three text pages, and the older home screen's grid.
 */
package mr.mauriapp.mauritourismev2.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void gridShowsTheSixSectionsAndEachTapOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = (GridView) home.findViewById(R.id.gridview);
        // Parallel arrays in grid order: index i gives the expected title and screen of cell i.
        String[] titles = {"Lieux Touristiques", "Restaurants", "Hotels", "Quiz", "Langues nationales", "A côté de moi!"};
        Class<?>[] screens = {TouristLocationActivity.class, RestaurantLocationActivity.class, HotelLocationActivity.class,
                QuizActivity.class, LanguageActivity.class, CentreInteret.class};
        assertEquals(6, grid.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], ((MenuItem) grid.getAdapter().getItem(i)).getTitle());
            // A null view is enough, because the click listener needs only the position.
            grid.performItemClick(null, i, i);
            // getNextStartedActivity removes the intent it returns, so each loop turn sees only
            // the screen opened by that tap.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void optionsMenuOpensTheCountryAndAppPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // RoboMenuItem carries only the id, which is what onOptionsItemSelected switches on.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_mauritanie));
        assertEquals(MauritanieActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_application));
        assertEquals(Apropos.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void textPagesShowTheirText() {
        // Each page shows its own string resource, so a phrase from each text tells them apart.
        assertTrue(texte(LanguageActivity.class).contains("pulaar, le soninké et le wolof"));
        assertTrue(texte(MauritanieActivity.class).contains("Capitale : Nouakchott"));
        assertTrue(texte(Apropos.class).contains("Mauri Tourisme"));
    }

    /**
     * Works for every LanguageActivity subclass since they share the page_texte layout and its
     * texte view.
     */
    private static String texte(Class<? extends LanguageActivity> page) {
        return ((TextView) Robolectric.setupActivity(page).findViewById(R.id.texte)).getText().toString();
    }

    @Test
    public void olderHomeScreenShowsItsGrid() {
        // The HomeActivity of package prinoto.haxor.mauriapp.app uses the same gridview id and
        // also shows six cells.
        prinoto.haxor.mauriapp.app.HomeActivity home = Robolectric.setupActivity(prinoto.haxor.mauriapp.app.HomeActivity.class);
        assertEquals(6, ((GridView) home.findViewById(R.id.gridview)).getAdapter().getCount());
    }
}
