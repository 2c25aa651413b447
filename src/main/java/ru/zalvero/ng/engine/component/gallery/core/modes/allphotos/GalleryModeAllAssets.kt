/*
 * All-photos page mode, always the adapter's first page; the adapter opens a PhotosFragment using
 * only the first gallery's entity id.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes.allphotos

import ru.zalvero.database.`object`.wrap.photo.AssetGallery
import ru.zalvero.ng.engine.component.gallery.core.modes.GalleryMode
import ru.zalvero.ng.engine.component.gallery.core.modes.GalleryModeType

class GalleryModeAllAssets(

        val galleries: List<AssetGallery>

) : GalleryMode(GalleryModeType.ALL_PHOTOS)
