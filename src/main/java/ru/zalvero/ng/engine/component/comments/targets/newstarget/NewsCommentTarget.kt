/*
 * Shows a news item as the header of a comment list. An inflated data-binding layout displays the
 * news image, title, comment count and like state, and wires up the comment and like buttons.
 * Likes go through an EntityLiker whose update callback replaces the held News and redraws the
 * like text and checkbox. A running like request is tracked in taggedDisposables under a key built
 * from the news id, so a second tap while it runs cancels it and applies the state locally. The
 * comment count is redrawn whenever the comments component reports a new list.
 */
package ru.zalvero.ng.engine.component.comments.targets.newstarget

import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelnelor.exoplayerdelegate.extensions.setTextOrInvisible
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentCommentTargetNewsBinding

import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.comment.Comment
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.feature.likes.EntityLiker
import ru.zalvero.ng.engine.component.comments.CommentsComponent
import ru.zalvero.ng.engine.component.comments.targets.CommentTarget
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.util.AuthUtils

import timber.log.Timber

class NewsCommentTarget(commentsComponent: CommentsComponent, target: EntityObject) :
    CommentTarget(commentsComponent, target) {

    /**
     * Reassigned by the liker callback, so later reads such as onLikeClick use the latest entity.
     */
    var news = News(target)

    /**
     * Declared before liker and the init block because both use it. createBinding throws if
     * commentsComponent.currentActivity is null, because of the !! there.
     */
    private val binding = createBinding()

    private val liker = EntityLiker(object : EntityLiker.OnEntityUpdatedListener {
        override fun onUpdated(updated: EntityObject) {
            news = News(updated)
            binding.controls.likesAmount.setTextOrInvisible(likesText(news))
            binding.controls.like.isChecked = news.liked
        }
    })

    init {
        Glide.with(binding.context)
            .load(news.imageUrl)
            .into(object : SimpleTarget<Drawable>() {
                // The image view is made visible only after Glide delivers a drawable, so a failed
                // load leaves it as the layout set it.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.image.visibility = View.VISIBLE
                    binding.image.setImageDrawable(resource)
                }
            })
        binding.title.text = news.title

        binding.controls.commentsAmount.text = commentsText()

        binding.controls.comment.setOnClickListener { commentsComponent.focusOnCommentField() }
        binding.controls.comment.visibleOrGone(userCanCreateComment())

        binding.controls.likesAmount.setTextOrInvisible(likesText(news))
        binding.controls.like.isChecked = news.liked
        // The checkbox has already toggled when the click arrives, so isChecked is the state the
        // user wants.
        binding.controls.like.setOnClickListener { onLikeClick((it as CheckBox).isChecked) }
        binding.controls.like.visibleOrGone(Functions.canLikeNews(target))
    }

    private fun createBinding(): ComponentCommentTargetNewsBinding {
        val commentTargetNewsBinding = DataBindingUtil.inflate<ComponentCommentTargetNewsBinding>(
            commentsComponent.currentActivity!!.inflater,
            R.layout.component_comment_target_news, null, false
        )
        commentTargetNewsBinding.vm = this

        return commentTargetNewsBinding
    }

    override fun getView() = binding.root

    /**
     * Examples: liked with 5 likes gives you_and_more_likers filled with 4, liked with 1 like
     * gives you_liked, not liked with 3 likes gives "3", and not liked with 0 likes gives an empty
     * string.
     */
    private fun likesText(news: News) =
        news.run {
            when {
                news.liked && news.likes > 1 -> activity.getString(
                    R.string.you_and_more_likers,
                    news.likes - 1
                )
                news.liked -> activity.getString(R.string.you_liked)
                news.likes > 0 -> news.likes.toString()
                else -> ""
            }
        }

    private fun onLikeClick(newLikedState: Boolean) {

        if (AuthUtils.availableToCreateMessage()) {
            // The key includes the news id, so requests for different news items do not cancel
            // each other.
            val disposableKey = "news_like_process_${news.id}"
            val likeProcess = taggedDisposables[disposableKey]

            if (likeProcess == null) {
                liker.setLiked(news.entity, newLikedState)
                    .subscribe(
                        {},
                        { Timber.e(it) }
                    )
                    .also { track(disposableKey, it) }
            } else {
                // A like request is already running: cancel it and apply the new state locally
                likeProcess.dispose()
                liker.updateLikeLocal(news.entity, newLikedState)
            }
        } else
            // Not allowed to like: revert the checkbox
            binding.controls.like.isChecked = !newLikedState
    }

    /**
     * The count both picks the plural form and fills the placeholder, so 3 selects the form for 3
     * and shows 3.
     */
    private fun commentsText() = activity.resources
        .getQuantityString(
            R.plurals.comments,
            news.commentsCount, news.commentsCount
        )

    override fun onCommentsUpdated(comments: List<Comment>) {
        super.onCommentsUpdated(comments)
        // The count becomes the size of the delivered list, replacing whatever value the News
        // entity carried.
        news.commentsCount = comments.size
        binding.controls.commentsAmount.text = commentsText()
    }

}
