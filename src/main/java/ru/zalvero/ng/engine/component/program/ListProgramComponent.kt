/*
 * Renders one program entity as a list row inflated from item_program, with this component acting
 * as the binding's view model. Lazy properties compute the place name, the date range and the
 * color once, from a Program wrapper around the entity. bindData wires the binding, the row click
 * and the badge, and shows the arrow only for entities related to events outside a picker list.
 */
package ru.zalvero.ng.engine.component.program

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ItemProgramBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.program.Program
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.meeting.PickerList
import ru.zalvero.ng.engine.component.myprofile.DateItem
import ru.zalvero.ng.engine.component.list.entity.binding
import ru.zalvero.util.Util

class ListProgramComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent
) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Needs entity to be non-null on first access, which any of the lazy properties below
     * triggers.
     */
    val program by lazy { Program(entity!!) }

    val place by lazy {
        program.place?.getString("name") ?: ""
    }

    /**
     * Null dates are dropped before joining, so with only a start date there is no separator, and
     * with neither the text is empty.
     */
    val dates by lazy {
        listOfNotNull(program.dateStart, program.dateEnd)
            .joinToString(separator = " - ", transform = DateItem.DATE_FORMATTER::format)
    }

    /**
     * Prefers the color stored by ProgramDelegate and falls back to one derived from the program
     * id.
     */
    val programColor by lazy {
        ProgramDelegate.getProgramInfo(program.id)?.color_2
            ?: Util.getBubbleColorById(program.id)
    }

    override fun needDivider(): Boolean = false

    override fun generateView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemProgramBinding>(
            context.getInflater(),
            R.layout.item_program,
            parent,
            false
        )
        return binding.root
    }

    override fun bindData(
        ctx: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(ctx, entity, parentHolder)

        val binding = parentHolder.binding as ItemProgramBinding
        binding.vm = this
        setOnRootClickListener(parentHolder)

        ProgramDelegate.loadBadgeInto(entity.id, binding.badge)

        binding.arrow.visibleOrGone(needToShowArrow())
    }

    private fun needToShowArrow(): Boolean {
        // The lambdas delay evaluation, so the picker check runs only when the entity has an event
        // relation.
        val hasRelationWithEvents = { entity?.hasRelationWith("event") ?: false }
        val isNotInPicker = { parentComponent !is PickerList }
        return hasRelationWithEvents() && isNotInPicker()
    }
}
