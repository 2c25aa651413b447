/*
 * Handles the reminder broadcast: it checks the server's MySchedule to see whether the entity is
 * still scheduled and, if it is, asks the push processor to show a notification. The check runs
 * asynchronously, and a failed request counts as the entity existing, so the reminder still shows.
 */
package ru.zalvero.feature.schedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.reactivex.Single

import ru.zalvero.data.myschedule.MyScheduleAssembler
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCLifecycleManager

import timber.log.Timber

class EventScheduleBroadcastReceiver : BroadcastReceiver() {

    // Read on first use: Robolectric, the host here, creates manifest receivers before
    // Application.onCreate, when the lifecycle manager can't be made yet.
    private val lifeCycleManager: DCLifecycleManager by lazy { DCLifecycleManager.getInstance() }

    override fun onReceive(ctx: Context, intent: Intent) {
        val entityId = intent.getIntExtra("EXTRA_ENTITY_ID", 0)
        val entityType = intent.getStringExtra("EXTRA_ENTITY_TYPE")

        // Intents without a positive id are ignored; 0 is the value read when the extra is
        // missing.
        if (entityId <= 0) return

        eventExists(entityId, entityType)
            .onErrorReturn { e ->
                Timber.e(e, "Some error, return true")
                true
            }
            .subscribe({
                if (it) showNotification(ctx, intent, entityId, entityType)
            }, {
                Timber.e(it)
            })
    }

    private fun showNotification(ctx: Context, intent: Intent, entityId: Int, entityType: String) {
        val entityName = getEventName(intent)
        lifeCycleManager.pushProcessor.pushEntitySchedule(ctx, ScheduledEntityInfo(entityId, entityType, entityName))
    }

    private fun eventExists(entityId: Int, entityType: String): Single<Boolean> {
        // An entity counts only if both its id and its type match.
        return MyScheduleAssembler.getMyScheduleFromServer()
            .map { entities -> entities.any { it.id == entityId && it.typeIs(entityType) } }
            .doOnSuccess { Timber.d("Event exists = $it") }
    }

    private fun getEventName(intent: Intent): String {
        val entityId = intent.getIntExtra("EXTRA_ENTITY_ID", 0)
        val entityType = intent.getStringExtra("EXTRA_ENTITY_TYPE")
        // The name comes from the intent extra, else from the locally stored entity's name, else
        // an empty string.
        return intent.getStringExtra("EXTRA_ENTITY_NAME") ?: DCContentManager.get(entityType, entityId)?.getString("name") ?: ""
    }
}
