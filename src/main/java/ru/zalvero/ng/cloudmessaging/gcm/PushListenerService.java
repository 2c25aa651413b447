package ru.zalvero.ng.cloudmessaging.gcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import ru.zalvero.ng.engine.manager.DCLifecycleManager;

/**
 * Receives this device's pushes and hands each to DCLifecycleManager.onPush: the text of its
 * "message" data ("" when it has none) and its "json" data, which the push strategies parse.
 */
public class PushListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String message = data.get("message");
        DCLifecycleManager.getInstance().onPush(this, message == null ? "" : message, data.get("json"));
    }
}
