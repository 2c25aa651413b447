/*
 * Base map mode that keeps at most one selected Place on a GoogleMap and moves the camera to
 * places. select swaps the selection only when the id changes, calling the overridable deselect
 * before storing the new place and firing onPlaceSelected. clearSelection undoes a selection and
 * fires onNoPlaceSelected. The base setData only sets isFirstSetData to false, so an override sees
 * true until it calls super.
 */
package ru.zalvero.ng.engine.component.geo.viewmode

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import ru.zalvero.ng.engine.component.geo.GeoMapComponent
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place

abstract class MapViewMode(
    val map: GoogleMap,
    private val onPlaceSelected: (Place) -> Unit = {},
    private val onNoPlaceSelected: (Unit) -> Unit = {}
) {
    var selectedPlace: Place? = null
    protected var isFirstSetData = true

    open fun setData(places: List<Place>, initialPlace: Place? = null) {
        isFirstSetData = false
    }

    fun zoomEntities(items: Collection<Place>) {
        val cameraUpdate = prepareCameraUpdateForEntities(items)
        map.animateCamera(cameraUpdate, GeoMapComponent.CAMERA_ANIMATION_DURATION, null)
    }

    private fun prepareCameraUpdateForEntities(items: Collection<Place>): CameraUpdate {
        // The padding is in pixels, applied on every side of the bounding box that fits all items.
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(getBoundsForEntities(items), CAMERA_PADDING)
        return cameraUpdate
    }

    private fun getBoundsForEntities(items: Collection<Place>): LatLngBounds {
        val builder = LatLngBounds.builder()
        // Every item widens the bounds. An empty collection includes no point, and
        // LatLngBounds.Builder.build then throws IllegalStateException.
        items.map {
            LatLng(it.lat, it.lng)
        }.forEach {
            builder.include(it)
        }
        return builder.build()
    }

    open fun select(place: Place) {
        val id = place.id
        // If place 5 is selected, selecting place 5 again does nothing and fires no callback.
        // Selecting place 7 deselects 5, stores 7 and notifies.
        if (selectedPlace == null || id != selectedPlace?.id) {
            // This runs before the new place is stored, so an override still sees the old
            // selection until it calls super.
            deselect()
            selectedPlace = place
            onPlaceSelected(place)
        }
    }

    protected open fun deselect() {
        selectedPlace = null
    }

    // Returns whether anything was cleared. onNoPlaceSelected fires only when a selection existed.
    open fun clearSelection(): Boolean {
        return if (selectedPlace == null) {
            false
        } else {
            deselect()

            onNoPlaceSelected(Unit)
            true
        }
    }

    // The bounds hold a single point, so their center is the place's own coordinate.
    private fun getBoundsFor(place: Place): LatLngBounds {
        val builder: LatLngBounds.Builder
        builder = LatLngBounds.builder()
        builder.include(LatLng(place.lat, place.lng))
        return builder.build()
    }

    // This jumps without animation to a fixed zoom, unlike zoomEntities, which animates to fit the
    // bounds.
    protected fun zoom(place: Place) {
        val cameraUpdate: CameraUpdate
        cameraUpdate = CameraUpdateFactory.newLatLngZoom(getBoundsFor(place).center, MAP_FRAGMENT_CAMERA_ZOOM_TO)
        map.moveCamera(cameraUpdate)
    }


    companion object {
        const val MAP_FRAGMENT_CAMERA_ZOOM_TO = 16f
        const val CAMERA_PADDING = 50
    }
}
