package ru.zalvero.ng.engine.component.guide

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.ViewGroup
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.all
import ru.zalvero.ng.engine.component.screen
import ru.zalvero.ng.engine.component.seed
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Guides: with isShowGuide set and the slides among the static images, the guide comes as
 * a screen over the default one at the first start; its dots page through the slides; back closes
 * it, and the code marks it shown, so it does not come again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class GuideTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val project = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1070, "menu": {"id": 1075, "type": "hamburger"}, "isShowGuide": true,
                     "anonymousUserRole": 1, "dates": [$DAY]},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
        "component": [
          {"id": 1075, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 1076}]}]},
          {"id": 1076, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [110, 111]}]},
          {"id": 1070, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 1071}]}, {"name": "content", "components": [{"id": 1072}]}]},
          {"id": 1071, "type": "topbar", "name": "Welcome", "entities": [$MENU_ICON]},
          {"id": 1072, "type": "list", "filters": [{"type": "content", "entityType": "event", "identifiers": []}]},
          {"id": 1073, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 1074}]}, {"name": "content", "components": [{"id": 1077}]}]},
          {"id": 1074, "type": "topbar", "name": "Guide", "entities": [$MENU_ICON]},
          {"id": 1077, "type": "guide"}
        ],
        "content": [
          {"type": "menu", "data": [
            {"id": 110, "name": "Welcome", "weight": 1, "action": {"type": "next", "from_menu": true, "component": {"id": 1070}}},
            {"id": 111, "name": "Guide", "weight": 2, "action": {"type": "next", "from_menu": true, "component": {"id": 1073}}}]},
          {"type": "event", "label": "Session", "labelPlural": "Sessions", "data": [
            {"id": 100, "name": "Opening", "dateStart": ${DAY + 9 * 3600}, "dateEnd": ${DAY + 10 * 3600}}]}
        ]
    }"""

    @Test
    fun theGuideShowsItsSlidesOnceAtTheStart() {
        LocalServer(seed(folder, project)).use { local ->
            local.start()
            val host = Host()
            host.launch()

            // the guide comes over the default screen at the start: its slides (guide0, guide1) and a dot each
            val guide = host.await("guide") { (host.top as? ScreenActivity)?.takeIf { s -> all(s.window.decorView).any { it is ViewPager && it.isShown } } }
            val pager = all(guide.window.decorView).filterIsInstance<ViewPager>().single()
            val dots = all(guide.window.decorView).filterIsInstance<TabLayout>().single { it.isShown }
            assertEquals(2, pager.adapter!!.count)
            assertEquals(2, dots.tabCount)
            host.await("first slide") { slide(pager, 0) }
            // the current slide's dot stands out from the other
            val current = dot(dots, 0)
            assertNotEquals(current, dot(dots, 1))

            // the second dot brings the second slide
            (dots.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
            host.await("second slide") { slide(pager, 1) }
            host.await("second dot current") { dot(dots, 1).takeIf { it == current && dot(dots, 0) != current } }

            // back closes it, the default screen is there; the code shows it no more, though it can
            host.await("guide closed") { guide.onBackPressed(); host.top?.takeIf { it !== guide } }
            host.screen("Welcome", "Opening")
            assertFalse(GuideManager.Zalvero.needToShowGuide())
            assertTrue(GuideManager.Zalvero.canShowGuide())
        }
    }

    /** The slide shown at [page] once its picture has loaded. */
    private fun slide(pager: ViewPager, page: Int) = pager.takeIf { it.currentItem == page }
            ?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { v -> v.left == it.scrollX } }
            ?.let { all(it).filterIsInstance<ImageView>().firstOrNull { v -> v.drawable != null } }

    /** The colour of the dot (the tab's background) of [page]. */
    private fun dot(dots: TabLayout, page: Int) = (dots.getChildAt(0) as ViewGroup).getChildAt(page)
            .let { it.javaClass.getDeclaredField("baseBackgroundDrawable").apply { isAccessible = true }.get(it) as Drawable }
            .let { (it.current as GradientDrawable).color!!.defaultColor }

    private companion object {
        const val DAY = 1915747200L
        const val MENU_ICON = """{"imageName": "menu_icon", "alignment": "left", "action": {"type": "openMenu"}}"""
    }
}
