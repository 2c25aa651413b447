/*
 * Schedules a one-shot alarm that broadcasts a stream's id, start time and message to
 * FragmentCreatedReceiver, and can cancel it again. The PendingIntent handed to AlarmManager is
 * kept in operation, and cancelReminder needs that stored value to withdraw the alarm.
 */
package ru.zalvero.ng.engine.component.createsynopsiscomponent

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import ru.zalvero.ZalveroApplication

object FragmentCreateAlarm {
    /**
     * Evaluated once, when the object is first accessed, so the application instance must already
     * exist by then.
     */
    val ctx: Context = ZalveroApplication.getInstance()
    val alarmManager: AlarmManager = ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    const val ACTION_FRAGMENT_CREATED = "ACTION_FRAGMENT_CREATED"
    const val EXTRA_STREAM_ID = "EXTRA_STREAM_ID"
    const val EXTRA_START_TIME = "EXTRA_START_TIME"
    const val EXTRA_STREAM_MESSAGE = "EXTRA_STREAM_MESSAGE"
    var operation: PendingIntent? = null

    @JvmStatic
    fun remindAboutFragment(streamId: Int, startTime: Long, streamMessage: String) {
        val intent = Intent(ctx, FragmentCreatedReceiver::class.java)
        intent.action = ACTION_FRAGMENT_CREATED
        intent.putExtra(EXTRA_STREAM_ID, streamId)
        intent.putExtra(EXTRA_START_TIME, startTime)
        intent.putExtra(EXTRA_STREAM_MESSAGE, streamMessage)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a repeat call
        // refreshes the extras and replaces the earlier alarm instead of adding a second one.
        operation = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // MAX_SYNOPSIS_LENGTH counts seconds here: a value of 30 would put the alarm 30,000 ms
        // ahead of now.
        val alarmTimeMillis = System.currentTimeMillis() + CreateSynopsisComponent.MAX_SYNOPSIS_LENGTH * 1000
        // RTC does not wake a sleeping device; the broadcast waits until the device wakes.
        alarmManager.set(AlarmManager.RTC, alarmTimeMillis, operation)
    }

    @JvmStatic
    fun cancelReminder() {
        operation?.let { alarmManager.cancel(it) }
        operation = null
    }

}
