/*
 * Boots the app process and sets up its shared global state. attachBaseContext runs first: it
 * stores the singleton and builds the settings and locale managers, so the base context carries
 * the chosen locale. onCreate then registers data and Fire delegates, sets up preferences, crash
 * reporting, logging, themes, activity tracking, the image cache and the Fire module, and starts
 * an NTP time sync. A 30-second timer posts refresh events on the EventBus while the Fire module
 * is enabled. The static accessors need attachBaseContext to have run, and the dependency
 * component is built on first request.
 */
package ru.zalvero;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.application.FireZalveroDelegates;
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.feature.broadcast.settings.BroadcastSettings;
import biz.i20.fire_android.network.response.AuthData;

import com.arellomobile.mvp.RegisterMoxyReflectorPackages;
import com.bumptech.glide.Glide;
import com.chibatching.kotpref.Kotpref;
import com.chibatching.kotpref.gsonpref.KotprefGsonExtentionsKt;
import com.crashlytics.android.Crashlytics;
import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.instacart.library.truetime.TrueTime;
import com.instacart.library.truetime.TrueTimeRx;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.ixretec.R;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import ru.zalvero.base.util.CrashlyticsTree;
import ru.zalvero.data.AccessTransactionsJobCreator;
import ru.zalvero.data.DataExtensions;
import ru.zalvero.feature.alert.AlertManager;
import ru.zalvero.ng.di.ZalveroMainComponent;
import ru.zalvero.ng.di.DaggerZalveroMainComponent;
import ru.zalvero.ng.di.ZalveroApplicationModule;
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent;
import ru.zalvero.ng.engine.component.guide.GuideManager;
import ru.zalvero.ng.engine.component.program.ProgramDelegate;
import ru.zalvero.ng.engine.fireto.NavigationListener;
import ru.zalvero.ng.engine.manager.ZalveroManager;
import ru.zalvero.ng.engine.manager.DCDatabaseManager;
import ru.zalvero.ng.engine.manager.DCKeyManager;
import ru.zalvero.ng.engine.manager.DCScreenManager;
import ru.zalvero.ng.engine.manager.DCSettingsManager;
import ru.zalvero.ng.engine.manager.DCUserManager;
import ru.zalvero.ng.engine.manager.DataDelegates;
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager;
import ru.zalvero.ng.engine.manager.functions.Functions;
import ru.zalvero.ng.engine.manager.settings.LocaleManager;
import ru.zalvero.ng.engine.manager.settings.SettingsManager;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.ng.factory.TemplateFactory;
import ru.zalvero.saas.SaasServerInfoStorage;
import ru.zalvero.saas.model.ZalveroInstanceInfo;
import biz.i20.fire_android.base.util.Foreground;
import ru.zalvero.util.ProguardUtils;
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.commands.Command;

import timber.log.Timber;

@RegisterMoxyReflectorPackages("biz.i20.fireto.moxy")
public class ZalveroApplication extends MultiDexApplication {

    /**
     * Assigned in attachBaseContext and again in init(); it is null until attachBaseContext runs,
     * so the static getters below dereference null if called earlier.
     */
    private static ZalveroApplication sInstance;
    /**
     * Preference key holding the Glide cache version last applied; read and written by initGlide.
     */
    private static final String PREVIOUS_BUILD_VERSION = "PREVIOUS_BUILD_VERSION";
    private static final String PREFERENCES_TRUE_TIME = "PREFERENCES_TRUE_TIME";
    private LocaleManager localeManager;
    private SettingsManager settingsManager;
    /**
     * Taken from the default locale in onCreate and refreshed from the new configuration in
     * onConfigurationChanged.
     */
    public String defaultSystemLanguage;

    private ZalveroMainComponent mainComponent;

