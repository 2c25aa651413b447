/*
 * Configures a chat-list holder set that shows channel posts. It has one date header and two
 * content types, image posts and text posts, and each type has an incoming and an outgoing view
 * holder. Each holder's onBind calls the shared companion helpers in a fixed sequence: name and
 * avatar (incoming only), permission tweaks, text-part binding, long-click wiring, and finally the
 * selection style. The selection style runs last because it overwrites colors the text-part step
 * has just set. ContentChecker decides per post which registered type applies; image is registered
 * before text, and the text type accepts every post.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import android.content.res.ColorStateList
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v4.widget.CompoundButtonCompat
import android.support.v4.widget.ImageViewCompat
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrInvisible
import com.ixretec.R
import com.ixretec.databinding.ChannelDateHeaderLayoutBinding
import com.ixretec.databinding.ChannelImageMessageIncBinding
import com.ixretec.databinding.ChannelImageMessageOutBinding
import com.ixretec.databinding.ChannelTextMessageIncBinding
import com.ixretec.databinding.ChannelTextMessageOutBinding
import com.ixretec.databinding.ChannelTextPartialBinding
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

import java.util.Date

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

import ru.zalvero.base.util.bindCommentsWith
import ru.zalvero.base.util.bindLikesWith
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.util.kotlin.isToday
import ru.zalvero.util.kotlin.isYesterday

class ChannelPostHolders : MessageHolders() {
    companion object {
        /**
         * Byte keys for the two registered content types; ContentChecker compares incoming type
         * values against exactly these two.
         */
        private const val VIEW_TYPE_TEXT: Byte = 26
        private const val VIEW_TYPE_IMAGE: Byte = 27

        /**
         * Reads channel permissions through Functions. With liking not allowed, the like button
         * stays visible but is disabled and not clickable. With comments not viewable, the
         * comments view is removed from layout entirely.
         */
        private fun adjustToFunctions(channel: Channel, textPartialBinding: ChannelTextPartialBinding) {
            val canLikeChat = Functions.canLikeChat(channel.entity)
            textPartialBinding.likes.also { likes ->
                likes.isEnabled = canLikeChat
                likes.isClickable = canLikeChat
            }
            val canViewCommentChat = Functions.canViewCommentChat(channel.entity)
            textPartialBinding.comments.visibleOrGone(canViewCommentChat)
        }

        /**
         * Derives the overlay and pointer visibility from the avatar's own visibility. Any
         * non-VISIBLE avatar, INVISIBLE or GONE, gives a GONE overlay and an INVISIBLE pointer, so
         * the pointer still holds its space. A VISIBLE avatar makes all three visible.
         */
        private fun applyMessageToAvatar(vm: PostVm, avatar: ImageView, avatarPointer: ImageView, avatarOverlay: View) {
            val avatarVisibility = vm.avatarVisibility
            val overlayVisibility = if (avatarVisibility != View.VISIBLE) View.GONE else View.VISIBLE
            val pointerVisibility = if (avatarVisibility != View.VISIBLE) View.INVISIBLE else View.VISIBLE
            avatar.visibility = avatarVisibility
            avatarOverlay.visibility = overlayVisibility
            avatarPointer.visibility = pointerVisibility
            // The avatar image is requested even when the avatar is hidden. Clicks go to the
            // overlay rather than the avatar, and the overlay forwards vm.user.
            ChannelPostImageLoader.loadImage(avatar, vm.post.author.toVm().avatar, null)
            avatarOverlay.setOnClickListener { vm.onAvatarClick(vm.user) }
        }

        /**
         * Layout of the post images is delegated to the holder's single ImageArranger, which is
         * reused on every rebind.
         */
        private fun applyMessageToImages(vm: PostVm, image: ImageArranger) {
            image.arrange(vm)
        }

        /**
         * Both branches set visibility explicitly, because a recycled holder may still show a name
         * from the previous post.
         */
        private fun applyMessageToName(vm: PostVm, authorName: TextView) {
            if (vm.showName) {
                authorName.text = vm.post.author.toVm().name
                authorName.visibility = TextView.VISIBLE
            } else {
                authorName.visibility = TextView.GONE
            }
        }

        /**
         * Binds the shared text block: message body, time color, like and comment controls. The
         * colors set here are the unselected defaults, and applySelectedStyle may replace them
         * later in the same bind.
         */
        private fun applyMessageToTextPart(channel: Channel, binding: ChannelTextPartialBinding, vm: PostVm) {
            val post = vm.post
            binding.also {
                // The post text is parsed as HTML, and LinkMovementMethod makes the resulting
                // links respond to taps.
                it.messageText.setTextOrGone(Html.fromHtml(vm.text))
                it.messageText.movementMethod = LinkMovementMethod.getInstance()
                it.messageText.textColorResource = R.color.text_dark_primary
                it.messageTime.textColorResource = R.color.text_dark_secondary
                // CompoundButton toggles its checked state before calling the click listener, so
                // isChecked here is the state after the tap.
                it.likes.setOnClickListener { view ->
                    val clicked = (view as CompoundButton).isChecked
                    vm.onLikeClick(vm, it.likes, clicked)
                }
                post.bindLikesWith(it.likes)
                post.bindCommentsWith(it.comments)
                // The like control stays on screen if the user may like or the post already has
                // likes. For example, with liking not allowed and 0 likes it becomes INVISIBLE,
                // keeping its space. With 3 likes it is shown, but adjustToFunctions has disabled
                // it.
                it.likes.visibleOrInvisible(
                    Functions.canLikeChat(channel.entity) || post.likes > 0)
                it.comments.setOnClickListener {
                    vm.onCommentClick(post)
                }
            }
        }

        /**
         * A long press on either the whole item or the message text calls vm.onLongClick with the
         * text view. Returning true consumes the event so no plain click follows it.
         */
        private fun applyMessageToWholeItem(root: View, message: TextView, vm: PostVm) {
            root.setOnLongClickListener {
                vm.onLongClick(vm, message)
                true
            }
            message.setOnLongClickListener {
                vm.onLongClick(vm, message)
                true
            }
        }

        /**
         * Recolors the bubble, pointer and text block according to vm.selected. It runs on every
         * bind, so a recycled holder loses a previous selection. A selected post uses the
         * outgoing-selected drawable and color whatever its direction, with all text and tints
         * white. An unselected post uses the incoming or outgoing bubble chosen by the incoming
         * flag.
         */
        private fun applySelectedStyle(
            root: View,
            binding: ChannelTextPartialBinding,
            vm: PostVm,
            incoming: Boolean
        ) {
            val context = root.context

            val isSelected = vm.selected

            val normalBubbleBg = if (incoming) {
                R.drawable.post_bubble_bg_incoming
            } else {
                R.drawable.post_bubble_bg_outcoming
            }
            val normalBubbleColor = if (incoming) {
                R.color.post_bubble_color_incoming
            } else {
                R.color.post_bubble_color_outcoming
            }

            val messageTimeColor = if (isSelected) {
                R.color.white
            } else {
                R.color.text_dark_secondary
            }

            val commentsColor = if (isSelected) {
                R.color.white
            } else {
                R.color.zalvero_text_color_link_selector
            }

            val likesButtonTint = if (isSelected) {
                R.color.white
            } else {
                R.color.post_like_button_tint
            }

            val likesTextColor = if (isSelected) {
                R.color.white
            } else {
                R.color.text_dark_secondary
            }

            val messageTextColor = if (isSelected) {
                R.color.white
            } else {
                R.color.text_dark_primary
            }

            val bubbleBg = if (isSelected) {
                R.drawable.post_bubble_bg_outcoming_selected
            } else {
                normalBubbleBg
            }

            val bubbleColor = if (isSelected) {
                R.color.post_bubble_color_outcoming_selected
            } else {
                normalBubbleColor
            }

            // Bubble and pointer are looked up by id, so every layout passed here must contain
            // R.id.bubble and R.id.pointer. If bubble is missing, findViewById returns null and
            // the backgroundResource assignment fails.
            val bubble = root.findViewById<View>(R.id.bubble)

            // Tinting the pointer with the bubble color keeps the tail matching the bubble in both
            // normal and selected states.
            ImageViewCompat.setImageTintList(
                root.findViewById<ImageView>(R.id.pointer),
                ColorStateList.valueOf(ContextCompat.getColor(context, bubbleColor))
            )
            bubble.backgroundResource = bubbleBg

            binding.also {
                it.messageText.textColorResource = messageTextColor
                it.comments.setTextColor(ContextCompat.getColorStateList(context, commentsColor))
                it.likes.textColorResource = likesTextColor
                it.messageTime.textColorResource = messageTimeColor
                CompoundButtonCompat.setButtonTintList(it.likes, ContextCompat.getColorStateList(context, likesButtonTint))
            }
        }
    }

    class DateVh(itemView: View) : DefaultDateHeaderViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null for a layout that is not a data-binding layout; the
         * non-null assertion turns that into an immediate crash when the holder is created.
         */
        val binding: ChannelDateHeaderLayoutBinding = DataBindingUtil.bind<ChannelDateHeaderLayoutBinding>(itemView)!!

        /**
         * Today and yesterday get localized words. Other dates use the formatter inherited from
         * the base holder when one is set, and otherwise DateFormatter with the inherited
         * dateFormat. super.onBind runs first so the base class binds before this text is set.
         */
        override fun onBind(date: Date) {
            super.onBind(date)
            val context = itemView.context
            val text = when {
                date.isToday() -> context.getString(R.string.today)
                date.isYesterday() -> context.getString(R.string.yesterday)
                else -> dateHeadersFormatter?.format(date)
                    ?: DateFormatter.format(date, dateFormat)
            }
            binding.date.text = text
        }
    }

    /**
     * Incoming image post: it is the only holder that binds images, author name, avatar and the
     * text block together.
     */
    class IncomingImageVH(itemView: View) : BaseOutcomingMessageViewHolder<PostVm>(itemView, null) {
        private val binding: ChannelImageMessageIncBinding = DataBindingUtil.bind<ChannelImageMessageIncBinding>(itemView)!!
        private val imageArranger = ImageArranger(binding.postImage)

        override fun onBind(message: PostVm) {
            super.onBind(message)
            binding.also {
                // The binding variable vm receives the holder itself, not the PostVm, so layout
                // expressions reach the post through this holder.
                it.vm = this
                applyMessageToImages(message, imageArranger)
                applyMessageToName(message, it.authorName)
                applyMessageToAvatar(message, it.messageUserAvatar, it.pointer, it.avatarOverlay)
                val channel = message.channel
                adjustToFunctions(channel, it.textPart)
                applyMessageToTextPart(channel, it.textPart, message)
                applyMessageToWholeItem(it.root, it.textPart.messageText, message)
                applySelectedStyle(it.root, it.textPart, message, true)
            }
        }
    }

    /**
     * Outgoing image post: it shows no author name or avatar and calls adjustToFunctions after the
     * text block rather than before.
     */
    class OutcomingImageVH(itemView: View) : BaseOutcomingMessageViewHolder<PostVm>(itemView, null) {
        private val binding: ChannelImageMessageOutBinding = DataBindingUtil.bind<ChannelImageMessageOutBinding>(itemView)!!
        private val imageArranger = ImageArranger(binding.postImage)

        override fun onBind(message: PostVm) {
            super.onBind(message)
            val binding = DataBindingUtil.bind<ChannelImageMessageOutBinding>(itemView)!!
            binding.also {
                it.vm = this
                applyMessageToImages(message, imageArranger)
                val channel = message.channel
                applyMessageToTextPart(channel, it.textPart, message)
                adjustToFunctions(channel, it.textPart)
                applyMessageToWholeItem(it.root, it.textPart.messageText, message)
                applySelectedStyle(it.root, it.textPart, message, false)
            }
        }
    }

    /**
     * Incoming text post, bound like the incoming image holder minus the image step.
     */
    class IncomingTextVH(itemView: View) : BaseOutcomingMessageViewHolder<PostVm>(itemView, null) {
        val binding: ChannelTextMessageIncBinding = DataBindingUtil.bind<ChannelTextMessageIncBinding>(itemView)!!

        override fun onBind(message: PostVm) {
            super.onBind(message)
            binding.also {
                it.vm = this
                applyMessageToName(message, it.authorName)
                applyMessageToAvatar(message, it.messageUserAvatar, it.pointer, it.avatarOverlay)
                val channel = message.channel
                adjustToFunctions(channel, it.textPart)
                applyMessageToTextPart(channel, it.textPart, message)
                applyMessageToWholeItem(it.root, it.textPart.messageText, message)
                applySelectedStyle(it.root, it.textPart, message, true)
            }
        }
    }

    /**
     * Outgoing text post: text block only, with no name or avatar.
     */
    class OutcomingTextVH(itemView: View) : BaseOutcomingMessageViewHolder<PostVm>(itemView, null) {
        val binding: ChannelTextMessageOutBinding = DataBindingUtil.bind<ChannelTextMessageOutBinding>(itemView)!!

        override fun onBind(message: PostVm) {
            super.onBind(message)
            binding.also {
                it.vm = this
                val channel = message.channel
                adjustToFunctions(channel, it.textPart)
                applyMessageToTextPart(channel, it.textPart, message)
                applyMessageToWholeItem(it.root, it.textPart.messageText, message)
                applySelectedStyle(it.root, it.textPart, message, false)
            }
        }
    }

    /**
     * An image post needs either a non-blank image URL or at least one asset image. An empty list
     * with a blank or null URL fails, and such a post then matches only the text type. Any type
     * other than these two keys is rejected.
     */
    class ContentChecker: MessageHolders.ContentChecker<PostVm> {
        override fun hasContentFor(message: PostVm, type: Byte): Boolean {
            return when (type) {
                VIEW_TYPE_TEXT -> true
                VIEW_TYPE_IMAGE -> !message.getImageUrl().isNullOrBlank() || message.post.assetImages.isNotEmpty()
                else -> false
            }
        }
    }

    /**
     * Registers the date header layout and then both content types, each pairing an incoming and
     * an outgoing holder with its layout. Both types use a separate ContentChecker instance.
     */
    init {
        setDateHeaderConfig(
            DateVh::class.java,
            R.layout.channel_date_header_layout
        )
        registerContentType(
            VIEW_TYPE_IMAGE,
            IncomingImageVH::class.java,
            R.layout.channel_image_message_inc,
            OutcomingImageVH::class.java,
            R.layout.channel_image_message_out,
            ContentChecker()
        )
        registerContentType(
            VIEW_TYPE_TEXT,
            IncomingTextVH::class.java,
            R.layout.channel_text_message_inc,
            OutcomingTextVH::class.java,
            R.layout.channel_text_message_out,
            ContentChecker()
        )
    }
}
