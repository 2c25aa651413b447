/*
 * Drives app startup. A launch screen triggers a load that downloads images, refreshes the
 * logged-in user and then fetches the server instance. That instance is parsed into settings and
 * the database before the default screen workflow opens. Load failures fall back to cached
 * database content when there is some; otherwise a 304 clears ETags and reloads, and anything else
 * shows a retry/cancel dialog. Actions that must follow the screen workflow (guide, promo banner,
 * push click) wait in a shared deque until executePendingActions drains it, and switching SaaS
 * servers wipes tables, caches and clients, then restarts the app.
 */
package ru.zalvero.ng.engine.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Supplier;
import com.badoo.mobile.util.WeakHandler;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.JsonObject;
import com.ixretec.R;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Deque;

import kotlin.Unit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import retrofit2.Response;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.data.EventsInteractor;
import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.feature.schedule.EntitySchedulerInteractorImpl;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.network.ProtobrainApiManager;
import ru.zalvero.ng.cloudmessaging.gcm.RegistrationIntentService;
import ru.zalvero.ng.db.ZalveroNgWrapper;
import ru.zalvero.ng.engine.component.guide.GuideManager;
import ru.zalvero.ng.engine.component.guide.GuideType;
import ru.zalvero.ng.engine.manager.push.PushInfo;
import ru.zalvero.ng.engine.manager.push.PushProcessor;
import ru.zalvero.ng.engine.manager.push.PushStorage;
import ru.zalvero.ng.engine.manager.push.pushclickresult.PushClickActionResult;
import ru.zalvero.ng.engine.manager.push.pushclickresult.PushClickNothingResult;
import ru.zalvero.ng.engine.manager.push.pushclickresult.PushClickResult;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.ng.factory.ActionFactoryKt;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ng.model.server.DCInstance;
import ru.zalvero.saas.ZalveroApplicationModeManager;
import ru.zalvero.saas.SaasServerInfoStorage;
import ru.zalvero.saas.model.ZalveroInstanceInfo;
import ru.zalvero.ui.activity.LaunchScreenActivity;
import ru.zalvero.util.Dialogs;
import ru.zalvero.util.ImageEntityLoader;
import ru.zalvero.util.RealmUtil;
import ru.zalvero.util.Util;

import timber.log.Timber;

/**
 * Reached through getInstance; methods that start subscriptions hand them to the
 * LaunchScreenActivity's RxDelegate, so that delegate owns their disposal.
 */
public class DCLifecycleManager {

    private static DCLifecycleManager instance;
    /**
     * Main-looper handler; error dialogs and reload retries are posted through it so they run
     * after the current callback has returned.
     */
    private final WeakHandler mMainHandler;
    /**
     * FIFO queue: add appends at the tail and poll takes from the head, so actions run in the
     * order they were queued. ArrayDeque rejects null, so queuing a null action throws.
     */
    private final Deque<DCActionObject> mPendingActions;
    private PushProcessor pushProcessor = new PushProcessor();
    private UpdateProcessor updateProcessor = new UpdateProcessor();
    /**
     * Emits true after downloaded images are saved to disk; as a PublishSubject it gives
     * subscribers only emissions made after they subscribe.
     */
    private PublishSubject<Boolean> onImagesDownloaded = PublishSubject.create();

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Each failure kind carries the string resource used as the message of the retry dialog.
     */
    public enum ErrorType {
        OFFLINE(R.string.error_offline),
        SERVER_ERROR(R.string.error_server_error);

        private int nameId;

        ErrorType(int nameId) {
            this.nameId = nameId;
        }

        public int getNameId() {
            return nameId;
        }
    }

    public static class ServerException extends Exception {

        private ErrorType mExceptionType;

        public ServerException(ErrorType type, Throwable cause) {
            super(cause);
            mExceptionType = type;
        }

        public ErrorType getExceptionType() {
            return mExceptionType;
        }
    }

    private DCLifecycleManager() {
        mMainHandler = new WeakHandler(Looper.getMainLooper());
        mPendingActions = new ArrayDeque<>();
    }

    /**
     * Created on the first call and reused afterwards, so the queue and processors are shared by
     * every caller.
     */
    public static DCLifecycleManager getInstance() {
        if (instance == null) {
            instance = new DCLifecycleManager();
        }
        return instance;
    }

