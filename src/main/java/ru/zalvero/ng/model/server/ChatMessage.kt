/*
 * Chat message whose identity rests only on id. equals, hashCode and compareTo all use id, so two
 * messages with id 5 but different text are equal and sort together. isMine compares userId with
 * the current user id each time it is read.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.engine.manager.DCUserManager

class ChatMessage @JvmOverloads constructor(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("created") val created: Long = 0,
    @SerializedName("uid") var userId: Int = 0,
    @SerializedName("text") var text: String
) : Comparable<ChatMessage> {

    val isMine: Boolean
        get() = userId == DCUserManager.getUserId()


    override fun equals(other: Any?): Boolean {
        // super.equals is reference identity, so this check only short-circuits for the same
        // instance.
        return if (super.equals(other)) {
            true
        } else if (other is ChatMessage) {
            id == other.id
        } else false
    }

    override fun compareTo(other: ChatMessage): Int = id.compareTo(other.id)

    override fun hashCode(): Int {
        return id
    }
}
