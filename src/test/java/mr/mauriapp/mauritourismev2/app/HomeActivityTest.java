package mr.mauriapp.mauritourismev2.app;

import static org.junit.Assert.assertEquals;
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
        String[] titles = {"Lieux Touristiques", "Restaurants", "Hotels", "Quiz", "Langues nationales", "A côté de moi!"};
        Class<?>[] screens = {TouristLocationActivity.class, RestaurantLocationActivity.class, HotelLocationActivity.class,
                QuizActivity.class, LanguageActivity.class, CentreInteret.class};
        assertEquals(6, grid.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], ((MenuItem) grid.getAdapter().getItem(i)).getTitle());
            grid.performItemClick(null, i, i);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void optionsMenuOpensTheCountryAndAppPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_mauritanie));
        assertEquals(MauritanieActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_application));
        assertEquals(Apropos.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
