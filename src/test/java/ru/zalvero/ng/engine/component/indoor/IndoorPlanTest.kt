/*
 * Writes a project with a floor-plan screen, its 200×100 image and two places with corner
 * coordinates, starts a LocalServer on it and launches the app. The test then taps the plan at
 * chosen spots and checks the panel's text, the screens it opens and the panel going away. plan
 * waits until the image view is ready. tapPlan turns per-cent positions into view pixels through
 * that view and sends it a press and release. back waits for the front activity to change, so
 * every step acts on the screen it expects. A second test builds a room-choice dialog, passes it
 * through Host.rebuilt and checks that no fragment tagged "dialog" remains.
 */
package ru.zalvero.ng.engine.component.indoor

import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.media.MediaProject
import ru.zalvero.ui.dialog.SelectRoomDialog
import ru.zalvero.ui.widget.PolygonalSubsamplingScaleImageView
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * The indoor plan: the menu opens the plan of a floor (its image with
 * the places marked); a tap on a place tells what goes on there and a tap on that opens it (one
 * event: the event; two: the list of them); a tap beside the places hides the panel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w360dp-h640dp")
class IndoorPlanTest {
    /**
     * JUnit needs the rule on a public getter, and the folder is new for each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Expected texts come from the app's own resources, so they match whatever strings and plurals
     * the app uses.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The plan in front, once its image is shown. */
    private fun Host.plan() = await("the plan") {
        // The view is returned only once isReady is true, so sWidth, sHeight and the coordinate
        // mapping that tapPlan relies on are set.
        top?.window?.decorView?.let { MediaProject.all(it, PolygonalSubsamplingScaleImageView::class.java).firstOrNull() }?.takeIf { it.isReady }
    }

    /** The user taps the plan at [x], [y] per cent of its image. */
    private fun Host.tapPlan(x: Float, y: Float) {
        val plan = plan()
        // For example, (25, 50) on the 200×100 image is source point (50, 50), which is then
        // mapped to view pixels. !! fails the tap if no mapping comes back. The spots used below,
        // (25, 50) and (75, 50), fall within Stand A's corners (x 10–40, y 20–80) and Stand B's (x
        // 60–90), and (50, 90) falls within neither.
        val at = plan.sourceToViewCoord(PointF(plan.sWidth * x / 100, plan.sHeight * y / 100))!!
        val time = SystemClock.uptimeMillis()
        // The press and the release share a spot and are 50 ms apart, so the view gets a short
        // tap, not a drag or a long press. The final 0 is the meta state.
        plan.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        plan.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
    }

    private fun Host.back() {
        // The activity in front is captured first, so the wait below can tell when it is gone.
        val front = top!!
        front.onBackPressed()
        await("back from ${front.javaClass.simpleName}") { top.takeIf { it !== front } }
    }

