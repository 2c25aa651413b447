package ru.zalvero.ng.cloudmessaging.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.ExecutionException;

import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.saas.ZalveroServerInfoStorage;

import timber.log.Timber;

/**
 * Obtains this device's push token from Firebase and sends it to the server when the server does
 * not have it yet. Started by DCLifecycleManager once the instance data is loaded.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegistrationIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String token;
        try {
            // Blocks this service's worker thread until Firebase answers.
            token = Tasks.await(FirebaseInstanceId.getInstance().getInstanceId()).getToken();
        } catch (IllegalStateException e) {
            // No Firebase app is set up in this process, so there is no push token to send.
            Timber.w(e, "No push token: Firebase is not initialized");
            return;
        } catch (ExecutionException | InterruptedException e) {
            Timber.e(e);
            return;
        }
        // A token the server already has is not sent again; a new one is.
        if (!TextUtils.isEmpty(token)
                && (!ZalveroServerInfoStorage.isPushTokenSent() || !token.equals(ZalveroApiManager.getPushToken()))) {
            ZalveroApiManager.getInstance().sendPushToken(token);
        }
    }
}
