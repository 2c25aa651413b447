/*
 * Turns the interactor's user selection list into an alphabetically grouped picker list and
 * switches between the progress, empty and list views. bindOn must run first, because it stores
 * the binding that every view method uses and starts the subscriptions. Each selection change is
 * built into items on a computation thread and applied on the main thread through a diff.
 */
package ru.zalvero.feature.userpicker.vmparts

import android.app.Activity
import biz.i20.fire_android.base.RxTrackable
import biz.i20.fire_android.base.track
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.ixretec.databinding.ViewUserPickerResultBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.zalvero.feature.userpicker.UserPickerInteractor
import ru.zalvero.feature.userpicker.item.AlphabetDividerItem
import ru.zalvero.feature.userpicker.item.UserPickerListItem
import ru.zalvero.feature.userpicker.item.UserSelectItem
import ru.zalvero.feature.userpicker.item.UserSelectionItemVm
import ru.zalvero.util.GenericDiffCallback
import timber.log.Timber

/**
 * Implements RxTrackable only by forwarding every call to the rxTrackable it is given.
 */
class UserPickerResultVm (private val activity: Activity,
                          private val rxTrackable: RxTrackable,
                          private val interactor:UserPickerInteractor,
                          private val onReadyClick: () -> Unit):RxTrackable{


    private lateinit var binding: ViewUserPickerResultBinding
    /**
     * The item adapter wraps its own FastAdapter, so the list view can take its adapter from here.
     */
    val adapter: ItemAdapter<UserPickerListItem<*, *, *>> =
        ItemAdapter<UserPickerListItem<*, *, *>>().apply { wrap(FastAdapter<UserPickerListItem<*, *, *>>()) }

    fun bindOn(binding: ViewUserPickerResultBinding){
        this.binding = binding
        binding.vm = this

        interactor.onUserSelectionListChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setData(it)
            },{Timber.e(it)}).track(this)

        // Starting a search shows the progress view until the next setItems call hides it.
        interactor.searcher.onSearchStarted().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSearchStarted()
            },{Timber.e(it)}).connect()


        binding.ready.setOnClickListener {
            onReadyClick()
        }
    }

    private fun onSearchStarted(){
        binding.pg.visibleOrGone(true)
        binding.gap.visibleOrGone(false)
        binding.list.visibleOrGone(false)
    }

    /**
     * Each call starts a separate subscription, so results from overlapping calls are applied in
     * whatever order they finish.
     */
    fun setData(data: List<UserSelectionItemVm>) {
        Single.just(data).subscribeOn(Schedulers.computation())
            .map {
                createItems(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setItems(it)
            }, { Timber.e(it) }).track(this)

        }

    private fun setItems(items: List<UserPickerListItem<*, *, *>>) {
        binding.pg.visibleOrGone(false)
        // An empty result shows the gap view instead of the list.
        binding.gap.visibleOrGone(items.isEmpty())
        binding.list.visibleOrGone(items.isNotEmpty())
        FastAdapterDiffUtil.set(adapter, items, GenericDiffCallback<UserPickerListItem<*, *, *>>(),false)
    }

    private fun createItems(rawData:List<UserSelectionItemVm>):List<UserPickerListItem<*,*,*>>{
        // users sorted by name and grouped by the first letter of the name
        val data = rawData
            .asSequence()
            .filter {
                // Removing blank names means first() below never runs on an empty string.
                it.user.fullName().isNotBlank()
            }
            .sortedBy {vm ->
                vm.user.fullName()
            }
            .groupBy {
                // The sort is case-sensitive and by character, so a name starting with a lowercase
                // letter forms its own group after the uppercase ones.
                it.user.fullName().first()
            }
        // groupBy keeps keys in the order they first appear, so groups stay sorted. For example,
        // Boris, Anna and Alex become divider A, Alex, Anna, divider B, Boris.
        return data
            .keys
            .flatMap {
                listOf(AlphabetDividerItem(it.toString(), activity))
                    .plus(data.getValue(it)
                        .map { vm ->
                            UserSelectItem(vm, activity,interactor)
                        })
            }
    }

    /**
     * Runs the receiver's connect inside the rxTrackable scope, so the wrapped tracker handles it.
     */
    override fun Disposable.connect() {
        with(rxTrackable) {
            this@connect.connect()
        }
    }

    override fun trackSingleSubscription(
        subscriptionTag: String,
        disposable: Disposable
    ): Disposable {
       return rxTrackable.trackSingleSubscription(subscriptionTag, disposable)
    }

    override fun trackSubscription(disposable: Disposable): Disposable {
        return rxTrackable.trackSubscription(disposable)
    }


}
