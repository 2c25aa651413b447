/*
 * Shows one post at the head of a comments screen: author avatar and name, formatted date, HTML
 * text, an optional attached image, a comment count and a like control. The constructor wraps the
 * entity in a Post, inflates the binding and fills every view in init. Property initializers run
 * in declaration order, so binding exists before init uses it. Like taps go through PostLiker,
 * whose listener writes the updated post back into the post field and refreshes the like views.
 * Comment list updates from the base class rewrite commentsCount and its label.
 */
package ru.zalvero.ng.engine.component.comments.targets.posttarget

import android.databinding.DataBindingUtil
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import com.bumptech.glide.Glide
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.setTextOrInvisible
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentCommentTargetPostBinding
import com.stfalcon.chatkit.commons.models.IUser
import io.reactivex.disposables.Disposable
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.database.`object`.wrap.comment.Comment
import ru.zalvero.feature.likes.PostLiker
import ru.zalvero.ng.engine.component.channel.discussion.ChannelPostImageLoader
import ru.zalvero.ng.engine.component.channel.discussion.FullSizeImageViewer
import ru.zalvero.ng.engine.component.channel.vm.dialog.AnonymousVm
import ru.zalvero.ng.engine.component.channel.vm.dialog.UserVm
import ru.zalvero.ng.engine.component.comments.CommentsComponent
import ru.zalvero.ng.engine.component.comments.targets.CommentTarget
import ru.zalvero.ng.engine.component.util.AvatarClickDelegate
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.util.AuthUtils
import timber.log.Timber

class PostCommentTarget(commentsComponent: CommentsComponent, target: EntityObject) : CommentTarget(commentsComponent, target) {

    /**
     * This is a var because the liker's listener swaps in the updated copy, so later clicks and
     * labels read the newest state.
     */
    var post = Post(target)
    private val avatarClickDelegate = AvatarClickDelegate(commentsComponent)
    private val binding: ComponentCommentTargetPostBinding = createBinding()
    /**
     * Called after a like is applied, whether remotely or locally, to keep the count text,
     * checkbox state and post field in step.
     */
    private val liker = PostLiker(object : PostLiker.OnPostUpdatedListener {
        override fun onPostUpdated(updatedPost: Post) {
            with(binding) {
                controls.likesAmount.setTextOrInvisible(likesText(updatedPost))
                binding.controls.like.isChecked = updatedPost.liked
                post = updatedPost
            }
        }
    })

    init {
        with(binding) {
            // A post with no author shows AnonymousVm, and avatar clicks are then switched off
            // further down.
            val user: IUser = post.author?.let { UserVm(it) } ?: AnonymousVm
            ChannelPostImageLoader.loadImage(avatar, user.avatar, null)
            name.text = user.name
            created.text = post.createdDate.format(DATE_FORMATTER)
            text.setTextOrGone(Html.fromHtml(post.info))
            // LinkMovementMethod is what makes links inside the HTML text tappable.
            text.movementMethod = LinkMovementMethod.getInstance()

            loadImage()
            imageOverlay.setOnClickListener { onImageClick() }

            controls.commentsAmount.text = commentsText()
            controls.comment.setOnClickListener { commentsComponent.focusOnCommentField() }
            // The comment button only moves focus to the input field, so it is hidden when the
            // user may not create comments.
            controls.comment.visibleOrGone(userCanCreateComment())
            controls.likesAmount.setTextOrInvisible(likesText(post))
            controls.like.isChecked = post.liked
            // The CheckBox has already toggled when the click fires, so isChecked is the requested
            // new state.
            controls.like.setOnClickListener { v -> onLikeClick((v as CheckBox).isChecked) }
            controls.like.visibleOrGone(Functions.canLikeChat(post.entity))

            avatarOverlay.setOnClickListener { onAvatarClick() }
            avatarOverlay.isClickable = user !is AnonymousVm
        }
    }

    /**
     * The inflater comes from currentActivity, which must be non-null here or the !! throws.
     * Setting vm lets layout expressions reach this target.
     */
    private fun createBinding(): ComponentCommentTargetPostBinding {
        val binding = DataBindingUtil.inflate<ComponentCommentTargetPostBinding>(
                commentsComponent.currentActivity!!.getInflater(),
                R.layout.component_comment_target_post, null, false)
        binding.vm = this
        return binding
    }

    private fun loadImage() {
        val attachedImage = post.attachedImage
        // A blank URL hides both the progress view and the image. Otherwise Glide loads the image
        // into the view.
        if (attachedImage.isBlank()) {
            binding.pg.visibility = View.GONE
            binding.image.visibility = View.GONE
        } else {
            Glide.with(activity)
                    .load(attachedImage)
                    .into(binding.image)
        }
    }

    private fun onImageClick() {
        FullSizeImageViewer.newInstance(post.attachedImage).show(activity)
    }

    private fun onAvatarClick() {
        post.author?.let {
            avatarClickDelegate.onUserAvatarClick(it)
        }
    }

    override fun getView(): View {
        return binding.root
    }

    /**
     * Examples: liked with 5 likes gives you_and_more_likers with 4; liked with 1 gives you_liked;
     * not liked with 3 gives "3"; not liked with 0 gives an empty string.
     */
    private fun likesText(post: Post): String {
        val likes = post.likes
        val liked = post.liked
        if (liked && likes > 1) {
            return activity.getString(R.string.you_and_more_likers, likes - 1)
        } else if (liked) {
            return activity.getString(R.string.you_liked)
        } else if (likes > 0) {
            return likes.toString()
        }
        return ""
    }

    private fun onLikeClick(newLikedState: Boolean) {
        if (AuthUtils.availableToCreateMessage()) {
            // The tag is keyed by post id, so only one tracked like request per post can exist at
            // a time.
            val tag = "post_like_process_${post.id}"
            var likeProcessDisposable: Disposable? = taggedDisposables[tag]
            if (likeProcessDisposable == null) {
                val setLikeSingle = liker.setLiked(post, newLikedState)
                likeProcessDisposable = setLikeSingle.subscribe({}, Timber::e)
                track(tag, likeProcessDisposable)
            } else {
                // A like request is already running: cancel it and only apply the state locally
                likeProcessDisposable.dispose()
                liker.updateLikeLocal(post, newLikedState)
            }
        } else {
            // The user may not act, so the checkbox's own toggle is undone.
            binding.controls.like.isChecked = !newLikedState
        }
    }

    /**
     * commentsCount is both the plural quantity and the format argument, so 1 selects the singular
     * form and 5 the plural one.
     */
    private fun commentsText() = activity.resources.getQuantityString(R.plurals.comments, post.commentsCount, post.commentsCount)

    override fun onCommentsUpdated(comments: List<Comment>) {
        super.onCommentsUpdated(comments)
        // The count becomes the size of the list just delivered, replacing the value the post was
        // loaded with.
        post.commentsCount = comments.size
        binding.controls.commentsAmount.text = commentsText()
    }

    companion object {
        /**
         * Built once per process from a string resource, so ZalveroApplication.instance must exist
         * before first use.
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern(
                ZalveroApplication.getInstance().getString(R.string.comment_date_format))
    }
}
