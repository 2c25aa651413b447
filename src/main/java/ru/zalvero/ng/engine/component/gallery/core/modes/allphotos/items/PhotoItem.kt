/*
 * Wraps an AssetImage as a list item that inflates the gallery photo layout and hands its binding
 * to PhotoVh.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.items

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemGalleryPhotoBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.database.`object`.wrap.assets.AssetImage

class PhotoItem(model: AssetImage, activity: Activity) :
        BaseItem<AssetImage, PhotoItem, PhotoVh>(model, activity) {

    /**
     * The unchecked cast needs an ItemGalleryPhotoBinding; any other binding type throws
     * ClassCastException here.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) =
            PhotoVh(binding as ItemGalleryPhotoBinding, activity)

    override fun getLayoutRes() = R.layout.item_gallery_photo
}
