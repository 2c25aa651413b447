/*
 * Shows a place's related events inside a pager page. The fragment keeps only the place id in its
 * arguments and lazily reloads the place from the content manager on first use. In init it either
 * shows the gap view when there are no events, or builds an events section component and attaches
 * its view to the container.
 */
package ru.zalvero.ng.engine.component.entity.place

import android.os.Bundle

import biz.i20.fire_android.base.component.BaseFragment

import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentPlaceEntitySectionEventsBinding

import ru.zalvero.base.util.getContext
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.component.list.placeevents.EntityEventsSectionComponent
import ru.zalvero.ng.engine.manager.DCContentManager

class PlaceEventsFragment : BaseFragment<ComponentPlaceEntitySectionEventsBinding>() {
    private val place: Place by lazy {
        // Both !! operators throw if the fragment was created without newInstance arguments or if
        // the content manager returns no place for the id.
        Place(DCContentManager.get("place", arguments!!.getInt(EXTRA_PLACE_ID))!!)
    }

    override fun getLayoutId()= R.layout.component_place_entity_section_events

    override fun init(savedInstanceState: Bundle?) {
        binding.vm = this

        // The gap view is visible only when there are no events, and the component is built only
        // when there are some.
        val hasContent = !place.typedEvents.isEmpty()
        binding.gap.visibleOrGone(!hasContent)

        if (hasContent) {
            val component = EntityEventsSectionComponent(
                EntityEventsSectionComponent.newInstance(place.entity), null
            )

            val view = component.getCachedView(binding.getContext(), binding.container)
            binding.container.addView(view)

            component.onViewCreated(view)
        }
    }

    companion object {
        private const val EXTRA_PLACE_ID = "EXTRA_PLACE_ID"

        fun newInstance(place: Place) = PlaceEventsFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_PLACE_ID, place.id) }
        }
    }
}
