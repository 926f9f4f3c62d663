/*
 * Stand-in for Google Play services, which needs the Play services app on a device and a map
 * renderer: only the members that the app calls, doing no drawing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps what is added, and the camera, for a run to read. */
public class GoogleMap {
    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public final List<CircleOptions> circles = new ArrayList<CircleOptions>();
    public CameraUpdate camera;

    /**
     * Returns nothing here, while the real addMarker returns the added Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void addCircle(CircleOptions options) {
        circles.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }
}