    /**
     * The loop re-checks isEmpty after each execute, so an action queued while draining is also
     * run before this returns.
     */
    public static void executePendingActions() {
        DCLifecycleManager manager = getInstance();
        while (!manager.mPendingActions.isEmpty()) {
            DCCommandManager.execute(manager.mPendingActions.poll());
        }
    }

    public PushProcessor getPushProcessor() {
        return pushProcessor;
    }

    public void onStart(Context context, boolean isFromPush) {
        DCScreenManager.showLaunchScreen(context, isFromPush);
    }

    /**
     * The guide action is queued before the banner and push actions, so it executes first when the
     * queue is drained.
     */
    public void showDefaultScreen(LaunchScreenActivity activity) {
        DCSettingsManager settingsManager = DCSettingsManager.getInstance();

        if (GuideManager.needToShowGuideSt(GuideType.ZALVERO)) {
            addPendingAction(ActionFactoryKt.createActionGoToGuide(GuideType.ZALVERO));
        }

        // When the enter-code dialog is required it is shown at once and the screen workflow is
        // not started here, although a guide action may already be queued.
        if (SessionManager.getInstance().needShowRequiredEnterCodeDialog()) {
            showInputCodeDialog();
        } else {
            boolean isPromoBannerShouldShowFirstOnStart = settingsManager.getShouldShowPromoOnStart();
            boolean isPromoBannerExistInCache = ImageEntityLoader
                    .hasStaticImage("fullscreenBanner");
            // Example: the setting is true but no "fullscreenBanner" image is cached, so no banner
            // is queued.
            final boolean shouldShowPromoBanner = isPromoBannerShouldShowFirstOnStart && isPromoBannerExistInCache;

            // defer runs banner queuing and push reading at subscription time; onErrorComplete
            // lets a failure in push parsing or processing still reach initializeScreenWorkflow.
            Disposable disposable = Completable.defer(() -> {
                if (shouldShowPromoBanner) {
                    addPendingAction(DCActionFactory.createFirstLaunchBanner());
                }
                PushStorage pushStorage = pushProcessor.getPushStorage();
                // The stored push is removed after parsing, so a later start does not process the
                // same push again.
                if (pushStorage.hasCurrentPush()) {
                    PushInfo pushInfo = Util.gson.fromJson(pushStorage.getCurrentPush(),
                            PushInfo.class);
                    pushStorage.removeCurrentPush();
                    return pushProcessor.onPushInfoReceived(pushInfo)
                            .doOnSuccess(this::handlePushClickResult)
                            .ignoreElement();
                } else {
                    return Completable.complete();
                }
            })
                    .onErrorComplete()
                    .subscribe(
                            () -> DCScreenManager.
                                    initializeScreenWorkflow(settingsManager.getScreenSettings(),
                                    activity),
                            Timber::e
                    );
            activity.getRxDelegate().track(disposable);
        }
    }

    /**
     * Only an action result queues something; a nothing result or any other type is ignored.
     */
    private void handlePushClickResult(PushClickResult result) {
        if (result instanceof PushClickActionResult) {
            addPendingAction(((PushClickActionResult) result).getAction());
        } else if (result instanceof PushClickNothingResult) {
            // Nothing
        }
    }

    /**
     * Executed immediately as a "modal" action rather than queued, because the screen workflow is
     * not started on this path.
     */
    private void showInputCodeDialog() {
        DCActionObject showInputDialogAction = DCActionFactory.makeOpenInputCodeRequiredAction();
        showInputDialogAction.setType("modal");
        DCCommandManager.execute(showInputDialogAction);
    }

    public void onPush(Context context, String text, String pushJson) {
        pushProcessor.onPushJson(context, text, pushJson);
    }

    public void onStartLaunchScreenActivity(LaunchScreenActivity activity) {
        getInfo(activity);
    }

