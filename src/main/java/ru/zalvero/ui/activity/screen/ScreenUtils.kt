/*
 * Static helpers for the screen activity: picking the menu entities that fill the bottom bar,
 * colouring the status bar and choosing which screen component to show. All three read from the
 * content and settings managers and keep no state of their own.
 */
package ru.zalvero.ui.activity.screen

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.DCSortFactory

object ScreenUtils {

    @JvmStatic
    fun getMenuItems(): List<EntityObject> {
        // Menus come from the menu screen set in settings, whose "content" region's "list"
        // component names them through a content filter.
        val menuScreen = DCContentManager.getScreenComponent(DCSettingsManager.getInstance().menuId.toLong())

        val listRegion = menuScreen?.getRegion("content")
        val compListBanners = listRegion?.getComponent("list")
        if (compListBanners != null) {
            // The list's main filter is appended after its other filters, so it is checked last.
            val filtersForGets = ArrayList(compListBanners.filters)
            val mainFilter = compListBanners.filter
            if (mainFilter != null)
                filtersForGets.add(mainFilter)
            // Takes the identifiers of the first content filter with entity type "menu" and a
            // non-empty identifier list.
            val identifiers = filtersForGets.asSequence()
                .mapNotNull { it.getFilterWithType("content") }
                .filter { it.entityType == "menu" }
                .map { it.identifiers }
                .filterNot { it.isEmpty() }
                .firstOrNull()

            if (identifiers != null) {
                // A null or empty result falls through to the fallback below, the same as a
                // missing list component or filter.
                val menus = DCContentManager.get("menu", identifiers)?.takeIf { it.isNotEmpty() }
                    ?.sortedWith(DCSortFactory.createWeightSortObject())

                if (menus != null)
                    return menus
            }
        }
        // Fallback: every "menu" object, sorted by weight like the filtered list.
        return DCContentManager.getObjects("menu").sortedWith(DCSortFactory.createWeightSortObject())
    }

    @JvmStatic
    fun theme(screen: ScreenActivity) {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // API 21
            screen.apply {
                // The status bar colour only takes effect when system bar backgrounds are drawn
                // and translucent status is cleared.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = if (ThemeManager.hasDefinedColor(ThemeManager.ColorType.STATUS_BAR_COLOR))
                    ThemeManager.getColor(ThemeManager.ColorType.STATUS_BAR_COLOR)
                else Color.BLACK
            }
        }
    }

    @JvmStatic
    fun getScreenComponent(savedInstanceState: Bundle?, screenActivity: ScreenActivity): DCScreenComponentObject? {
        // getInt returns -1 when a saved bundle lacks the key; the intent extra, with default 0,
        // is read only when there is no saved bundle.
        val generatedId = savedInstanceState?.getInt(ScreenActivity.STATE_COMPONENT_GENERATED_ID, -1)
                ?: screenActivity.intent.getIntExtra(ScreenActivity.EXTRA_SCREEN_COMPONENT_OBJECT_GENERATED_ID, 0)
        // When no component matches the generated id, the default screen component from settings
        // is shown instead.
        return DCContentManager.getScreenComponentByGeneratedId(generatedId)
                ?: DCContentManager.getScreenComponent(DCSettingsManager.getInstance().screenSettings.defaultScreenComponentId)
    }

}
