/*
 * Shows a paged list of media boxes and lets the user open a box's broadcast or start and stop a
 * stream on it. getView inflates the binding, attaches the lazily created adapter and triggers the
 * first paginator load. The paginator's view controller fills the adapter with MediaBoxItem rows
 * and drives the empty-view and progress flags. Each row gets three callbacks: open the target
 * act, open a dialog that builds a CreateStreamRequest, or confirm a stop. Start and stop requests
 * switch to the main thread, raise oProgressVisible for their duration and flip the item's
 * oIsStreaming on success.
 */
package ru.zalvero.ng.engine.component.fireto.mediabox

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import biz.i20.fire_android.base.network.ListResponse
import biz.i20.fire_android.base.util.SimpleTextWatcher
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ComponentMediaboxListBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.design.textInputEditText
import org.jetbrains.anko.design.textInputLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.verticalLayout
import ru.zalvero.base.util.Paginator
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.FireApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import timber.log.Timber

class MediaBoxListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?)
    : DCComponent(componentObject, parentComponent) {

    /**
     * Assigned only in getView, so calling refresh before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentMediaboxListBinding

    /**
     * Both flags are read by the layout through binding.vm = this.
     */
    val oEmptyViewVisible = ObservableBoolProperty()
    /**
     * Shared by page, refresh and empty-list loading and by the start and stop calls; the last
     * writer wins, so a stream call that finishes clears the spinner even while a page load is
     * still running.
     */
    val oProgressVisible = ObservableBoolProperty()

    val adapter by lazy { FastItemAdapter<IItem<*, *>>() }

    /**
     * Each load calls getMediaBoxes and unwraps the response's data list; results are observed on
     * the main thread, so the controller callbacks below touch the adapter and flags on the UI
     * thread.
     */
    val paginator by lazy {
        Paginator.forRxJava2({ FireApiManager.instance.getMediaBoxes()
                .observeOn(AndroidSchedulers.mainThread())
                .map(ListResponse<MediaBox>::data) }, object : Paginator.SimpleViewController<MediaBox>() {
            override fun showData(show: Boolean, data: List<MediaBox>) {
                // Replaces the whole adapter content with freshly built items on every call; the
                // show argument is not consulted.
                adapter.set(data.map {
                    // The first callback opens the box's target act when targetActId is non-null
                    // and otherwise shows a not-streaming warning.
                    MediaBoxItem(it,
                        { it.box.targetActId?.let { showAct(it) } ?: AlertManager.warning(R.string.component_media_box_this_box_is_not_streaming) },
                        { startStream(it) },
                        { stopStream(it) })
                })
            }

            override fun showEmptyView(show: Boolean) {
                oEmptyViewVisible.value = show
            }

            // Load errors only raise an alert; the current list and flags are left as they are.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                AlertManager.error(error)
            }

            override fun showErrorMessage(error: Throwable) {
                AlertManager.error(error)
            }

            override fun showPageProgress(show: Boolean) {
                oProgressVisible.value = show
            }

            override fun showRefreshProgress(show: Boolean) {
                oProgressVisible.value = show
            }

            override fun showEmptyProgress(show: Boolean) {
                oProgressVisible.value = show
            }
        })
    }

    private fun showAct(id: Int) {
        // Does nothing when there is no current activity.
        currentActivity?.let { it.startActivity(BroadcastScreenVm.newIntent(it, id)) }
    }

    private fun startStream(item: MediaBoxItem) {
        // Filled by the text watchers on every keystroke, so it holds the latest typed values when
        // the positive button is pressed.
        val request = CreateStreamRequest()
        // Throws if no activity is current when the start callback fires.
        val current = currentActivity!!
        val anko = AnkoContext.create(current, false)
        anko.ctx.alert {
            customView = anko.verticalLayout {
                textInputLayout {
                    textInputEditText {
                        hint = "Название стрима"
                        singleLine = true
                        addTextChangedListener(SimpleTextWatcher {
                            request.title = it.toString()
                        })
                    }
                }
                textInputLayout {
                    textInputEditText {
                        hint = "Описание"
                        addTextChangedListener(SimpleTextWatcher {
                            request.description = it.toString()
                        })
                    }
                }
            }
            positiveButton("Создать") {
                // A title that is empty or only whitespace stops the request and shows a warning.
                if(request.title.isBlank()) {
                    AlertManager.warning("Заполните название стрима")
                } else {
                    startStreamInternal(item, request)
                }
            }
            negativeButton("Отмена") { it.dismiss() }
        }.show()
    }

    private fun startStreamInternal(item: MediaBoxItem, request: CreateStreamRequest) {
        // Raised before the call; doFinally lowers it on success, error or disposal.
        oProgressVisible.value = true
        connect(FireApiManager.instance.startStream(item.box.id, request)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { oProgressVisible.value = false }
            .subscribe({
                // Only the row's flag changes; the list is not reloaded.
                item.oIsStreaming.value = true
                AlertManager.success(R.string.component_media_box_list_stream_started)
            }, {
                Timber.e(it)
                AlertManager.error(R.string.component_media_box_list_stream_not_started)
            }))
    }

    private fun stopStream(item: MediaBoxItem) {
        val current = currentActivity!!
        val anko = AnkoContext.create(current)
        anko.ctx.alert(R.string.component_media_box_list_are_you_sure_want_to_stop_stream) {
            positiveButton(R.string.component_media_box_list_stop) {
                // The request is started before the dialog is dismissed; dismissing does not
                // affect it.
                stopStreamInternal(item)
                it.dismiss()
            }
            negativeButton(R.string.cancel) { it.dismiss() }
        }.show()
    }

    private fun stopStreamInternal(item: MediaBoxItem) {
        oProgressVisible.value = true
        connect(FireApiManager.instance.stopStream(item.box.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { oProgressVisible.value = false }
            .subscribe({
                item.oIsStreaming.value = false
                AlertManager.success(R.string.component_media_box_list_stream_stopped)
            }, {
                Timber.e(it)
                AlertManager.error(R.string.component_media_box_list_stream_not_stopped)
            }))
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // Not attached to parent here, so the caller is expected to add the returned root itself.
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_mediabox_list, parent, false)
        binding.vm = this

        binding.list.adapter = adapter

        // Every getView call reloads from the first page, so recreating the view refetches the
        // list.
        paginator.refresh()
        return binding.root
    }

    fun refresh() {
        // Clears the swipe spinner at once; progress during the reload is shown through
        // oProgressVisible instead.
        binding.refresher.isRefreshing = false
        paginator.refresh()
    }
}
