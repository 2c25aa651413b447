package ru.zalvero.ng.engine.manager;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import biz.i20.fire_android.base.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.base.crud.PreferencesWrapper;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.database.object.wrap.chat.Channel;
import ru.zalvero.model.server.instance.AuthorizeAnswer;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.ng.db.ZalveroNgWrapper;
import ru.zalvero.ng.factory.event.DCEventFactory;
import ru.zalvero.ng.model.server.UserInfoResponse;
import ru.zalvero.saas.ZalveroServerInfoStorage;
import ru.zalvero.saas.SaasServerInfoStorage;
import ru.zalvero.util.AndroidUtil;
import ru.zalvero.util.Util;

import timber.log.Timber;

/**
 * An object storing all the needed info about current user.
 *
 * @see PreferencesWrapper
 */

public class DCUserManager extends PreferencesWrapper {

    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String USER_FULL_NAME = "user_full_name";
    private static final String PRODUCT_STATUS = "PRODUCT_STATUS";
    private static final String USER_AVATAR_PREF = "USER_AVATAR_PREF";
    private static final String USER_OLD_AVATAR_PREF = "USER_OLD_AVATAR_PREF";
    private static final String USER_SURNAME = "user_surname";
    private static final String USER_OLD_SURNAME = "user_old_surname";
    private static final String USER_EMAIL = "user_email";
    private static final String USER_ROLES = "user_roles";
    private static final String USER_EDUCATION = "user_education";
    private static final String USER_CITY = "user_city";
    private static final String PREFS_USER_MANAGER = "PREFS_USER_MANAGER";
    /**
     * Created lazily by getInstance(); the constructor also starts the background thread, so the
     * first call pays that cost.
     */
    private static DCUserManager sInstance;
    private static final String USER_DAY_OF_BIRTH = "user_day_of_birth";
    private static final String USER_PROGRAM_ROLES = "user_program_roles";
    private static final String PREF_MY_UNIQUE_NUMBER = "PREF_MY_UNIQUE_NUMBER";
    private static final String USER_JOB = "user_job";
    private static final String USER_PROFESSION = "user_profession";
    private static final String USER_COMPANY = "user_company";
    private static final String USER_DESCRIPTION = "user_description";
    private static final String USER_PHONE = "user_phone";
    private static final String USER_USERNAME = "user_username";
    private static final String PREF_USER_FILLED_PROFILE = "PREF_USER_FILLED_PROFILE";

    private List<Channel> channels;
    /**
     * A BehaviorSubject keeps the last status, so a late subscriber gets it at once; nothing is
     * emitted until init() or clearUserInfo() runs.
     */
    private BehaviorSubject<UserStatus> userStatus = BehaviorSubject.create();

    private final HandlerThread mBackgroundThread =
            new HandlerThread(DCUserManager.class.getSimpleName());
    /**
     * Runs the discussion polling that requestMessages posts and reposts.
     */
    private final Handler mBackgroundHandler;
    private Disposable mDiscussionsSubscription;

    public static DCUserManager getInstance() {
        if (sInstance == null) {
            sInstance = new DCUserManager();
        }
        return sInstance;
    }