    @Test
    fun tapsPlacesOnThePlan() {
        // Android log output goes to standard output, so the app's logs appear with the test's.
        ShadowLog.stream = System.out
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("[]")
        // Adds nine hours to the day in settings.dates, a whole number of days and therefore
        // midnight UTC. Opening then runs 9–10, Robotics talk 10–11 and Closing 11–12 that day.
        folder.newFile("project.json").writeText(project(1915747200L + 9 * 3600))
        // Only the plan image is served; the image entry refers to it as "floor_plan".
        File("stubs/server/data/images/floor_plan.png").copyTo(File(folder.root, "images/floor_plan.png"))
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            host.see("Home")

            host.openFromMenu("Floor plan")
            host.see("Ground floor")
            val plan = host.plan()
            // The image's own pixel size, which the per-cent taps are scaled by.
            assertEquals(200 to 100, plan.sWidth to plan.sHeight)

            // a place with one event: the panel names it, a tap on it opens the event
            host.tapPlan(25f, 50f)
            // The panel names the place together with its single event.
            host.see("Stand A", "Opening")
            host.tap("Opening")
            host.see(app.getString(R.string.event_title), "Opening")
            host.back()

            // a place with two events: a tap on the panel lists them
            host.tapPlan(75f, 50f)
            // Quantity 2 with format argument 2 gives the plural label the panel shows for Stand
            // B's two events.
            val sessions = app.resources.getQuantityString(R.plurals.session, 2, 2)
            host.see("Stand B", sessions)
            host.tap(sessions)
            host.see("Robotics talk", "Closing")
            host.back()

            // beside the places: the panel goes
            host.tapPlan(50f, 90f)
            // Waits until "Stand B" is no longer among the shown texts.
            host.await("the panel hidden") { host.shown.takeIf { "Stand B" !in it } }
        }
    }

    @Test
    fun aRoomChoiceRebuiltByTheSystemClosesItself() {
        // its rooms and listener are held in fields, which the rebuilt one lacks
        assertNull(Host.rebuilt(SelectRoomDialog.newInstance({}, listOf("Hall A", "Hall B"), "Hall A")).findFragmentByTag("dialog"))
    }

    private companion object {
        /**
         * Each event lasts one hour (dateEnd = start + 3600) and points to a single place.
         */
        fun event(id: Int, name: String, start: Long, place: Int) =
                """{"id": $id, "name": "$name", "dateStart": $start, "dateEnd": ${start + 3600},
                    "relationships": [{"type": "place", "identifiers": [$place]}]}"""

        /**
         * Place 1002 is the floor, with image 1000. Stands 1003 and 1004 are its children and
         * carry the corner coordinates. The events and places name each other in both directions:
         * Stand A has Opening, and Stand B has Robotics talk and Closing. The indoor component is
         * filtered to place 1002.
         */
        fun project(start: Long) = """{
            "settings": {"applicationName": "Venue", "timeZone": "+00:00", "dataUpdateType": "default",
                         "startingComponentId": 10000, "menu": {"id": 10, "type": "hamburger"},
                         "anonymousUserRole": 1, "authorizedUserRole": 2, "dates": [1915747200]},
            "theme": {},
            "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                         {"id": 2, "name": "hamburger_menu", "regions": [{"name": "image"}, {"name": "content"}]}],
            "component": [
              {"id": 10, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 11}]}]},
              {"id": 11, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]},
              {"id": 10000, "type": "screen", "template": {"id": 1},
               "regions": [{"name": "topbar", "components": [{"id": 10001}]}, {"name": "content", "components": [{"id": 10002}]}]},
              {"id": 10001, "type": "topbar", "name": "Home"},
              {"id": 10002, "type": "text", "text": "Welcome"},
              {"id": 10050, "type": "screen", "template": {"id": 1},
               "regions": [{"name": "topbar", "components": [{"id": 10051}]}, {"name": "content", "components": [{"id": 10052}]}]},
              {"id": 10051, "type": "topbar", "name": "Floor plan"},
              {"id": 10052, "type": "indoor", "filters": [{"type": "content", "entityType": "place", "identifiers": [1002]}]}
            ],
            "content": [
              {"type": "menu", "data": [{"id": 1000, "name": "Home", "weight": 1, "action": {"type": "next", "from_menu": true, "component": {"id": 10000}}},
                                        {"id": 1005, "name": "Floor plan", "weight": 2, "action": {"type": "next", "from_menu": true, "component": {"id": 10050}}}]},
              {"type": "image", "data": [{"id": 1000, "type": "static", "image": "floor_plan"}]},
              {"type": "event", "label": "Session", "labelPlural": "Sessions",
               "data": [${event(1000, "Opening", start, 1003)}, ${event(1001, "Robotics talk", start + 3600, 1004)},
                        ${event(1002, "Closing", start + 7200, 1004)}]},
              {"type": "place", "label": "Place", "labelPlural": "Places", "data": [
                {"id": 1002, "name": "Ground floor", "image": 1000},
                {"id": 1003, "name": "Stand A", "parent": 1002, "coordinates": "10:20;40:20;40:80;10:80",
                 "relationships": [{"type": "event", "identifiers": [1000]}]},
                {"id": 1004, "name": "Stand B", "parent": 1002, "coordinates": "60:20;90:20;90:80;60:80",
                 "relationships": [{"type": "event", "identifiers": [1001, 1002]}]}]}
            ]
        }"""
    }
}
