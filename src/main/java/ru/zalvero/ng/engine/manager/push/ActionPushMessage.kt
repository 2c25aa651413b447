/*
 * Gson model of a push whose "data" object is kept as a raw JsonObject.
 */
package ru.zalvero.ng.engine.manager.push

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ActionPushMessage(

    @SerializedName("data")
    var actionObject: JsonObject? = null

) : PushMessageNg()
