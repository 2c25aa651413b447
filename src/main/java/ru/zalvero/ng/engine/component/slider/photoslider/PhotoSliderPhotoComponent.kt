/*
 * Shows one photo slide in a zoomable subsampling image view and loads the bitmap with Glide each
 * time the slide is selected. getView inflates the data-bound layout and keeps the binding, which
 * onViewCreated, the load callbacks, onPause and onDestroy reach through null-safe calls. During a
 * load the progress bar is shown and zoom is off, and a ready bitmap turns zoom back on. Zooming
 * switches the owning slider to its asset-only controls mode, and taps are passed on to the
 * slider.
 */
package ru.zalvero.ng.engine.component.slider.photoslider

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.ixretec.R
import com.ixretec.databinding.PhotoSliderPhotoSlideBinding

import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.ng.engine.component.slider.entity.SlideEntityComponent
import ru.zalvero.ng.engine.component.slider.photoslider.viewmode.PhotoSliderControlsViewMode

/**
 * Photo item component
 *
 */
class PhotoSliderPhotoComponent(
        componentObject: DCComponentObject<*>,
        val slider: PhotoSliderComponent
) : SlideEntityComponent(componentObject, slider) {

    /**
     * entity!! throws at construction if the component object carries no entity.
     */
    private val photo = AssetImage(entity!!)

    /**
     * Null until getView runs, so every later use goes through safe calls and does nothing before
     * inflation.
     */
    private var binding: PhotoSliderPhotoSlideBinding? = null

    /**
     * Target of the latest photo load started in onSelected.
     */
    private var photoTarget: SimpleTarget<Bitmap>? = null

    override fun getView(ctx: Context, parent: ViewGroup?): View {
        val binding: PhotoSliderPhotoSlideBinding = DataBindingUtil.inflate(
                ctx.inflater,
                R.layout.photo_slider_photo_slide,
                parent,
                false
        )
        this.binding = binding
        // Gives the layout's bindings this component as their view model.
        binding.setVm(this)
        return binding.root
    }

    /**
     * Click on image click logic
     *
     */
    fun onImageClick() {
        slider.onPagerClick()
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // Relies on getView having run first; if the binding is still null, no scale listener is
        // attached.
        binding?.let {
            it.image?.let { image ->
                image.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
                    override fun onScaleChanged(newScale: Float, origin: Int) {
                        // The origin argument is ignored, so any scale change switches the mode,
                        // whatever caused it.
                        slider.makeViewMode(PhotoSliderControlsViewMode.ONLY_ASSET)
                    }

                    override fun onCenterChanged(newCenter: PointF?, origin: Int) {}
                })
            }
        }
    }

    /**
     * Image source setter
     *
     * @param imageSource source
     */
    private fun setImageSource(imageSource: ImageSource) {
        binding?.image?.setImage(imageSource)
        // Applies pending binding updates at once rather than on the next frame.
        binding?.executePendingBindings()
    }

    override fun onSelected() {
        super.onSelected()
        // The photo is fetched each time the slide is selected.
        photoTarget = Glide.with(currentActivity!!)
                .asBitmap()
                .load(photo.imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    // The previous image is recycled and zoom disabled, so the old photo is
                    // neither shown nor zoomable while the new one loads.
                    override fun onLoadStarted(placeholder: Drawable?) {
                        binding?.image?.setZoomEnabled(false)
                        binding?.image?.recycle()
                        binding?.pg?.visibility = View.VISIBLE
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // On failure the view stays recycled and empty; only the spinner is
                        // hidden.
                        binding?.image?.setZoomEnabled(false)
                        binding?.pg?.visibility = View.GONE
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding?.image?.setZoomEnabled(true)
                        setImageSource(ImageSource.cachedBitmap(resource))
                        binding?.pg?.visibility = View.GONE
                    }
                })
    }

    override fun onPause() {
        super.onPause()
        binding?.let {
            // Clears the Glide request tied to the image view; currentActivity!! throws if no
            // activity is set.
            Glide.with(currentActivity!!).clear(it.image)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the last load target through the application context, then drops the reference
        // and frees the view's image.
        photoTarget?.let { target ->
            binding?.let { Glide.with(it.root.context.applicationContext).clear(target) }
        }
        photoTarget = null
        binding?.image?.recycle()
    }
}
