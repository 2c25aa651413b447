/*
 * DCResponse carrying a threadId and its "items" as ChatMessages; these default to 0 and an empty
 * list.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

class GetMessageListResponse : DCResponse() {

    @SerializedName("threadId")
    var threadId: Int = 0
        private set

    @SerializedName("items")
    val messages: MutableList<ChatMessage> = ArrayList()
}
