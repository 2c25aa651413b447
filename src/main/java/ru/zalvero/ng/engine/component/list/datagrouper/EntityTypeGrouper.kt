/*
 * Splits list components by entity type into section, event and user groups, in that order. Each
 * group is preceded by a header whose plural title is given the group's size. Components that
 * match none of these types do not appear in the result.
 */
package ru.zalvero.ng.engine.component.list.datagrouper

import android.support.annotation.PluralsRes

import com.ixretec.R

import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.DCSectionHeaderComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ui.activity.screen.ScreenActivity

class EntityTypeGrouper(private val parent: DCListComponent) : EntityGrouper {

    private val activity: ScreenActivity

    init {
        // The constructor throws if the parent has no current activity.
        activity = parent.currentActivity!!
    }

    override fun group(data: List<ListEntityComponent>): List<ListEntityComponent> {
        return mutableListOf<ListEntityComponent>().also { result ->
            val groupingMap = getGroupingMap()
            // mutableMapOf keeps insertion order, so the groups come out as section, event, user
            // whatever the input order is.
            for (type in groupingMap.keys) {
                val components = data.filter { it.typeIs(type) }
                if (components.isNotEmpty()) {
                    // For example, three events give an events header with amount 3 followed by
                    // those three items; a type with no items gets no header.
                    result.add(getSectionHeaderComponent(groupingMap.getValue(type), components.size))
                    result.addAll(components)
                }
            }
        }
    }

    private fun getGroupingMap(): Map<String, Int> {
        return mutableMapOf<String, Int>().apply {
            put("section", R.plurals.sections)
            put("event", R.plurals.events)
            put("user", R.plurals.note_section_users)
        }
    }

    private fun getSectionHeaderComponent(@PluralsRes pluralRes: Int, amount: Int): DCSectionHeaderComponent =
        DCSectionHeaderComponent.SectionHeaderEntityBuilder(activity)
            .withTextColorResource(android.R.color.black)
            .withTitle(pluralRes, amount)
            .build()
            .let { DCSectionHeaderComponent(DCViewComponentObject(it), parent) }

}
