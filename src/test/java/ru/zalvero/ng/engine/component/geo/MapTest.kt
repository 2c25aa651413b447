/*
 * Runs the map screen against a local server that is seeded from files written here, with
 * MapsService installed in place of the maps module. It waits on the fake's markers and camera
 * rather than on views, and taps a marker through the fake. It then drives the place card, the
 * zoom button and the location button through the app's views. The camera and zoom checks hold
 * only if the app's updates are among those that MapsService.move applies.
 */
package ru.zalvero.ng.engine.component.geo

import android.Manifest
import android.view.View
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The map: the menu opens the map of the places that have coordinates (a place without
 * them stays off it); the camera takes in both markers; a tap on a marker shows the place's card,
 * a tap on the card opens the place; the zoom button zooms in a step; the location button, with
 * no location service on the device, tells that the location could not be found.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class], qualifiers = "w360dp-h640dp")
class MapTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsPlacesOnTheMapAndOpensOne() {
        // Sends Robolectric's log to standard output, so the app's logs show alongside the run.
        ShadowLog.stream = System.out
        // The seed files are written one by one: a server config with its api key, an empty user
        // list, and the project below.
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        folder.newFile("users.json").writeText("[]")
        folder.newFile("project.json").writeText(PROJECT)
        val maps = MapsService(app)
        // Must run before launch, so that the map the app creates is served by this fake.
        maps.install()
        LocalServer(folder.root).use { local ->
            local.start()
            val host = Host()
            host.launch()
            host.see("Home")

            host.openFromMenu("Map")
            // Two markers, not three, because Somewhere has no coordinates.
            host.await("two markers") { maps.markers.takeIf { it.size == 2 } }
            // The camera starts at latitude 0, so a non-zero target means the app has moved it.
            val target = host.await("the camera on both places") { maps.camera.target.takeIf { it.latitude != 0.0 } }
            // The centre of the two places: latitudes 55.76 and 55.74 average to 55.75, and
            // longitudes 37.61 and 37.63 average to 37.62.
            assertEquals(55.75, target.latitude, 0.001)
            assertEquals(37.62, target.longitude, 0.001)

            // a marker's place: its card, and the card opens the place
            val hall = maps.markers.single { it.options.position.latitude == 55.76 }
            // Goes through the listener the app set on the map, and fails if none was set.
            maps.tap(hall)
            host.see("Hall 1", "Main building, floor 1")
            // The card's substrate view is the one that takes the tap that opens the place.
            host.top!!.findViewById<View>(R.id.place_snippet).findViewById<View>(R.id.substrate).performClick()
            // The place screen shows its no-events text, since PROJECT holds no events.
            host.see("Hall 1", app.getString(R.string.layouts1_place_no_events))
            host.top!!.onBackPressed()

            // a step closer
            val zoom = maps.camera.zoom
            // After leaving the place, waits for the map to be back on top with its zoom button
            // shown and enabled.
            host.await("the map again") { host.top?.findViewById<View>(R.id.zoom_in)?.takeIf { it.isShown && it.isEnabled } }.performClick()
            // The equality is exact, so the button's update must set a zoom exactly one above the
            // level read before it.
            host.await("zoomed in") { maps.camera.takeIf { it.zoom == zoom + 1 } }

            // where am I: the device has no location service
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            // Both location permissions are granted first, so the outcome turns on the missing
            // location service alone.
            host.top!!.findViewById<View>(R.id.my_location).performClick()
            host.see(app.getString(R.string.component_geo_map_location_define_error))
        }
    }

    private companion object {
        /**
         * Three places, of which only Hall 1 and Hall 2 have latitude and longitude. The map
         * component's place filter lists no identifiers, and the test expects two markers from it.
         */
        val PROJECT = """{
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
              {"id": 10060, "type": "screen", "template": {"id": 1},
               "regions": [{"name": "topbar", "components": [{"id": 10061}]}, {"name": "content", "components": [{"id": 10062}]}]},
              {"id": 10061, "type": "topbar", "name": "Map"},
              {"id": 10062, "type": "map", "filters": [{"type": "content", "entityType": "place", "identifiers": []}]}
            ],
            "content": [
              {"type": "menu", "data": [{"id": 1000, "name": "Home", "weight": 1, "action": {"type": "next", "from_menu": true, "component": {"id": 10000}}},
                                        {"id": 1007, "name": "Map", "weight": 2, "action": {"type": "next", "from_menu": true, "component": {"id": 10060}}}]},
              {"type": "place", "label": "Place", "labelPlural": "Places", "data": [
                {"id": 1000, "name": "Hall 1", "address": "Main building, floor 1", "latitude": 55.76, "longitude": 37.61},
                {"id": 1001, "name": "Hall 2", "address": "Main building, floor 2", "latitude": 55.74, "longitude": 37.63},
                {"id": 1002, "name": "Somewhere", "address": "Unknown"}]}
            ]
        }"""
    }
}
