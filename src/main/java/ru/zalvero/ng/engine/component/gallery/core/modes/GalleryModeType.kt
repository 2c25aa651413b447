/*
 * Lists the gallery page kinds, each tied to a string resource used as its tab title.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes

import android.support.annotation.StringRes

import com.ixretec.R

enum class GalleryModeType(

        @StringRes val title: Int

) {

    ALL_PHOTOS(R.string.gallery_mode_all_photos),
    ALBUMS(R.string.gallery_mode_albums)

}
