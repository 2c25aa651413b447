/*
 * Turns a list of galleries into the pages of the gallery pager. The init block picks which modes
 * exist, and getItem and getPageTitle map each mode to a fragment and a tab title. An all-photos
 * page always comes first, and an albums page follows only when there are two or more galleries.
 */
package ru.zalvero.ng.engine.component.gallery.core

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import ru.zalvero.base.util.BasePagerAdapter
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.database.`object`.wrap.photo.AssetGallery
import ru.zalvero.ng.engine.component.gallery.core.modes.GalleryMode
import ru.zalvero.ng.engine.component.gallery.core.modes.GalleryModeType
import ru.zalvero.ng.engine.component.gallery.core.modes.albums.GalleryModeAlbums
import ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.GalleryModeAllAssets
import ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.PhotosFragment

class GalleryModesPageAdapter(
        val ctx: Context,
        albums: List<AssetGallery>,
        fm: FragmentManager
) : BasePagerAdapter<GalleryMode>(fm) {

    init {
        val modes = mutableListOf<GalleryMode>(
                GalleryModeAllAssets(albums)
        )
        // One gallery, or none, gives a single page; two or more galleries give two pages, all
        // photos then albums.
        if (albums.size > 1) {
            modes.add(GalleryModeAlbums(albums))
        }
        // Hands the modes to the base adapter, where getModelItem later finds them by page
        // position.
        setData(modes)
    }

    override fun getItem(position: Int): Fragment {
        val modelItem = getModelItem(position)
        return when (modelItem.type){
            GalleryModeType.ALL_PHOTOS -> {
                // Only the first gallery's entity id is used; an empty list or a missing entity
                // falls back to id 0.
                val gallery = (modelItem as GalleryModeAllAssets).galleries.firstOrNull()
                val entityId = gallery?.entity?.id ?: 0
                PhotosFragment.newInstance(entityId)
            }
            GalleryModeType.ALBUMS -> PhotosFragment.newInstance(0)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The tab title is the string resource stored on the mode's type.
        return ctx.getString(getModelItem(position).type.title)
    }

    private fun getImageAssetsDummy(): List<AssetImage> {
        // The range runs from 8 to 14, and 0..range is inclusive, so this yields 9 to 15 dummy
        // items.
        val range = (Math.random() * 7).toInt() + 8
        return (0..range).map {
            AssetImage.dummy()
        }
    }

    private fun getVideoAssetsDummy(): List<AssetVideo> {
        val range = (Math.random() * 7).toInt() + 8
        return (0..range).map {
            AssetVideo.dummy()
        }
    }
}
