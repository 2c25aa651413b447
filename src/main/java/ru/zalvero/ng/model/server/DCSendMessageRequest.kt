/*
 * Gson request body that wraps the given text in a ChatMessage under "message".
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

class DCSendMessageRequest(text: String) {

    @SerializedName("message")
    var message = ChatMessage(text = text)

}
