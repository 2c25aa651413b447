/*
 * Picks the icons for single place markers and for clusters on the clustered map. A single item
 * gets a place-specific icon, or a favorite icon when any related event is in MySchedule, and each
 * comes in a selected or small form depending on selectedItem. Groups are drawn as clusters only
 * from MIN_CLUSTER_SIZE items up and while clusteringEnabled is true, with the icon chosen by
 * count band. selectedItem is matched by place id, and onDataChanged moves it onto the new item
 * objects after each data reload.
 */
package ru.zalvero.ng.engine.component.geo.viewmode

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.ixretec.R

import io.reactivex.Single

import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.ng.engine.component.geo.ZalveroClusterItem
import ru.zalvero.ng.engine.component.geo.utils.markers.Markers
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place

class ZalveroClusterRenderer(context: Context,
                            map: GoogleMap,
                            clusterManager: ClusterManager<ZalveroClusterItem>) : DefaultClusterRenderer<ZalveroClusterItem>(context, map, clusterManager) {

    companion object {
        private const val MIN_CLUSTER_SIZE = 5
    }

    /**
     * Clearing must fetch the old marker before the field becomes null, because getSelectedMarker
     * reads the field. The icon is then recomputed with nothing selected, which yields the
     * unselected form. Setting stores the value first so that iconForMarker treats it as selected.
     * Only the marker of the given item is re-iconed, and an item with no marker of its own is
     * skipped.
     */
    var selectedItem: ZalveroClusterItem? = null
        set(value) {
            if (value == null) {
                val previousItem = field
                val previousItemMarker = getSelectedMarker()
                field = value
                if (previousItem != null && previousItemMarker != null) {
                    previousItemMarker.setIcon(iconForMarker(previousItem))
                }
            } else {
                field = value
                getSelectedMarker()?.setIcon(iconForMarker(value))
            }
        }

    var clusteringEnabled: Boolean = true

    private fun getSelectedMarker(): Marker? {
        return selectedItem?.run {
            getMarker(this)
        }
    }

    override fun onBeforeClusterItemRendered(item: ZalveroClusterItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        markerOptions.icon(iconForMarker(item))
    }

    private fun iconForMarker(item: ZalveroClusterItem): BitmapDescriptor {
        val place = item.place
        val placeId = place.id
        // Compared by place id, so a rebuilt item for the same place still counts as selected.
        val isSelected = placeId == selectedItem?.place?.id
        val hasScheduled = place.entity.getRelated("event").any { MySchedule.isInMySchedule(it) }
        // A scheduled event overrides the place-specific icon whether or not the item is selected.
        return if (isSelected) {
            if (hasScheduled) {
                icMarkerFavoriteSelected
            } else {
                markers.descriptorFor(place)
            }
        } else {
            if (hasScheduled) {
                icMarkerFavorite
            } else {
                markers.smallDescriptorFor(place)
            }
        }
    }

    private val markers = Markers(context)

    private val icMarkerFavorite = BitmapDescriptorFactory.fromResource(R.drawable.gm_marker_favorite)
    private val icMarkerFavoriteSelected = BitmapDescriptorFactory.fromResource(R.drawable.gm_marker_favorite_selected)

    private val icCluster5 = BitmapDescriptorFactory.fromResource(R.drawable.gm_cluster_5)
    private val icCluster10 = BitmapDescriptorFactory.fromResource(R.drawable.gm_cluster_10)
    private val icCluster25 = BitmapDescriptorFactory.fromResource(R.drawable.gm_cluster_25)
    private val icCluster50 = BitmapDescriptorFactory.fromResource(R.drawable.gm_cluster_50)
    private val icCluster100 = BitmapDescriptorFactory.fromResource(R.drawable.gm_cluster_100)
    private val icCluster250 = BitmapDescriptorFactory.fromResource(R.drawable.gm_cluster_250)
    private val icCluster500 = BitmapDescriptorFactory.fromResource(R.drawable.gm_cluster_500)
    private val icCluster999 = BitmapDescriptorFactory.fromResource(R.drawable.gm_cluster_999)

    override fun onBeforeClusterRendered(cluster: Cluster<ZalveroClusterItem>, markerOptions: MarkerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions)

        // Bands are checked from the top down, so 37 items give icCluster25 and 999 or more give
        // icCluster999. Counts under 10 fall to icCluster5, and while shouldRenderAsCluster
        // requires MIN_CLUSTER_SIZE, only counts of 5 to 9 land there.
        val itemCount = cluster.items.size
        markerOptions.icon(
                when {
                    itemCount >= 999 -> icCluster999
                    itemCount >= 500 -> icCluster500
                    itemCount >= 250 -> icCluster250
                    itemCount >= 100 -> icCluster100
                    itemCount >= 50 -> icCluster50
                    itemCount >= 25 -> icCluster25
                    itemCount >= 10 -> icCluster10
                    else -> icCluster5
                }
        )
    }

    override fun shouldRenderAsCluster(cluster: Cluster<ZalveroClusterItem>): Boolean {
        // With clustering disabled, every item is drawn as its own marker. With it enabled, a
        // group of 4 is still drawn as 4 separate markers.
        return clusteringEnabled && cluster.size >= MIN_CLUSTER_SIZE
    }

    /**
     * Swaps the selection for the new item with the same place id, going through the setter so
     * that item's marker gets the selected icon. If the place is no longer present, the old
     * selection is kept.
     */
    fun onDataChanged(items: Collection<ZalveroClusterItem>) {
        selectedItem?.let { selectedItem ->
            items.firstOrNull { it.place.id == selectedItem.place.id }?.let { item ->
                this.selectedItem = item
            }
        }
    }

    fun updateIcons(places: List<Place>): Single<Boolean> = markers.updateDescriptors(places)

}
