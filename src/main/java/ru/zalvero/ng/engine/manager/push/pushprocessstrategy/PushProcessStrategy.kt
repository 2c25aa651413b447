/*
 * Shared notification plumbing for push strategies, each of which parses a payload and decides
 * what tapping it opens. Subclasses build a PendingIntent, either directly or through
 * createPendingIntent with a JSON action, then call sendNotification. The builder and the Android
 * O channel both use the id "main", so the two must stay in step. Showing a notification clears
 * all the app's current ones first and reuses id 0, so only the latest push stays visible.
 */
package ru.zalvero.ng.engine.manager.push.pushprocessstrategy

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.ixretec.R

import ru.zalvero.ui.activity.StartTransparentActivity
import ru.zalvero.util.Util

abstract class PushProcessStrategy<Push> {

    /**
     * Returns whether the message was handled by this strategy.
     */
    abstract fun process(ctx: Context, messageString: String, json: String?): Boolean

    abstract fun parseGcm(messageString: String, json: String?): Push?

    abstract fun parseFcm(remoteMessage: RemoteMessage): Push?

    protected fun getBaseNotification(context: Context, message: String, intent: PendingIntent?): NotificationCompat.Builder {
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelId = "main"
        val name = context.getString(R.string.application_name)
        val mBuilder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                        R.mipmap.ic_launcher))
                .setContentTitle(name)
                .setAutoCancel(true).setSound(sound)
                .setContentIntent(intent)
        // Body text and the expanded big-text style are set only for a non-empty message;
        // otherwise only the app-name title shows.
        if (!Util.isEmpty(message)) {
            mBuilder.setContentText(message).setStyle(NotificationCompat.BigTextStyle()
                    .bigText(message))
        }
        return mBuilder
    }

    protected fun createPendingIntent(context: Context, jsonObject: JsonObject?): PendingIntent {
        // A random code in 0..99999 keeps pending intents from different pushes from usually
        // cancelling one another, unlike a fixed code.
        val requestID = (Math.random() * 100000).toInt()
        var jsonString: String? = null
        jsonObject?.let {
            // A null action object leaves jsonString null, which opens the start screen with no
            // payload.
            jsonString = Util.gson.toJson(it)
        }

        val intent = StartTransparentActivity.with(context, jsonString)
        return PendingIntent.getActivity(context, requestID, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    protected fun getPendingAction(context: Context, action: JsonObject?): PendingIntent {
        return createPendingIntent(context, action)
    }

    protected fun sendNotification(context: Context, intent: PendingIntent, message: String) {
        val notification = getBaseNotification(context, message, intent).build()
        sendNotification(context, notification)
    }

    protected fun sendNotification(context: Context, notification: Notification) {
        val handler = Handler(Looper.getMainLooper())
        // Posted to the main looper, so callers on any thread, such as an Rx callback, can call
        // this.
        handler.post {
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O; creating the same id again is allowed, so this
            // runs on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "main"
                val name = context.getString(R.string.application_name)
                val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
                mNotificationManager.createNotificationChannel(channel)
            }
            // Clearing first and always posting with id 0 means each push replaces the previous
            // notification.
            mNotificationManager.cancelAll()
            mNotificationManager.notify(0, notification)
        }
    }
}
