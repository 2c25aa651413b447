/*
 * Request body that wraps one comment under a comment key; the public constructor fills author,
 * message and creation time and leaves the private flag false.
 */
package ru.zalvero.model.server.instance.comment

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmOverloads

class CommentAdd(@SerializedName("comment")
                 var comment: Comment) {

    constructor(authorName: String, message: String, created: Long) : this(Comment(authorName, message, created)) {}

    /**
     * JvmOverloads adds a constructor without the flag, but the constructor is internal, so
     * outside code builds comments only through the outer class.
     */
    class Comment @JvmOverloads internal constructor(
            @SerializedName("authorName")
            var authorName: String,
            @SerializedName("message")
            var message: String,
            @SerializedName("created")
            var created: Long,
            @SerializedName("private")
            internal var isPrivate: Boolean = false
    )
}
