/*
 * Shows an AssetVideo's preview in the row's image view through the loadPreview extension, called
 * with the holder's activity on every bind.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.items

import android.app.Activity

import com.ixretec.databinding.ItemGalleryVideoBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.util.loadPreview

class VideoVh(
        binding: ItemGalleryVideoBinding,
        activity: Activity
) : BaseViewHolder<AssetVideo, ItemGalleryVideoBinding>(binding, activity) {

    override fun bind(model: AssetVideo) {
        super.bind(model)
        model.loadPreview(activity).into(binding.image)
    }
}
