/*
 * Persists launch state, a selected platform id and whether the EULA was accepted.
 */
package biz.i20.fire_android.core;

public interface AppPreferenceService {

    boolean isFirstLaunch();

    void setLaunched();

    int getPlatformId();

    void setPlatformId(int platformId);

    boolean isEulaAccepted();

    void setEulaAccepted(boolean isAccepted);
}
