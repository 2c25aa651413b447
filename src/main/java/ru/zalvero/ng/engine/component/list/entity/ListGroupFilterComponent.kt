/*
 * Turns a filter row into an expandable group header. After the base bind stores the binding, it
 * marks the row as a group, restores the remembered expanded state and wires an expand listener.
 * That listener flips the state and posts a filter-expand event with the entity id. The component
 * holds the expanded flag itself, so a rebound row shows the same state.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.view.View

import com.ixretec.R

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.util.ThemeUtil

class ListGroupFilterComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent, name: String) : ListFilterComponent(componentObject, parentComponent, name) {

    private var mIsExpanded: Boolean = false

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)

        // Not null here, because the base bindData has just stored the binding.
        val binding = mBinding!!

        binding.isGroup = true
        binding.backgroundDrawable = ColorDrawable(Color.WHITE)
        binding.isExpanded = mIsExpanded

        binding.expandListener = View.OnClickListener {
            // Reads the binding's current value, so the toggle follows what the row shows.
            mIsExpanded = !binding.isExpanded
            binding.isExpanded = mIsExpanded
            post(DCEventFactory.createFilterExpandEvent(entity.id, mIsExpanded))
        }

        binding.backgroundDrawable = ThemeUtil.getStateListForSelector(ContextCompat.getColor(ctx, R.color.list_group_child_background), ContextCompat.getColor(ctx, R.color.past_event_background_color))
    }
}
