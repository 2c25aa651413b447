/*
 * Wraps a Place as a list item for the item_place layout. Binding loads the badge for the place's
 * program, and a click either runs the supplied callback or navigates to the place's entity.
 */
package ru.zalvero.ng.engine.component.list.entity.placeitem

import com.ixretec.R
import com.ixretec.databinding.ItemPlaceBinding

import ru.zalvero.data.execute
import ru.zalvero.ng.engine.component.myprofile.SimpleItem
import ru.zalvero.ng.engine.component.program.ProgramDelegate
import ru.zalvero.ng.factory.DCActionFactory

class PlaceItem(val place: Place, val onClick: (() -> Unit)? = null) : SimpleItem<ItemPlaceBinding>() {

    override fun getLayoutRes() = R.layout.item_place

    override fun bindView(binding: ItemPlaceBinding, payloads: List<Any>?) {
        super.bindView(binding, payloads)
        ProgramDelegate.loadBadgeInto(place.programId, binding.badge)
    }

    fun onClick() {
        // With no callback, the click falls back to opening the entity's component screen.
        if (onClick == null)
            DCActionFactory.goToEntityComponent(place.entity).execute()
        else
            onClick.invoke()
    }

}
