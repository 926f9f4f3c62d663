/*
 * Fetches an image over HTTP on a worker thread and blocks the calling thread until it ends. The
 * result passes through the image field, which the worker writes and the caller reads only after
 * join.
 */
package mr.mauriapp.mauritourismev2.app.classes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image. The callers run on the UI thread, where Android allows no network, so the
 * download runs on a thread of its own and the caller waits for it.
 */
public class RemoteImage {
    /**
     * Shared between the worker and the caller; join orders the worker's write before the caller's
     * read.
     */
    private Bitmap image;

    /**
     * Returns the image at url, or null when the address is wrong, the download fails or the data
     * is no image.
     */
    public Bitmap loadImage(final String url) {
        // Reset first so a failed download returns null rather than an earlier call's image.
        image = null;
        Thread download = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Both limits are 10 seconds, so one call can hold its caller for about 20
                    // seconds or longer while bytes trickle in.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    InputStream in = connection.getInputStream();
                    // decodeStream returns null when the bytes are not an image, which becomes the
                    // method's result.
                    image = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (IOException e) {
                    Log.w("RemoteImage", "pas d'image à " + url, e);
                }
            }
        });
        download.start();
        try {
            download.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns whatever image holds, often
            // null.
            Thread.currentThread().interrupt();
        }
        return image;
    }
}
