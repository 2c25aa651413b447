/*
 * Turns push data into notifications and into actions that open content when a push is clicked.
 * Raw payloads from onPushJson go to the new strategy first and to the old one only if the new one
 * declines, on a computation thread. Clicked pushes go through onPushInfoReceived, which pulls an
 * entity id and type from either the old fields or the action JSON and resolves them to a
 * DCActionObject, falling back to a nothing result on any error. pushEntitySchedule builds a local
 * notification; builder and channel must share the "main" channel id.
 */
package ru.zalvero.ng.engine.manager.push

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

import com.google.gson.JsonObject
import com.ixretec.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.schedule.ScheduledEntityInfo
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.channel.ChannelSource
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.push.PushInfo.OldPushInfo.OldPushType.COMPONENT
import ru.zalvero.ng.engine.manager.push.PushInfo.PushVersion.OLD
import ru.zalvero.ng.engine.manager.push.pushclickresult.PushClickActionResult
import ru.zalvero.ng.engine.manager.push.pushclickresult.PushClickNothingResult
import ru.zalvero.ng.engine.manager.push.pushclickresult.PushClickResult
import ru.zalvero.ng.engine.manager.push.pushprocessstrategy.NewPushProcessStrategy
import ru.zalvero.ng.engine.manager.push.pushprocessstrategy.OldPushProcessStrategy
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ui.activity.StartTransparentActivity
import ru.zalvero.util.Util

import timber.log.Timber

class PushProcessor {
    /**
     * Created on first access and reused for the life of this processor.
     */
    val pushStorage: PushStorage by lazy { PushStorage() }

    fun onPushInfoReceived(info: PushInfo): Single<PushClickResult> {
        // The version flag picks the source: OLD reads the structured old fields, and any other
        // version parses actionJson.
        val single: Single<PushClickResult> = if (info.pushVersion == OLD) {
            onPushClicked(info.oldPushInfo)
        } else {
            onPushClickedNg(info.actionJson)
        }

        // Any error upstream ends as PushClickNothingResult, so callers always get a success.
        // Causes include bad JSON, no matching channel or discussion, or a network failure.
        return single.onErrorReturn { PushClickNothingResult() }
    }

    private fun onPushClicked(info: PushInfo.OldPushInfo?): Single<PushClickResult> {
        // The safe call makes a null info compare false, so it falls through to extraction, which
        // returns null for it.
        if (info?.pushType == COMPONENT) {
            val action = DCActionFactory.createActionNext(DCContentManager.getScreenComponent(info.componentId))
            return Single.just(PushClickActionResult(action))
        }

        // Null when the id is missing or not positive, or the name is blank, so the click does
        // nothing.
        val pair = extractIdAndType(info) ?: return Single.just(PushClickNothingResult())

        return getActionObjectForEntity(pair.first, pair.second)
                .map { PushClickActionResult(it) }
    }

    fun onPushJson(context: Context,
                   messageString: String,
                   json: String?) {

        // Single.just(1) only serves as a trigger so processPushInternal runs on the computation
        // scheduler. This method returns at once.
        Single.just(1)
                .doOnSuccess { processPushInternal(context, messageString, json) }
                .subscribeOn(Schedulers.computation())
                .subscribe()
    }

    private fun processPushInternal(context: Context, messageString: String, json: String?) {
        Timber.d("Message from push: %s", messageString)
        Timber.d("Json from push: %s", json)

        when {
            // process returns true when the new strategy handled the payload; the old strategy
            // runs only when it returns false.
            NewPushProcessStrategy().process(context, messageString, json) -> return
            else -> OldPushProcessStrategy().process(context, messageString, json)

        }
    }

