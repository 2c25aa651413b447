/*
 * Implements the comment count by reading and writing the entity's commentsCount field on every
 * access, without caching it.
 */
package ru.zalvero.database.`object`.wrap.commentable

import ru.zalvero.database.`object`.EntityObject

class EntityCommentDelegate(val entity: EntityObject) : Commentable {

    override var commentsCount: Int
        get() = entity.getInt("commentsCount")
        set(value) {
            entity["commentsCount"] = value
        }

}
