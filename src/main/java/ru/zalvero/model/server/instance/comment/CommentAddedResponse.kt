/*
 * Gson model of the reply to adding a comment, exposing the new comment's numeric id inside a
 * comment object.
 */
package ru.zalvero.model.server.instance.comment

import com.google.gson.annotations.SerializedName
import ru.zalvero.ng.model.server.DCResponse

class CommentAddedResponse : DCResponse() {

    @SerializedName("comment")
    var comment: CommentResponseId = CommentResponseId()

    inner class CommentResponseId {
        @SerializedName("id")
        var id: Int = 0
    }

}