    private DCUserManager() {
        super(ZalveroApplication.getInstance().getSharedPreferences(PREFS_USER_MANAGER,
                Context.MODE_PRIVATE));

        // The thread has to be started before getLooper(), otherwise there is no looper to build
        // the handler on.
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Publishes the current user status to the subscribers
     */
    public static void init() {
        getInstance().userStatus.onNext(getCurrentStatus());
    }

    public static Observable<UserStatus> onUserStatusChanged() {
        // hide() keeps callers from pushing statuses into the subject themselves.
        return getInstance().userStatus.hide();
    }

    public static UserStatus getCurrentStatus() {
        return isLoggedIn() ? UserStatus.AUTHORIZED : UserStatus.ANONYMOUS;
    }

    /**
     * Define if the current server instance's access token isn't an empty string or null
     *
     * @return true if not empty and false if is
     */
    public static boolean isLoggedIn() {
        // Login state comes from the current server instance's token, not from the ACCESS_TOKEN
        // key of this class, so the two can disagree.
        return !Util.isEmpty(ZalveroServerInfoStorage.getAccessToken());
    }

    /**
     * Get the device's fingerprint.
     *
     * @return the device's ANDROID_ID value.
     */
    public static String getFingerprint() {
        // ANDROID_ID is tied to the device and can change after a factory reset, so it is not a
        // permanent identifier.
        return Settings.Secure.getString(ZalveroApplication.getInstance()
                        .getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Helper for accessing the session's access token
     */
    public static String getAccessToken() {
        return getInstance().getString(ACCESS_TOKEN, "");
    }

    /**
     * Save DCUserManager's access token
     *
     * @param accessToken user's access token
     */
    public static void saveAccessToken(String accessToken) {
        getInstance().save(ACCESS_TOKEN, accessToken);
    }

    /**
     * Helper for accessing the session's refresh token
     */
    public static String getRefreshToken() {
        return getInstance().getString(REFRESH_TOKEN, "");
    }

    /**
     * Save DCUserManager's refresh token
     *
     * @param refreshToken user's refresh token
     */
    public static void saveRefreshToken(String refreshToken) {
        getInstance().save(REFRESH_TOKEN, refreshToken);
    }

    public static void saveUserId(int userId) {
        getInstance().save(USER_ID, userId);
    }

    /**
     * Get the user's ID.
     *
     * @return an integer which identifies the user among others. Default value is 0.
     */
    public static int getUserId() {
        // 0 means no user has been saved; keys built from the user id before login use this 0.
        return getInstance().getInt(USER_ID, 0);
    }

    /**
     * Get the user's name.
     *
     * @return a string value of the user's name or an empty string if none.
     */
    public static String getName() {
        return getInstance().getString(USER_NAME, "");
    }

    /**
     * Save user's name into the preferences.
     *
     * @param name a string value of the user's name.
     */
    public static void setName(String name) {
        getInstance().save(USER_NAME, name);
    }

    public static String getFullName() {
        return getInstance().getString(USER_FULL_NAME, "");
    }

    public static void setFullName(String fullName) {
        getInstance().save(USER_FULL_NAME, fullName);
    }

    public static boolean isCurrentUserFilledItsProfile() {
        // The flag is kept per user: for user 42 the key is PREF_USER_FILLED_PROFILE42, so
        // switching accounts does not carry it over. saveUserId has to run first.
        return getInstance().getBool(PREF_USER_FILLED_PROFILE + getUserId(), false);
    }

    public static void setCurrentUserFilledItsProfile() {
        getInstance().save(PREF_USER_FILLED_PROFILE + getUserId(), true);
    }

    /**
     * Get the user's surname.
     *
     * @return a string value of the user's surname or an empty string if none.
     */
    public static String getSurName() {
        return getInstance().getString(USER_SURNAME, "");
    }

    /**
     * Save user's surname into the preferences.
     *
     * @param surName a string value of the user's surname.
     */
    public static void setSurName(String surName) {
        getInstance().save(USER_SURNAME, surName);
    }

    /**
     * Get the user's old surname.
     *
     * @return a string value of the user's old surname or an empty string if none.
     */
    public static String getOldSurName() {
        return getInstance().getString(USER_OLD_SURNAME, "");
    }

    /**
     * Save user's old surname into the preferences.
     *
     * @param oldSurName a string value of the user's old surname.
     */
    public static void setOldSurName(String oldSurName) {
        getInstance().save(USER_OLD_SURNAME, oldSurName);
    }

    /**
     * Save user's username into the preferences.
     *
     * @param userName a string value of the user's username.
     */
    public static void setUserName(String userName) {
        getInstance().save(USER_USERNAME, userName);
    }

    /**
     * Get the username.
     *
     * @return a string value of the username or an empty string if none.
     */
    public static String getUsername() {
        return getInstance().getString(USER_USERNAME, "");
    }

    /**
     * Get the user's job title.
     *
     * @return a string value of the user's job title or an empty string if none.
     */
    public static String getUserJob() {
        return getInstance().getString(USER_JOB, "");
    }

    /**
     * Save user's job title into the preferences.
     *
     * @param jobTitle a string value of the user's job title.
     */
    public static void setUserJob(String jobTitle) {
        getInstance().save(USER_JOB, jobTitle);
    }

    /**
     * Get the user's profession.
     *
     * @return a string value of the user's profession or an empty string if none.
     */
    public static String getUserProfession() {
        return getInstance().getString(USER_PROFESSION, "");
    }

    /**
     * Save user's profession into the preferences.
     *
     * @param profession a string value of the user's profession.
     */
    public static void setUserProfession(String profession) {
        getInstance().save(USER_PROFESSION, profession);
    }

    /**
     * Get the user's company.
     *
     * @return a string value of the user's company or an empty string if none.
     */
    public static String getUserCompany() {
        return getInstance().getString(USER_COMPANY, "");
    }

    /**
     * Save user's company into the preferences.
     *
     * @param company a string value of the user's company.
     */
    public static void setUserCompany(String company) {
        getInstance().save(USER_COMPANY, company);
    }

    /**
     * Get the user's info.
     *
     * @return a string value of the user's info or an empty string if none.
     */
    public static String getInfo() {
        return getInstance().getString(USER_DESCRIPTION, "");
    }

    /**
     * Save user's info into the preferences.
     *
     * @param info a string value of the user's info.
     */
    public static void setInfo(String info) {
        getInstance().save(USER_DESCRIPTION, info);
    }

    /**
     * Get the user's phone.
     *
     * @return a string value of the user's phone or an empty string if none.
     */
    public static String getPhone() {
        return getInstance().getString(USER_PHONE, "");
    }

    /**
     * Save user's phone into the preferences.
     *
     * @param phone a string value of the user's phone.
     */
    public static void setPhone(String phone) {
        getInstance().save(USER_PHONE, phone);
    }

    /**
     * Get the user's email.
     *
     * @return a string value of the user's email or an empty string if none.
     */
    public static String getEmail() {
        return getInstance().getString(USER_EMAIL, "");
    }

    /**
     * Save user's email into the preferences.
     *
     * @param email a string value of the user's email.
     */
    public static void setEmail(String email) {
        getInstance().save(USER_EMAIL, email);
    }

    /**
     * Get the user's day of birth.
     *
     * @return a string value of the user's birth day or an empty string if none.
     */
    public static String getDayOfBirth() {
        return getInstance().getString(USER_DAY_OF_BIRTH, "");
    }

    /**
     * Save user's birth day into the preferences.
     *
     * @param dayOfBirth a string value of the user's birth day.
     */
    public static void setDayOfBirth(String dayOfBirth) {
        getInstance().save(USER_DAY_OF_BIRTH, dayOfBirth);
    }

    public static List<Integer> getRoles() {
        return getInstance().getIntList(USER_ROLES);
    }

    public static void setRoles(List<Integer> roles) {
        getInstance().save(USER_ROLES, roles);
    }

    public static List<UserInfoResponse.UserProgram> getProgramRoles() {
        // Each entry is stored as a separate JSON string and parsed back one by one.
        return CollectionUtils.map(getInstance().getStringSet(USER_PROGRAM_ROLES),
                json -> Util.gson.fromJson(json, UserInfoResponse.UserProgram.class));
    }

    public static void setProgramRoles(List<UserInfoResponse.UserProgram> programRoles) {
        getInstance().save(USER_PROGRAM_ROLES, CollectionUtils.map(programRoles, Util.gson::toJson));
    }

    public static List<UserInfoResponse.UserEducation> getEducation() {
        return CollectionUtils.map(getInstance().getStringSet(USER_EDUCATION),
                json -> Util.gson.fromJson(json, UserInfoResponse.UserEducation.class));
    }

    public static void setEducation(List<UserInfoResponse.UserEducation> education) {
        getInstance().save(USER_EDUCATION, CollectionUtils.map(education, Util.gson::toJson));
    }

    /**
     * Get the user's city.
     *
     * @return a string value of the user's city or an empty string if none.
     */
    public static String getCity() {
        return getInstance().getString(USER_CITY, "");
    }

    /**
     * Save user's city into the preferences.
     *
     * @param city a string value of the user's city.
     */
    public static void setCity(String city) {
        getInstance().save(USER_CITY, city);
    }

    /**
     * Save user's avatar into the preferences.
     */
    public static void saveAvatar(String avatar) {
        getInstance().save(USER_AVATAR_PREF, avatar);
    }

    /**
     * Get the user's avatar.
     *
     * @return a string value of the user's avatar URL or an empty string if none.
     */
    public static String getAvatar() {
        return getInstance().getString(USER_AVATAR_PREF, "");
    }

    /**
     * Save user's old avatar into the preferences.
     */
    public static void saveOldAvatar(String avatar) {
        getInstance().save(USER_OLD_AVATAR_PREF, avatar);
    }

    /**
     * Get the user's old avatar.
     *
     * @return a string value of the user's old avatar URL or an empty string if none.
     */
    public static String getOldAvatar() {
        return getInstance().getString(USER_OLD_AVATAR_PREF, "");
    }

    /**
     * Clear user's session including access and refresh tokens and all the profile info.
     */
    public static void clearUserInfo() {
        // Both token stores are emptied before init(), so the status published there is ANONYMOUS.
        // Clearing the whole file also drops every user's filled-profile flag and the unique
        // number.
        getInstance().getPrefs().edit().clear().apply();
        ProtobrainSettingsManager.clearAuthData();
        // Blanks only the tokens of the current server instance; its other data stays.
        SaasServerInfoStorage.commitCurrentInstance(zalveroInstanceInfo -> {
            zalveroInstanceInfo.setAccessToken("");
            zalveroInstanceInfo.setRefreshToken("");
            return Unit.INSTANCE;
        });
        init();
    }

    /**
     * Log out user: on the main thread clears the stored user info and tells all components
     * to update the menu
     */
    public static void logout() {
        // Checked on the calling thread while the clearing runs later on the main thread; when
        // nobody is logged in nothing happens, not even a menu update.
        if (isLoggedIn()) {
            AndroidUtil.mainHandler.post(() -> {
                DCUserManager.clearUserInfo();
                DCScreenManager.sendToAllComponents(DCEventFactory.createUpdateMenuEvent());
            });
        }
    }

    public static void refreshLastMessageId() {
        DCUserManager.getInstance().updateMessagesAmount();
    }

    /**
     * Returns current locally stored unique number
     *
     * @return unique number
     */
    public static int getMyUniqueNumber() {
        return getInstance().getInt(PREF_MY_UNIQUE_NUMBER, 0);
    }

    /**
     * Stores new unique number
     *
     * @param number unique number to store
     */
    public static void setMyUniqueNumber(int number) {
        getInstance().save(PREF_MY_UNIQUE_NUMBER, number);
    }

    /**
     * Returns {@link EntityObject} representing current user
     *
     * @return {@link EntityObject} representing current user
     */
    @Nullable
    public static EntityObject getUserAsEntity() {
        // Returns null for an anonymous user, so callers must check.
        if (isLoggedIn()) {
            EntityObject entityObject = new EntityObject();
            entityObject.setId(getUserId());
            entityObject.setParam("name", getName());
            entityObject.setParam("surName", getSurName());
            entityObject.setParam("oldSurName", getOldSurName());
            // The profession param is read from the job key; saveUser writes the server profession
            // into both keys.
            entityObject.setParam("profession", getUserJob());
            entityObject.setParam("company", getUserCompany());
            entityObject.setParam("info", getInfo());
            entityObject.setParam("phone", getPhone());
            entityObject.setParam("imageUrl", getAvatar());
            entityObject.setParam("oldImageUrl", getOldAvatar());
            entityObject.setParam("email", getEmail());
            entityObject.setRoles(getRoles());
            entityObject.setParam("education", getEducation());
            entityObject.setParam("dateOfBirth", getDayOfBirth());
            entityObject.setParam("city", getCity());
            return entityObject;
        } else
            return null;
    }

    public static void saveUser(@NonNull AuthorizeAnswer.User user) {
        saveUserId(user.getId());
        // Here the display name goes to the username key; name and surname keep their stored
        // values.
        setUserName(user.getDisplayName());
    }

    public static void saveUser(UserInfoResponse.UserInfo user) {
        int userId = getUserId();
        int userNewId = user.getId();

        // A missing number is stored as 0, the same default getMyUniqueNumber returns when unset.
        int myUniqueNumber = user.getUniqueUserNumber() == null ? 0 : user.getUniqueUserNumber();
        setMyUniqueNumber(myUniqueNumber);

        saveAvatar(user.getAvatar());
        saveOldAvatar(user.getOldAvatar());

        saveUserId(user.getId());

        setName(user.getName());
        setSurName(user.getSurName());
        setOldSurName(user.getOldSurName());
        setFullName(user.getFullName());

        setUserName(user.getUsername());

        // Job and profession both take the server's profession field.
        setUserJob(user.getProfession());
        setUserProfession(user.getProfession());
        setUserCompany(user.getCompany());
        setInfo(user.getInfo());
        setPhone(user.getPhone());
        setEmail(user.getEmail());
        setRoles(user.getRoles());
        setProgramRoles(user.getProgramRoles());
        setEducation(user.getEducation());
        setCity(user.getCity());

        setDayOfBirth(user.getServerDateOfBirth());

    }

    @NotNull
    public static UserInfoResponse.UserInfo getUserInfo() {
        // Built only from stored preferences, without a network call; string fields never saved
        // come back empty and the id and unique number as 0.
        UserInfoResponse.UserInfo user = new UserInfoResponse.UserInfo();

        user.setId(getUserId());
        user.setName(getName());
        user.setSurName(getSurName());
        user.setOldSurName(getOldSurName());
        user.setFullName(getFullName());
        user.setUsername(getUsername());

        user.setProfession(getUserJob());
        user.setCompany(getUserCompany());

        user.setInfo(getInfo());
        user.setPhone(getPhone());

        user.setAvatar(getAvatar());
        user.setOldAvatar(getOldAvatar());
        user.setUniqueUserNumber(getMyUniqueNumber());
        user.setCity(getCity());
        user.setEmail(getEmail());

        user.setRoles(getRoles());
        user.setProgramRoles(getProgramRoles());
        user.setEducation(getEducation());

        user.setServerDateOfBirth(getDayOfBirth());

        return user;
    }

    private void updateMessagesAmount() {
        final List<Channel> channels = this.channels;
    }

    public enum UserStatus {
        ANONYMOUS,
        AUTHORIZED
    }

    public void startToUpdateDiscussionsEveryTenSeconds() {
        mBackgroundHandler.post(() -> requestMessages(true));
    }

    public void requestMessages() {
        requestMessages(false);
    }

    public void requestMessages(boolean isRepeatedly) {
        requestMessages(isRepeatedly, false);
    }

    public void requestMessages(boolean isRepeatedly, boolean force) {
        // Fetches only when questions to the user are enabled, unless force is set.
        if (DCSettingsManager.getInstance().isQuestionToUserEnabled() || force) {
            // Only one fetch is kept in flight. Disposing also runs the old chain's doFinally, so
            // a disposed repeating request still schedules its next poll.
            if (mDiscussionsSubscription != null) {
                mDiscussionsSubscription.dispose();
            }
            mDiscussionsSubscription = ZalveroApiManager.getChannels()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .map(response -> {
                        // Parsing runs on the computation scheduler, off the main thread.
                        List<EntityObject> entities = CollectionUtils.map(
                                new ZalveroNgWrapper().parseEntitiesOutside(response.getData(), "channel"), EntityObject::new);

                        List<Channel> channels = CollectionUtils.map(entities, Channel::new);
                        // Feedback channels are dropped here and never reach this.channels.
                        return CollectionUtils.filterNot(channels, channel -> channel.isType(Channel.Type.FEEDBACK));
                    })
                    .doFinally(() -> {
                        // doFinally runs after success, error or dispose, so a failed fetch does
                        // not stop polling; the 10000 ms (10 s) delay counts from the end of the
                        // previous fetch, not its start.
                        if (isRepeatedly) {
                            mBackgroundHandler.postDelayed(() -> requestMessages(true), 10000);
                        }
                    })
                    .subscribe(channels -> {
                        // Assigned on a computation thread, not the main thread.
                        this.channels = channels;
                        updateMessagesAmount();
                    }, Timber::e);
        } else {
            // While fetching is off a repeating caller still reschedules, so polling picks up once
            // the setting is enabled.
            if (isRepeatedly) {
                mBackgroundHandler.postDelayed(() -> requestMessages(true), 10000);
            }
        }

    }
}
