/*
 * Stores a second set of credentials and account flags in a private preferences file, through
 * static getters and setters that share the single mPrefs field. initPrefs must run before any
 * other method, because every accessor reads mPrefs. Writes use apply, so they are queued in the
 * background but reads in the same process see them at once. A behavior subject tells observers
 * when the user has been set and replays the latest signal to late subscribers.
 */
package ru.zalvero.ng.engine.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ru.zalvero.util.Util;

public class ProtobrainSettingsManager {

    private static final String TAG = "protobrain";

    private static final String PROTOBRAIN_PLATFORM_CLIENT_ID = "PROTOBRAIN_PLATFORM_CLIENT_ID";
    private static final String PROTOBRAIN_PROFILE_ID = "PROTOBRAIN_PROFILE_ID";
    private static final String IS_DEBUG_REQUESTS = "IS_DEBUG_REQUESTS";
    private static final String PROTOBRAIN_TOKEN_TYPE_PREF = "TOKEN_TYPE_PREF";
    private static final String PROTOBRAIN_ACCESS_TOKEN_PREF = "PROTOBRAIN_ACCESS_TOKEN_PREF";
    private static final String PAYED_PROGRAMS = "PAYED_PROGRAMS";
    private static final String ACCESS_PROGRAMS = "ACCESS_PROGRAMS";
    private static final String PROTOBRAIN_REFRESH_TOKEN_PREF =
            "PROTOBRAIN_REFRESH_TOKEN_PREF";

    /**
     * Null until initPrefs assigns it, and shared by every static method here.
     */
    private static SharedPreferences mPrefs;
    /**
     * A behavior subject replays its latest emission, so a subscriber added after initPrefs or
     * notifyUserSet still gets one Unit straight away.
     */
    private static BehaviorSubject<Unit> userChangedNotifier = BehaviorSubject.create();

    public static void initPrefs(final Context context) {
        mPrefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // This emission tells observers the preferences can now be read.
        userChangedNotifier.onNext(Unit.INSTANCE);
    }

    public static Integer getPlatformClientId() {
        // -1 marks an unset id, so a stored -1 also reads back as null; getProfileId works the
        // same way.
        final int clientId = mPrefs.getInt(PROTOBRAIN_PLATFORM_CLIENT_ID, -1);

        return clientId != -1 ? clientId : null;
    }

    public static void setPlatformClientId(final int clientId) {
        mPrefs.edit().putInt(PROTOBRAIN_PLATFORM_CLIENT_ID, clientId).apply();
    }

    public static Integer getProfileId() {
        final int profileId = mPrefs.getInt(PROTOBRAIN_PROFILE_ID, -1);

        return profileId != -1 ? profileId : null;
    }

    public static void setProfileId(final int profileId) {
        mPrefs.edit().putInt(PROTOBRAIN_PROFILE_ID, profileId).apply();
    }

    public static void setIsDebugRequest(boolean isDebugRequest) {
        mPrefs.edit().putBoolean(IS_DEBUG_REQUESTS, isDebugRequest).apply();
    }

    public static boolean hasAuthData() {
        // Both the token type and the access token must be non-empty; an access token stored with
        // an empty type still counts as no auth data.
        return !Util.isEmpty(getTokenType()) && !Util.isEmpty(getAccessToken());
    }


    public static String getTokenType() {
        return mPrefs.getString(PROTOBRAIN_TOKEN_TYPE_PREF, "");
    }

    public static void setTokenType(String type) {
        mPrefs.edit().putString(PROTOBRAIN_TOKEN_TYPE_PREF, type).apply();
    }

    public static String getAccessToken() {
        return mPrefs.getString(PROTOBRAIN_ACCESS_TOKEN_PREF, "");
    }

    public static void setAccessToken(String accessToken) {
        mPrefs.edit().putString(PROTOBRAIN_ACCESS_TOKEN_PREF, accessToken).apply();
    }


    public static List<Integer> getPayedPrograms() {
        // A missing key falls back to the JSON text "[]", which parses to an empty list rather
        // than null; getAccessPrograms does the same.
        return Util.gson.fromJson(mPrefs.getString(PAYED_PROGRAMS, "[]"),
                new TypeToken<ArrayList<Integer>>() {}.getType());
    }

    public static void setPayedPrograms(List<Integer> programIds) {
        // Null is stored as an empty JSON array, so the key exists afterwards and hasProgramsData
        // becomes true.
        if(programIds == null){
            programIds = new ArrayList<>();
        }
        mPrefs.edit().putString(PAYED_PROGRAMS, Util.gson.toJson(programIds)).apply();
    }

    public static List<Integer> getAccessPrograms() {
        return Util.gson.fromJson(mPrefs.getString(ACCESS_PROGRAMS, "[]"),
                new TypeToken<ArrayList<Integer>>() {}.getType());
    }

    public static void setAccessPrograms(List<Integer> accessPrograms) {
        if(accessPrograms == null){
            accessPrograms = new ArrayList<>();
        }
        mPrefs.edit().putString(ACCESS_PROGRAMS, Util.gson.toJson(accessPrograms)).apply();
    }

    public static boolean hasProgramsData() {
        // True once either program list has been written, even as empty; the contents of the lists
        // are not checked.
        return mPrefs.contains(ACCESS_PROGRAMS) || mPrefs.contains(PAYED_PROGRAMS);
    }

    public static String getRefreshToken() {
        return mPrefs.getString(PROTOBRAIN_REFRESH_TOKEN_PREF, "");
    }

    public static void setRefreshToken(String token) {
        mPrefs.edit().putString(PROTOBRAIN_REFRESH_TOKEN_PREF, token).apply();
    }

    public static void clearAuthData() {
        // Removes every key in this file, not only the tokens: client id, profile id, the debug
        // flag and both program lists go too. No signal is sent to userChangedNotifier.
        mPrefs.edit().clear().apply();
    }

    public static boolean isDebugRequests() {
        return mPrefs.getBoolean(IS_DEBUG_REQUESTS, false);
    }

    /**
     * Notifies the subscribers of {@link #isUserChanged()} that the user has been set.
     */
    public static void notifyUserSet() {
        userChangedNotifier.onNext(Unit.INSTANCE);
    }

    public static Observable<Unit> isUserChanged() {
        return userChangedNotifier.hide();
    }
}
