/*
 * Stores the first-launch, platform and EULA values in SharedPreferences through the inherited
 * getBool, getInt and save helpers, one key per value, so each getter reads back what its setter
 * saved.
 */
package biz.i20.fire_android.core;

import android.content.SharedPreferences;

import biz.i20.fire_android.base.crud.PreferencesWrapper;

public class AppPreferenceServiceImpl extends PreferencesWrapper implements AppPreferenceService {

    public static final String PREF_FIRST_LAUNCH = "PREF_FIRST_LAUNCH";
    public static final String PLATFORM_ID = "PLATFORM_ID";
    private static final String PREF_EULA_IS_RECEIVED = "PREF_EULA_IS_RECEIVED";

    public AppPreferenceServiceImpl(SharedPreferences preferences) {
        super(preferences);
    }

    @Override
    public boolean isFirstLaunch() {
        // Defaults to true, so every read counts as a first launch until setLaunched stores false
        // under the same key.
        return getBool(PREF_FIRST_LAUNCH, true);
    }

    @Override
    public void setLaunched() {
        save(PREF_FIRST_LAUNCH, false);
    }

    @Override
    public int getPlatformId() {
        return getInt(PLATFORM_ID);
    }

    @Override
    public void setPlatformId(int id) {
        save(PLATFORM_ID, id);
    }

    @Override
    public boolean isEulaAccepted() {
        // Backed by the PREF_EULA_IS_RECEIVED key, which setEulaAccepted writes.
        return getBool(PREF_EULA_IS_RECEIVED);
    }

    @Override
    public void setEulaAccepted(boolean isAccepted) {
        save(PREF_EULA_IS_RECEIVED, isAccepted);
    }
}
