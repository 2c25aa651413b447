/*
 * Refreshes project and user data from the server each time the app comes to the foreground, and
 * keeps the server's Android update descriptor in the default shared preferences. The constructor
 * registers with Foreground, whose callback leads to requestInfo, which chains an image download,
 * a project info fetch and a user info fetch. Each chain is held in a Disposable field, and a new
 * one starts only when the previous one is absent or disposed, so repeated foreground events do
 * not stack requests.
 */
package ru.zalvero.ng.engine.manager;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import kotlin.Unit;

import okhttp3.ResponseBody;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.ng.model.server.DCInstance;
import ru.zalvero.ng.model.server.dcinstance.Update;
import ru.zalvero.saas.ZalveroApplicationModeManager;
import ru.zalvero.saas.SaasServerInfoStorage;
import biz.i20.fire_android.base.util.Foreground;
import ru.zalvero.util.Util;

import timber.log.Timber;

public class UpdateProcessor implements Foreground.Listener {

    private static final String UPDATE_INFO = "UPDATE_INFO";

    private SharedPreferences prefs;

    /**
     * Set from outside through setIsCurrentInfoLoad; while true, requestInfo skips the image and
     * project info chain but still requests the user.
     */
    private boolean checkingCurrently = false;

    private Disposable userInfoSubscription = null, projectInfoSubscription = null;

    public UpdateProcessor() {
        Foreground.get().addListener(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(ZalveroApplication.getInstance());
    }

    @Override
    public void onBecameForeground() {
        final boolean localJsonInvolved = DCSettingsManager.getInstance().isLocalJson();
        final boolean noneOfScreensStartedWithTheirOwnUpdateMechanism = Stream.of(Arrays.asList("privateOffice", "auth", "MEETING_CREATE"))
                .noneMatch(DCScreenManager::stackContainsViewComponent);
        if (!localJsonInvolved && noneOfScreensStartedWithTheirOwnUpdateMechanism) {
            requestInfo();
        }
    }

    @Override
    public void onBecameBackground() {
        //do nothing
    }

    private void requestInfo() {
        // In SaaS mode an instance must already be selected; outside SaaS mode this gate always
        // passes.
        final boolean instanceSelectionGate = (ZalveroApplicationModeManager.isSaas() && SaasServerInfoStorage.isInstanceSelected())
                || !ZalveroApplicationModeManager.isSaas();

        if ((projectInfoSubscription == null || projectInfoSubscription.isDisposed()) && !checkingCurrently && instanceSelectionGate) {
            projectInfoSubscription = ImageProcessor.download()
                    .flatMapCompletable(response -> {
                        final ResponseBody body = response.body();
                        // Only a 200 response with a body is written to disk, and its ETag is
                        // saved only after the write completes; any other response completes
                        // without saving.
                        if (response.code() == 200 && body != null) {
                            return ImageProcessor.saveToDisk(body)
                                    .doOnComplete(() -> ZalveroApiManager.saveEtagForResponse(response));
                        }
                        return Completable.complete();
                    })
                    .onErrorResumeNext(e -> {
                        // Download and save errors are logged and swallowed, so the info request
                        // below still runs.
                        Timber.e(e);
                        return Completable.complete();
                    })
                    .toSingle(() -> Unit.INSTANCE)
                    .flatMap(unit -> ZalveroApiManager.getInstance().getInfo())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(instanceResponse -> {
                        final DCInstance dcInstance = instanceResponse.body();
                        if (dcInstance != null && dcInstance.getData() != null) {
                            // The instance is stored before the restart, the restart is skipped
                            // while local JSON is in use, and the ETag is saved last.
                            Util.storeTemporaryInstance(dcInstance);
                            if (!DCSettingsManager.getInstance().isLocalJson()) {
                                DCScreenManager.restartApplicationWithoutLoadData();
                            }
                            ZalveroApiManager.saveEtagForResponse(instanceResponse);
                        }
                    }, Timber::e);
        }

        // Runs even when the project info chain was not started.
        requestUser();
    }

    public void requestUser() {
        final boolean instanceSelectionGate = (ZalveroApplicationModeManager.isSaas() && SaasServerInfoStorage.isInstanceSelected())
                || !ZalveroApplicationModeManager.isSaas();

        if ((userInfoSubscription == null
                || userInfoSubscription.isDisposed()) && instanceSelectionGate) {
            if (DCUserManager.isLoggedIn()) {
                // Errors are logged and turned into completion, so the subscription ends and a
                // later call can start again. Nothing is requested while logged out.
                userInfoSubscription = UpdateProcessorKt.getUserInfo(true)
                        .onErrorResumeNext(e -> {
                            Timber.e(e);
                            return Completable.complete();
                        })
                        .subscribe();
            }
        }
    }

    public void invalidate(JsonObject object) {
        if (object != null) {

            // Each map step yields empty on a null value, so a missing settings, update or android
            // section gives null here.
            final Update.Android androidUpdate = Optional.ofNullable(Util.gson.fromJson(
                    object.get("settings"), DCInstance.ServerSettingsNG.class))
                    .map(DCInstance.ServerSettingsNG::getUpdate)
                    .map(Update::getAndroid)
                    .orElse(null);

            // A present descriptor replaces the stored JSON and an absent one removes the key; a
            // null object leaves the stored value as it is.
            if (androidUpdate != null) {
                saveUpdateInfo(androidUpdate);
            } else {
                clearUpdateInfo();
            }
        }
    }

    private void clearUpdateInfo() {
        prefs.edit().remove(UPDATE_INFO).apply();
    }

    public void saveUpdateInfo(Update.Android updateInfo) {
        prefs.edit().putString(UPDATE_INFO, Util.gson.toJson(updateInfo)).apply();
    }

    public Update.Android getUpdateInfo() {
        // A missing key passes null to Gson, which returns null rather than throwing.
        return Util.gson.fromJson(prefs.getString(UPDATE_INFO, null), Update.Android.class);
    }

    public void setIsCurrentInfoLoad(final boolean isLoading) {
        checkingCurrently = isLoading;
    }
}
