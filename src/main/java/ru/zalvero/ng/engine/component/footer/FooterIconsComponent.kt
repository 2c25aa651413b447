/*
 * Shows a collection of entities as icon tabs in a footer TabLayout, ordered by weight, and runs
 * an entity's action when its tab is picked. getView must run first because it creates the binding
 * that setData later fills. getView sizes the tab strip from the component's "height" or "ratio"
 * setting. setData rebuilds every tab, tints each icon with the theme color and switches to
 * scrolling tabs when they overflow the width.
 */
package ru.zalvero.ng.engine.component.footer

import android.content.Context
import android.content.res.ColorStateList
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TabLayout
import android.support.v4.widget.ImageViewCompat
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.ixretec.R
import com.ixretec.databinding.ComponentFooterGridBinding
import com.ixretec.databinding.PartialFooterTabBinding
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.MenuScreenComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType
import ru.zalvero.ng.factory.DCSortFactory
import ru.zalvero.util.BindingAdapters

class FooterIconsComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent)
    : DCCollectionComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentFooterGridBinding

    /**
     * Both selecting and reselecting a tab run the action of the entity at that position, so
     * tapping the current tab fires again; this relies on tabs being added in the same order as
     * the entities list.
     */
    private val tabSelectorListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            executeAction(entities[tab.position])
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            executeAction(entities[tab.position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }
    }

    init {
        // The weight sort is registered at construction, so it is in place before any data is
        // delivered.
        addSortObject(DCSortFactory.createWeightSortObject())
    }

    override fun getView(
            context: Context,
            parent: ViewGroup?)
            : View {
        // This is where the lateinit binding is assigned; setData before getView would throw.
        binding = DataBindingUtil.inflate(context.inflater,
                R.layout.component_footer_grid, parent, false)

        val h = componentObject.getFloatNullable("height")
        val r = componentObject.getFloatNullable("ratio")
        val tabLayParams = binding.tabs.layoutParams as ConstraintLayout.LayoutParams
        // An explicit height in dp (converted to px) takes priority; the ratio is used only
        // without a height, and with neither the layout's own size stays.
        if (h != null) {
            tabLayParams.height = h.toInt().toPx
        } else if (r != null) {
            tabLayParams.dimensionRatio = r.toString()
        }

        // If this is not menu screen - set white (default) color. Otherwise we take color from theme.
        if (parentComponent !is MenuScreenComponent) {
            binding.root.setBackgroundColor(Color.WHITE)
        }

        return binding.root
    }

    override fun setData(entities: List<EntityObject>) {
        super.setData(entities)

        // The listener is detached while rebuilding because adding the first tab to an empty
        // TabLayout selects it, which would otherwise run that entity's action.
        binding.tabs.removeOnTabSelectedListener(tabSelectorListener)

        val ctx = binding.context
        binding.tabs.removeAllTabs()

        // Tabs are added in list order, which is what lets the listener map tab.position straight
        // back to an entity.
        entities.forEach {
            val tab = binding.tabs.newTab()
            val tabBinding: PartialFooterTabBinding = DataBindingUtil
                    .inflate(ctx.inflater, R.layout.partial_footer_tab, tab.view, false)
            tabBinding.entity = it
            val tintColor = ThemeManager.getColor(ColorType.MENU_ELEMENT_TINT_COLOR)
            ImageViewCompat.setImageTintList(tabBinding.image, ColorStateList.valueOf(tintColor))
            tab.customView = tabBinding.root
            binding.tabs.addTab(tab)
            BindingAdapters.ImageBindingAdapters.setRelatedImage(tabBinding.image, it)

            // Switch to scrollable tabs when they don't fit into the available width.
            binding.tabs.post {
                // Posted so the bar has been measured; a width of 0 before layout would make any
                // tab count look too wide.
                val tabsHeight = binding.tabs.height
                val tabsWidth = binding.tabs.width
                // Each tab is treated as a square of the bar's height plus a margin on both sides,
                // e.g. 5 tabs at height 56 px with 4 px margins need 5 × 64 = 320 px, so a 300 px
                // bar becomes scrollable.
                if (binding.tabs.tabCount * (tabsHeight + ctx.resources
                                .getDimensionPixelSize(R.dimen.component_footer_tab_margin) * 2) > tabsWidth) {
                    binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
                }
            }

        }
        // Reattached only after all tabs exist, so only user selections trigger actions.
        binding.tabs.addOnTabSelectedListener(tabSelectorListener)
    }

    private fun executeAction(entity: EntityObject) {
        val action = entity.action
        // The "from_menu" flag is set only when the footer sits inside a menu screen; an entity
        // without an action does nothing.
        if (action != null && parentComponent is MenuScreenComponent) {
            action.setParam("from_menu", true)
        }
        action?.execute()
    }

}
