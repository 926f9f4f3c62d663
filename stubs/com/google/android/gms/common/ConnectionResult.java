/*
 * Stand-in for Google Play services, which needs the Play services app on a device and a map
 * renderer: only the members that the app calls, doing no drawing.
 */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
