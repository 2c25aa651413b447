/*
 * Shows a video asset as a media list item: after the base binding, a preview image is loaded
 * asynchronously, and once it is ready it becomes the icon's background with a video overlay drawn
 * on top. A click hands the asset to its player. The base type gets the default vector icon from
 * provideDrawableRequest and the title from obtainTitle, which here is the asset name.
 */
package ru.zalvero.feature.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v4.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixretec.R
import com.ixretec.databinding.ItemAssetMediaBinding

import ru.zalvero.base.util.context
import ru.zalvero.base.util.loadVector
import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm
import ru.zalvero.ui.util.CutSquareCenterTransform
import ru.zalvero.util.loadPreview
import ru.zalvero.util.play

class VideoMediaVm(asset: AssetVideo) : MediaVm<AssetVideo>(asset) {

    /**
     * Glide calls onResourceReady only on success, so if the preview fails the icon keeps what
     * super.bindWith set.
     */
    override fun bindWith(binding: ItemAssetMediaBinding) {
        super.bindWith(binding)
        providePreviewRequest(binding.context).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                onVideoPreviewLoaded(binding, resource)
            }

        })
    }

    /**
     * The preview goes behind as background, the overlay replaces the image, and any tint on the
     * view is cleared so the overlay keeps its own colours.
     */
    private fun onVideoPreviewLoaded(binding: ItemAssetMediaBinding, preview: Drawable) {
        ViewCompat.setBackground(binding.icon, preview)
        binding.icon.setImageDrawable(
            ContextCompat.getDrawable(
                FragmentCreateAlarm.ctx,
                R.drawable.item_gallery_video_overlay
            )
        )
        ImageViewCompat.setImageTintList(binding.icon, null)
    }

    /**
     * Passes loadPreview a centred square cut sized to the icon and a corner rounding, both in
     * pixels read from dimension resources.
     */
    private fun providePreviewRequest(ctx: Context): RequestBuilder<Drawable> {
        val cornerRadius = ctx.resources.getDimensionPixelSize(R.dimen.item_asset_media_corner_radius)
        val iconSize = ctx.resources.getDimensionPixelSize(R.dimen.item_asset_media_icon_size)
        return asset.loadPreview(
            ctx,
            CutSquareCenterTransform(iconSize),
            RoundedCorners(cornerRadius)
        )
    }

    override fun provideDrawableRequest(ctx: Context): RequestBuilder<Drawable> {
        return Glide.with(ctx).loadVector(R.drawable.ic_media_item_video)
    }

    override fun obtainTitle(): CharSequence {
        return asset.name
    }

    /**
     * Runs the base click handling first, then starts playback of this asset.
     */
    override fun onClick(ctx: Context) {
        super.onClick(ctx)
        playVideo(ctx, asset)
    }

    private fun playVideo(ctx: Context, video: AssetVideo) {
        video.play(ctx)
    }
}
