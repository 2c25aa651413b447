/*
 * Loads an act's best thumbnail into an ImageView inside a ConstraintLayout, sizing the view by
 * aspect ratio. load must run before into, since it stores the thumbnail URL and resolution that
 * into reads. into sets a ratio up front, from the stored resolution or a 4:3 default. It then
 * either shows the no_video drawable for a blank URL or loads the bitmap through ImageLoader,
 * correcting the ratio from the decoded bitmap when no resolution was stored. onLoadListener fires
 * after a blank URL or a successful load, but not after a failed one.
 */
package biz.i20.fire_android.feature.main.section.general.item

import android.content.Context
import android.graphics.Bitmap
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import biz.i20.fire_android.R
import biz.i20.fire_android.base.util.ImageLoader
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActListItemInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target

class PreviewLoader(private val context: Context, private val onLoadListener: () -> Unit = {}) {
    // Used as the view's dimensionRatio; null means no resolution was known.
    private var resolution: Float? = null
    // Stays empty until load runs, so calling into first shows the default image.
    private var previewUrl: String = ""

    fun load(itemInfo: ActListItemInfo): PreviewLoader {
        itemInfo
                .getBestThumbnail(context)
                .let {
                    resolution = it.computeResolution()
                    previewUrl = it.thumbnail
                }

        return this
    }

    fun into(imageView: ImageView) {
        // Cancels any request still pending for this view, which matters when a recycled view is
        // reused for another item.
        Glide.with(context).clear(imageView)

        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // A height of 0 lets ConstraintLayout take the height from the width and dimensionRatio.
        // 1.3333 is 4:3, so a view 300 px wide gets about 225 px.
        layoutParams.height = 0
        if (resolution == null) {
            layoutParams.dimensionRatio = "1.3333"
        } else {
            layoutParams.dimensionRatio = resolution.toString()
        }
        imageView.layoutParams = layoutParams

        if (previewUrl.isBlank()) {
            setDefaultImage(imageView)
            onLoadListener.invoke()
        } else {
            ImageLoader.with(context)
                    .loadBitmapToTarget(
                            previewUrl,
                            0,
                            object : RequestListener<Bitmap> {
                                override fun onResourceReady(
                                        resource: Bitmap,
                                        model: Any,
                                        target: Target<Bitmap>,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                ): Boolean {
                                    // The bitmap's own shape decides only when no resolution was
                                    // stored; for example, 640×360 gives 1.7777778.
                                    if (resolution == null) {
                                        val params = imageView.layoutParams as ConstraintLayout.LayoutParams
                                        params.dimensionRatio = (resource.width.toFloat() / resource.height).toString()
                                        imageView.layoutParams = params
                                    }

                                    onLoadListener.invoke()
                                    // Returning false lets Glide still put the bitmap into the
                                    // BitmapImageViewTarget.
                                    return false
                                }

                                override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any,
                                        target: Target<Bitmap>,
                                        isFirstResource: Boolean
                                ): Boolean {

                                    var photoRatio: Float
                                    ContextCompat.getDrawable(context, R.drawable.no_video)!!.run {
                                        photoRatio = intrinsicWidth.toFloat() / intrinsicHeight
                                    }

                                    setDefaultImage(imageView)
                                    (imageView.layoutParams as ConstraintLayout.LayoutParams).run {
                                        dimensionRatio = photoRatio.toString()
                                        imageView.layoutParams = this
                                    }
                                    // Returning false leaves the failure to Glide's normal
                                    // handling for the target, after the placeholder and its ratio
                                    // are set.
                                    return false
                                }
                            }, BitmapImageViewTarget(imageView))
        }
    }

    // The ratio follows the drawable's intrinsic size, so the placeholder keeps its own
    // proportions instead of the thumbnail's.
    private fun setDefaultImage(imageView: ImageView) {
        var photoRatio: Float
        ContextCompat.getDrawable(context, R.drawable.no_video)!!.run {
            photoRatio = intrinsicWidth.toFloat() / intrinsicHeight
        }

        (imageView.layoutParams as ConstraintLayout.LayoutParams).run {
            dimensionRatio = photoRatio.toString()
            imageView.layoutParams = this
        }
        imageView.setImageResource(R.drawable.no_video)
    }
}
