package ru.zalvero.database.`object`.wrap.chat

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.manager.DataDelegates

/**
 * A chat channel over its "channel" entity. Every lazy value is read once, so later changes to
 * entity are not reflected.
 */
open class Channel(val entity: EntityObject) {

    val id by lazy(entity::id)
    val name by lazy { entity.getString("name") }
    val channelType: Type by lazy { Type.from(entity.getString("channelType")) }

    /**
     * Newest first, as the server sends them.
     */
    val posts: List<Post> by lazy { entity.posts }
    val users: List<User> by lazy { entity.participants.map(::User) }

    /**
     * The first participant who is not the current user; null when there is none.
     */
    val companion: User? by lazy {
        users.firstOrNull { it.id != DataDelegates.User.getUserId() }
    }

    fun isType(type: Type) = channelType == type

    /**
     * Counts the posts newer than the last seen post id that [lastSeenPostId] gives for this
     * channel's id.
     */
    fun getUnreadCount(lastSeenPostId: (Long) -> Int): Int {
        val lastSeen = lastSeenPostId(id.toLong())
        return posts.count { it.id > lastSeen }
    }

    enum class Type(val type: String) {
        PERSONAL("personal"),
        FEEDBACK("feedback"),
        NOTIFICATION("notification"),
        UNDEFINED("");

        companion object {
            /**
             * An absent or unknown channelType gives UNDEFINED.
             */
            fun from(s: String?): Type = values().firstOrNull { it.type == s } ?: UNDEFINED
        }
    }
}
