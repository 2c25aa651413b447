/*
 * Adapts a Place to the map clustering library's ClusterItem, using its coordinates as the
 * position and its id for identity.
 */
package ru.zalvero.ng.engine.component.geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place

class ZalveroClusterItem(
    val place: Place,
    val id: Int,
    val lng: Double,
    val lat: Double) : ClusterItem {

    /**
     * Copies the id and coordinates from the place, so later changes to the place do not move the
     * item.
     */
    constructor(place: Place) : this(place, place.id, place.lng, place.lat)

    constructor(place: EntityObject) : this(Place(place))

    /**
     * LatLng takes latitude first, while the constructor takes lng before lat.
     */
    override fun getPosition() = LatLng(lat, lng)

    fun position() = LatLng(lat, lng)

    /**
     * The title and snippet are always empty.
     */
    override fun getTitle(): String = ""

    override fun getSnippet(): String = ""

    /**
     * Hash and equality use only the id. Two items with the same id but different coordinates are
     * treated as the same item in sets and maps.
     */
    override fun hashCode() = id

    override fun equals(other: Any?): Boolean = other is ZalveroClusterItem && other.id == id
}
