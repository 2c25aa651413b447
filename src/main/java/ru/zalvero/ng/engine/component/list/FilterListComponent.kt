/*
 * Shows filter entities in a list backed by DCFilterListComponentAdapter and builds a filtered
 * content screen from what the user checks. getView must run first, since it creates the adapter
 * that getAdapter returns and that the event handlers use. Each entity is wrapped in a view
 * component flagged as a group when it has children. Expand and check events go straight to the
 * adapter. "applyFilter" reads the checked entities and opens a new screen holding an
 * alphabetically sorted, filtered list and a top bar with an icon back to this filter screen.
 */
package ru.zalvero.ng.engine.component.list

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.ixretec.R

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.FilterContent
import ru.zalvero.database.`object`.filter.FilterRelationship
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.model.events.FilterCheckEvent
import ru.zalvero.model.events.FilterExpandEvent
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.system.DCFilterListComponentAdapter
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.DCComponentFactory
import ru.zalvero.ng.factory.DCSortFactory
import ru.zalvero.ng.model.EventObject

class FilterListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) :
        DCListComponent(componentObject, parentComponent) {


    /**
     * Stays null until getView runs, and each getView call replaces it with a new adapter.
     */
    private var mFilterListComponentAdapter: DCFilterListComponentAdapter? = null

    companion object {
        /**
         * Key under which each view component records whether its entity has children.
         */
        const val IS_GROUP = "isGroup"
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        mFilterListComponentAdapter = DCFilterListComponentAdapter(context)
        return super.getView(context, parent)
    }

    /**
     * An entity with three children gets IS_GROUP true, and a leaf entity gets false; the list
     * keeps the order of entities.
     */
    override fun mapEntitiesToComponents(): List<ListEntityComponent> {
        val viewComponents = mutableListOf<DCViewComponentObject>()

        entities.forEach { entity ->
            val component = DCViewComponentObject(entity)
            component.set(IS_GROUP, entity.children.isNotEmpty())
            viewComponents.add(component)
        }
        return mapViewComponentsToComponents(viewComponents)
    }

    override fun getAdapter(): ListComponentAdapter? {
        return mFilterListComponentAdapter
    }

    /**
     * Only the three event types below are handled, and other events are not passed on to the base
     * class.
     */
    override fun onEvent(eventObject: EventObject) {

        when (eventObject.eventType) {

            "filterExpanded" -> {
                mFilterListComponentAdapter?.handle(eventObject.eventData as FilterExpandEvent)
            }

            "filterChecked" -> {
                mFilterListComponentAdapter?.handle(eventObject.eventData as FilterCheckEvent)
            }

            "applyFilter" -> {
                //Filter
                if (!mComponentObject.getString("entityType").isBlank()) {
                    val selectedEntities = mFilterListComponentAdapter!!.checkedEntities
                    if (selectedEntities.isNotEmpty()) {
                        // The relationship's entity type is taken from the first checked entity
                        // alone, while extractIdentifiers receives all checked entities.
                        val selectedEntityType = selectedEntities[0].type  // пока реализовал 1 фильтр

                        val filterContent = FilterContent()
                        filterContent.set("entityType", mComponentObject.getString("entityType"))

                        val filter = FilterRelationship()
                        filter.set("entityType", selectedEntityType)
                        filter.extractIdentifiers(selectedEntities)     // то, по чему фильтруем

                        filterContent.addFilter(filter)

                        // Holds Resources, not a Context; the empty-list message and the title are
                        // read from the root view's resources.
                        val context = mViewHolder.root.resources
                        val emptyContentMessage =
                            context.getString(R.string.no_elements_found)
                        val topbarTitle = context.getString(R.string.exhibits_title)

                        val sort = DCSortFactory.createAlphabetSortObject("name")
                        // The result list has the filter, is sorted alphabetically by "name" and
                        // shows the no-elements message when empty.
                        val contentComponent = DCComponentFactory.Builder().collection("list")
                                .addFilter(filterContent)
                                .setSorter(sort)
                                .setParam("emptyContentMessage", emptyContentMessage)
                                .build()
                        val topBarComponent = DCComponentFactory.Builder().collection("topbar")
                                .setParam("name", topbarTitle)
                                .build()
                        // Puts an icon in the new top bar that returns to the screen this filter
                        // list belongs to.
                        topBarComponent.addEntity(createGoToFilterScreenIcon())

                        // Opens a new "content" screen with the list in the "content" slot and the
                        // top bar in the "topbar" slot.
                        execute(DCActionFactory.createActionNext(
                                DCComponentFactory.Builder().screen("content")
                                        .addComponent(contentComponent, "content")
                                        .addComponent(topBarComponent, "topbar")
                                        .build()))
                    } else {
                        // With nothing checked, an error is shown and no screen opens.
                        AlertManager.error(R.string.select_search_param)
                    }
                }
            }
        }
    }

    /**
     * The icon's action opens the screen component stored under the parent component's id, so it
     * requires mParentComponent to be set.
     */
    private fun createGoToFilterScreenIcon(): EntityObject {
        val entity = EntityObject()
        entity.set("imageName", "icon_search")
        entity.set("alignment", "right")
        entity.action = DCActionFactory.createActionNext(DCContentManager.getScreenComponent(mParentComponent!!.componentObject.id))
        return entity
    }
}
