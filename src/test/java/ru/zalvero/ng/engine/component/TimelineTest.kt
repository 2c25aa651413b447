package ru.zalvero.ng.engine.component

import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.FilterCurrentTime
import ru.zalvero.ng.engine.component.list.core.Programme
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.ui.widget.rangebar.ZalveroBar
import ru.zalvero.ui.widget.rangebar.ZalveroPinView
import ru.zalvero.ui.widget.rangebar.ZalveroRangeBar
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.util.TimeZone

/**
 * The timeline: the menu's "By hour" opens a list of events whose filter holds a time
 * range of 9 to 21 hours, so the list shows today's events under the hour slider the list puts at
 * its head; pulling the slider's pins narrows the list to the events in the chosen hours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w480dp-h2400dp")
class TimelineTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun pinsNarrowTheListToTheHours() {
        // the phone keeps the time of the programme's days (UTC)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Programme.seed(folder, Programme.project(
                extraComponents = """,
                  {"id": 4050, "type": "screen", "template": {"id": 1}, "regions": [{"name": "topbar", "components": [{"id": 4051}]}, {"name": "content", "components": [{"id": 4052}]}]},
                  {"id": 4051, "type": "topbar", "name": "By hour"},
                  {"id": 4052, "type": "list", "sort": {"type": "key", "key": "dateStart"}, "filters": [{"type": "content", "entityType": "event", "identifiers": [],
                     "filters": [{"type": "current_time", "startTime": 9, "endTime": 21, "left_pin_value_visible": 9, "right_pin_value_visible": 21, "timeStep": 4}]}]}""",
                extraMenu = """,
                  {"id": 404, "name": "By hour", "weight": 3, "action": {"type": "next", "from_menu": true, "component": {"id": 4050}}}"""))
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            host.launch()
            val home = host.await("home screen") { (host.top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).contains("Room A") } }

            // today's events between 9 and 21 hours, under the hour slider
            Programme.openMenuItem(host, home, "By hour")
            val screen = host.shows(Programme.TODAY, Programme.TOMORROW)
            val slider = Programme.find<ZalveroRangeBar>(screen.window.decorView) { it.isShown }!!

            // the left pin to 13 hours: the morning's event goes
            drag(slider, "mLeftPin", 13)
            host.shows(listOf("Designing event apps", "Lightning talks"), listOf("Kotlin on the server") + Programme.TOMORROW)

            // the scale's ticks, normal (before the left pin) and painted, end above its hour labels
            // (a label rises at most its text size over its baseline), which lie within the slider
            val barY = field(field(slider, "mLeftPin"), "mBarY") as Float
            val ticks = mutableListOf<Float>()
            val labels = mutableListOf<Pair<Float, Float>>()
            slider.draw(object : Canvas() {
                override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) { if (top >= barY) ticks += bottom }
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) { if (y > barY) labels += y - paint.textSize to y }
            })
            assertTrue("ticks end at ${ticks.max()}, labels $labels", ticks.max() <= labels.minOf { it.first } && labels.maxOf { it.second } <= slider.height)

            // the right pin to 16 hours: the evening's event goes
            drag(slider, "mRightPin", 16)
            host.shows(listOf("Designing event apps"), listOf("Kotlin on the server", "Lightning talks") + Programme.TOMORROW)

            // the left pin pulled past the right one stops on it: no event in the one hour 16
            drag(slider, "mLeftPin", 20)
            host.shows(listOf("By hour"), Programme.TODAY + Programme.TOMORROW)

            // the right pin, on the left one's tick, pulled on to 19 hours and back to 18 keeps the drag: the evening's event is back
            drag(slider, "mRightPin", 19, 18)
            host.shows(listOf("Lightning talks"), listOf("Kotlin on the server", "Designing event apps") + Programme.TOMORROW)

            assertEquals(5, server.store().entities("event").size())
        }
    }

    @Test
    fun anEventRunningThroughTheHoursStays() {
        // the hour filter alone, no app: an event from yesterday to tomorrow runs through 10 to 12
        // hours today, so it stays, though neither its start nor its end lies in those hours
        val now = System.currentTimeMillis() / 1000
        val event = EntityObject().apply { set("dateStart", now - 86400); set("dateEnd", now + 86400) }
        val hours = FilterCurrentTime().apply { set("left_pin_value", 10); set("right_pin_value", 12) }
        assertEquals(1, hours.filter(listOf(event)).size)
    }

    private fun Host.shows(shown: List<String>, hidden: List<String>) = await("$shown and not $hidden", 30) {
        (top as? ScreenActivity)?.takeIf { Host.texts(it.window.decorView).let { texts -> texts.containsAll(shown) && hidden.none { it in texts } } }
    }

    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** The user's finger takes the pin [pin] of [slider], moves over the ticks of [hours] and lets it go over the last. */
    private fun drag(slider: ZalveroRangeBar, pin: String, vararg hours: Int) {
        val scale = field(slider, "mBar") as ZalveroBar
        val from = field(slider, pin) as ZalveroPinView
        val y = field(from, "mBarY") as Float
        val xs = hours.map { hour ->
            val tick = (0 until scale.tickCount).first { scale.getTickValue(it) == hour }
            scale.leftX + scale.barWidth * tick / (scale.tickCount - 1)
        }
        val time = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to from.x) + xs.map { MotionEvent.ACTION_MOVE to it } + (MotionEvent.ACTION_UP to xs.last())) {
            val event = MotionEvent.obtain(time, time, action, at, y, 0)
            slider.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
