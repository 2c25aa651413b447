/*
 * Stands in for the Play services maps module under Robolectric by answering the client's
 * interface calls with reflection proxies. install() stores creator in a static field; the map
 * views that creator makes then hand out the one map proxy. That map records the markers it is
 * given and applies camera updates that the factory proxy packed as Update objects. It then posts
 * the finish and idle callbacks on the main looper. Tests read markers and camera and call tap,
 * which forwards to the listener the app registered. install must run before the app makes its
 * map, and tap throws if no click listener was set.
 */
package ru.zalvero.ng.engine.component.geo

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzap
import com.google.android.gms.maps.internal.zzar
import com.google.android.gms.maps.internal.zzbz
import com.google.android.gms.maps.internal.zzc
import com.google.android.gms.maps.internal.zze
import com.google.android.gms.maps.internal.zzn
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy
import com.google.android.gms.internal.maps.zzt as MarkerDelegate

/**
 * The device's part of a map: the maps module of Google Play services, which a phone brings and
 * Robolectric lacks. The play-services-maps client (the app's MapView, GoogleMap, markers, camera
 * updates) finds it where it keeps the module once loaded; it draws no tiles, keeps the camera and
 * the markers the app adds, and hands the app's listeners a tap on a marker.
 */
class MapsService(private val context: Context) {
    /** A marker the app added, as the module keeps it. */
    inner class Marker(val number: Int, var options: MarkerOptions) {
        /**
         * Answers the client's marker calls from options, replacing options on setPosition and
         * setVisible, while remove drops the marker from markers. zzj with no arguments returns
         * number; with one argument it tells whether that argument is this very delegate.
         */
        val delegate: MarkerDelegate = proxy(MarkerDelegate::class.java) { name, args ->
            when (name) {
                "getId" -> "m$number"
                "getPosition" -> options.position
                "setPosition" -> { options = options.position(args[0] as LatLng) }
                "getTitle" -> options.title
                "isVisible" -> options.isVisible
                "setVisible" -> { options = options.visible(args[0] as Boolean) }
                "getAlpha" -> options.alpha
                "remove" -> markers.remove(this)
                "zzj" -> if (args.isEmpty()) number else (args[0] === this.delegate)
                else -> null
            }
        }
    }