    /**
     * Returns true only for SUCCESS; on a user-resolvable error it also shows the Play Services
     * dialog with PLAY_SERVICES_RESOLUTION_REQUEST as request code, and any other error returns
     * false with no dialog.
     */
    private boolean checkPlayServices(Activity activity) {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int result = api.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if (api.isUserResolvableError(result)) {
                Dialog dialog = api.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST);
                dialog.show();
            }
            return false;
        }
        return true;
    }

    /**
     * Uses ZalveroApiManager.getInfo as the instance request; the overload lets a caller supply
     * another request.
     */
    public void getInfo(LaunchScreenActivity activity) {
        getInfo(activity, ZalveroApiManager.getInstance()::getInfo);
    }

    public void getInfo(LaunchScreenActivity activity, Supplier<Single<Response<DCInstance>>> apiMethod) {
        // The loading flag is cleared on both the success and the error path.
        updateProcessor.setIsCurrentInfoLoad(true);
        // Starting from Single.just on the computation scheduler keeps the download chain off the
        // main thread; results are handled on the main thread.
        Disposable disposable = Single.just(1)
                .subscribeOn(Schedulers.computation())
                .flatMap(integer -> download(apiMethod))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    parseDataAndLaunchDefaultScreenActivity(activity, response);
                    updateProcessor.setIsCurrentInfoLoad(false);
                }, throwable -> {
                    Timber.e(throwable);
                    // Image and user failures are swallowed inside download, so errors arriving
                    // here come from the instance request itself.
                    checkHasDataInDb(activity, throwable);
                    updateProcessor.setIsCurrentInfoLoad(false);
                });
        activity.getRxDelegate().track(disposable);
    }

    public Observable<Boolean> onImagesDownloaded() {
        return onImagesDownloaded.hide();
    }

    private Completable onDownloadComplete(Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // Only a 200 with a body saves images; any other code, such as 304, completes without
        // saving or emitting. The ETag is stored after the save completes, so a failed save leaves
        // it unstored.
        if (response.code() == 200 && body != null) {
            return ImageProcessor.saveToDisk(body)
                    .doOnComplete(() -> onImagesDownloaded.onNext(true))
                    .doOnComplete(() -> ZalveroApiManager.saveEtagForResponse(response));
        }
        return Completable.complete();
    }

    /**
     * Runs images, then user info, then the instance request in sequence; errors of the first two
     * stages are logged and replaced by completion so the instance request always runs. Because of
     * observeOn, apiMethod.get() is invoked on the main thread.
     */
    private Single<Response<DCInstance>> download(Supplier<Single<Response<DCInstance>>> apiMethod) {
        return ImageProcessor.download()
                .flatMapCompletable(this::onDownloadComplete)
                // Не падаем при ошибке загрузки картинок
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable);
                    return Completable.complete();
                })
                // Переходим к следующему шагу
                .toSingle(() -> {
                    return Unit.INSTANCE;
                })
                // Ожидание загрузки пользователя
                .flatMapCompletable(o -> {
                    // User info is refreshed only for a logged-in user; otherwise this stage
                    // completes at once.
                    if (DCUserManager.isLoggedIn()) {
                        return UpdateProcessorKt.getUserInfo(false);
                    } else {
                        return Completable.complete();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable);
                    return Completable.complete();
                })
                .toSingle(() -> Unit.INSTANCE)
                // Наконец получаем инстанс
                .flatMap(o -> apiMethod.get());
    }

    private void parseDataAndLaunchDefaultScreenActivity(LaunchScreenActivity activity,
                                                         Response<DCInstance> response) {

        // Every code below 400, including 304, takes this branch; higher codes are wrapped so
        // checkHasDataInDb finds the HttpException as the cause.
        if (response.code() < 400) {
            DCInstance dcInstance = response.body();

            // Retrofit leaves body null for non-2xx responses, so a 304 reaches this branch as
            // well as an empty 2xx body.
            if (dcInstance == null || dcInstance.getData() == null) {
                if (new ServerException(ErrorType.SERVER_ERROR, new HttpException(response))
                        .getExceptionType().equals(ErrorType.OFFLINE)) {
                    mMainHandler.post(() -> showErrorMessageWithReloadData(activity,
                            ErrorType.OFFLINE));
                } else {
                    // Play Services is checked and push registration started before deciding what
                    // to show.
                    if (checkPlayServices(activity)) {
                        Intent intent = new Intent(activity, RegistrationIntentService.class);
                        activity.startService(intent);
                    }

                    // Don't show server error if there is data in DB
                    if (DCContentManager.hasDataInDb()) {
                        // Existing database content is shown instead of an error.
                        showDefaultScreen(activity);
                    } else if (response.code() == 304) {
                        // A 304 with an empty database is wrapped so checkHasDataInDb sees HTTP
                        // 304 as the cause, clears ETags and refetches; example: a stored ETag
                        // after tables were cleared yields 304 with nothing to show.
                        checkHasDataInDb(activity, new RuntimeException(new HttpException(response)));
                    } else {
                        mMainHandler.post(() -> showErrorMessageWithReloadData(activity,
                                ErrorType.SERVER_ERROR));
                    }
                }
            } else {
                // Parsing starts on the computation scheduler; the push registration in subscribe
                // is not chained to onDone, which signals the end of the database save.
                Disposable contentLoadingSequence = Single.just(1)
                        .subscribeOn(Schedulers.computation())
                        .doOnSuccess(o -> initEverythingWithData(activity, response, () -> {
                            showDefaultScreen(activity);
                            // The ETag is saved only after parsing and saving succeed, so a failed
                            // save does not replace the stored ETag.
                            ZalveroApiManager.saveEtagForResponse(response);
                        }))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            if (checkPlayServices(activity)) {
                                Intent intent = new Intent(activity, RegistrationIntentService.class);
                                activity.startService(intent);
                            }
                        }, Timber::e);

                activity.getRxDelegate().track(contentLoadingSequence);
            }
        } else {
            checkHasDataInDb(activity, new RuntimeException(new HttpException(response)));
        }
    }

    /**
     * A null body does nothing and onDone never runs.
     */
    public void initEverythingWithData(LaunchScreenActivity activity, Response<DCInstance> response,
                                       Runnable onDone) {
        DCInstance dcInstance = response.body();
        if (dcInstance != null) {
            DCSettingsManager settingsManager = DCSettingsManager.getInstance();

            JsonObject data = dcInstance.getData();
            // Settings are initialised first so getDataUpdateType reads the new instance's value.
            settingsManager.initWithInstance(data);
            settingsManager.initTimeZone();

            updateProcessor.invalidate(data);

            // Clear all data from db on the "default" update type
            if (settingsManager.getDataUpdateType().equals("default")) {
                // With "default" the database is emptied first, so it holds only this response's
                // data; other update types write over existing rows.
                DCDatabaseManager.clearTables();
            }
            // A parse or save failure goes to checkHasDataInDb, which may still open the default
            // screen from remaining data.
            Disposable disposable = new ZalveroNgWrapper()
                    .parseAllAndSaveInDb(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> onDone.run(), throwable -> checkHasDataInDb(activity, throwable));
            activity.getRxDelegate().track(disposable);
        }
    }

    /**
     * Runs on the UI thread; the dialog is not cancelable, so the user must pick retry or cancel.
     */
    public void showErrorMessageWithReloadData(LaunchScreenActivity activity, ErrorType type) {
        activity.runOnUiThread(() -> {
            final AlertDialog.Builder builder = Dialogs.material(activity);
            builder.setTitle(activity.getString(R.string.error))
                    .setMessage(type.getNameId())
                    .setCancelable(false)
                    .setPositiveButton(R.string.retry, (dialog, which) -> {
                        dialog.dismiss();
                        activity.onRetry();
                        // Retry repeats the whole load, including image and user steps.
                        getInfo(activity);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                        // In SaaS mode cancel removes the current server (id 0 when none is set)
                        // and switches to the default instance; otherwise the activity finishes.
                        if (ZalveroApplicationModeManager.isSaas()) {
                            SaasServerInfoStorage.removeInstance(Optional
                                    .ofNullable(SaasServerInfoStorage.getCurrentServer())
                                    .map(ZalveroInstanceInfo::getId)
                                    .orElse(0));
                            selectDefaultZalveroInstance();
                        } else {
                            activity.finish();
                        }
                    });
            try {
                builder.create().show();
            } catch (WindowManager.BadTokenException e) {
                Timber.e(e);
            }
            activity.onError(type);
        });
    }

    /**
     * Null-tolerant so a missing getCause() result can be passed directly.
     */
    private boolean isNetworkError(Throwable throwable) {
        return throwable != null
                && (throwable instanceof UnknownHostException
                || throwable instanceof ZalveroApiManager.NoConnectionException);
    }

    private void checkHasDataInDb(LaunchScreenActivity activity, Throwable initialThrowable) {
        initialThrowable.printStackTrace();
        ErrorType errorType = ErrorType.SERVER_ERROR;
        Throwable cause = initialThrowable.getCause();
        // Only the throwable and its direct cause are checked; example: RuntimeException wrapping
        // UnknownHostException gives OFFLINE, RuntimeException wrapping HttpException 500 gives
        // SERVER_ERROR.
        if (isNetworkError(initialThrowable) || isNetworkError(cause)) {
            errorType = ErrorType.OFFLINE;
        }
        if (DCContentManager.hasDataInDb()) {
            showDefaultScreen(activity);
        } else {
            if (cause instanceof HttpException) {
                HttpException httpException = (HttpException) cause;
                // A 304 with an empty database means the cached ETag is stale: ETags are cleared
                // and the load is posted again with no error dialog.
                if (httpException.code() == 304) {
                    ZalveroApiManager.clearEtags();
                    activity.onRetry();
                    mMainHandler.post(() -> getInfo(activity));
                    return;
                }
            } else if (ZalveroApplicationModeManager.isSaas()) {
                selectDefaultZalveroInstance();
            }
            ErrorType finalError = errorType;
            mMainHandler.post(() -> showErrorMessageWithReloadData(activity, finalError));
        }
    }

    /**
     * No duplicate check; the same action queued twice runs twice.
     */
    public void addPendingAction(DCActionObject action) {
        mPendingActions.add(action);
    }

    public UpdateProcessor getUpdateProcessor() {
        return updateProcessor;
    }

    public void onStartLaunchScreenActivityWithoutDownloadData(LaunchScreenActivity activity) {
        loadInfoFromTemporaryStorage(activity);
    }

    private void loadInfoFromTemporaryStorage(LaunchScreenActivity activity) {
        // Reports progress 0.33 before parsing the temporary instance, which is wrapped as a
        // successful 200 response.
        EventBus.getDefault().post(new LaunchScreenActivity.ProgressEvent(0.33f));
        parseDataAndLaunchDefaultScreenActivity(activity, Response.success(Util.getTemporaryInstance()));
    }

    /**
     * Clears the schedule and all tables before switching, so no data from the previous server
     * remains.
     */
    public void selectNewZalveroInstance(ZalveroInstanceInfo newInstance) {
        EntitySchedulerInteractorImpl interactor = new EntitySchedulerInteractorImpl();
        interactor.clearSchedule();

        RealmUtil.handleTransactionWithRealm(realm -> {
            DCDatabaseManager.clearTables();
            return Unit.INSTANCE;
        });

        reloadWithNewPreferredServer(newInstance);
    }

    public void selectDefaultZalveroInstance() {
        RealmUtil.handleTransactionWithRealm(realm -> {
            DCDatabaseManager.clearTables();
            return Unit.INSTANCE;
        });

        // Keys are re-initialised after the tables are cleared; null selects the default server.
        DCKeyManager.init();

        reloadWithNewPreferredServer(null);
    }

    private void reloadWithNewPreferredServer(ZalveroInstanceInfo info) {
        // The new server is stored before the user, API clients, ETags, images and theme are reset
        // and the app restarts.
        SaasServerInfoStorage.setCurrentServer(info);

        DCUserManager.clearUserInfo();
        ProtobrainApiManager.clear();
        EventsInteractor.reinit();

        ZalveroApiManager.clearEtags();
        ZalveroApiManager.reInit();

        ImageProcessor.clearImages();
        ThemeManager.reInit();

        DCScreenManager.restartApplication();

        // Glide's disk cache must be cleared off the main thread, so it runs on the io scheduler;
        // failures are only logged.
        Single.just(Glide.get(ZalveroApplication.getInstance()))
                .subscribeOn(Schedulers.io())
                .subscribe(Glide::clearDiskCache, Timber::e);
    }

}
