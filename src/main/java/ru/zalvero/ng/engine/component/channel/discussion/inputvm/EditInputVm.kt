/*
 * Input state for editing an existing post. bindWith shows the edit banner with the post text, or
 * a generic image label when that text is blank, loads the attachment preview and fills the input
 * with the post text. actionRequest sends the new text through ChannelPostEditor and keeps
 * controls disabled while the request runs. On success it sets edited and then calls onEdited,
 * which also switches attaching off from then on.
 */
package ru.zalvero.ng.engine.component.channel.discussion.inputvm

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentChannelPersonalBinding
import io.reactivex.Single
import ru.zalvero.base.util.context
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.ng.engine.component.channel.discussion.ZalveroMessagesListAdapter
import ru.zalvero.ng.engine.component.channel.discussion.ChannelComponent
import ru.zalvero.ng.engine.component.channel.discussion.Neighborhood
import ru.zalvero.ng.engine.component.channel.tools.ChannelPostEditor
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm

class EditInputVm(
    component: ChannelComponent,
    val post: Post,
    adapter: ZalveroMessagesListAdapter,
    postFactory: (Neighborhood) -> PostVm,
    private val onCancelClick: () -> Unit,
    private val onEdited: (Post) -> Unit
) : InputVm(component) {

    override val isEditMode: Boolean = true
    override val actionIcon: Int = R.drawable.ic_channel_edit

    private val postEditor = ChannelPostEditor(adapter, postFactory)

    // после успешного редактирования прикрепление вложений отключается
    var edited: Boolean = false

    override fun bindWith(binding: ComponentChannelPersonalBinding) {
        super.bindWith(binding)
        // The image-label fallback is used only in the banner; setInputText below still gets the
        // raw info, so an image-only post starts with blank input.
        val editedPostContent = post.info.ifBlank { binding.context.getString(R.string.image) }
        binding.editPostInfo.root.visibility = View.VISIBLE
        binding.editPostInfo.editSelection.text = editedPostContent
        binding.editPostInfo.cancel.setOnClickListener { onCancelClick() }
        loadPostAttachment()
        updateControls()
        setInputText(post.info)
    }

    private fun loadPostAttachment() {
        val reqManager = Glide.with(activity)
        binding.editPostInfo.postAttach.apply { // todo вынести в лайаут включения
            val hasAttachment = postHasAttachment()
            val attachedImage = post.attachedImage
            if (hasAttachment) {
                (if (attachedImage.isBlank()) {
                    val imageAsset = post.assetImages.first() // todo handle blank download url
                    reqManager.load(imageAsset.previewUrl)
                } else {
                    reqManager.load(attachedImage)
                })
                .apply(RequestOptions().transforms(RoundedCorners(4.toPx))).into(this)
            } else {
                // Clearing cancels any earlier load into this view, so a rebind for a post without
                // attachment shows no stale preview.
                reqManager.clear(this)
            }
            visibleOrGone(hasAttachment)
            val editLabelRes = if (hasAttachment) {
                R.string.component_channel_edit_signature
            } else {
                R.string.component_channel_edit
            }
            binding.editPostInfo.editLabel.setText(editLabelRes)
        }
    }

    override fun attachEnabled(): Boolean {
        // Attaching needs the base permission, no existing attachment on the post and no
        // successful edit yet.
        return super.attachEnabled() && !postHasAttachment() && !edited
    }

    private fun postHasAttachment(): Boolean {
        return post.run { attachedImage.isNotBlank() || assetImages.isNotEmpty() }
    }

    override fun actionRequest(text: String?): Single<Post> {
        // Controls are disabled when the Single is built, not when it is subscribed; doFinally
        // re-enables them after success, error or disposal.
        enableControls(false)
        return postEditor.editPost(post, text)
            .doOnSuccess { onEditedLocal() }
            .doOnSuccess { onEdited(it) }
            .doFinally { enableControls(true) }
    }

    private fun onEditedLocal() {
        edited = true
    }
}
