/*
 * Holds the SharedPreferences shared by every manager and a CrudPref wrapper built lazily from
 * them.
 */
package ru.zalvero.ng.engine.manager;

import android.content.SharedPreferences;

import ru.zalvero.base.crud.CrudPref;
import ru.zalvero.base.crud.PreferencesWrapper;

public abstract class ZalveroManager {
    private static SharedPreferences mPrefs;
    private static CrudPref sCrudPref;

    public static void initPrefs(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static SharedPreferences getPrefs() {
        return mPrefs;
    }

    public static CrudPref getCrudPref() {
        // initPrefs must run before the first call, because the wrapper keeps the prefs present at
        // creation.
        if (sCrudPref == null) {
            sCrudPref = new PreferencesWrapper(getPrefs());
        }
        return sCrudPref;
    }
}
