/*
 * Contract for keeping the user's auth tokens and profile fields and for publishing login, logout
 * and profile-change events as Observables that callers subscribe to.
 */
package biz.i20.fire_android.core.service.usermanager;

import android.support.annotation.NonNull;

import biz.i20.fire_android.model.UserInfo;
import biz.i20.fire_android.network.response.AuthData;

import io.reactivex.Observable;

public interface UserManager {

    Observable<AuthStatus> onAuthStatusChanged();

    void setAuthData(@NonNull AuthData data);

    @NonNull
    String getAccessToken();

    @NonNull
    String getRefreshToken();

    void logout();

    boolean isUserLoggedIn();

    void saveUserEmail(String userEmail);

    String getUserEmail();

    String getUserName();

    int getUserId();

    /**
     * Emits true whenever stored profile data or the login state changes.
     */
    Observable<Boolean> isUserChanged();

    void saveUserInfo(UserInfo user);
}
