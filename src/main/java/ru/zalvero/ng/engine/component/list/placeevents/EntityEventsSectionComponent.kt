/*
 * Shows one entity's events as a list section that holds at most five rows. The component object
 * stores only the entity's id and type. fetchEntity looks the entity up again each time it runs,
 * both when generateData gathers the events and when the footer is built. setDataToAdapter trims
 * the list, adds a WatchAllComponent footer if any rows were cut, groups the rows with DateGrouper
 * and puts them straight into the adapter.
 */
package ru.zalvero.ng.engine.component.list.placeevents

import io.reactivex.Single
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.datagrouper.DateGrouper
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.manager.ComponentManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCScreenManager

class EntityEventsSectionComponent(componentObject: DCComponentObject<*>,
                                   parentComponent: DCComponent?) : DCListComponent(componentObject, parentComponent) {

    companion object {
        const val TYPE = "PLACE_EVENTS_SECTION_COMPONENT"

        /**
         * Only the id and type are stored, so the entity itself is looked up again in
         * DCContentManager whenever fetchEntity runs.
         */
        fun newInstance(id: Int, type: String): DCViewComponentObject {
            return DCViewComponentObject().apply {
                this.type = TYPE
                set(PARAM_ENTITY_ID, id)
                set(PARAM_ENTITY_TYPE, type)
            }
        }

        fun newInstance(entity: EntityObject) = newInstance(entity.id, entity.type)

        /**
         * Id of the entity
         */
        private const val PARAM_ENTITY_ID = "PARAM_ENTITY_ID"
        /**
         * Type of entity
         */
        private const val PARAM_ENTITY_TYPE = "PARAM_PLACE_ID"
        private const val MAX_EVENTS = 5
    }

    /**
     * Single.just takes a value that is already computed, so the lookup runs on the calling thread
     * during generateData, and a failed lookup throws here instead of reaching subscribers as an
     * error.
     */
    override fun generateData() = Single.just(computeAllEvents(fetchEntity()))

    private fun computeAllEvents(entity: EntityObject): List<EntityObject> {
        // Places take their events from the Place wrapper's typedEvents, and every other type
        // falls back to its related "event" entities.
        return if (entity.typeIs("place")) {
            Place(entity).typedEvents.map { it.entity }
        } else {
            entity.getRelated("event")
        }
    }

    override fun setDataToAdapter(data: List<ListEntityComponent>) {
        super.setDataToAdapter(data)

        // For example, 7 items gives 7 > 5, so the first 5 rows are kept and a footer is added,
        // while exactly 5 items stay whole with no footer.
        val truncated = data.size > MAX_EVENTS
        var dataToAdapter = if (truncated) data.take(MAX_EVENTS) else data


        if (truncated) {
            // The footer's parent is the current component of the top screen, and the !! throws if
            // no screen is open.
            val currentComponent = DCScreenManager.getTopScreen()!!.currentComponent
            val footerComponent = ComponentManager.createComponent(
                    WatchAllComponent.newInstance(fetchEntity()),
                    currentComponent
            )
            setFooter(listOf(footerComponent))
            adapter.setFooter(listOf(footerComponent))
        }

        DateGrouper(this, true).group(dataToAdapter).let {
            adapter.justSetData(it)
        }

        adapter.notifyDataSetChanged()
    }

    private fun fetchEntity(): EntityObject {
        val entityId = mComponentObject.getInt(PARAM_ENTITY_ID)
        val entityType = mComponentObject.getString(PARAM_ENTITY_TYPE)
        return DCContentManager.get(entityType, entityId)
                ?: throw IllegalStateException(javaClass.simpleName + " can't fetch entity. Id=" + entityId + ", type=" + entityType)
    }

}
