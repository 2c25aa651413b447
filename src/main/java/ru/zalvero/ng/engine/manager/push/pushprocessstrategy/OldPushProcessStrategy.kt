/*
 * Turns an old-format push payload into a single notification whose tap target depends on what the
 * payload names. process parses the JSON, then picks one of three sources of a PendingIntent: the
 * default start screen, a screen component id, or an entity loaded from the local cache or the
 * server. Each source is wrapped in a Single of a lambda, so the synchronous and asynchronous
 * paths end in the same subscriber, which builds the intent and hands it to the base class's
 * sendNotification. Failures along the way are only logged.
 */
package ru.zalvero.ng.engine.manager.push.pushprocessstrategy

import android.app.PendingIntent
import android.content.Context

import com.google.firebase.messaging.RemoteMessage

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.push.PushMessageOld
import ru.zalvero.ui.activity.StartTransparentActivity
import ru.zalvero.util.Util

class OldPushProcessStrategy : PushProcessStrategy<PushMessageOld>() {

    override fun parseGcm(messageString: String, json: String?): PushMessageOld? {
        // Any parse failure yields null, which process treats like a push with no component;
        // messageString is not used.
        return try { Util.gson.fromJson(json, PushMessageOld::class.java) } catch (e: Exception) { null }
    }

    override fun parseFcm(remoteMessage: RemoteMessage): PushMessageOld? {
        // Always null, so FCM messages are never parsed by this strategy.
        return null
    }

    /**
     * Always returns true, even when no notification is produced or the later fetch fails.
     */
    override fun process(ctx: Context, messageString: String, json: String?): Boolean {
        val push = parseGcm(messageString, json)

        // Holds a lambda with this class as receiver, so the intent is built only when the
        // subscriber calls it.
        val pendingIntentSingle: Single<(OldPushProcessStrategy.() -> PendingIntent)>?
        if (push?.component == null) {
            pendingIntentSingle = Single.just { createPendingIntentForDefaultComponent(ctx) }
        } else {
            val componentId = push.component?.entity
            // A missing id becomes 0, and 0 counts as no screen component.
            val newComponentId = push.component?.id?.toLong() ?: 0L

            // A non-zero screen id wins over the entity; a component with neither leaves the
            // Single null, so nothing is shown.
            if (newComponentId != 0L) {
                pendingIntentSingle = Single.just { createPendingIntentForNewScreenComponent(ctx, newComponentId) }
            } else if (componentId != null) {
                pendingIntentSingle = fetchEntity(componentId).map { entity -> { createPendingIntentForAction(ctx, entity) } }
            } else {
                pendingIntentSingle = null
            }
        }

        pendingIntentSingle?.subscribe({
            // Calling it() runs the chosen builder with this instance as receiver.
            this.sendNotification(ctx, it(), messageString)
        }, { Timber.e(it) })
        return true
    }

    private fun fetchEntity(pushComponentEntity: PushMessageOld.PushComponent.PushComponentEntity): Single<EntityObject> {
        val entityType = pushComponentEntity.type
        val entityId = pushComponentEntity.id

        val single: Single<EntityObject>
        // A null type also counts as local, because it equals neither excluded word.
        if (isLocalEntityPush(entityType)) {
            val entityObject = DCContentManager.get(entityType, entityId)
            single = if (entityObject == null) {
                // On a cache miss the server list is requested; an empty list makes filter produce
                // nothing, so toSingle fails and process only logs the error.
                ZalveroApiManager.getEntityFromServerListed(entityType, entityId.toLong()).observeOn(AndroidSchedulers.mainThread())
                        .filter { entities -> entities.isNotEmpty() }
                        .map { entities -> entities[0] }
                        .toSingle()
            } else {
                Single.just(entityObject)
            }
        } else {
            // Discussion and news pushes skip any lookup and get a bare object carrying only the
            // id and type, with a null type stored as "".
            single = Single.just(EntityObject().apply { id = entityId; type = entityType ?: "" })
        }
        return single
    }

    private fun createPendingIntentForNewScreenComponent(ctx: Context, componentId: Long): PendingIntent {
        // If the screen component is not known locally, the default start screen opens instead.
        val intent = if (DCContentManager.getScreenComponent(componentId) == null)
            StartTransparentActivity.with(ctx, null as String?)
        else
            StartTransparentActivity.with(ctx, componentId)
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent
        // rather than reusing it.
        return PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    private fun isLocalEntityPush(entityType: String?): Boolean {
        return "discussion" != entityType && "news" != entityType
    }

    private fun createPendingIntentForDefaultComponent(ctx: Context): PendingIntent {
        val intent = StartTransparentActivity.with(ctx, null as String?)
        return PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    internal fun createPendingIntentForAction(ctx: Context, entity: EntityObject): PendingIntent {
        val intent = StartTransparentActivity.with(ctx, entity)
        return PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }
}
