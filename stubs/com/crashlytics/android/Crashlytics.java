// Replaces Crashlytics (com.crashlytics.sdk.android:crashlytics), which no reachable registry
// serves. Crash reporting cannot be had here: lines and non-fatal exceptions go to the device log
// through android.util.Log (not Timber: the app's CrashlyticsTree sends Timber's lines here).
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? TAG : tag, msg == null ? "" : msg);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
