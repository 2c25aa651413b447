/*
 * Handles a tap on the fragment notification by turning the forwarded extras into a
 * create-synopsis action. The action is queued with DCLifecycleManager as pending, and then the
 * screen stack is reset to the default screen. The action is not run directly in this receiver.
 */
package ru.zalvero.ng.engine.component.createsynopsiscomponent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm.EXTRA_START_TIME
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm.EXTRA_STREAM_ID
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm.EXTRA_STREAM_MESSAGE
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreatedReceiver.Companion.ACTION_FRAGMENT_CREATED_NOTIFICATION_CLICKED
import ru.zalvero.ng.engine.manager.DCLifecycleManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.factory.DCActionFactory

class FragmentCreatedNotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action, or with no extras, are ignored.
        if (intent.action == ACTION_FRAGMENT_CREATED_NOTIFICATION_CLICKED) {
            val extras = intent.extras
            if (extras != null) {
                // Missing keys fall back to Bundle defaults: 0 for the id and start time, and null
                // for the message.
                val streamId = extras.getInt(EXTRA_STREAM_ID)
                val startTime = extras.getLong(EXTRA_START_TIME)
                val streamMessage = extras.getString(EXTRA_STREAM_MESSAGE)
                val createSynopsisAction = DCActionFactory.makeCreateSynopsisAction(streamId, startTime, CreateSynopsisComponent.MAX_SYNOPSIS_LENGTH, streamMessage)
                DCLifecycleManager.getInstance().addPendingAction(createSynopsisAction)
                DCScreenManager.replaceAllWithDefaultScreen()
            }
        }
    }
}
