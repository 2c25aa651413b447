/*
 * Fills one comment row. It turns a nullable author into an IUser for the avatar and name, shows
 * the message as HTML with tappable links, shows the date the model has already formatted, and
 * passes avatar taps on to the model's callback.
 */
package ru.zalvero.ng.engine.component.comments.item

import android.app.Activity
import android.text.Html
import android.text.method.LinkMovementMethod
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.ixretec.databinding.ComponentCommentBinding
import com.stfalcon.chatkit.commons.models.IUser
import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.ng.engine.component.channel.discussion.ChannelPostImageLoader
import ru.zalvero.ng.engine.component.channel.vm.dialog.AnonymousVm
import ru.zalvero.ng.engine.component.channel.vm.dialog.UserVm

 class CommentVh (binding: ComponentCommentBinding, activity: Activity) :  BaseViewHolder<CommentVm, ComponentCommentBinding>(binding, activity){
    override fun bind(model: CommentVm) {
        super.bind(model)
        val comment = model.comment
        val author = comment.author
        // A null author becomes the shared AnonymousVm, and the last line checks for that object
        // to turn off avatar clicks.
        val user: IUser = if(author!=null)UserVm(author) else AnonymousVm
        ChannelPostImageLoader.loadImage(binding.avatar, user.avatar, null)
        binding.authorName.text = user.name
        // The message is parsed as HTML, and the movement method on the next line makes the links
        // it contains respond to taps.
        binding.content.setTextOrGone(Html.fromHtml(comment.message))
        binding.content.setMovementMethod(LinkMovementMethod.getInstance())
        binding.created.text = model.dateDisplay
        // The callback gets the raw author, which may be null.
        binding.avatarOverlay.setOnClickListener { model.onAvatarClick(comment.author) }
        // This must come after setOnClickListener, which makes the view clickable again, or
        // anonymous avatars would stay tappable.
        binding.avatarOverlay.isClickable = user !is AnonymousVm


    }

}
