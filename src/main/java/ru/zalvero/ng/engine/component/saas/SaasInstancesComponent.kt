/*
 * Shows the user's server instances in a drag-sortable list with an add-more footer, and switches
 * between view and edit modes. getView inflates the layout, attaches the wrapped adapter and the
 * touch helper to the list, then fills it through updateInstances. Every row shares the
 * screen-mode and selected-item observables, so changing either updates all rows together. Clicks,
 * removals and drops call SaasServerInfoStorage or the lifecycle manager, and the local list is
 * replaced with what storage returns.
 */
package ru.zalvero.ng.engine.component.saas

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View
import android.view.ViewGroup

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FooterAdapter
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback
import com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback
import com.mikepenz.fastadapter_extensions.utilities.DragDropUtil
import com.ixretec.R
import com.ixretec.databinding.ComponentSaasInstancesBinding

import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty
import ru.zalvero.ng.engine.manager.DCLifecycleManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.saas.SaasServerInfoStorage
import ru.zalvero.saas.model.ZalveroInstanceInfo
import ru.zalvero.saas.model.LocalZalveroInstance

class SaasInstancesComponent constructor(
    componentObject: DCComponentObject<*>,
    parent: DCComponent?
) : DCComponent(componentObject, parent) {

    enum class ScreenMode { VIEW, EDIT }

    val oScreenMode = ObservableFieldProperty(ScreenMode.VIEW)

    val oSelectedItem = ObservableFieldProperty<InstanceItem?>()

    /**
     * A property initializer does not run the setter below, so the starting visibility is read
     * from storage separately.
     */
    val oEditButtonVisible = ObservableBoolProperty(SaasServerInfoStorage.getUserInstances().isNotEmpty())

    var instances: MutableList<ZalveroInstanceInfo> = SaasServerInfoStorage.getUserInstances().toMutableList()
        set(value) {
            field = value
            // Keeps the edit button in step with the list, so removing the last instance hides it.
            oEditButtonVisible.value = value.isNotEmpty()
        }

    var selectedItem: InstanceItem? = null
        set(value) {
            field = value
            // Mirrors the selection into the observable that every row watches.
            oSelectedItem.set(value)
        }

    val instancesAdapter by lazy { FastItemAdapter<IItem<*, *>>() }

    val addMoreAdapter by lazy { FooterAdapter<IItem<*, *>>() }

    val adapter by lazy {
        // The footer adapter wraps the instance adapter, so the add-more item comes after the
        // instances in the single adapter the list uses.
        addMoreAdapter.wrap(instancesAdapter)
    }

    /**
     * Read from the current server once, on first access.
     */
    val saasMenuForced by lazy { ZalveroServerInfoStorage.getCurrentServer() is LocalZalveroInstance }

    val touchCallback by lazy {
        object : SimpleDragCallback(object : ItemTouchCallback {
            override fun itemTouchOnMove(oldPosition: Int, newPosition: Int): Boolean {
                // Only the adapter rows move while dragging; storage is written on drop.
                DragDropUtil.onMove(instancesAdapter, oldPosition, newPosition)
                return true
            }

            // Persists the new order once the drag ends
            override fun itemTouchDropped(oldPosition: Int, newPosition: Int) {
                // instances still has the old order here, so instances[oldPosition] is the dragged
                // entry; for example, a drag from 0 to 2 passes the first instance.
                instances = SaasServerInfoStorage.moveInstance(
                    instances[oldPosition],
                    oldPosition,
                    newPosition
                ).toMutableList()
            }
        }) {
            // Long press does not start a drag, so drags begin only through the helper that each
            // item is given.
            override fun isLongPressDragEnabled() = false
        }
    }

    val touchHelper by lazy { ItemTouchHelper(touchCallback) }

    override fun getView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate(
            context.inflater,
            R.layout.component_saas_instances,
            parent,
            false
        ) as ComponentSaasInstancesBinding
        binding.vm = this

        with(binding.list) {
            adapter = this@SaasInstancesComponent.adapter
            layoutManager = LinearLayoutManager(context)
        }

        touchHelper.attachToRecyclerView(binding.list)

        // Rebuilds rows after the adapter is attached and returns the screen to view mode.
        updateInstances()

        return binding.root
    }

    private fun updateInstances() {
        // Resets the mode, clears the selection and restores the footer before the rows are
        // rebuilt.
        setViewMode()
        instancesAdapter.set(instances.map {
            InstanceItem(it, oScreenMode, oSelectedItem, this::instanceClicked)
                .withTouchHelper(touchHelper)
        })
    }

    fun setViewMode() {
        oScreenMode.value = ScreenMode.VIEW
        selectedItem = null
        addAddMoreButton()
    }

    fun setEditMode() {
        oScreenMode.value = ScreenMode.EDIT
        removeAddMoreButton()
    }

    private fun instanceClicked(item: InstanceItem) {
        val instance = item.instance
        when (oScreenMode.value) {
            ScreenMode.VIEW -> {
                // Tapping a different instance switches to it. Tapping the active one only posts
                // the menu-mode event.
                if (SaasServerInfoStorage.getCurrentServer()?.id != instance.id) {
                    DCLifecycleManager.getInstance().selectNewZalveroInstance(instance)
                } else {
                    postToAllComponents(DCEventFactory.createSetSaasMenuMenuModeEvent())
                }

            }

            ScreenMode.EDIT -> {
                // Selects an item only when nothing is selected. Tapping the selected item clears
                // the selection, and tapping another item while one is selected does nothing.
                if (selectedItem == null) {
                    selectedItem = item
                } else if (selectedItem?.instance?.id == instance.id) {
                    selectedItem = null
                }
            }
            // The observable can hold no value; in that case the tap is ignored.
            null -> {}

        }
    }

    fun onRemoveClicked() {
        // Captured before removal, so the check below compares against the server that was active.
        val activeInstance = SaasServerInfoStorage.getCurrentServer()

        selectedItem?.instance?.let {
            it.id?.let { SaasServerInfoStorage.removeInstance(it) }
        }

        instances = instances.filterNot { it.id == selectedItem?.instance?.id }.toMutableList()
        // Removing the active instance falls back to the default one instead of redrawing this
        // list.
        if (activeInstance?.id == selectedItem?.instance?.id) {
            DCLifecycleManager.getInstance().selectDefaultZalveroInstance()
        } else {
            updateInstances()
        }
    }

    fun addAddMoreButton() {
        // Clearing first leaves exactly one footer item however often this runs.
        addMoreAdapter.clear()
        addMoreAdapter.add(AddMoreItem {
            val action = DCActionFactory.createActionReplace("INPUT_CODE")
            execute(action)
            postToAllComponents(DCEventFactory.createSetSaasMenuMenuModeEvent())
        })
    }

    fun onCloseClicked() {
        postToAllComponents(DCEventFactory.createSetSaasMenuMenuModeEvent())
    }

    fun removeAddMoreButton() {
        // Edit mode hides the footer.
        addMoreAdapter.clear()
    }
}
