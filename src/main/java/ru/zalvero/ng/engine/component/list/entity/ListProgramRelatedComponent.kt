/*
 * Shows a program-related entity as a list row with its name and a badge, and draws no divider.
 * generateView inflates the row with data binding. bindData runs the base binding, points the
 * layout at this component, puts the entity's "name" into title, loads the badge for the entity id
 * and attaches the root click listener.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ItemProgramRelatedBinding
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty
import ru.zalvero.ng.engine.component.program.ProgramDelegate

class ListProgramRelatedComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent
) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * The layout reads this through binding.vm, and each bindData replaces its value with the
     * current entity's "name".
     */
    val title = ObservableStringProperty()

    override fun needDivider(): Boolean = false

    override fun generateView(context: Context, parent: ViewGroup?): View {
        val binding: ItemProgramRelatedBinding = DataBindingUtil.inflate(
            context.inflater, R.layout.item_program_related,
            parent, false
        )
        return binding.root
    }

    override fun bindData(
        context: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(context, entity, parentHolder)
        val binding = parentHolder.getBinding<ItemProgramRelatedBinding>()
        binding.vm = this
        title.value = entity.getString("name")
        // The badge is keyed by the entity's own id, while ListSectionComponent uses the entity's
        // programId.
        ProgramDelegate.loadBadgeInto(entity.id, binding.badge)
        setOnRootClickListener(parentHolder)
    }
}
