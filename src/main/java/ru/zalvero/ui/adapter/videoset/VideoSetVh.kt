/*
 * Fills one video-set cell: on bind it sets itself as the binding's vm, copies the model's title
 * into an observable string for the layout, and loads the model's image URI into the image view
 * through Glide.
 */
package ru.zalvero.ui.adapter.videoset

import android.app.Activity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixretec.databinding.ViewVideoSetItemBinding

import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.ui.adapter.videosetlist.viewmodel.VideoSetListVm

class VideoSetVh(
        binding: ViewVideoSetItemBinding,
        activity: Activity
) : BaseViewHolder<VideoSetListVm, ViewVideoSetItemBinding>(binding, activity) {

    val title = ObservableString()

    override fun bind(model: VideoSetListVm) {
        binding.vm = this
        title.set(model.title)

        // Images are disk-cached in every form, shown without a crossfade, and scaled to fit
        // inside the view.
        val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().fitCenter()
        Glide.with(activity)
                .load(model.imageUri.toString())
                .apply(options)
                 .into(binding.image)
    }
}