    static {
        // Runs once when the class loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Only ConnectionResult.SUCCESS yields true; any other status, such as missing or outdated
     * services, yields false.
     */
    public static boolean checkPlayServices(Context context) {
        int errorcode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return errorcode == ConnectionResult.SUCCESS;
    }

    public static ZalveroApplication getInstance() {
        return sInstance;
    }

    /**
     * Fetched on the first call and cached on the singleton, so later calls reuse the same object.
     */
    public static FirebaseAnalytics firebaseAnalytics() {
        ZalveroApplication app = getInstance();
        if (app.firebaseAnalytics == null) {
            app.firebaseAnalytics = FirebaseAnalytics.getInstance(app);
        }
        return app.firebaseAnalytics;
    }

    public static SettingsManager getSettingsManager() {
        return sInstance.settingsManager;
    }

    public static LocaleManager getLocaleManager() {
        return sInstance.localeManager;
    }

    @Override @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();

        // The delegates are installed before init() and initFireApp(), so they are already in
        // place when those run.
        initDataDelegates();

        initFireDelegates();

        Kotpref.INSTANCE.init(this);
        // Gives the Kotpref Gson extension its serializer; it goes right after Kotpref.init.
        KotprefGsonExtentionsKt.setGson(Kotpref.INSTANCE, new Gson());

        defaultSystemLanguage = Locale.getDefault().getLanguage();

        RxPaparazzo.register(this);

        init();

        // First sync attempt at launch; later attempts come from the timer below.
        tryGetTime();

        // The interval emits 0, 1, 2, … every 30 s. The filter drops ticks while the Fire module
        // is off, but numbering keeps counting, so the modulo checks measure elapsed time:
        // UpdateFire every 30 s, stats every 60 s, time retry every 240 s. Tick 0, after the first
        // 30 s, triggers all three. The subscription is never disposed and lasts for the process.
        Observable.interval(30, TimeUnit.SECONDS)
                .filter(tick -> DCSettingsManager.getInstance().isFireModuleEnabled())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
                    EventBus ebus = EventBus.getDefault();
                    ebus.post(new UpdateFire());
                    if (tick % 2 == 0)
                        ebus.post(new UpdateFireStats());
                    if (tick % 8 == 0) tryGetTime();
                },
                e -> {
                    Timber.e(new RuntimeException(getClass().getName() + " 30-seconds-interval-observable", e));
                    AlertManager.error(R.string.unknown_error_try_later);
                });

        new DCDatabaseManager(this);

        // Forwards job library log lines to Timber, keeping their tag and priority level.
        JobConfig.addLogger((level, tag, message, t) -> Timber.tag(tag).log(level, t, message));
        JobManager.create(this).addJobCreator(new AccessTransactionsJobCreator());
        ProguardUtils.doNotForgetResources();
    }

    private void initFireDelegates() {
        FireZalveroDelegates.setWorkspaceId(() -> DCSettingsManager.getInstance().getFireWorkspaceId());
        FireZalveroDelegates.setNeedAuthToComment(() -> DCSettingsManager.getInstance().getFireNeedAuthToComment());
        // Settings read on every call, so changes apply without re-registering; the suffix is
        // appended to the stored base, e.g. "base" becomes "base/api/v1/".
        FireZalveroDelegates.setProtobrainUrl(() -> DCSettingsManager.getInstance().getProtobrainUrl() + "/api/v1/");
        FireZalveroDelegates.setFireUrl(() -> DCSettingsManager.getInstance().getFireUrl() + "/api/v1/");
        FireZalveroDelegates.setShowShareOnFire(() -> Functions.isFunctionEnabled("showShareOnFire"));
    }

    private void initDataDelegates() {
        // Each supplier or method reference is evaluated when the delegate is invoked, not now.
        DataDelegates.Settings.setAnonymousUserRole(() -> DCSettingsManager.getInstance().getAnonymousUserRole());
        DataDelegates.User.setGetGlobalRoles(DCUserManager::getRoles);
        DataDelegates.User.setGetProgramRoles(DCUserManager::getProgramRoles);
        DataDelegates.User.setLoggedIn(DCUserManager::isLoggedIn);
        DataDelegates.User.setGetUserId(DCUserManager::getUserId);
        DataDelegates.Other.setDefineListType(DCCollectionComponent::defineListType);
        DataDelegates.TemplateFactory.setCreate(TemplateFactory::create);
        DataDelegates.Entity.setFavorite(DataExtensions::isFavorite);

        DataDelegates.setMultiplePrograms(() -> DCSettingsManager.getInstance().isMultipleProgram());

        DataDelegates.Program.setProgramForcedToShow(ProgramDelegate::isProgramForcedToShow);
        // The same method name resolves to a different overload for each setter, chosen by that
        // setter's function type.
        DataDelegates.Program.setProgramForcedToShowById(ProgramDelegate::isProgramForcedToShow);

        // Moves legacy event records from the old Realm schema into SaasServerInfoStorage
        DataDelegates.Migrations.setMigrateDbEvent(dynamicRealmObject -> {
            // Columns are read by name; "description" becomes the short name, and the
            // constructor's remaining arguments get empty strings, false and 0.
            int id = dynamicRealmObject.getInt("id");
            String name = dynamicRealmObject.getString("name");
            String apiUrl = dynamicRealmObject.getString("apiUrl");
            String apiKey = dynamicRealmObject.getString("apiKey");
            String shortName = dynamicRealmObject.getString("description");
            Date eventBegin = dynamicRealmObject.getDate("dateStart");
            Date eventEnd = dynamicRealmObject.getDate("dateEnd");
            String place = dynamicRealmObject.getString("place");
            boolean isLastLaunched = dynamicRealmObject.getBoolean("isLastLaunched");

            ZalveroInstanceInfo zalveroInstanceInfo = new ZalveroInstanceInfo(id, apiUrl, apiKey, name, shortName, eventBegin, eventEnd, place, "", "", false, false, 0, "", "");
            SaasServerInfoStorage.addInstance(zalveroInstanceInfo);
            // Only a record flagged as last launched becomes the current server; if several are
            // flagged, the last one processed wins.
            if (isLastLaunched) {
                SaasServerInfoStorage.setCurrentServer(zalveroInstanceInfo);
            }

            // The source row is removed once copied, so a record is not added to the storage a
            // second time.
            dynamicRealmObject.deleteFromRealm();

            // The delegate is a Kotlin function type returning Unit.
            return Unit.INSTANCE;
        });
    }

    private void tryGetTime() {
        // Once TrueTime has initialized, timer calls do nothing. Otherwise it tries with a 5000 ms
        // timeout and 3 retries, caching in SharedPreferences, doing network work on io. Failures
        // are only logged.
        if (!TrueTime.isInitialized()) {
            TrueTimeRx.build()
                    .withSharedPreferences(this)
                    .withConnectionTimeout(((int) TimeUnit.SECONDS.toMillis(5)))
                    .withRetryCount(3)
                    .initializeRx("0.pool.ntp.org")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribe(date -> {
                                Timber.i("Got time: %d", date.getTime());
                            },
                            Timber::e);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so the singleton and managers set here are ready for everything
        // onCreate does. SettingsManager uses the raw base context because this application's own
        // context is not attached yet.
        sInstance = this;
        settingsManager = new SettingsManager(base);
        localeManager = new LocaleManager(settingsManager);
        super.attachBaseContext(localeManager.setLocale(base));
    }

    private void init() {
        sInstance = this;
        // Errors RxJava cannot deliver are logged instead of going to its default handling, which
        // passes them to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(ex -> Timber.e(ex));
        AndroidThreeTen.init(this);
        DCKeyManager.init();

        // Crashlytics is started before the Timber tree is planted.
        initFabric();
        initTimber();

        // Must precede initGlide, which reads these preferences through getPrefs.
        ZalveroManager.initPrefs(PreferenceManager.getDefaultSharedPreferences(this));
        ProtobrainSettingsManager.initPrefs(this);

        ThemeManager.init(this);

        Foreground.init(this);

        // Keeps DCScreenManager's activity stack matching live activities: pushed on create,
        // removed on destroy; the other callbacks do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                DCScreenManager.activityStack().push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }
            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                DCScreenManager.activityStack().remove(activity);
            }
        });

        initGlide();

        initFireApp();
    }

    public String getDefaultSystemLanguage() {
        return defaultSystemLanguage;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Records the new system language, then reapplies the app's locale to this context after
        // the configuration change.
        defaultSystemLanguage = newConfig.locale.getLanguage();
        localeManager.setLocale(this);
    }

    private void initFireApp() {
        FireApplication fireApp = FireApplication.init(this);

        // Read on each request: LIVE when the show-in-hall-on-broadcast setting is on, otherwise
        // ONLINE.
        fireApp.setBroadcastScreenModeRetreiver(() -> {
            if (DCSettingsManager.getInstance().getShowInHallScreenOnBroadcast()) {
                return BroadcastSettings.BroadcastScreenMode.LIVE;
            } else {
                return BroadcastSettings.BroadcastScreenMode.ONLINE;
            }
        });

        NavigationListener fireRouter = new NavigationListener();
        // Each command goes to NavigationListener first; Cicerone's default handling runs only
        // when the listener returns false.
        fireApp.setCustomRouter(new Router() {
            @Override
            protected void executeCommand(Command command) {
                if (!fireRouter.executeCommand(command)) {
                    super.executeCommand(command);
                }
            }
        });

        // Contexts created by the Fire module get the same locale wrapping as the rest of the app.
        fireApp.setContextWrapperCreator((context) -> localeManager.setLocale(context));

        fireApp.canShowFireGuide = (Unit unit) -> GuideManager.Fire.INSTANCE.canShowGuide();

        // On every user change, tokens are passed to the Fire module only when both access and
        // refresh tokens are non-empty; otherwise its auth data stays as it was. This subscription
        // is never disposed.
        ProtobrainSettingsManager.isUserChanged().subscribe(unit -> {
            String token = ProtobrainSettingsManager.getAccessToken();
            String refreshToken = ProtobrainSettingsManager.getRefreshToken();
            if (!Utils.isEmpty(token) && !Utils.isEmpty(refreshToken)) {
                UserManager userManager = FireApplication.getMainComponent().getUserManager();
                AuthData authData = new AuthData();
                authData.setToken(token);
                authData.setRefreshToken(refreshToken);
                userManager.setAuthData(authData);
            }
        });
    }

    /**
     * Fieldless event type posted every 30 s by the timer; subscribers react to its type alone.
     */
    public static class UpdateFire {
    }

    /**
     * Fieldless event type posted on even ticks, every 60 s.
     */
    public static class UpdateFireStats {
    }

    /**
     * The list is turned into an array for Fabric's varargs; Crashlytics is the only kit
     * registered.
     */
    private void initFabric() {
        List<Kit> kits;
        kits = new ArrayList<>();
        kits.add(new Crashlytics());
        final Kit[] kitsArray = new Kit[kits.size()];
        Fabric.with(ZalveroApplication.getInstance(), kits.toArray(kitsArray));
    }

    /**
     * Raising this value forces a one-time cache wipe on the next launch. On a fresh install the
     * stored value is 0, so 0 ≠ 2 triggers a clear and stores 2; later launches match and skip.
     */
    private static final int GLIDE_CACHE_BUILD_VERSION = 2;

    private void initGlide() {
        int prevVersion = ZalveroManager.getPrefs().getInt(PREVIOUS_BUILD_VERSION, 0);
        if (GLIDE_CACHE_BUILD_VERSION != prevVersion) {
            // Disk clearing is scheduled on the io scheduler and memory clearing on the main
            // thread. The new version is stored at once, without waiting for either clear to
            // finish.
            Schedulers.io().scheduleDirect(() -> Glide.get(this).clearDiskCache());
            AndroidSchedulers.mainThread().createWorker().schedule(() -> Glide.get(this).clearMemory());
            ZalveroManager.getPrefs().edit().putInt(PREVIOUS_BUILD_VERSION, GLIDE_CACHE_BUILD_VERSION).apply();
        }
    }

    private void initTimber() {
        Timber.plant(new CrashlyticsTree());
    }

    @NotNull
    public ZalveroMainComponent getMainComponent() {
        // Built once with an application module over this instance, then the same component is
        // returned on every later call.
        if (mainComponent == null) {
            mainComponent = DaggerZalveroMainComponent.builder().zalveroApplicationModule(new ZalveroApplicationModule(this)).build();
        }
        return mainComponent;
    }
}
