/*
 * Groups notes by the type of their note target: first notes on events, then notes on users, then
 * an "others" section for the rest. Each group gets a header, and empty groups are skipped.
 * Headers are built from the application instance, not an activity, and every title uses a fixed
 * plural quantity.
 */
package ru.zalvero.ng.engine.component.list.datagrouper

import android.support.annotation.PluralsRes

import com.ixretec.R

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCSectionHeaderComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent

class NoteListGrouper(private val parent: DCListComponent) : EntityGrouper {

    override fun group(data: List<ListEntityComponent>): List<ListEntityComponent> {
        // This copy tracks the notes not yet placed in a group, and the input list is left
        // unchanged.
        val components = data.toMutableList()
        val result = mutableListOf<ListEntityComponent>()

        val groupingMap = getGroupingMap()
        for (type in groupingMap.keys) {
            // A note with a null entity or a null target compares as false, so it ends up in the
            // others section.
            val list = data.filter { it.entity?.noteTarget?.typeIs(type) == true }
            if (list.isNotEmpty()) {
                result.add(getSectionHeaderComponent(groupingMap.getValue(type)))
                result.addAll(list)
                // After each group, components holds only the notes that have not been placed yet.
                components.removeAll(list)
            }
        }
        // Notes whose target matched none of the known types
        if (components.isNotEmpty()) {
            result.add(getSectionHeaderComponent(R.plurals.note_section_others))
            result.addAll(components)
        }

        return result
    }

    private fun getGroupingMap(): Map<String, Int> {
        // LinkedHashMap keeps event before user in the output.
        return LinkedHashMap<String, Int>().apply {
            put("event", R.plurals.note_section_events)
            put("user", R.plurals.note_section_exhibits)
        }
    }

    private fun getSectionHeaderComponent(@PluralsRes pluralRes: Int): DCSectionHeaderComponent {
        val entity = createSectionEntity(pluralRes)
        val componentObject = DCViewComponentObject(entity)
        return DCSectionHeaderComponent(componentObject, parent)
    }

    private fun createSectionEntity(@PluralsRes pluralRes: Int?): EntityObject =
        ZalveroApplication.getInstance().let {
            DCSectionHeaderComponent.SectionHeaderEntityBuilder(it)
                .withTitle(pluralRes!!, 2)
                .withBackgroundColorResource(R.color.cn_subcategory_item_delimiter_color)
                .withTextColorResource(R.color.regular_color)
                .build()
        }
}
