/*
 * Stand-in for Google Play services, which needs the Play services app on a device and a map
 * renderer: only the members that the app calls, doing no drawing.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {
    /** The stand-in is always there. */
    public static int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS in this stub; the real check reports missing or outdated Play services.
        return ConnectionResult.SUCCESS;
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services indisponibles (" + errorCode + ")").create();
    }
}
