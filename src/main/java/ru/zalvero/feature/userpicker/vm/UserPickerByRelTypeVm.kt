/*
 * Drives the screen that picks users for one relation group. The relation-type and search
 * sub-views feed filters into one shared UserSearcher. The result sub-view shows and selects users
 * through an interactor that starts from the group's current users. onCreateView must run first to
 * bind the sub-views. The ready click writes the selection back into the group and passes the
 * group to the caller.
 */
package ru.zalvero.feature.userpicker.vm

import android.app.Activity
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import biz.i20.fire_android.base.RxTrackable

import com.ixretec.R
import com.ixretec.databinding.ViewUserRelTypePickerBinding

import ru.zalvero.feature.userpicker.UserPickerInteractor
import ru.zalvero.feature.userpicker.model.UserRelGroup
import ru.zalvero.feature.userpicker.searcher.NameFilter
import ru.zalvero.feature.userpicker.searcher.RelTypeFilter
import ru.zalvero.feature.userpicker.searcher.UserSearcher
import ru.zalvero.feature.userpicker.vmparts.UserPickerRelTypesVm
import ru.zalvero.feature.userpicker.vmparts.UserPickerResultVm
import ru.zalvero.feature.userpicker.vmparts.UserPickerSearchVm
import ru.zalvero.ng.model.server.SettingsRole

import timber.log.Timber

class UserPickerByRelTypeVm(
    val activity: Activity,
    private val trackable: RxTrackable,

    val relGroup: UserRelGroup,

    val onSelectListener: (UserRelGroup) -> Unit
) : RxTrackable by trackable {

    private val userSearcher = UserSearcher()
    /**
     * The interactor gets its own HashSet copy, so relGroup.users stays as it was until
     * onReadyClick assigns the selection.
     */
    private val interactor = UserPickerInteractor(HashSet(relGroup.users), userSearcher)
    /**
     * The group's own relation type is the starting choice.
     */
    private val relTypeVm = UserPickerRelTypesVm(setOf(relGroup.relType))
    private val searchVm = UserPickerSearchVm()
    /**
     * The result view calls onReadyClick when the user confirms.
     */
    private val resultVm = UserPickerResultVm(activity, trackable, interactor, ::onReadyClick)

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = DataBindingUtil.inflate<ViewUserRelTypePickerBinding>(inflater, R.layout.view_user_rel_type_picker, container, false).apply {
        vm = this@UserPickerByRelTypeVm

        // Each change of the chosen relation types adds a RelTypeFilter to the shared searcher,
        // and errors are only logged.
        relTypeVm.bindOn(relTypes)
                .subscribe(::onRelTypeChanged, Timber::e)
                .connect()

        // Each new search query adds a NameFilter in the same way.
        searchVm.bindOn(search)
                .subscribe(::onSearchQueryChanged, Timber::e)
                .connect()

        resultVm.bindOn(result)
    }.root

    private fun onSearchQueryChanged(query: String) {
        userSearcher.addFilter(NameFilter(query))
    }

    private fun onRelTypeChanged(relTypes: List<SettingsRole>) {
        userSearcher.addFilter(RelTypeFilter(relTypes))
    }

    fun onReadyClick() {
        // The selected ids replace the group's user list, and the same mutated group object then
        // goes to the listener.
        relGroup.users = interactor.selectedIds

        onSelectListener(relGroup)
    }
}
