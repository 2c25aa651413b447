/*
 * Wraps a chat post entity, exposing its fields as lazily read properties, with like and comment
 * behaviour delegated to entity-backed delegates. Each property reads the entity once, on first
 * access, and keeps that value. The author is rebuilt as a new user entity from author fields
 * stored on the post.
 */
package ru.zalvero.database.`object`.wrap.chat

import android.content.Context
import org.threeten.bp.ZonedDateTime
import ru.zalvero.database.R
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.database.`object`.wrap.commentable.Commentable
import ru.zalvero.database.`object`.wrap.commentable.EntityCommentDelegate
import ru.zalvero.database.`object`.wrap.likeable.EntityLikeDelegate
import ru.zalvero.database.`object`.wrap.likeable.Likeable
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.manager.DataDelegates

class Post(val entity: EntityObject) :
    Likeable by EntityLikeDelegate(entity),
    Commentable by EntityCommentDelegate(entity) {

    val id by lazy(entity::id)

    val author: User? by lazy { computeAuthor() }
    val created by lazy { entity.getLong("created") }
    val createdDate: ZonedDateTime by lazy { entity.getZonedDateTime("created") }
    val isMine by lazy {
        author?.id == DataDelegates.User.getUserId()
    }
    val info by lazy { entity.getString("info") }
    val attachedImage by lazy { entity.getString("imageUrl") }
    val assetImages by lazy {
        entity.assets
            .filter { it.typeIs("assetImage") }
            .map { AssetImage(it) }
    }
    val viewed by lazy {
        entity.getBoolean("viewed")
    }

    private fun computePostText(): String? =
        info.takeIf(String::isNotBlank)


    /**
     * Yields the image label when there is a non-blank image URL or at least one image asset, so
     * an image-only post still gets a preview.
     */
    private fun computeImageGapText(ctx: Context): String? =
        if (attachedImage.isNotBlank() || assetImages.isNotEmpty())
            ctx.getString(R.string.image)
        else null

    /**
     * Returns null when the post has no author param; otherwise copies the author's id, image and
     * names into a user entity.
     */
    private fun computeAuthor(): User? = if (entity.hasParam("author"))
        with(EntityObject()) {
            id = entity.getInt("author")
            type = "user"
            set("imageUrl", entity.getString("authorImageUrl"))
            set("name", entity.getString("authorName"))
            set("surName", entity.getString("authorSurName"))
            User(this)
        } else
        null

    /**
     * Example: blank info with an attached image gives the image label; with no image either, "".
     */
    fun previewText(ctx: Context) = computePostText() ?: computeImageGapText(ctx) ?: ""

    override fun toString() = "$id:$info".let {
        if (DataDelegates.User.isLoggedIn()) "$it viewed=$viewed" else it
    }

    /**
     * Two posts that both lack an author compare null with null and count as the same author.
     */
    fun sameAuthor(another: Post): Boolean =
        author?.id == another.author?.id
}
