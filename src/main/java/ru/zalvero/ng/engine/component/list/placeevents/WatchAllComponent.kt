/*
 * Renders a clickable footer that opens the full event list of one entity. getView inflates the
 * layout and sets the click listener. The click builds a title and the event list from the entity
 * that the component object carries, and passes both to DCActionFactory.goToEventList. The entity
 * travels inside the view component object itself, rather than as an id and type that are fetched
 * later.
 */
package ru.zalvero.ng.engine.component.list.placeevents

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentWatchAllBinding
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.factory.DCActionFactory

class WatchAllComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCEntityComponent(componentObject, parentComponent) {

    /**
     * It is assigned only in getView, so reading it before the view exists throws.
     */
    private lateinit var binding: ComponentWatchAllBinding

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_watch_all, parent, false)
        binding.root.setOnClickListener { onRootClick() }

        return binding.root
    }

    private fun onRootClick() {
        DCActionFactory.goToEventList(computeTitleForEventList(), computeAllEvents()).execute()
    }

    private fun computeAllEvents(): List<EntityObject> {
        // This throws if the component was built without an entity, and the branch matches the
        // event gathering of the section component.
        val entity = this.entity!!
        return if (entity.typeIs("place")) {
            Place(entity).typedEvents.map { it.entity }
        } else {
            entity.getRelated("event")
        }
    }

    private fun computeTitleForEventList(): String {
        // Any other type, including a null entity, falls back to the generic events string, which
        // needs a current activity or the !! throws.
        return when(entity?.type) {
            "place" -> Place(entity!!).title
            "user" -> User(entity!!).fullName
            else -> currentActivity!!.getString(R.string.events)
        }
    }

    companion object {
        const val TYPE = "WATCH_ALL_COMPONENT"

        fun newInstance(entity: EntityObject): DCViewComponentObject {
            return DCViewComponentObject().apply {
                type = TYPE
                this.entity = entity
            }
        }
    }


}
