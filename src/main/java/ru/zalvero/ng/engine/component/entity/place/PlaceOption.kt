/*
 * Lists the actions a place screen can offer, and each one pairs an icon drawable with a title
 * string resource.
 */
package ru.zalvero.ng.engine.component.entity.place

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

import com.ixretec.R

import ru.zalvero.ZalveroApplication

enum class PlaceOption(@DrawableRes val icon: Int, @StringRes val title: Int) {
    TO_SCHEDULE(R.drawable.ic_add_circled, R.string.event_option_to_schedule),
    SHARE(R.drawable.ic_share_standart, R.string.share),
    ROUTE(R.drawable.ic_route, R.string.component_place_entity_make_route),
    MAP(R.drawable.ic_google_map_marker_stroked, R.string.place_option_to_map);

    /**
     * Looks up the title through the application instance on every read instead of storing it.
     */
    @Suppress("unused")
    val titleString: String get() = ZalveroApplication.getInstance().getString(title)
}
