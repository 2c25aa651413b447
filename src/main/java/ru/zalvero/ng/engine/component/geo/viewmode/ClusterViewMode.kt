/*
 * Shows places on a Google map as clustered markers by tying a ClusterManager to a
 * ZalveroClusterRenderer. The manager is the map's marker-click and camera-idle listener, so it
 * regroups items after camera moves and passes clicks to the handlers built in
 * createClusterManager. setData replaces all items and re-clusters, then lets the renderer carry
 * its selection over before choosing the selection and the first camera position. Selection is
 * kept both in the base class and in the renderer's selectedItem, and select and deselect update
 * both.
 */
package ru.zalvero.ng.engine.component.geo.viewmode

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

import ru.zalvero.base.util.appContext
import ru.zalvero.ng.engine.component.geo.GeoMapComponent
import ru.zalvero.ng.engine.component.geo.ZalveroClusterItem
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place

class ClusterViewMode(map: GoogleMap,
                      val zoomFactor: Float = 16f,
                      onPlaceSelected: (place: Place) -> Unit = {},
                      onNoPlaceSelected: Unit.() -> Unit = {}) : MapViewMode(map, onPlaceSelected, onNoPlaceSelected) {

    // Kotlin runs property initializers and init blocks top to bottom, so this must stay above the
    // init block that registers the manager as a listener.
    private val clusterManager = createClusterManager(map)

    var clusteringEnabled = true
        set(value) {
            field = value
            // Only stores the flag on the renderer, where shouldRenderAsCluster reads it on later
            // clustering passes.
            renderer.clusteringEnabled = value
        }

    init {
        map.setOnMarkerClickListener(clusterManager)
        map.setOnCameraIdleListener(clusterManager)
    }

    val renderer = ZalveroClusterRenderer(appContext(), map, clusterManager)

    init {
        clusterManager.renderer = renderer
    }

    override fun setData(places: List<Place>, initialPlace: Place?) {
        val items = places.map(::ZalveroClusterItem)
        clusterManager.clearItems()
        clusterManager.addItems(items)
        clusterManager.cluster()
        renderer.onDataChanged(items)
        map.setOnCameraIdleListener(clusterManager)

        // Branches are checked in order. With no items the selection is cleared and no zoom runs,
        // which keeps LatLngBounds.Builder.build from being called with no points, where it
        // throws. Camera moves happen only while isFirstSetData holds, and it is read before
        // super.setData runs.
        when {
            items.isEmpty() -> clearSelection()
            initialPlace == null -> {
                if (!(places.contains(selectedPlace))) {
                    clearSelection()
                }
                if (isFirstSetData) {
                    zoomClusterItems(items)
                }
            }
            places.contains(initialPlace) -> {
                if (isFirstSetData) {
                    zoom(initialPlace)
                }
            }
            else -> {
                clearSelection()
                if (isFirstSetData) {
                    zoomEntities(places)
                }
            }
        }
        super.setData(places, initialPlace)
    }

    override fun deselect() {
        super.deselect()
        renderer.selectedItem = null
    }

    private fun createClusterManager(map: GoogleMap): ClusterManager<ZalveroClusterItem> {
        return ClusterManager<ZalveroClusterItem>(appContext(), map).apply {
            setOnClusterClickListener {
                zoomAnimated(it)
                return@setOnClusterClickListener true
            }
            // Returning false leaves the click unconsumed, so the map's default marker behaviour
            // still runs, while the cluster listener returns true to suppress it.
            setOnClusterItemClickListener {
                select(it)
                return@setOnClusterItemClickListener false
            }
        }
    }

    // Keeps the base class selection and the renderer's highlighted marker in step.
    fun select(item: ZalveroClusterItem) {
        select(item.place)
        renderer.selectedItem = item
    }

    private fun zoomAnimated(cluster: Cluster<ZalveroClusterItem>) {
        zoomAnimated(cluster.items)
    }

    private fun zoomAnimated(items: Collection<ZalveroClusterItem>) {
        val cameraUpdate = prepareCameraUpdateForClusterItems(items)
        map.animateCamera(cameraUpdate, GeoMapComponent.CAMERA_ANIMATION_DURATION, null)
    }

    private fun zoomClusterItems(items: List<ZalveroClusterItem>) {
        val cameraUpdate = prepareCameraUpdateForClusterItems(items)
        map.animateCamera(cameraUpdate, GeoMapComponent.CAMERA_ANIMATION_DURATION, null)
    }

    private fun prepareCameraUpdateForClusterItems(items: Collection<ZalveroClusterItem>): CameraUpdate {
        val boundsBuilder = getBoundsForClusterItems(items)
        // One item gives zero-size bounds, so it is centred at zoomFactor instead. With the
        // default of 16, a single item becomes a zoom-16 view on its position, while two or more
        // items are fitted inside bounds padded by CAMERA_PADDING.
        return if (items.size == 1) {
            CameraUpdateFactory.newLatLngZoom(boundsBuilder.center, zoomFactor)
        } else {
            CameraUpdateFactory.newLatLngBounds(boundsBuilder, CAMERA_PADDING)
        }
    }

    private fun getBoundsForClusterItems(items: Collection<ZalveroClusterItem>): LatLngBounds {
        val boundsBuilder = LatLngBounds.Builder()
        items
            .map(ZalveroClusterItem::position)
            .forEach(boundsBuilder::include)
        return boundsBuilder.build()
    }
}