    private fun sendNotification(context: Context, notification: Notification) {
        // Posted to the main looper, so callers on background threads can use it; posting delays
        // the work until the main thread runs it.
        Handler(Looper.getMainLooper()).post {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26, and the notification is built for channel "main",
            // so it is created here first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                        NotificationChannel(
                                "main",
                                context.getString(R.string.application_name),
                                NotificationManager.IMPORTANCE_HIGH
                        )
                )
            }
            // Clearing everything and reusing id 0 leaves at most one notification from this
            // method on screen; each new one replaces the last.
            notificationManager.cancelAll()
            notificationManager.notify(0, notification)
        }
    }

    fun pushEntitySchedule(context: Context, scheduledEntityInfo: ScheduledEntityInfo) {
        // With event notifications off, nothing is looked up or shown.
        if (ZalveroApplication.getSettingsManager().eventNotificationsEnabled) {
            val entityObject = DCContentManager.get(scheduledEntityInfo.type, scheduledEntityInfo.id)
            val title = context.getString(R.string.event_is_about_to_start, scheduledEntityInfo.name)

            // Only entities found in the local store get a notification; unknown ones are skipped
            // silently.
            if (entityObject != null) {
                val notification = getBaseNotification(context, title, createPendingIntentForAction(context, entityObject))
                        .build()
                sendNotification(context, notification)
            }
        }
    }

    private fun getBaseNotification(context: Context,
                                    message: String,
                                    intent: PendingIntent): NotificationCompat.Builder {

        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val appName = context.getString(R.string.application_name)

        // The "main" id must match the channel created in sendNotification, or newer Android
        // versions will not show it.
        return NotificationCompat.Builder(context, "main")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                        R.mipmap.ic_launcher))
                .setContentTitle(appName)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .apply {
                    setContentIntent(intent)
                    // A blank message leaves only the app name as title; otherwise the text
                    // appears in both collapsed and expanded form.
                    if (message.isNotBlank()) {
                        setContentText(message)
                        setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    }
                }
    }

    private fun createPendingIntentForAction(ctx: Context, entity: EntityObject): PendingIntent {
        // Request code 0 with FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent and
        // makes a new one, so the latest entity's extras are used.
        return PendingIntent.getActivity(
                ctx,
                0,
                StartTransparentActivity.with(ctx, entity),
                PendingIntent.FLAG_CANCEL_CURRENT)
    }

    private fun onPushClickedNg(actionJson: String?): Single<PushClickResult> =
            if (actionJson == null) Single.just(PushClickNothingResult())
            else tryToCreateGoToEntityComponent(actionJson)
                    .map { actionObject -> PushClickActionResult(actionObject) }

    /**
     * Wrapped in defer so JSON parsing runs at subscription and a Gson parse failure becomes an
     * error of this Single rather than a throw to the caller.
     */
    private fun tryToCreateGoToEntityComponent(actionJsonStr: String): Single<DCActionObject> = Single.defer<DCActionObject> {
        val pair = extractIdAndType(actionJsonStr)
                ?: return@defer Single.error<DCActionObject>(RuntimeException("Can't extract entity from $actionJsonStr"))

        getActionObjectForEntity(pair.first, pair.second)
    }

    private fun extractIdAndType(actionJsonStr: String): Pair<Int, String>? {
        val json = Util.gson.fromJson<JsonObject>(actionJsonStr, JsonObject::class.java)

        // Expects component.entity.id and component.entity.type. A missing level gives null
        // through the safe calls.
        return json.getAsJsonObject("component")?.getAsJsonObject("entity")?.let { entityJson ->
            val id = entityJson.getAsJsonPrimitive("id")?.asInt
            val type = entityJson.getAsJsonPrimitive("type")?.asString

            // For example, id 5 and type "news" give Pair(5, "news"). An id of 0, or a blank type,
            // gives null.
            if (id != null && id > 0 && type != null && type.isNotBlank()) {
                Pair(id, type)
            } else {
                null
            }
        }
    }

    private fun extractIdAndType(info: PushInfo.OldPushInfo?): Pair<Int, String>? {
        val entityName = info?.entityName
        val entityId = info?.entityId

        // Same checks as the JSON variant, applied to the old push fields; a null info gives null
        // ids and therefore null.
        return if (entityId != null && entityId > 0 && entityName != null && entityName.isNotBlank()) {
            Pair(entityId, entityName)
        } else {
            null
        }
    }

    private fun getActionObjectForEntity(id: Int, type: String): Single<DCActionObject> {
        // Channels and discussions are searched in freshly requested lists; first() fails the
        // Single if no item has the id. Other types are treated as entity type names.
        return when (type) {
            "channel" -> ChannelSource.requestChannels()
                    .map { it.first { channel -> channel.id == id } }
                    .map { it.entity }
                    .map(DCActionFactory::createNextToChannelScreen)

            "discussion" -> ZalveroApiManager.getDiscussionsCollection()
                    .observeOn(AndroidSchedulers.mainThread())
                    .mapErrorsToNetworkException()
                    .map { it.items.first { discussion -> discussion.id == id } }
                    .map {
                        // Discussion participants are parsed as USER entities, and the action
                        // opens the channel screen for that user.
                        ZalveroNgWrapper()
                                .parseEntitiesOutside(it.participants, EntityObject.USER)
                                .map { EntityObject(it) }
                    }
                    .map { it[0] } // first participant
                    .map(DCActionFactory::createNextToChannelScreen)

            else -> {
                // The locally stored entity is preferred; only a miss triggers a server request by
                // type and id.
                val storedEntity = DCContentManager.get(type, id)
                (storedEntity?.let { Single.just(it) } ?: ZalveroApiManager.getEntityFromServer(type, id.toLong()))
                        .map { entityObject ->
                            if (entityObject.type == "news") {
                                // News opens in the "content" component titled with the news
                                // string; every other type uses "content_fullscreen" with an empty
                                // title.
                                DCActionFactory.goToEntityComponent(entityObject, ZalveroApplication.getInstance().getString(R.string.news_title), "content")
                            } else {
                                DCActionFactory.goToEntityComponent(entityObject, "", "content_fullscreen")
                            }
                        }
            }
        }
    }


    companion object {
        const val ENTITY_NAME = "entity_name"
        const val COMPONENT_ID_EXTRA = "component_id_extra"
    }
}
