/*
 * Wraps a comment entity and reads its id, message, creation time and author lazily, so each value
 * is cached after its first read. The author is rebuilt as a separate user entity from the author
 * fields stored on the comment. It is null when the comment has no author field.
 */
package ru.zalvero.database.`object`.wrap.comment

import org.threeten.bp.ZonedDateTime
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User

data class Comment(val entity: EntityObject) {

    val id: Int by lazy(entity::id)
    val author: User? by lazy { computeAuthor() }
    val message: String by lazy { entity.getString("message") }
    val createdDate: ZonedDateTime by lazy { entity.getZonedDateTime("created") }

    /** Builds a user entity from the author fields embedded in the comment. */
    private fun computeAuthor(): User? {
        return if (entity.hasParam("author")) {
            val user = EntityObject().also {
                it.id = entity.getInt("author")
                it.type = "user"
                it["imageUrl"] = entity.getString("authorImageUrl")
                it["name"] = entity.getString("authorName")
                it["surName"] = entity.getString("authorSurName")
            }
            User(user)
        } else {
            null
        }
    }

    /**
     * Compares ids only, unlike the data-class equals, which compares the wrapped entities.
     */
    fun isSame(other: Comment): Boolean = this.id == other.id

    override fun toString(): String {
        return author?.let { "$it написал: $message" } ?: message
    }
}
