/*
 * Static shortcuts for shared preferences and a main-thread handler, all resolved through the
 * application instance.
 */
package ru.zalvero.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.badoo.mobile.util.WeakHandler;

import ru.zalvero.ZalveroApplication;

public class AndroidUtil {

    /**
     * Created when the class loads and bound to the main looper, so runnables posted through it
     * run on the UI thread.
     */
    public static final WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper());

    /**
     * Both lookups go through ZalveroApplication.getInstance(), so they need the application object
     * to exist.
     */
    public static SharedPreferences defPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(ZalveroApplication.getInstance());
    }

    /**
     * Opens the named file in private mode, so only this app can read it.
     */
    public static SharedPreferences prefs(String name) {
        return ZalveroApplication.getInstance().getSharedPreferences(name,
                Activity.MODE_PRIVATE);
    }


}
