/*
 * Turns each relationship item into a FilterViewmodeListContent tinted with the entity's own
 * color, or with a grey resource as the fallback. Checked and unchecked entries differ only in
 * alpha.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.list

import android.databinding.ObservableInt
import android.graphics.Color

import com.ixretec.R

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.ng.engine.component.filter.FilterRelationshipModel
import ru.zalvero.ng.engine.component.filter.viewmode.FilterModel
import ru.zalvero.util.ThemeUtil

class FilterViewmodeListModel(val relationshipModel: FilterRelationshipModel)
    : FilterModel(relationshipModel.viewMode, relationshipModel.title) {

    /**
     * This is declared before vms because property initializers run in order; if it were placed
     * after vms, the map below would read 0.
     */
    val greyColor = ZalveroApplication.getInstance().resources.getColor(R.color.saas_grey)

    val vms: List<FilterViewmodeListContent> = relationshipModel.items.map { (entity, isChecked) ->
        val color = if (entity.hasParam("colorHEX")) {
            val colorHex = entity.getString("colorHEX")
            // Color.parseColor throws on malformed input, such as a missing '#' or the wrong
            // length, and any exception falls back to grey.
            try {
                Color.parseColor(colorHex)
            } catch (e: Exception) {
                greyColor
            }
        } else {
            greyColor
        }

        // Both shades come from one base color, with alpha 0.7f for checked and 0.2f for
        // unchecked.
        val activeColor = ThemeUtil.getColorWithAlpha(color, 0.7f)
        val inactiveColor = ThemeUtil.getColorWithAlpha(color, 0.2f)

        // The starting color is chosen from isChecked here, because the Content default would
        // always start as inactiveColor.
        FilterViewmodeListContent(
                entity = entity,
                text = entity.getString("name"),
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                checked = ObservableBool(isChecked),
                color = ObservableInt(if (isChecked) activeColor else inactiveColor),
                onCheckedChanged = relationshipModel.onItemCheckedChanged)
    }
}
