/*
 * Turns the alarm broadcast from FragmentCreateAlarm into a user notification. onReceive copies
 * the alarm's extras into an intent aimed at FragmentCreatedNotificationClickReceiver and wraps it
 * in a PendingIntent. It then decodes the launcher icon off the main thread and calls
 * showNotification, whose tap sends that PendingIntent. If decoding fails, including a null
 * bitmap, which RxJava rejects inside map, the error is only logged and no notification appears.
 */
package ru.zalvero.ng.engine.component.createsynopsiscomponent

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.app.NotificationCompat

import com.ixretec.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm.ACTION_FRAGMENT_CREATED

import timber.log.Timber

class FragmentCreatedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_FRAGMENT_CREATED) {
            // The click intent carries the same stream id, start time and message, so the click
            // receiver reads them under the same keys.
            val clickIntent = Intent(context, FragmentCreatedNotificationClickReceiver::class.java)
            clickIntent.action = ACTION_FRAGMENT_CREATED_NOTIFICATION_CLICKED
            val extras = intent.extras
            // Without extras the click intent is still sent, and the click receiver then does
            // nothing.
            if (extras != null) {
                clickIntent.putExtras(extras)
            }
            // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
            // returned with its extras replaced by the new ones.
            val operation = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            // Decode the launcher icon on a background thread, then show the notification on the main thread
            Single.just(R.mipmap.ic_launcher)
                    .subscribeOn(Schedulers.newThread())
                    .map { iconId -> BitmapFactory.decodeResource(context.resources, iconId) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { largeIcon -> showNotification(context, operation, largeIcon) }
                    ) { Timber.e(it) }
        }
    }

    private fun showNotification(ctx: Context, operation: PendingIntent, largeIcon: Bitmap) {
        // Auto-cancel removes the notification when it is tapped, after its content intent fires.
        val notificationBuilder = NotificationCompat.Builder(ctx)
                .setLargeIcon(largeIcon)
                .setSmallIcon(R.drawable.small_bm_notification_icon)
                .setContentTitle(ctx.getString(R.string.your_fragment_created))
                .setContentText(ctx.getString(R.string.click_to_save_fragment))
                .setContentIntent(operation)
                .setAutoCancel(true)
        val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 1 means a newer notification replaces one still showing rather than adding
        // a second.
        notificationManager.notify(1, notificationBuilder.build())
    }

    companion object {
        /**
         * Also matched by FragmentCreatedNotificationClickReceiver, which ignores any broadcast
         * with a different action.
         */
        const val ACTION_FRAGMENT_CREATED_NOTIFICATION_CLICKED = "ACTION_FRAGMENT_CREATED_NOTIFICATION_CLICKED"
    }
}
