/*
 * Fragment that shows one guide slide image. newInstance puts the slide into arguments, and slide
 * reads it back lazily. onCreateView inflates the binding. onViewCreated starts a Glide load with
 * full disk caching and hides the progress view when the image arrives. On failure the progress
 * view stays visible.
 */
package ru.zalvero.ng.engine.component.guide

import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ixretec.R
import com.ixretec.databinding.ViewGuideSlideBinding
import ru.zalvero.ng.engine.component.guide.model.GuideSlide
import ru.zalvero.ng.engine.manager.theme.ThemeManager

class GuideSlideVm : Fragment() {


    /**
     * The value is read on first access. !! throws if the fragment was built without newInstance.
     */
    val slide: GuideSlide by lazy { arguments!!.getParcelable(EXTRA_GUIDE_SLIDE) as GuideSlide }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_guide_slide, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load starts only while attached to an activity. Otherwise the progress view keeps
        // showing.
        activity?.let {
        slide.loadImage(it)
            .apply(RequestOptions()
                   .diskCacheStrategy(DiskCacheStrategy.ALL))
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide continue its normal failure handling on the target.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

                // Returning false lets Glide still put the drawable into binding.image.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    binding.progress.visibility = View.GONE
                    return false
                }
            })
            .into(binding.image)
        }
        // The loader colour is applied whether or not the image load was started.
        binding.progress.setColor(ThemeManager.getColor(ThemeManager.ColorType.LOADER_COLOR))
    }

    companion object {
        private const val EXTRA_GUIDE_SLIDE = "EXTRA_GUIDE_SLIDE"

        fun newInstance(slide: GuideSlide): GuideSlideVm = GuideSlideVm().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_GUIDE_SLIDE, slide)
            }
        }
    }

    /**
     * This is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewGuideSlideBinding
}
