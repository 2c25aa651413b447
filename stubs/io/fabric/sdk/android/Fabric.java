// Replaces Fabric (io.fabric.sdk.android, com.crashlytics.sdk.android:crashlytics), which no
// reachable registry serves. Crash reporting cannot be had here: with() starts its kits once and
// logs them; Crashlytics writes to the device log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static final String TAG = "Fabric";
    private static Fabric singleton;

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits) {
                Log.i(TAG, "Started " + kit.getIdentifier() + " in " + context.getPackageName()
                        + "; its reports go to the device log");
            }
        }
        return singleton;
    }
}
