/*
 * Shows a section entity as a list row with its badge and a line of place names, and draws no
 * divider. bindData binds the entity. It collects places from the section's own place relations,
 * or else from places of its related events. It writes the non-blank names as one string, then
 * loads the program badge and shows the arrow. Only sections related to events get the arrow and
 * an open action, and the arrow is also hidden when the parent is a PickerList.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentListSectionBinding
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.meeting.PickerList
import ru.zalvero.ng.engine.component.program.ProgramDelegate
import ru.zalvero.ng.factory.DCActionFactory

class ListSectionComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent

) : ListEntityComponent(componentObject, parentComponent) {

    override fun needDivider(): Boolean = false

    override fun generateView(context: Context, parent: ViewGroup?): View =
        LayoutInflater
            .from(context)
            .inflate(R.layout.component_list_section, parent, false)


    override fun bindData(
        ctx: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(ctx, entity, parentHolder)

        val binding = parentHolder.getBinding<ComponentListSectionBinding>()
        binding.entity = entity

        val hasPlace = entity.hasRelationWith("place")
        val hasEvent = entity.hasRelationWith("event")

        // A direct place relation wins even when events exist as well. For example, a section with
        // no place and three events, each with one place, shows only the first two of those
        // places.
        val related = when {
            hasPlace -> entity.getRelated("place")
            hasEvent -> entity
                .getRelated("event")
                .filter { it.hasRelationWith("place") }
                .flatMap { it.getRelated("place") }
                .take(2)
            else -> emptyList()
        }

        setOnRootClickListener(parentHolder)

        // Blank names are dropped and the rest joined with '|', so "Hall A" and "Hall B" become
        // "Hall A|Hall B".
        val relatedNames = related
            .map { it.getString("name") }
            .filter { !it.isBlank() }
            .joinToString(separator = "|")

        binding.places.setTextOrGone(relatedNames)

        // Applies the pending entity binding now, not on the next frame, before the badge and
        // arrow are changed below.
        binding.executePendingBindings()

        val programId = entity.programId
        ProgramDelegate.loadBadgeInto(programId, binding.badge)
        binding.fillerComponentTextImageNext.visibleOrGone(needToShowArrow())
    }

    /**
     * Uses the component's entity property, so a null entity gives false.
     */
    private fun needToShowArrow(): Boolean {
        val hasRelationWithEvents = entity?.hasRelationWith("event") ?: false
        val sectionIsNonInPicker = parentComponent !is PickerList
        return hasRelationWithEvents && sectionIsNonInPicker
    }

    /**
     * Needs a non-null entity. The action carries this component object's id and the section name,
     * and a section without events gets no action.
     */
    override fun buildActionForGenerateScreen(): DCActionObject? {
        return when {
            entity!!.hasRelationWith("event") ->
                DCActionFactory.createActionGoFromSectionComponent(
                    mComponentObject.id,
                    entity!!.getString("name")
                )
            else -> null
        }
    }
}