    /**
     * Markers are kept in the order the app added them. Each is numbered one more than the count
     * at that moment, and getId answers m followed by that number.
     */
    val markers = mutableListOf<Marker>()
    /**
     * Starts at (0, 0) with zoom 2; MapTest takes a non-zero latitude as the sign that the app
     * moved the camera.
     */
    var camera: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 2f)
    /**
     * Holds the listener from the app's last setOnMarkerClickListener call, and stays null until
     * that call.
     */
    private var markerClick: zzar? = null
    private var cameraIdle: zzn? = null
    /**
     * Callbacks are posted here, so they run after the call that triggered them has returned.
     */
    private val main = Handler(Looper.getMainLooper())

    /** The user taps [marker] on the map. */
    fun tap(marker: Marker) = markerClick!!.zza(marker.delegate)

    /**
     * The one map that every map view hands out. Its projection maps longitude to x and negated
     * latitude to y at 1000 units per degree, truncated: (55.5, 37.25) becomes Point(37250,
     * -55500), and that point maps back to the same LatLng.
     */
    private val map: IGoogleMapDelegate = proxy(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "getCameraPosition" -> camera
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                // The argument wraps an Update made by the factory proxy in creator; unwrapping it
                // gives the method name and arguments to apply.
                move(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Update)
                // When the last argument is a zzc callback, it gets onFinish. Otherwise, as for
                // moveCamera, only the idle listener fires.
                main.post { (args.lastOrNull() as? zzc)?.onFinish(); cameraIdle?.onCameraIdle() }
            }
            "addMarker" -> Marker(markers.size + 1, args[0] as MarkerOptions).also { markers += it }.delegate
            "setOnMarkerClickListener" -> { markerClick = args[0] as zzar? }
            "setOnCameraIdleListener" -> { cameraIdle = args[0] as zzn? }
            "getProjection" -> proxy(com.google.android.gms.maps.internal.IProjectionDelegate::class.java) { n, a ->
                when (n) {
                    "getVisibleRegion" -> LatLngBounds(LatLng(-80.0, -179.0), LatLng(80.0, 179.0)).let {
                        // A fixed region, latitudes -80 to 80 and longitudes -179 to 179, whatever
                        // the camera; its four corners are built from the bounds' corners.
                        VisibleRegion(LatLng(it.southwest.latitude, it.southwest.longitude), LatLng(it.southwest.latitude, it.northeast.longitude),
                                LatLng(it.northeast.latitude, it.southwest.longitude), it.northeast, it)
                    }
                    "toScreenLocation" -> (a[0] as LatLng).let { ObjectWrapper.wrap(Point((it.longitude * 1000).toInt(), (-it.latitude * 1000).toInt())) }
                    "fromScreenLocation" -> (ObjectWrapper.unwrap(a[0] as IObjectWrapper) as Point).let { LatLng(-it.y / 1000.0, it.x / 1000.0) }
                    else -> null
                }
            }
            "getUiSettings" -> proxy(com.google.android.gms.maps.internal.IUiSettingsDelegate::class.java) { _, _ -> null }
            else -> null
        }
    }

    /** A camera update the app asked the module to make. */
    class Update(val name: String, val args: List<Any?>)

    /**
     * Applies an update by its factory method name. newLatLngBounds centres on the bounds and
     * keeps the zoom, so Hall 1 and Hall 2 give (55.75, 37.62). newLatLng changes only the target
     * and zoomTo only the zoom, while any other name leaves the camera as it was.
     */
    private fun move(update: Update) {
        camera = when (update.name) {
            "newLatLngZoom" -> CameraPosition.fromLatLngZoom(update.args[0] as LatLng, update.args[1] as Float)
            "newLatLngBounds" -> CameraPosition.fromLatLngZoom((update.args[0] as LatLngBounds).center, camera.zoom)
            "newLatLng" -> CameraPosition.fromLatLngZoom(update.args[0] as LatLng, camera.zoom)
            "zoomTo" -> CameraPosition.fromLatLngZoom(camera.target, update.args[0] as Float)
            else -> camera
        }
    }

    /**
     * Handed to the client by install. A call with two arguments whose second is GoogleMapOptions
     * gets a map view delegate. The call named zze gets a camera update factory, and the call
     * named zzf gets a proxy whose every method returns its arguments as a wrapped list. Any other
     * call gets null.
     */
    private val creator: zze = proxy(zze::class.java) { name, args ->
        when {
            // the map view: a plain view where tiles would be, its map handed over when asked
            args.size == 2 && args[1] is com.google.android.gms.maps.GoogleMapOptions -> proxy(com.google.android.gms.maps.internal.IMapViewDelegate::class.java) { n, a ->
                when (n) {
                    "getView" -> ObjectWrapper.wrap(view)
                    "getMap" -> map
                    "getMapAsync" -> main.post { (a[0] as zzap).zza(map) }
                    else -> null
                }
            }
            // Every factory method returns its own name and arguments as an Update.
            // CameraUpdateFactory.zoomTo(5f) thus becomes Update("zoomTo", [5.0]), and move later
            // sets the zoom to 5.
            name == "zze" -> proxy(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate::class.java) { n, a -> ObjectWrapper.wrap(Update(n, a.toList())) }
            name == "zzf" -> proxy(com.google.android.gms.internal.maps.zze::class.java) { _, a -> ObjectWrapper.wrap(a.toList()) }
            else -> null
        }
    }

    /**
     * Built on the first getView and then shared by every map view that the creator makes.
     */
    private val view by lazy { FrameLayout(context) }

    /** Installs the module where the client looks for it once loaded. */
    fun install() {
        // Puts creator into zzbz's static zzcl field by reflection; it has to run before the app
        // first creates a map.
        zzbz::class.java.getDeclaredField("zzcl").apply { isAccessible = true }.set(null, creator)
    }

    /**
     * Builds a dynamic proxy of type, with identity equality and hash, the simple name as toString
     * and no binder; every other call goes to answer by method name. Results of void methods are
     * dropped. A null answer for a primitive return type becomes the zero from defaultOf, since a
     * proxy that returns null there throws NullPointerException.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                val a = args ?: emptyArray()
                when (method.name) {
                    "equals" -> self === a[0]
                    "hashCode" -> System.identityHashCode(self)
                    "toString" -> type.simpleName
                    "asBinder" -> null
                    else -> answer(method.name, a).takeIf { method.returnType != Void.TYPE }
                            ?: defaultOf(method.returnType)
                }
            })

    /**
     * Zero values for the boolean, int, float, long and double return types; every other type,
     * objects included, gets null.
     */
    private fun defaultOf(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Long.TYPE -> 0L
        java.lang.Double.TYPE -> 0.0
        else -> null
    }
}
