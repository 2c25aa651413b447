/*
 * Implements Likeable by reading and writing the wrapped entity's "liked" and "likes" fields on
 * every access, without caching.
 */
package ru.zalvero.database.`object`.wrap.likeable

import ru.zalvero.database.`object`.EntityObject

class EntityLikeDelegate(val entity: EntityObject) : Likeable {

    override var liked: Boolean
        get() = entity.getBoolean("liked")
        set(value) {
            entity.set("liked", value)
        }

    override var likes: Int
        get() = entity.getInt("likes")
        set(value) {
            entity.set("likes", value)
        }

}
