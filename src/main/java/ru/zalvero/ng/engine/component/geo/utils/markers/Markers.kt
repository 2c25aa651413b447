/*
 * Supplies Google Maps bitmap descriptors for places, falling back to default big and small marker
 * images that are rendered and saved to storage only if their files are missing. Callers first run
 * updateDescriptors with the places to show. It describes each custom marker not yet cached,
 * reusing stored files or rendering and saving new bitmaps, and records the results in a shared
 * map that descriptorFor and smallDescriptorFor read.
 */
package ru.zalvero.ng.engine.component.geo.utils.markers

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import ru.zalvero.ng.engine.component.geo.utils.MarkerCreator
import ru.zalvero.ng.engine.component.geo.utils.MarkerDescription
import ru.zalvero.ng.engine.component.list.entity.placeitem.Marker
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.util.filesystem.FileSystem

class Markers(private val ctx: Context) {
    private val markerStorage = FileSystem.internal.geoMarkers
    private val markerCreator = MarkerCreator(ctx)

    /**
     * Initializers run in declaration order, so markerStorage and markerCreator must stay above
     * these lines; the defaults may do file I/O during construction.
     */
    private val defaultMarkerDescriptor = BitmapDescriptorFactory.fromPath(getDefaultMarker().path)
    private val defaultMarkerDescriptorSmall = BitmapDescriptorFactory.fromPath(getDefaultMarkerSmall().path)

    /**
     * Filled only in updateDescriptors' success callback, so lookups return defaults until that
     * Single completes.
     */
    private val markerDescriptors = mutableMapOf<Marker, MarkerDescription>()

    // Emits false when every custom marker is already described, true after new ones were added.
    fun updateDescriptors(places: List<Place>): Single<Boolean> {
        val markers = places.mapNotNull { it.customMarker }.distinct()
        // Example: markers A, A, null and B with A cached give markers [A, B] and missing [B].
        val missing = markers.filterNot { markerDescriptors.containsKey(it) }
        return if (missing.isEmpty()) Single.just(false)
        else Observable
                .fromIterable(missing)
                .flatMapSingle(this::describe)
                .map { it.marker to it }
                .onErrorResumeNext(Observable.empty())
                .toList()
                .map { mapOf(*it.toTypedArray()) }
                .doOnSuccess { markerDescriptors.putAll(it) }
                .map { true }
    }

    fun descriptorFor(place: Place): BitmapDescriptor = markerDescriptors[place.customMarker]?.descriptor ?: defaultMarkerDescriptor

    /**
     * A place with no custom marker, or one not yet described, gets the default.
     */
    fun smallDescriptorFor(place: Place): BitmapDescriptor = markerDescriptors[place.customMarker]?.smallDescriptor ?: defaultMarkerDescriptorSmall

    private fun getDefaultMarker(): File {
        var defaultMarkerBig = markerStorage.defaultMarkerBig
        if (!defaultMarkerBig.exists()) {
            val bitmap = markerCreator.createDefaultMarkerBig()
            defaultMarkerBig = markerStorage.saveDefaultMarker(bitmap)
        }
        return defaultMarkerBig
    }

    private fun getDefaultMarkerSmall(): File {
        var defaultMarkerSmall = markerStorage.defaultMarkerSmall
        if (!defaultMarkerSmall.exists()) {
            val bitmap = markerCreator.createDefaultMarkerSmall()
            defaultMarkerSmall = markerStorage.saveDefaultMarkerSmall(bitmap)
        }
        return defaultMarkerSmall
    }

    private fun describe(customMarker: Marker): Single<MarkerDescription> {
        val markerSmall = markerStorage.getMarkerSmall(customMarker)
        val marker = markerStorage.getMarker(customMarker)
        // Both sizes must exist on disk; otherwise both are rendered again, with first as the
        // small and second as the big bitmap.
        return if (marker.exists() && markerSmall.exists()) {
            Single.just(MarkerDescription(customMarker, markerSmall, marker))
        } else markerCreator.createMarkersFor(ctx, customMarker).map { bitmaps ->
            val markerSmallFile = markerStorage.saveMarkerSmall(customMarker, bitmaps.first)
            val markerFile = markerStorage.saveMarker(customMarker, bitmaps.second)
            MarkerDescription(customMarker, markerSmallFile, markerFile)
        }
    }
}
