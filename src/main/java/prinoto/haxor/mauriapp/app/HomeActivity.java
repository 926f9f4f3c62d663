/*
 * Alternative home screen in a second package that fills the same home_activity layout with six
 * tiles, reusing the menu bitmap for every entry except Hotels. It borrows CustomGridViewAdapter,
 * MenuItem and R from the mr.mauriapp package, so tiles get the same position-based colours, and
 * it titles the toolbar and installs it as the action bar.
 */
package prinoto.haxor.mauriapp.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import java.util.ArrayList;

import mr.mauriapp.mauritourismev2.app.CustomGridViewAdapter;
import mr.mauriapp.mauritourismev2.app.MenuItem;
import mr.mauriapp.mauritourismev2.app.R;

public class HomeActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        ArrayList<MenuItem> menus = new ArrayList<MenuItem>();
        Bitmap lieuTourisme = BitmapFactory.decodeResource(getResources(), R.drawable.menu);
        Bitmap hotels = BitmapFactory.decodeResource(getResources(), R.drawable.hotel_icon);
        // The adapter styles by index, so "Bons Plans" at index 4 takes the index-4 style and
        // "Mauritanie en chiffre" at index 5 the default sky-blue one.
        menus.add(new MenuItem(lieuTourisme,"Lieux Touristiques"));
        menus.add(new MenuItem(lieuTourisme,"Restaurant"));
        menus.add(new MenuItem(hotels,"Hotels"));
        menus.add(new MenuItem(lieuTourisme,"Quiz"));
        menus.add(new MenuItem(lieuTourisme,"Bons Plans"));
        menus.add(new MenuItem(lieuTourisme,"Mauritanie en chiffre"));
        GridView gridView = (GridView) findViewById(R.id.gridview);
        CustomGridViewAdapter customGridViewAdapter = new CustomGridViewAdapter(HomeActivity.this, R.layout.menu_items_layout, menus);
        gridView.setAdapter(customGridViewAdapter);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Mauri Tourisme");
        setSupportActionBar(toolbar);
    }
}
