/*
 * Starts the app with no device, through its launcher activity, prints the grid's titles, and
 * saves a rendering of the screen.
 */
package mr.mauriapp.mauritourismev2.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import nearbysearch.NearbySearchServer;

/**
 * Starts the app as the README says (mvn -B test -Dtest=Lancement): the Places stand-in runs and
 * the search setting points at it, the manifest's launcher activity opens, its section titles are
 * printed and a picture of the screen goes to target/lancement.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Lancement {

    @Test
    public void lancer() throws Exception {
        NearbySearchServer places = new NearbySearchServer();
        // Set before the activity starts so any screen that reads places.url sees the local
        // server.
        System.setProperty("places.url", places.url());
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is found from the manifest, not hard-coded, so changing it there
        // changes what starts here.
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();

        // Assumes the launcher's layout has a gridview whose adapter hands out MenuItem objects.
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            System.out.println(((MenuItem) grid.getAdapter().getItem(i)).getTitle());

        // The decor view includes the toolbar and the grid, and NATIVE graphics mode makes draw
        // produce real pixels.
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or this throws.
        FileOutputStream out = new FileOutputStream("target/lancement.png");
        // PNG is lossless, so the quality value 100 has no effect.
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Écran : target/lancement.png");
        places.stop();
    }
}
