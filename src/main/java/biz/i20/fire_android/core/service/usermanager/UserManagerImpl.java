/*
 * Persists tokens and profile fields through the preferences wrapper and broadcasts changes
 * through two PublishSubjects. setAuthData and logout write or clear storage, then push LOGGED_IN
 * or LOGGED_OUT. The constructor links the auth stream to the user-changed stream, so every auth
 * status change also emits true to isUserChanged subscribers, as saveUserEmail and saveUserInfo
 * do. Login state comes from storage, not from the subjects: the user counts as logged in whenever
 * an access token is stored.
 */
package biz.i20.fire_android.core.service.usermanager;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import biz.i20.fire_android.base.crud.PreferencesWrapper;
import biz.i20.fire_android.model.UserInfo;
import biz.i20.fire_android.network.response.AuthData;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import static biz.i20.fire_android.core.service.usermanager.AuthStatus.LOGGED_IN;
import static biz.i20.fire_android.core.service.usermanager.AuthStatus.LOGGED_OUT;

/**
 * Реализация UserManager
 */
public class UserManagerImpl extends PreferencesWrapper implements UserManager {

  private PublishSubject<AuthStatus> onAuthStatusChanged = PublishSubject.create();

  private PublishSubject<Boolean> userChangesSubject = PublishSubject.create();

  private static final String PREFS_ACCESS_TOKEN = "PREFS_ACCESS_TOKEN";
  private static final String PREFS_REFRESH_TOKEN = "PREFS_REFRESH_TOKEN";

  private static final String PREF_USER_EMAIL = "PREF_USER_EMAIL";
  private static final String PREF_USER_USERNAME = "PREF_USER_USERNAME";
  private static final String PREF_USER_ID = "PREF_USER_ID";

  public UserManagerImpl(SharedPreferences prefs) {
    super(prefs);

    onAuthStatusChanged.onNext(isUserLoggedIn() ? LOGGED_IN : LOGGED_OUT);
    // The forwarding subscription lives as long as this object, so isUserChanged fires on login
    // and logout, not only on profile saves.
    onAuthStatusChanged().subscribe(authStatus -> userChangesSubject.onNext(true));
  }

  @Override
  public Observable<AuthStatus> onAuthStatusChanged() {
    // hide() hands out a plain Observable, so callers can subscribe but cannot cast it back and
    // push statuses themselves.
    return onAuthStatusChanged.hide();
  }

  @Override
  public void setAuthData(@NonNull AuthData data) {
    // Both tokens are saved before LOGGED_IN is emitted, so a subscriber that reads getAccessToken
    // in response already sees the new token.
    save(PREFS_ACCESS_TOKEN, data.getToken());
    save(PREFS_REFRESH_TOKEN, data.getRefreshToken());
    onAuthStatusChanged.onNext(LOGGED_IN);
  }

  @NonNull
  @Override
  public String getAccessToken() {
    return this.getString(PREFS_ACCESS_TOKEN);
  }

  @NonNull
  @Override
  public String getRefreshToken() {
    return this.getString(PREFS_REFRESH_TOKEN);
  }

  @Override
  public void logout() {
    clear();
    onAuthStatusChanged.onNext(LOGGED_OUT);
  }

  @Override
  public boolean isUserLoggedIn() {
    // A null token and an empty token both count as logged out.
    return !TextUtils.isEmpty(getAccessToken());
  }

  @Override
  public void saveUserEmail(String userEmail) {
    save(PREF_USER_EMAIL, userEmail);
    userChangesSubject.onNext(true);
  }

  @Override
  public String getUserEmail() {
    return this.getString(PREF_USER_EMAIL);
  }

  @Override
  public String getUserName() {
    return getString(PREF_USER_USERNAME);
  }

  @Override
  public int getUserId() {
    return getInt(PREF_USER_ID);
  }

  @Override
  public Observable<Boolean> isUserChanged() {
    return userChangesSubject.hide();
  }

  @Override
  public void saveUserInfo(UserInfo user) {
    save(PREF_USER_EMAIL, user.getEmail());
    save(PREF_USER_USERNAME, user.getUserName());
    userChangesSubject.onNext(true);
  }
}
