/*
 * Pairs a Marker with small and regular map BitmapDescriptors, either given directly or built from
 * two image files.
 */
package ru.zalvero.ng.engine.component.geo.utils

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import java.io.File

import ru.zalvero.ng.engine.component.list.entity.placeitem.Marker

class MarkerDescription(val marker: Marker,
                        val smallDescriptor: BitmapDescriptor,
                        val descriptor: BitmapDescriptor) {

    /**
     * The descriptors are read by file path: the small file becomes smallDescriptor and the big
     * one becomes descriptor.
     */
    constructor(marker: Marker, smallMarker: File, bigMarker: File) : this(marker,
                                                                           BitmapDescriptorFactory.fromPath(smallMarker.path),
                                                                           BitmapDescriptorFactory.fromPath(bigMarker.path))
}
