/*
 * Stand-in for Google Play services, which needs the Play services app on a device and a map
 * renderer: only the members that the app calls, doing no drawing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Where the camera goes: what GoogleMap.moveCamera keeps. */
public class CameraUpdate {
    /**
     * Readable here; the real CameraUpdate exposes no fields.
     */
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
