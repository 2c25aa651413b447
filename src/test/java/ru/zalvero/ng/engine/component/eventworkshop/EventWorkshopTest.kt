/*
 * Checks that the EVENT_WORKSHOP component, opened from a menu item, shows a bound form whose save
 * keeps no event. Extra components and a second menu block are passed to seed. The test signs in,
 * runs menu item 502's action and waits for a form other than the programme with a bound save
 * button, then types a name and saves. It checks that the form is still in front, that the server
 * holds only the two seeded events and that the device lists only Opening and Keynote. A second
 * test checks that a user picker dialog rebuilt through Host.rebuilt does not remain.
 */
package ru.zalvero.ng.engine.component.eventworkshop

import android.view.View
import android.widget.EditText
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.data.execute
import ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog
import ru.zalvero.ng.engine.component.entity.event.EventProject
import ru.zalvero.ng.engine.component.entity.event.EventProject.event
import ru.zalvero.ng.engine.component.entity.event.EventProject.signIn
import ru.zalvero.ng.engine.component.entity.event.EventProject.start
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The event workshop (EVENT_WORKSHOP) from a menu item: its form opens with its sections;
 * its save button only copies the form into the component's model, so nothing is sent to the
 * server and no event is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class EventWorkshopTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theWorkshopFormOpensAndKeepsNothing() {
        // Component 506 is a screen holding 507, the workshop. The extra menu block adds item 502,
        // which opens 506. Both strings are led by a comma, as seed requires.
        EventProject.seed(folder, event(500, "Opening", 9), event(501, "Keynote", 10),
                components = """, {"id": 506, "type": "screen", "template": {"id": 1}, "regions": [{"name": "content", "components": [{"id": 507}]}]},
                                  {"id": 507, "type": "EVENT_WORKSHOP"}""",
                content = """, {"type": "menu", "data": [{"id": 502, "name": "Event workshop", "action": {"type": "next", "component": {"id": 506}}}]}""")
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            val programme = host.start("Opening", "Keynote")
            host.signIn()

            DCContentManager.get("menu", 502)!!.action!!.execute()
            // The save button must be shown and must have a listener, so the click below reaches a
            // bound form.
            val form = host.await("the workshop form, bound") {
                (host.top as? ScreenActivity)?.takeIf { it != programme && it.findViewById<View>(R.id.save)?.run { isShown && hasOnClickListeners() } == true }
            }
            // Types the name into the first EditText under the general section.
            NewsProject.find(form.findViewById(R.id.general), EditText::class.java)!!.setText("Team dinner")
            form.findViewById<View>(R.id.save).performClick()
            host.await("saved") { true }
            assertEquals(form, host.top)
            // Only the two seeded events are on the server.
            assertEquals(2, server.store().entities("event").size())
            // An empty filter list reads every event on the device, which gives Opening and then
            // Keynote.
            assertEquals(listOf("Opening", "Keynote"), DCContentManager.get("event", emptyList<ru.zalvero.database.`object`.filter.QueryFilter>()).map { it.getString("name") })
        }
    }

    @Test
    fun aUserPickerRebuiltByTheSystemClosesItself() {
        // its listener is held in a field, which the rebuilt one lacks
        assertNull(Host.rebuilt(UserRelTypePickerDialog.newInstance {}).findFragmentByTag("dialog"))
    }
}
