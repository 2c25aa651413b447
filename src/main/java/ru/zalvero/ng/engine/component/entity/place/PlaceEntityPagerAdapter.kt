/*
 * Supplies a two-page pager for a place screen, with one information page and one events page. The
 * information page index is chosen once at construction from a function-access check on the
 * place's entity. Both the page title and the fragment for a position are picked by comparing the
 * position with that index, so titles and pages stay paired.
 */
package ru.zalvero.ng.engine.component.entity.place

import android.content.res.Resources
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import com.ixretec.R

import ru.zalvero.base.util.BasePagerAdapter
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.manager.functions.Functions

class PlaceEntityPagerAdapter(private val place: Place, private val res: Resources,
                              fm: FragmentManager) : BasePagerAdapter<Place>(fm) {
    /**
     * Set to 1 when the access check passes, so the events page comes first. For example, when
     * access is granted, page 0 shows events and page 1 shows information.
     */
    private val posInfo = if (activityMustBeFirst()) 1 else 0
    private val posAct = if (posInfo == 0) 1 else 0

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == posInfo) res.getString(R.string.component_place_entity_section_information)
                else res.getString(R.string.component_place_entity_section_events)
    }
    override fun getItem(position: Int): Fragment {
        return if (position == posInfo) PlaceInformationFragment.newInstance(place)
                else PlaceEventsFragment.newInstance(place)
    }

    private fun activityMustBeFirst(): Boolean {
        return Functions.hasAccessToFunctionForEntity(place.entity,
            "showFirstActivityTabOnPlaceScreen")
    }

    override fun getCount(): Int = 2

}
