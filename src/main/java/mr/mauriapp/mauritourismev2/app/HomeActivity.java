/*
 * Main menu that builds six labelled tiles from drawable bitmaps, shows them in a grid through
 * CustomGridViewAdapter and opens a separate activity for each tile. The order of the menus list
 * is shared by three places: the grid's display, the per-position styling in the adapter and the
 * position switch in the click listener, so reordering one means reordering all three. The toolbar
 * serves as action bar and carries the home menu, whose two entries open the Mauritania screen and
 * the about screen.
 */
package mr.mauriapp.mauritourismev2.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class HomeActivity extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // Each bitmap is decoded once here at its resource size and kept by its MenuItem for the
        // adapter to draw.
        ArrayList<MenuItem> menus = new ArrayList<MenuItem>();
        Bitmap lieuTourisme = BitmapFactory.decodeResource(getResources(), R.drawable.menu);
        Bitmap restaurant = BitmapFactory.decodeResource(getResources(), R.drawable.restau);
        Bitmap langue = BitmapFactory.decodeResource(getResources(), R.drawable.langue);
        Bitmap quiz = BitmapFactory.decodeResource(getResources(), R.drawable.quiz);
        BitmapFactory.decodeResource(getResources(), R.drawable.en_chiffre);
        Bitmap hotels = BitmapFactory.decodeResource(getResources(), R.drawable.hotel);
        Bitmap nearby = BitmapFactory.decodeResource(getResources(), R.drawable.nearby);
        // Positions 0 to 5 in this list must line up with the cases in onItemClick below.
        menus.add(new MenuItem(lieuTourisme,"Lieux Touristiques"));
        menus.add(new MenuItem(restaurant,"Restaurants"));
        menus.add(new MenuItem(hotels,"Hotels"));
        menus.add(new MenuItem(quiz,"Quiz"));
        menus.add(new MenuItem(langue,"Langues nationales"));
        menus.add(new MenuItem(nearby,"A côté de moi!"));
        GridView gridView = (GridView) findViewById(R.id.gridview);
        CustomGridViewAdapter customGridViewAdapter = new CustomGridViewAdapter(HomeActivity.this, R.layout.menu_items_layout, menus);
        gridView.setAdapter(customGridViewAdapter);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Mauri Tourisme");
        // Installing the toolbar as the support action bar is what lets onCreateOptionsMenu fill
        // it with R.menu.home.
        setSupportActionBar(toolbar);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
                // Each tile position starts its own activity; a position outside 0 to 5 does
                // nothing.
                switch (position)
                {
                    case 0: Intent touristIntent = new Intent(getApplication(), TouristLocationActivity.class);
                        startActivity(touristIntent);
                        break;
                    case 1: Intent restaurantIntent = new Intent(getApplication(), RestaurantLocationActivity.class);
                        startActivity(restaurantIntent);
                        break;
                    case 2: Intent hotelIntent = new Intent(getApplication(), HotelLocationActivity.class);
                        startActivity(hotelIntent);
                        break;
                    case 3: Intent intent = new Intent(getApplication(), QuizActivity.class);
                        startActivity(intent);
                        break;
                    case 4: Intent languageIntent = new Intent(getApplication(), LanguageActivity.class);
                        startActivity(languageIntent);
                        break;
                    case 5: Intent centreIntent = new Intent(getApplication(), CentreInteret.class);
                        startActivity(centreIntent);
                        break;
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item){
        // true for the two handled ids; any other item goes to the superclass and its answer is
        // returned.
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.menu_mauritanie:
                Intent mauritanieIntent = new Intent(getApplication(), MauritanieActivity.class);
                startActivity(mauritanieIntent);
                break;
            case R.id.menu_application:
                Intent appIntent = new Intent(getApplication(), Apropos.class);
                startActivity(appIntent);
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }




}
