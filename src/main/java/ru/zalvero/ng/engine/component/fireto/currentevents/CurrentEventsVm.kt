/*
 * Shows the acts of one playlist, picked by a numeric id or by a sub-URL stored in the fragment
 * arguments by one of the two factories. providePresenter reads those arguments to build the act
 * request, and the interactor turns each feed item of the response into an ActInfo with gson. The
 * presenter answers through setData and setEmptyViewVisible, which fill the adapter and the bound
 * empty-view flag. A click on an item picks one of three screens to open, and refresh hands the
 * reload back to the presenter.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.component.BaseFragment
import biz.i20.fire_android.base.listcomponent.BaseItem
import biz.i20.fire_android.feature.actscreen.ActScreenVm
import biz.i20.fire_android.network.response.ActInfo

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.gson.GsonBuilder
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ViewCurrentEventsBinding

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.context
import ru.zalvero.ng.engine.component.actscenes.ActScenesVm
import ru.zalvero.ng.engine.component.fireto.currentevents.data.CurrentEvent
import ru.zalvero.ng.engine.component.fireto.currentevents.list.CurrentActItem
import ru.zalvero.ng.engine.component.fireto.currentevents.list.CurrentEventItem
import ru.zalvero.ng.engine.fireto.broadcast.ZalveroBroadcastScreenVm

class CurrentEventsVm : BaseFragment<ViewCurrentEventsBinding>(), CurrentEventsView {

    companion object {

        const val EXTRA_CURRENT_PLAYLIST_ID = "EXTRA_CURRENT_PLAYLIST_ID"
        const val EXTRA_CURRENT_PLAYLIST_SUB_URL = "EXTRA_CURRENT_PLAYLIST_SUB_URL"

        @JvmStatic
        fun newInstance(playlistId: Int): CurrentEventsVm {
            return CurrentEventsVm().also { vm ->
                val bundle = Bundle().also { b ->
                    b.putInt(EXTRA_CURRENT_PLAYLIST_ID, playlistId)
                }
                vm.arguments = bundle
            }
        }

        @JvmStatic
        fun newInstance(playlistSubUrl: String): CurrentEventsVm {
            return CurrentEventsVm().also { vm ->
                val bundle = Bundle().also { b ->
                    b.putString(EXTRA_CURRENT_PLAYLIST_SUB_URL, playlistSubUrl)
                }
                vm.arguments = bundle
            }
        }

    }

    @InjectPresenter
    lateinit var presenter: CurrentEventsPresenter

    @ProvidePresenter
    fun providePresenter(): CurrentEventsPresenter {
        // Fails with a null-pointer error if the fragment was made without newInstance, since only
        // the factories set the arguments.
        val arguments = arguments!!
        val mainComponent = FireApplication.getMainComponent()
        val actService = mainComponent.actService
        // Each factory puts just one key, so the id is checked first and the sub-URL is the
        // fallback.
        val playlistNgActs = if (arguments.containsKey(EXTRA_CURRENT_PLAYLIST_ID)) {
            actService.getPlaylistNgActs(arguments.getInt(EXTRA_CURRENT_PLAYLIST_ID), 1000, 0)
        } else {
            actService.getPlaylistNgActs(arguments.getString(EXTRA_CURRENT_PLAYLIST_SUB_URL), 1000, 0)
        }
        return CurrentEventsPresenter(interactor = CurrentEventsInteractor(actRequestFactory = {
            playlistNgActs.map { playlist ->
                playlist.feedItems
                        .map { it ->
                            // A feed item may wrap the act in meta.reference_entity
                            val json = it.getAsJsonObject("meta")
                                    ?.getAsJsonObject("reference_entity")
                                    ?: it
                            // gson is a property set at construction, so it is ready by the time
                            // the interactor runs this lambda, even though it is declared further
                            // down.
                            gson.fromJson(json, ActInfo::class.java)
                        }
            }
        }))
    }

    /**
     * The layout reads this through binding.vm; the presenter flips it via setEmptyViewVisible.
     */
    val emptyViewVisible = ObservableBool()

    val adapter = FastItemAdapter<BaseItem<*, *, *>>()
    val gson = GsonBuilder().serializeNulls().create()

    override fun init(savedInstanceState: Bundle?) {
        binding.list.adapter = adapter
        // Binding the fragment itself lets the layout reach emptyViewVisible and refresh.
        binding.vm = this
        binding.list.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                .apply {
                    setDrawable(ContextCompat.getDrawable(activity!!,
                            R.drawable.divider_16dp
                    )!!)
                }
        )


        // Only CurrentEventItem and CurrentActItem lead anywhere; other items are ignored. The
        // listener returns true in every case, so the click counts as handled.
        adapter.withOnClickListener { v, adapter, item: BaseItem<*, *, *>, position ->
            (when (item) {
                is CurrentEventItem -> item.currentEvent
                is CurrentActItem -> item.currentEvent
                else -> null
            })?.let { currentEvent ->
                val ctx = binding.context
                val act = currentEvent.act
                // The screen is picked in order: a non-empty table of contents opens the scenes
                // screen; otherwise a live broadcast opens the broadcast screen; otherwise the act
                // screen opens. For example, an act with an empty table of contents and
                // isLiveBroadcast true goes to the broadcast screen.
                val intent = act.meta?.tableOfContents
                        ?.takeIf(List<*>::isNotEmpty)
                        ?.let { ActScenesVm.with(ctx, act) }
                        ?: if (act.isLiveBroadcast) {
                            // An act with no current event still opens the broadcast screen, with
                            // event id 0.
                            val eventId = currentEvent.currentEvent?.event?.id ?: 0
                            ZalveroBroadcastScreenVm.newIntent(ctx, eventId, act.id)
                        } else {
                            ActScreenVm.newIntent(ctx, act.toActInfoExtended())
                        }
                startActivity(intent)
            }
            true
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.view_current_events
    }

    override fun setEmptyViewVisible(visible: Boolean) {
        emptyViewVisible.set(visible)
    }

    override fun setData(data: List<CurrentEvent>) {
        val items = ArrayList(data
                .map {
                    // Entries without a current event become plain act items; the others become
                    // event items that share the fragment's compositeSubscription.
                    if (it.currentEvent == null) {
                        CurrentActItem(it)
                    } else {
                        CurrentEventItem(it, compositeSubscription)
                    }
                })
        // Each item gets the activity before the adapter holds it.
        items.forEach { item ->
            item.setActivity(activity)
        }
        // set replaces the whole list, so earlier items do not remain.
        adapter.set(items)
    }

    fun refresh() {
        // The pull-to-refresh spinner is hidden at once rather than when loading finishes.
        binding.refresher.isRefreshing = false
        presenter.refresh()
    }

}
