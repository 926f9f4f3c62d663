/*
 * Reads the device position once, in the constructor, from the last known fixes; the getters
 * return that stored fix.
 */
package mr.mauriapp.mauritourismev2.app.classes;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device position: the last known one of the GPS provider, else of the network provider.
 */
public class GPSTracker {
    private Location location;

    public GPSTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // No update is requested, so with no stored fix on either provider the location stays
        // null.
        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null)
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    public boolean canGetLocation() {
        return location != null;
    }

    /**
     * Call canGetLocation first: with no fix these getters throw NullPointerException.
     */
    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
