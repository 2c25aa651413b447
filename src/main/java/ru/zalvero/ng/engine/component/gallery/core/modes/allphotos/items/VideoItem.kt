/*
 * Wraps an AssetVideo as a list item that inflates the gallery video layout and hands its binding
 * to VideoVh.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.items

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemGalleryVideoBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.database.`object`.wrap.assets.AssetVideo

class VideoItem(model: AssetVideo, activity: Activity) :
        BaseItem<AssetVideo, VideoItem, VideoVh>(model, activity) {

    /**
     * The unchecked cast needs an ItemGalleryVideoBinding; any other binding type throws
     * ClassCastException here.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) =
            VideoVh(binding as ItemGalleryVideoBinding, activity)

    override fun getLayoutRes() = R.layout.item_gallery_video
}
