/*
 * Builds the user picker screen and reports the chosen user ids to onSelectListener. Query text
 * from UserPickerSearchVm is turned into a NameFilter on a UserSearcher. That same searcher is
 * also used by UserPickerInteractor, which holds the selection. UserPickerResultVm calls back into
 * onReadyClick. RxTrackable calls are delegated to the given trackable.
 */
package ru.zalvero.feature.userpicker.vm

import android.app.Activity
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import biz.i20.fire_android.base.RxTrackable

import com.ixretec.R
import com.ixretec.databinding.ViewUserPickerBinding

import ru.zalvero.feature.userpicker.UserPickerInteractor
import ru.zalvero.feature.userpicker.searcher.NameFilter
import ru.zalvero.feature.userpicker.searcher.UserSearcher
import ru.zalvero.feature.userpicker.vmparts.UserPickerResultVm
import ru.zalvero.feature.userpicker.vmparts.UserPickerSearchVm

import timber.log.Timber

class UserPickerVm(
        val activity: Activity,
        private val trackable: RxTrackable,
        selectedIds: MutableSet<Int> = hashSetOf(),
        val onSelectListener: (Set<Int>) -> Unit) : RxTrackable by trackable {

    private val userSearcher = UserSearcher()
    /**
     * The interactor gets the same searcher instance that onSearchQueryChanged adds filters to, so
     * each query change reaches it.
     */
    private val interactor = UserPickerInteractor(selectedIds, userSearcher)
    private val searchVm = UserPickerSearchVm()
    private val resultVm = UserPickerResultVm(activity, trackable, interactor, ::onReadyClick)

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val binding = DataBindingUtil.inflate<ViewUserPickerBinding>(inflater,
                R.layout.view_user_picker, container, false)
        binding.vm = this
        // The query handler is subscribed before connect() is called, so values emitted once
        // connected are delivered to onSearchQueryChanged.
        searchVm.bindOn(binding.search)
                .subscribe(::onSearchQueryChanged, { Timber.e(it) })
                .connect()
        resultVm.bindOn(binding.result)
        return binding.root
    }

    /**
     * Each emitted query adds a new NameFilter built from that string to the shared searcher.
     */
    private fun onSearchQueryChanged(query: String) {
        userSearcher.addFilter(NameFilter(query))
    }

    /**
     * Passed to resultVm as its ready callback and reports the interactor's current selectedIds to
     * the listener.
     */
    fun onReadyClick() {
        onSelectListener(interactor.selectedIds)
    }
}
