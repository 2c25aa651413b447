/*
 * Drives a channel's message input in create mode: it sends new posts with optional image
 * attachments and shows their upload state in a list. Files passed to addAttachment are queued in
 * an AssetLoader. After bindWith, its stream of asset processes is observed on the main thread,
 * and each emission rebuilds the attachment list and refreshes the controls. actionRequest
 * collects the images that have loaded, disables the controls, sends through ChannelPostSender and
 * re-enables the controls when the send ends. dispose clears the loader and ends the subscription,
 * so bindWith must run first.
 */
package ru.zalvero.ng.engine.component.channel.discussion.inputvm

import android.net.Uri
import android.view.View

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.ixretec.R
import com.ixretec.databinding.ComponentChannelPersonalBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File

import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.channel.discussion.ZalveroMessagesListAdapter
import ru.zalvero.ng.engine.component.channel.discussion.ChannelComponent
import ru.zalvero.ng.engine.component.channel.discussion.Neighborhood
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.assetloader.AssetLoader
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.assetloader.AssetProcess
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.item.AssetVm
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.item.AttachItem
import ru.zalvero.ng.engine.component.channel.tools.ChannelPostSender
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.util.AuthUtils
import ru.zalvero.util.GenericDiffCallback

import timber.log.Timber

class CreateInputVm(
    component: ChannelComponent,
    val channel: Channel,
    adapter: ZalveroMessagesListAdapter,
    postFactory: (Neighborhood) -> PostVm
) : InputVm(component) {

    override val isEditMode: Boolean = false
    override val actionIcon: Int = R.drawable.ic_channel_send

    private val postSender = ChannelPostSender(channel, adapter, postFactory)
    /**
     * Requires the component to have a current activity at construction; a null one throws here.
     */
    private val attachLoader: AssetLoader = AssetLoader(component.currentActivity!!)
    /**
     * Set in bindWith and disposed in dispose, so later loader emissions stop touching the views.
     */
    private var onAssetProcessChanged: Disposable? = null

    /**
     * Wrapped in its own FastAdapter, and bindWith sets it as the attachments list adapter.
     */
    val adapter: ItemAdapter<AttachItem> = ItemAdapter<AttachItem>().apply { wrap(FastAdapter<AttachItem>()) }

    override fun bindWith(binding: ComponentChannelPersonalBinding) {
        super.bindWith(binding)
        // Edit info and the attachment area start hidden; the attachment area appears only once
        // the loader reports a process.
        binding.editPostInfo.root.visibility = View.GONE
        binding.attachments.visibility = View.GONE
        binding.attachmentDivider.visibility = View.GONE

        binding.attachments.adapter = adapter

        updateControls()

        // Observed on the main thread because the handler changes view visibility and the adapter;
        // an error is only logged, and it ends the subscription.
        onAssetProcessChanged = attachLoader.onAssetProcessesUpdated()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onAssetProcessesChanged(it) },
                { Timber.e(it) }
            )
    }

    private fun onAssetProcessesChanged(processes: List<AssetProcess>) {
        val isEmpty = processes.isEmpty()
        binding.attachments.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.attachmentDivider.visibility = if (!isEmpty) View.VISIBLE else View.GONE

        val activity = component.currentActivity!!

        val items = processes
            .map { AssetVm(it, onCloseClick = this::onCancelClick, onReloadClick = this::onReloadClick) }
            .map { AttachItem(it, activity) }

        // Each emission builds fresh items, and the diff applies only the changes to the shown
        // list.
        FastAdapterDiffUtil.set(adapter, items, GenericDiffCallback(), false)
        updateControls()
    }

    override fun availableToUseInput(): Boolean {
        // Feedback channels or the feedbackChannelOnEntityScreen function allow input regardless
        // of AuthUtils.
        return when {
            channel.isType(Channel.Type.FEEDBACK) ||
            Functions.hasAccessToFunction("feedbackChannelOnEntityScreen") -> true

            else -> AuthUtils.availableToCreateMessage()
        }
    }

    private fun onCancelClick(assetVm: AssetVm) {
        attachLoader.cancel(assetVm.assetProcess)
    }

    private fun onReloadClick(assetVm: AssetVm) {
        attachLoader.reload(assetVm.assetProcess)
    }

    override fun actionRequest(text: String?): Single<Post> {
        // Only processes that already have an assetImage are sent; when none do, null is passed
        // instead of an empty list.
        val assets = attachLoader.assetProcesses.mapNotNull { it.assetImage }
        return actionRequest(text, if (assets.isEmpty()) null else assets)
    }

    private fun actionRequest(text: String?, attachments: List<AssetImage>?): Single<Post> {
        // Disabling runs at call time, while re-enabling runs in doFinally after success, error or
        // disposal of the subscription.
        enableControls(false)

        return postSender.sendPost(text, attachments)
            .doOnSuccess(this::onSendMessageSuccess)
            .doOnError(this::onSendMessageFailure)
            .doFinally { enableControls(true) }
    }

    override fun onActionSuccess(post: Post) {
        super.onActionSuccess(post)
        // Clears the loader after a successful send, so the next post starts with no attachments.
        clearAttach()
    }

    private fun clearAttach() {
        attachLoader.clear()
    }

    private fun onSendMessageSuccess(post: Post) {
        component.updateLastMessageId(post.id)
    }

    private fun onSendMessageFailure(err: Throwable) {
        Timber.e(err)
        AlertManager.error(err)
    }

    override fun addAttachment(images: List<File>) {
        super.addAttachment(images)

        // Each file is queued in the loader as a file Uri.
        images
            .map { Uri.fromFile(it) }
            .forEach { attachLoader.putToQuery(it) }
    }

    override fun actionBtnEnabled(): Boolean {
        // && binds tighter than ||, so the button is enabled when the base check passes, or when
        // all attachments have loaded and the controls are enabled; base false, allLoaded true and
        // controlsEnabled false gives false.
        return super.actionBtnEnabled() || attachLoader.allLoaded() && controlsEnabled
    }

    override fun thereIsFileToAttach(): Boolean = attachLoader.isNotEmpty()
    /**
     * Caps attachments at five processes: size 4 allows more, and size 5 disables attaching.
     */
    override fun attachEnabled(): Boolean = super.attachEnabled() && attachLoader.assetProcesses.size < 5

    override fun dispose(binding: ComponentChannelPersonalBinding) {
        super.dispose(binding)
        attachLoader.clear()
        onAssetProcessChanged?.dispose()
    }
}
