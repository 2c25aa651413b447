/*
 * Shows an AssetImage's preview in the row's image view by loading its previewUrl with Glide each
 * time the holder is bound.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.items

import android.app.Activity

import com.bumptech.glide.Glide
import com.ixretec.databinding.ItemGalleryPhotoBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.database.`object`.wrap.assets.AssetImage

class PhotoVh(
        binding: ItemGalleryPhotoBinding,
        activity: Activity
) : BaseViewHolder<AssetImage, ItemGalleryPhotoBinding>(binding, activity) {

    override fun bind(model: AssetImage) {
        super.bind(model)
        // The Glide request is tied to the activity's lifecycle, and loading into the same view
        // replaces any earlier request on a recycled holder.
        Glide.with(activity)
                .load(model.previewUrl)
                .into(binding.image)
    }
}
