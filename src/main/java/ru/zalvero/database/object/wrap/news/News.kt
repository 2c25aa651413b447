/*
 * Wraps an EntityObject as a news item. Like and comment state are delegated to helpers over the
 * same entity. Text, date and image fields are read lazily, once. The status code instead goes
 * through the entity on every get and set, and is mapped to a Status by matching its code.
 */
package ru.zalvero.database.`object`.wrap.news

import org.threeten.bp.ZonedDateTime
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.commentable.Commentable
import ru.zalvero.database.`object`.wrap.commentable.EntityCommentDelegate
import ru.zalvero.database.`object`.wrap.likeable.EntityLikeDelegate
import ru.zalvero.database.`object`.wrap.likeable.Likeable

class News(val entity: EntityObject)
    : Likeable by EntityLikeDelegate(entity),
        Commentable by EntityCommentDelegate(entity) {

    val id by lazy(entity::id)
    val programId by lazy(entity::programId)

    val title by lazy { entity.getString("name") }
    val info by lazy { entity.getString("info") }

    val createdDate: ZonedDateTime by lazy { entity.getZonedDateTime("date") }

    val imageUrl by lazy { entity.getString("imageUrl") }
    val imageId by lazy { entity.getInt("image") }

    var statusCode: Int?
        get() = entity.getIntNullable("status")
        set(value) {
            entity.set("status", value)
        }
    val status: Status?
        get() = statusCode?.run(Status.Companion::getBy)

    /**
     * Either a positive image id or a non-blank URL counts as an image.
     */
    fun hasImage() = imageId > 0 || imageUrl.isNotBlank()

    enum class Status(val code: Int) {
        // REJECTED and IDLE share code 0, so getBy(0) returns REJECTED, the first declared match.
        REJECTED(0), IDLE(0),
        PUBLISHED(1);

        companion object {
            fun getBy(code: Int): Status?
                    = values().find { it.code == code }
        }
    }

}
