/*
 * Stand-in for Google Play services, which needs the Play services app on a device and a map
 * renderer: only the members that the app calls, doing no drawing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
