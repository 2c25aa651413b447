/*
 * Albums page mode, holding the full gallery list; the adapter adds it only when there are two or
 * more galleries.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes.albums

import ru.zalvero.database.`object`.wrap.photo.AssetGallery
import ru.zalvero.ng.engine.component.gallery.core.modes.GalleryMode
import ru.zalvero.ng.engine.component.gallery.core.modes.GalleryModeType

class GalleryModeAlbums(

        val albums: List<AssetGallery>

) : GalleryMode(GalleryModeType.ALBUMS)
