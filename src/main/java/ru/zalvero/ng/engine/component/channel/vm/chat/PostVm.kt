/*
 * Wraps a chat Post as a chatkit message model, adding the channel, selection state, display flags
 * and click callbacks. The secondary constructors derive the flags from the neighbouring posts.
 * Avatar visibility looks at the newer post, and name display looks at the older one. Both use
 * PostGroupParams to decide whether two posts form one run by the same author. The author wrapper
 * is built lazily, once per instance.
 */
package ru.zalvero.ng.engine.component.channel.vm.chat

import android.view.View
import android.widget.CompoundButton
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.ng.engine.component.channel.discussion.Neighborhood
import ru.zalvero.ng.engine.component.channel.vm.dialog.AnonymousVm
import ru.zalvero.ng.engine.component.channel.vm.dialog.UserVm

/**
 * The primary constructor takes the flags already computed, and avatarVisibility holds one of the
 * View visibility constants.
 */
open class PostVm(
    val channel: Channel,
    val post: Post,
    val selected: Boolean,
    val avatarVisibility: Int,
    val showName: Boolean,
    val onAvatarClick: (IUser) -> Unit = {},
    val onImageClick: (AssetImage) -> Unit = {},
    val onLikeClick: (postVm: PostVm, view: CompoundButton, isChecked: Boolean) -> Unit = { _, _, _ -> },
    val onCommentClick: (Post) -> Unit = {},
    val onLongClick: (postVm: PostVm, view: View) -> Unit = { _, _ -> }
) : MessageContentType {

    // Takes the post and both neighbours from a Neighborhood, so it yields the same flags as the
    // constructor below given neighborhood.post, newer and older.
    constructor(
        channel: Channel,
        selected: Boolean = false,
        neighborhood: Neighborhood,
        onAvatarClick: (IUser) -> Unit = {},
        onImageClick: (AssetImage) -> Unit = {},
        onLikeClick: (postVm: PostVm, view: CompoundButton, isChecked: Boolean) -> Unit = { _, _, _ -> },
        onCommentClick: (Post) -> Unit = {},
        onLongClick: (postVm: PostVm, view: View) -> Unit = { _, _ -> }
    ) : this(
        channel = channel,
        post = neighborhood.post,
        selected = selected,
        avatarVisibility = showAvatar(neighborhood.post, neighborhood.newer, channel),
        showName = showName(neighborhood.post, neighborhood.older, channel),
        onAvatarClick = onAvatarClick,
        onImageClick = onImageClick,
        onLikeClick = onLikeClick,
        onCommentClick = onCommentClick,
        onLongClick = onLongClick
    )

    constructor(
        channel: Channel,
        post: Post,
        selected: Boolean = false,
        newer: Post?,
        older: Post?,
        onAvatarClick: (IUser) -> Unit = {},
        onImageClick: (AssetImage) -> Unit = {},
        onLikeClick: (postVm: PostVm, view: CompoundButton, isChecked: Boolean) -> Unit = { _, _, _ -> },
        onCommentClick: (Post) -> Unit = {},
        onLongClick: (postVm: PostVm, view: View) -> Unit = { _, _ -> }
    ) : this(
        channel = channel,
        post = post,
        selected = selected,
        avatarVisibility = showAvatar(post, newer, channel),
        showName = showName(post, older, channel),
        onAvatarClick = onAvatarClick,
        onImageClick = onImageClick,
        onLikeClick = onLikeClick,
        onCommentClick = onCommentClick,
        onLongClick = onLongClick
    )

    override fun getId(): String = this.post.id.toString()

    // post.created is in seconds and Date expects milliseconds, so 1000 becomes 1000000.
    override fun getCreatedAt(): Date = Date(TimeUnit.SECONDS.toMillis(post.created))

    override fun getUser(): IUser = authorVm

    override fun getText(): String = post.info

    fun isMine(): Boolean = post.isMine

    fun getImageUrl(): String? = post.attachedImage

    // A post with no author maps to the shared AnonymousVm object. Otherwise the author is wrapped
    // in a UserVm on first access, and that wrapper is reused afterwards.
    private val authorVm: IUser by lazy {
        post.author.let { author ->
            if (author == null) AnonymousVm else UserVm(author)
        }
    }

    companion object {

        /**
         * Own posts and PERSONAL or NOTIFICATION channels get GONE, which takes no space.
         * Otherwise the avatar is INVISIBLE when the newer post continues the same group, keeping
         * the bubble's indent, so it is drawn only on a post whose newer neighbour falls outside
         * the group.
         */
        private fun showAvatar(post: Post, newerPost: Post?, channel: Channel): Int {
            return if (post.isMine || channel.isType(Channel.Type.PERSONAL) || channel.isType(Channel.Type.NOTIFICATION))
                View.GONE
            else {
                if (PostGroupParams.sameGroup(post, newerPost)) View.INVISIBLE else View.VISIBLE
            }
        }

        private fun showName(post: Post, olderPost: Post?, channel: Channel): Boolean {
            // Follows the same ownership and channel rules as the avatar, but shows the name on
            // the post whose older neighbour is not in its group, i.e. the start of a run.
            return !post.isMine && !channel.isType(Channel.Type.PERSONAL) && !channel.isType(Channel.Type.NOTIFICATION) && !PostGroupParams.sameGroup(post, olderPost)
        }
    }

    // Two posts group only when both are non-null, have the same author and lie less than the
    // interval apart. The gap is absolute, so argument order does not matter: created 1000 and
    // 1200 give 200 < 300 and group, while a gap of exactly 300 does not.
    private class PostGroupParams {
        companion object {
            /**
             * Five minutes, kept in seconds to match Post.created.
             */
            private const val TIME_INTERVAL_BETWEEN_GROUPS_IN_SECONDS = 5L * 60L

            /**
             * Посты сгруппированы, если от одного автора и разница во времени меньше максимальной
             */
            fun sameGroup(post1: Post?, post2: Post?): Boolean = post1 != null &&
                    post2 != null &&
                    post1.sameAuthor(post2) &&
                    abs((post1.created - post2.created)) < TIME_INTERVAL_BETWEEN_GROUPS_IN_SECONDS
        }

    }

}
