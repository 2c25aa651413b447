package ru.zalvero.ng.engine.component

import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.slider.entity.SliderDefaultComponent
import ru.zalvero.ng.engine.component.slider.system.SliderComponentAdapter
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The screens that only show server content, as on the demo data's About screen: a text (its own, no entity), an image
 * (DCImageComponent, the picture of an image entity), a section header (its title), a list of
 * statics, then below the list a static slider (DefaultSliderComponent, a SliderDefaultComponent
 * slide for each static), watch all, a component of a type the app does not know (UnknownComponent,
 * a row of no size), a countdown and an exhibit slider. Scrolled down row by row, the slider shows its
 * slides with their names and pictures (a tap on a static slide opens nothing), the exhibit's slide its
 * picture and site button. The menu's Welcome screen (a region without a list) shows its text and the image below it,
 * and for a slider with no slides its empty-content text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class AboutScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val project = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1081, "menu": {"id": 1080, "type": "hamburger"}, "anonymousUserRole": 1},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
        "component": [
          {"id": 1080, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 1089}]}]},
          {"id": 1089, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": [180, 181]}]},
          {"id": 1081, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 1082}]},
           {"name": "content", "components": [{"id": 1091}, {"id": 1083}, {"id": 1084}, {"id": 1085}, {"id": 1086}, {"id": 1087}, {"id": 1088}, {"id": 1090}, {"id": 1095}]}]},
          {"id": 1082, "type": "topbar", "name": "About"},
          {"id": 1091, "type": "text", "text": "<p>Demo Event: one day of talks.</p>"},
          {"id": 1083, "type": "image", "image": 180},
          {"id": 1084, "type": "section_header", "title": "Good to know"},
          {"id": 1085, "type": "list", "filters": [{"type": "content", "entityType": "static", "identifiers": [180, 181]}]},
          {"id": 1086, "type": "slider", "filters": [{"type": "content", "entityType": "static", "identifiers": [180, 181]}]},
          {"id": 1087, "type": "WATCH_ALL_COMPONENT"},
          {"id": 1088, "type": "coming_soon"},
          {"id": 1090, "type": "timeCounter", "viewMode": "banner", "dateStart": 1915772400, "dateEnd": 1915804800},
          {"id": 1092, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 1093}]},
           {"name": "content", "components": [{"id": 1094}, {"id": 1083}, {"id": 1096}]}]},
          {"id": 1093, "type": "topbar", "name": "Welcome"},
          {"id": 1094, "type": "text", "text": "<p>Two halls of robots.</p>"},
          {"id": 1095, "type": "slider", "filters": [{"type": "content", "entityType": "exhibit", "identifiers": [180]}]},
          {"id": 1096, "type": "slider", "filters": [{"type": "content", "entityType": "static", "identifiers": [182]}]}
        ],
        "content": [
          {"type": "menu", "data": [{"id": 180, "name": "About", "weight": 1, "action": {"type": "next", "component": {"id": 1081}}},
                                {"id": 181, "name": "Welcome", "weight": 2, "action": {"type": "next", "component": {"id": 1092}}}]},
          {"type": "image", "data": [{"id": 180, "type": "static", "image": "icon_programme"}]},
          {"type": "static", "label": "Page", "labelPlural": "Pages", "data": [
            {"id": 180, "name": "Getting there", "info": "<p>Metro to Central Station.</p>"},
            {"id": 181, "name": "Wi-Fi", "info": "<p>Network DemoEvent, no password.</p>"}]},
          {"type": "exhibit", "label": "Exhibit", "labelPlural": "Exhibits", "data": [
            {"id": 180, "name": "Walking robot", "info": "<p>Walks on two legs.</p>", "image": 180, "link": "https://robot.example"}]}
        ]
    }"""

    @Test
    fun showsTheImageHeaderSliderAndNothingOfAnUnknownType() {
        LocalServer(seed(folder, project)).use { local ->
            local.start()
            val host = Host()
            host.launch()
            val about = host.screen("About", "Good to know")
            val rows = about.findViewById<RecyclerView>(R.id.list)
            val image = host.await("the image's picture") { all(rows).firstOrNull { it is ImageView && it.id == R.id.image && it.drawable != null } }
            // a square picture shows square, the screen's width wide, not as high as the screen
            host.await("the image laid out") { image.takeIf { !it.isLayoutRequested } }
            assertEquals(image.width, image.height)
            host.await("the text component's own text") { all(rows).firstOrNull { it is WebView && shadowOf(it).lastLoadData?.data.orEmpty().contains("Demo Event: one day of talks.") } }

            // the user scrolls down row by row: the slider, a slide for each static, the empty text hidden
            fun scrollTo(position: Int) = host.await("row $position") {
                rows.scrollToPosition(position)
                rows.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isLaidOut && !it.isLayoutRequested }
            }
            val unknown = rows.adapter!!.itemCount - 3
            (0 until unknown - 2).forEach { scrollTo(it) }
            val pager = host.await("the slider's slides", 20) {
                all(scrollTo(unknown - 2)).filterIsInstance<ViewPager>().firstOrNull { it.isShown && it.height > 0 && it.childCount == 2 }
            }
            val slides = pager.adapter as SliderComponentAdapter
            assertEquals(listOf(180, 181), (0 until slides.count).map { (slides.getItem(it) as SliderDefaultComponent).entity!!.id })
            host.await("the slides' names") { all(pager).filter { it is TextView && it.height > 0 }.map { (it as TextView).text.toString() }.takeIf { it.containsAll(listOf("Getting there", "Wi-Fi")) } }
            assertEquals(View.GONE, about.findViewById<TextView>(R.id.gap).visibility)
            // each slide shows its picture; a tap on a static slide opens no screen (a static has none)
            host.await("the slides' pictures") { all(pager).filter { it.id == R.id.exhibit_image && it.height > 0 }.takeIf { it.size == 2 } }
            click(pager, "Getting there")
            host.await("the tap handled") { true }
            assertSame(about, host.top)

            // further down, the unknown type's row (its plain view) takes no room
            val row = scrollTo(unknown)
            assertEquals(listOf(0, 0), listOf(row.width, row.height))
            assertTrue(all(row).any { it.javaClass == View::class.java })
            // last, the slide of an exhibit with a site link shows its picture above the site button
            val exhibit = scrollTo(unknown + 2)
            host.await("the exhibit's picture") { all(exhibit).firstOrNull { it.id == R.id.exhibit_image && it.isShown && it.height > 0 } }
            assertTrue(all(exhibit).first { it.id == R.id.go_to_site }.let { it.isShown && it.height > 0 })

            // in a region without a list the text takes only its content's height: the image below it shows
            host.openFromMenu("Welcome")
            val root = host.screen("Welcome").window.decorView
            host.await("the text") { all(root).firstOrNull { it is WebView && shadowOf(it).lastLoadData?.data.orEmpty().contains("Two halls of robots.") } }
            host.await("the image's picture") { all(root).firstOrNull { it is ImageView && it.id == R.id.image && it.drawable != null && it.height > 0 } }
            // a slider with no slides shows its empty-content text instead of the pager
            host.await("the empty slider's text") {
                all(root).firstOrNull { it.id == R.id.component_slider_view_pager && it.visibility == View.GONE }
                        ?.let { all(it.parent as View).firstOrNull { gap -> gap.id == R.id.gap && gap.isShown && (gap as TextView).text.isNotEmpty() } }
            }
        }
    }
}
