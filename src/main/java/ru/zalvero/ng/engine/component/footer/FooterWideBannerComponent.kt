/*
 * Shows a collection of entities as a horizontally swiped banner list in the footer, one banner
 * per page, and runs a banner's action when it is tapped. getView sizes the list from "height" or
 * "ratio", falling back to a fixed ratio when both are missing or zero. onRebuild replaces all
 * banner items from the new entities, and dynamic filters are ignored.
 */
package ru.zalvero.ng.engine.component.footer

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.PagerSnapHelper
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ComponentFooterWideBannerBinding
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.MenuScreenComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import timber.log.Timber

class FooterWideBannerComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent)
    : DCCollectionComponent(componentObject, parentComponent) {

    /**
     * A tap runs the banner entity's action, tagged with "IS_FROM_MENU" only inside a menu screen;
     * banners without an action just consume the tap.
     */
    private val adapter = FastItemAdapter<WideBannerItem>()
            .withOnClickListener { v: View?, _,
                                   item: WideBannerItem, _ ->
                item.entity.action?.let { action: DCActionObject ->
                    if (parentComponent is MenuScreenComponent) {
                        action.set("IS_FROM_MENU", true)
                    }
                    action.execute()
                }
                return@withOnClickListener true
            } as FastItemAdapter<WideBannerItem>

    private lateinit var binding: ComponentFooterWideBannerBinding

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater,
                R.layout.component_footer_wide_banner, parent, false)
        binding.vm = this

        val h = componentObject.getFloatNullable("height")
        var r = componentObject.getFloatNullable("ratio")

        Timber.d("FooterComponent height=$h and ratio=$r")

        // A zero value counts as unset, so a 0 height or 0 ratio cannot collapse the banner; with
        // neither usable the default ratio applies.
        if (h == null || h == 0.0f) {
            if (r == null || r == 0.0f) {
                Timber.e("FooterComponent has no dimensions. Ratio set to default=$DEFAULT_BANNER_RATIO")
                r = DEFAULT_BANNER_RATIO
            }
        }

        val listLayParams = binding.list.layoutParams as ConstraintLayout.LayoutParams
        if (h != null && h != 0.0f) {
            listLayParams.height = h.toInt().toPx
            // The ratio is cleared so that a ratio set in the layout cannot override the fixed
            // height.
            listLayParams.dimensionRatio = null
        } else if (r != null) {
            // ConstraintLayout applies dimensionRatio only to a 0-sized dimension; with ratio 6.84
            // a 684 px wide list gets a height of 100 px.
            listLayParams.height = 0
            listLayParams.dimensionRatio = r.toString()
        }

        // Snapping makes each swipe settle on a single banner.
        PagerSnapHelper()
                .attachToRecyclerView(binding.list)
        binding.list.adapter = adapter

        // If this is not menu screen - set white (default) color. Otherwise we take color from theme.
        if (parentComponent !is MenuScreenComponent) {
            binding.root.setBackgroundColor(Color.WHITE)
        }

        return binding.root
    }

    /**
     * Left empty so incoming dynamic filters never narrow the banner set.
     */
    override fun interceptNewDynamicFilters(filters: List<DCFilterObject>) {
        // do nothing
    }

    override fun onRebuild(entities: List<EntityObject>) {
        super.onRebuild(entities)

        // An empty list is only logged; it is still applied below, which clears all banners.
        if (entities.isEmpty()) {
            Timber.e("Attention! No data in footer banner.")
        }

        adapter.set(entities.map { WideBannerItem(it) })
    }

    companion object {
        private const val DEFAULT_BANNER_RATIO = 6.84f
    }

}
