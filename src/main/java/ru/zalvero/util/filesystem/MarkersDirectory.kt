/*
 * Names and writes map marker bitmaps as PNG files: one big and one small file per image id and
 * colour, plus a fixed default pair.
 */
package ru.zalvero.util.filesystem

import android.graphics.Bitmap
import java.io.File
import ru.zalvero.ng.engine.component.list.entity.placeitem.Marker

/**
 * Marker bitmaps drawn for the map, in two sizes: the default marker and one per icon and colour.
 */
class MarkersDirectory(dir: File) : Directory(dir) {

    val defaultMarkerBig: File get() = File(asFile(), "marker_default.png")

    val defaultMarkerSmall: File get() = File(asFile(), "marker_default_small.png")

    fun saveDefaultMarker(bitmap: Bitmap): File = save(defaultMarkerBig, bitmap)

    fun saveDefaultMarkerSmall(bitmap: Bitmap): File = save(defaultMarkerSmall, bitmap)

    /**
     * Returns the path whether or not the file exists yet.
     */
    fun getMarker(marker: Marker): File = File(asFile(), "marker_${nameOf(marker)}.png")

    fun getMarkerSmall(marker: Marker): File = File(asFile(), "marker_${nameOf(marker)}_small.png")

    fun saveMarker(marker: Marker, bitmap: Bitmap): File = save(getMarker(marker), bitmap)

    fun saveMarkerSmall(marker: Marker, bitmap: Bitmap): File = save(getMarkerSmall(marker), bitmap)

    /**
     * Image id 5 with colour "#FF0000" gives "5_FF0000"; no colour gives "5_none".
     */
    private fun nameOf(marker: Marker) = "${marker.imageId}_${marker.color?.removePrefix("#") ?: "none"}"

    private fun save(file: File, bitmap: Bitmap): File {
        // Quality 100 is ignored by PNG, which is lossless; the stream is closed even if compress
        // throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
