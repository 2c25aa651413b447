/*
 * Shows entities as an expandable tree. setData builds an EntityTree and passes its flattened rows
 * to the base list, and a click on an expandable row toggles that node, re-flattens and refreshes
 * the adapter with a diff. The list also reloads when the user status changes, and building the
 * view requests messages.
 */
package ru.zalvero.ng.engine.component.list.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone

import io.reactivex.Observable

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.expandtree.entitytree.EntityTree
import ru.zalvero.ng.engine.manager.DCUserManager

open class MenuListComponent(componentObject: DCComponentObject<*>,
                             parentComponent: DCComponent?) : DCListComponent(componentObject, parentComponent) {

    /**
     * Assigned only in setData, so setData must run before any expandable row is clicked, or the
     * lateinit access throws.
     */
    private lateinit var entityTree: EntityTree

    override fun getView(context: Context, parent: ViewGroup?): View {
        val view = super.getView(context, parent)
        DCUserManager.getInstance().requestMessages()
        return view
    }

    override fun updateTrigger(): Observable<Unit> {
        // Repeated equal statuses are dropped, and each change becomes Unit so it can be merged
        // with the base trigger.
        val userUpdateTrigger = DCUserManager.onUserStatusChanged()
            .distinctUntilChanged()
            .map {}
        return Observable.merge(super.updateTrigger(), userUpdateTrigger)
    }

    override fun setData(entities: List<EntityObject>) {
        entityTree = EntityTree(entities)
        super.setData(entityTree.flatten)
    }

    override fun updateData() {
        // Runs later on the list view's thread, and does nothing until both the adapter and the
        // closedData view exist.
        mViewHolder.list.post {
            if (adapter != null) {
                mViewHolder.closedData?.let {
                    val data = getData() as List<ListEntityComponent>
                    setDataToAdapterWithDiff(data)
                    // The closed placeholder shows only for an empty list whose content is closed.
                    it.visibleOrGone(data.isNullOrEmpty() && mContentClosed)
                }
            }
        }
    }

    override fun onItemClick(listItem: ListEntityComponent) {
        if (listItem.isExpandable) {
            // The tree holds the expanded state, so the rows are rebuilt from it rather than
            // edited in place.
            entityTree.toggleExpanded(listItem.entity!!)
            super.setData(entityTree.flatten)
            updateData()
        } else {
            super.onItemClick(listItem)
        }
    }
}
