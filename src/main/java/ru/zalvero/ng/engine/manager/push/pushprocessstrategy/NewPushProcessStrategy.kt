/*
 * Turns a push payload string into a PushMessageNg and then shows a notification or acts on it
 * silently. process parses the JSON through parseGcm and parseNewPush, which picks a parser from
 * PUSH_PARSERS by the "type" field. processNewPushJson then branches on the message. Action pushes
 * get one tap intent, and actions pushes get a tap intent plus buttons. None pushes open the
 * default intent, and silent user-info updates refresh the user only in the foreground. parseFcm
 * returns null, so only the string path yields messages.
 */
package ru.zalvero.ng.engine.manager.push.pushprocessstrategy

import android.app.Application
import android.app.Notification
import android.content.Context
import android.support.v4.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject

import kotlin.jvm.functions.Function1
import kotlin.reflect.KFunction

import ru.zalvero.ZalveroApplication
import ru.zalvero.ng.engine.manager.DCLifecycleManager
import ru.zalvero.ng.engine.manager.push.ActionButton
import ru.zalvero.ng.engine.manager.push.ActionPushMessage
import ru.zalvero.ng.engine.manager.push.ActionsPushMessage
import ru.zalvero.ng.engine.manager.push.PushMessageNg
import ru.zalvero.ng.engine.manager.push.SilentPushMessage
import ru.zalvero.ng.engine.manager.push.SilentPushMessageType
import biz.i20.fire_android.base.util.Foreground
import ru.zalvero.util.Util

import timber.log.Timber

class NewPushProcessStrategy : PushProcessStrategy<PushMessageNg>() {

    override fun parseFcm(remoteMessage: RemoteMessage): PushMessageNg? {
        return null
    }

    override fun parseGcm(messageString: String, json: String?): PushMessageNg? {
        // Malformed JSON is logged and turned into null. parseNewPush then returns null, and
        // process reports false instead of throwing.
        val parsedJson: JsonObject? = try {
            Util.gson.fromJson(json, JsonObject::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        return parseNewPush(parsedJson)
    }

    /**
     * Returns true only when the payload parsed into a message. messageString is the text shown
     * when the message has no usable text of its own.
     */
    override fun process(ctx: Context, messageString: String, json: String?): Boolean {
        val pushMessage = parseGcm(messageString, json)
        var result = false
        if (pushMessage != null) {
            val messageText: String? = pushMessage.message
            var defaultText: String? = null
            //blank message forces to default text
            if (!messageText.isNullOrBlank()) {
                defaultText = messageText
            }
            processNewPushJson(ctx, defaultText ?: messageString, pushMessage)
            result = true
        }
        return result
    }

    /**
     * Each parser receives the whole payload object. The values are KFunction references, so
     * parseNewPush casts them to Function1 before invoking them.
     */
    companion object {

        // Parsers keyed by the push "type" field
        private val PUSH_PARSERS: Map<String, KFunction<PushMessageNg>>
        = mapOf(
                "silent" to ::parseSilentPushMessage,
                "action" to ::parseActionPush,
                "actions" to ::parseActionsPush,
                "none" to ::parseNonePush
        )

        private fun parseNonePush(jsonObject: JsonObject): PushMessageNg {
            return Util.gson.fromJson(jsonObject, PushMessageNg::class.java)
        }

        private fun parseActionsPush(jsonObject: JsonObject): ActionsPushMessage {
            return Util.gson.fromJson(jsonObject, ActionsPushMessage::class.java)
        }

        private fun parseActionPush(jsonObject: JsonObject): ActionPushMessage {
            // Payloads with a "component" field go through the ActionPushMessage constructor. All
            // others are deserialized by Gson.
            return if (jsonObject.has("component"))
                ActionPushMessage(jsonObject)
            else
                Util.gson.fromJson(jsonObject, ActionPushMessage::class.java)
        }

        private fun parseSilentPushMessage(jsonObject: JsonObject): SilentPushMessage {
            return Util.gson.fromJson(jsonObject, SilentPushMessage::class.java)
        }
    }

    private fun processNewPushJson(context: Context, messageString: String, pushMessage: PushMessageNg) {
        // Class checks run before the type-tag checks, so ActionPushMessage and ActionsPushMessage
        // are routed by their class alone.
        if (pushMessage is ActionPushMessage) {
            val pendingIntent = createPendingIntent(context, pushMessage.actionObject)
            sendNotification(context, pendingIntent, messageString)
        } else if (pushMessage is ActionsPushMessage) {
            sendNotificationWithActions(context, messageString, pushMessage)
        } else if (pushMessage.typeIs(PushMessageNg.PushType.NONE)) {
            val pendingIntent = createPendingIntent(context, null)
            sendNotification(context, pendingIntent, messageString)
        } else if (pushMessage.typeIs(PushMessageNg.PushType.SILENT)) {
            val silentPush = pushMessage as SilentPushMessage
            // Only USER_INFO_UPDATE silent pushes do anything, and only while the app is in the
            // foreground. Silent pushes never show a notification.
            if (silentPush.data?.type == SilentPushMessageType.USER_INFO_UPDATE) {
                val foreground = Foreground.init(ZalveroApplication.getInstance() as Application)
                if (foreground.isForeground) {
                    DCLifecycleManager.getInstance().updateProcessor.requestUser()
                }
            }
        }
    }

    private fun sendNotificationWithActions(context: Context, notificationMessage: String, actionsPushMessage: ActionsPushMessage) {
        // The base notification starts with no intent. The main action, when present, sets what
        // tapping the notification does.
        val builder: NotificationCompat.Builder = getBaseNotification(context, notificationMessage, null)
        val data = actionsPushMessage.data
        if (data?.mainAction != null) {
            builder.setContentIntent(getPendingAction(context, data.mainAction!!.actionObject))
        }
        if (data?.actions != null) {
            for (action in data.actions!!) {
                val actionMessage = action.message
                // Buttons whose message is null are skipped. Every button is added with icon 0.
                if (actionMessage != null) {
                    val text = action.text
                    // NONE-typed buttons open the default intent through
                    // createPendingIntent(null). All other buttons use getPendingAction with their
                    // own action object.
                    if (actionMessage.typeIs(PushMessageNg.PushType.NONE)) {
                        builder.addAction(0, text,
                                createPendingIntent(context, null))
                    } else {
                        builder.addAction(0, text,
                                getPendingAction(context, actionMessage.actionObject))
                    }
                }
            }
        }
        val notification:Notification = builder.build()
        sendNotification(context, notification)
    }


    private fun parseNewPush(parsed: JsonObject?): PushMessageNg? {
        if (parsed != null && parsed.has("type")) {
            // A type value missing from PUSH_PARSERS does not fail. It falls back to plain
            // PushMessageNg deserialization in the else branch.
            val parser = PUSH_PARSERS[parsed.get("type").asString]
            if (parser != null) {
                @Suppress("UNCHECKED_CAST")
                return (parser as Function1<JsonObject, PushMessageNg>).invoke(parsed)
            } else {
                return Util.gson.fromJson(parsed, PushMessageNg::class.java)
            }
        } else if (parsed != null && parsed.has("component"))
            return parseActionPush(parsed)
        else
            return null
    }
}
