/*
 * Shows a filter row that reuses the parent filter binding but always forces it to a non-group,
 * collapsed state with no expand listener, so child rows cannot expand.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter

class ListChildFilterComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent, name: String) : ListFilterComponent(componentObject, parentComponent, name) {

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        // Runs after super.bindData so these values override whatever the parent set.
        mBinding!!.setIsGroup(false)
        mBinding!!.setIsExpanded(false)
        mBinding!!.setExpandListener(null)
    }
}
