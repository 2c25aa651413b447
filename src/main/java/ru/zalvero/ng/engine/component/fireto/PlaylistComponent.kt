/*
 * Shows a collection of entities as tabbed pages, turning each entity into a page keyed by
 * playlist id or category path and handing the list to a FiretoEventsAdapter bound to a view pager
 * and tab strip. getView must run before setData, because setData writes to the binding that
 * getView assigns. Tabs are hidden when there is one page or none.
 */
package ru.zalvero.ng.engine.component.fireto

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentFiretoEventsBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent

class PlaylistComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent
) : DCCollectionComponent(componentObject, parentComponent) {

    companion object {
        const val TYPE = "playlist"
    }

    private lateinit var binding: ComponentFiretoEventsBinding

    /**
     * Built when the component is constructed, so currentActivity must already be set; a null
     * activity throws here.
     */
    private val adapter = FiretoEventsAdapter(currentActivity?.supportFragmentManager!!)

    override fun getView(context: Context, parent: ViewGroup?): View =
            DataBindingUtil.inflate<ComponentFiretoEventsBinding>(
                    context.getInflater(),
                    R.layout.component_fireto_events,
                    parent,
                    false
            ).also {
                binding = it
                binding.pager.adapter = adapter
                // Links the tabs to the pager so that tab labels come from the adapter's page
                // titles.
                binding.tabs.setupWithViewPager(binding.pager)
            }.root

    override fun setData(entities: List<EntityObject>) {
        super.setData(entities)
        val pages = entities.map {
            val name = it.getString("name")
            // An entity with a playlist param is keyed by that id, and its category is not read.
            if (it.hasParam("playlist")) {
                FiretoEventsPageId(it.getInt("playlist"), name)
            } else {
                // Strip the leading slash from the category path
                FiretoEventsPageUrl(it.getString("category").replace("^/".toRegex(), ""), name)
            }
        }
        adapter.setData(pages)
        binding.tabs.visibleOrGone(pages.size > 1)
    }
}
