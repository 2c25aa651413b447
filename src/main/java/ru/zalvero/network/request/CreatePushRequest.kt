/*
 * Gson-serialized body for scheduling a push message. It targets either all recipients or lists of
 * emails, uids and rids, while providers, languages and certificate fall back to fixed defaults
 * unless set.
 */
package ru.zalvero.network.request

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.engine.component.pushmanager.model.Push

data class CreatePushRequest(

    @SerializedName("message")
    var message: String,

    @SerializedName("time")
    var time: Long,

    @SerializedName("all")
    var all: Boolean,

    @SerializedName("emails")
    var emails: String? = null,

    @SerializedName("uids")
    var uids: List<Int>? = null,

    @SerializedName("rids")
    var rids: List<Int>? = null,

    @SerializedName("providers")
    var providers: List<String> = listOf("apns", "gcm"),

    @SerializedName("languages")
    var languages: List<String> = listOf("en", "ru"),

    @SerializedName("certificate")
    var certificate: String = "prod"

) {

    /**
     * Converts a Push: each empty target list becomes null instead of an empty value, and emails
     * are joined into one string, e.g. [a, b] gives "a, b"; time is whatever
     * computeDelayedTimeFromNowInSeconds returns.
     */
    constructor(push: Push) : this(
        message = push.message,
        time = push.computeDelayedTimeFromNowInSeconds(),
        all = push.all,
        emails = push.emails.takeIf { it.isNotEmpty() }?.joinToString(", "),
        uids = push.uids.takeIf { it.isNotEmpty() },
        rids = push.rids.takeIf { it.isNotEmpty() }
    )

}
