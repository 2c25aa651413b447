package ru.zalvero.ng.engine.component.slider.entity

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.ViewGroup

import com.ixretec.databinding.ComponentExhibitSliderItemBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.util.ThemeUtil

class SliderDefaultComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent
) : SliderExhibitComponent(
                         componentObject,
                         parentComponent
) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        // The entity must be set before the view is built, or this throws.
        val item = entity!!
        // Fall back to the title when the entity has no name
        if (!item.hasParam("name")) {
            item.setParam("name", item.getString("title"))
        }
        // The exhibit slide inflates it and binds its name, picture, text and site button; the pager adds it.
        return super.getView(context, parent)
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        val binding: ComponentExhibitSliderItemBinding = DataBindingUtil.getBinding(v)!!
        val colorType = ThemeManager.ColorType.GRADIENT_START_COLOR
        val color = ThemeManager.getColor(colorType)
        // The button background takes the theme gradient start color.
        ViewCompat.setBackground(binding.goToSite, ThemeUtil.getButtonBackgroundDrawable(color))
        // This slide type never shows the indoor layout.
        binding.goToIndoorLayout.visibility = View.GONE
    }

    // A static has no screen to open: the slide's only action is its site button.
    override fun onRootClick() {}
}
