/*
 * Renders a time counter component by reading its configured view mode once and handing drawing to
 * the matching mode class. Each call to getView builds a fresh mode object bound to this component
 * and returns that object's view.
 */
package ru.zalvero.ng.engine.component.timecounter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.timecounter.viewmode.TimeCounterCarousel
import ru.zalvero.ng.engine.component.timecounter.viewmode.TimeCounterFooter
import ru.zalvero.ng.engine.component.timecounter.viewmode.TimeCounterFullScreen
import ru.zalvero.ng.engine.component.timecounter.viewmode.TimeCounterViewModeVm

class TimeCounterComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) :
    DCComponent(componentObject, parentComponent) {
    /**
     * Parsed on first access and then cached, so later changes to the stored string are not picked
     * up.
     */
    private val viewMode: ViewMode by lazy { ViewMode.getBy(componentObject.getString("viewMode")) }

    override fun getView(context: Context, parent: ViewGroup?): View {
        val vm: TimeCounterViewModeVm<*> = when (viewMode) {
            ViewMode.FULLSCREEN -> TimeCounterFullScreen(this)
            ViewMode.BANNER -> TimeCounterCarousel(this)
            ViewMode.FOOTER -> TimeCounterFooter(this)
        }

        return vm.getView(context, parent)
    }

    enum class ViewMode(val id: String) {
        FULLSCREEN("fullscreen"),
        BANNER("banner"),
        FOOTER("footer");

        companion object {
            fun getBy(id: String): ViewMode {
                // Throws NoSuchElementException when no id matches, e.g. "Banner" fails because
                // the comparison is case-sensitive.
                return values().first { it.id == id }
            }
        }
    }

    companion object {
        const val TYPE = "timeCounter"
    }
}
