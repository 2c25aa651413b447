/*
 * Shows photos and videos as a full-screen pager with a bottom info bar, built on the shared
 * slider base. getBinding inflates the layout, makes this component the layout's binding variable
 * and creates the ViewModeController. The click handlers and onBackPressed use that controller, so
 * getBinding must run before them. When data arrives, a slide is selected or the screen resumes,
 * updateInfo reads the selected slide's asset. It fills the caption, decides whether to clamp it
 * to two lines and switches the bottom controls between image mode (share) and video mode
 * (playback controls).
 */
package ru.zalvero.ng.engine.component.slider.photoslider

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableInt
import android.databinding.ViewDataBinding
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.PhotoSliderBinding

import java.io.File

import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.assets.Asset
import ru.zalvero.database.`object`.wrap.assets.Asset.SourceType.INTERNAL
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.slider.core.SliderComponent
import ru.zalvero.ng.engine.component.slider.entity.SlideEntityComponent
import ru.zalvero.ng.engine.component.slider.photoslider.viewmode.PhotoSliderControlsViewMode
import ru.zalvero.ng.engine.component.slider.photoslider.viewmode.PhotoSliderControlsViewMode.ONLY_ASSET
import ru.zalvero.ng.engine.component.slider.photoslider.viewmode.PhotoSliderControlsViewMode.WITH_CONTROLS
import ru.zalvero.ng.engine.component.slider.photoslider.viewmode.PhotoSliderInfoViewMode.COLLAPSED
import ru.zalvero.ng.engine.component.slider.photoslider.viewmode.PhotoSliderInfoViewMode.EXPANDED
import ru.zalvero.ng.engine.component.slider.photoslider.viewmode.ViewModeController
import ru.zalvero.util.Util
import ru.zalvero.util.highlightHashTags

/**
 * Имплементация слайдера для фото и видео
 */
class PhotoSliderComponent constructor(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent
) : SliderComponent(
    componentObject,
    parentComponent
) {

    /**
     * Assigned only in getBinding, so any mode change before the view is built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModeController: ViewModeController
    lateinit var binding: PhotoSliderBinding

    /**
     * Holds a 1-based position for display: initialPos 0 starts it at 1, and onSlideSelected keeps
     * it in step.
     */
    val oCurSlide = ObservableInt(initialPos + 1)
    val oTotalSlides = ObservableInt(0)

    /**
     * Recomputed on every read from the selected slide's entity, and null while no slide is
     * selected.
     */
    private val curAsset: Asset?
        get() = selectedComponent?.entity?.let { Asset.of(it) }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        currentScreen.topBar?.setVisible(false)
        // Keeps the soft keyboard hidden while the slider is on screen.
        currentActivity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun setData(entities: List<EntityObject>) {
        super.setData(entities)
        // The slide count is stored before updateInfo so the counter and caption change together.
        oTotalSlides.set(entities.size)
        updateInfo()
    }

    override fun getBinding(context: Context, parent: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            context.inflater,
            R.layout.photo_slider,
            parent,
            false
        )
        binding.vm = this
        viewModeController = ViewModeController(binding)
        return binding
    }

    /**
     * Estimates the line count as the caption's full pixel width divided by the usable width,
     * which is the screen width minus the bottom padding on both sides; word wrapping is ignored.
     * Example: a 1080px screen with 40px padding gives 1000px, so a 1500px caption yields 1.5 and
     * stays expanded, while a 2100px caption yields 2.1 and collapses.
     */
    private fun needCollapseInfo(binding: PhotoSliderBinding, text: String): Boolean {
        val context = binding.context
        val textView = binding.bottomControls.text
        val textPaint = textView.paint
        val strWidth = textPaint.measureText(text)
        val width =
            Util.getDeviceBounds(context).x - 2 * context.resources.getDimensionPixelSize(
                R.dimen.photo_slider_bottom_controls_horizontal_padding
            )
        val lines = strWidth / width
        return lines >= COLLAPSED_LINES
    }

    override fun provideViewPager(binding: ViewDataBinding): ViewPager {
        // The cast holds because getBinding always inflates a PhotoSliderBinding; any other
        // binding throws ClassCastException.
        binding as PhotoSliderBinding
        binding.pager.adapter = adapter
        return binding.pager
    }

    override fun createItem(viewComponent: DCViewComponentObject): DCComponent =
        viewComponent.entity!!.type.let {
            // Only the types "image" and "assetImage" become photo slides. Every other type,
            // including an unexpected one, becomes a video slide, and a null entity throws.
            if (listOf("image", "assetImage").contains(it))
                PhotoSliderPhotoComponent(
                    viewComponent,
                    this
                )
            else
                PhotoSliderVideoComponent(
                    viewComponent,
                    this
                )
        }

    override fun onSlideSelected(component: SlideEntityComponent, pos: Int) {
        super.onSlideSelected(component, pos)
        // The pager gives 0-based positions, so 1 is added for the displayed counter.
        oCurSlide.set(pos + 1)
        updateInfo()
    }

    private fun updateInfo() {
        // Does nothing when no slide is selected, for example before any data is set.
        curAsset?.let { updateInfo(it) }
    }

    private fun updateInfo(asset: Asset) {
        val info = asset.info
        with(binding) {
            bottomControls.text.setTextOrGone(info)
            val needCollapse = needCollapseInfo(this, info)
            // A collapsed caption is cut to COLLAPSED_LINES; otherwise 999 leaves it effectively
            // unlimited.
            bottomControls.text.maxLines = if (needCollapse) COLLAPSED_LINES else 999
            bottomControls.moreBtn.visibleOrGone(needCollapse)
            highlightHashTags(bottomControls.text, colorRes = R.color.zalvero_text_color_link_selector)
        }
        // An asset that is neither a video nor an image leaves the bottom controls in their
        // previous state.
        when (asset) {
            is AssetVideo -> updateInfoFor(asset)
            is AssetImage -> updateInfoFor(asset)
        }
    }

    private fun updateInfoFor(image: AssetImage) {
        with(binding.bottomControls) {
            videoControls.visibility = View.GONE
            playPauseControl.visibility = View.GONE
            share.visibility = View.VISIBLE
        }
    }

    private fun updateInfoFor(video: AssetVideo) {
        // Playback controls appear only for INTERNAL-source videos, and sharing is never offered
        // for videos.
        val internal = video.sourceTypeIs(INTERNAL)
        with(binding.bottomControls) {
            videoControls.visibleOrGone(internal)
            playPauseControl.visibleOrGone(internal)
            share.visibility = View.GONE
        }
    }

    fun onCloseClick() {
        currentActivity?.finish()
    }

    /**
     * Each tap on the pager flips between showing the controls and showing the asset alone.
     */
    fun onPagerClick() = viewModeController.toggleControlsViewMode()

    fun setControlsVisible(visible: Boolean) {
        viewModeController.makeControlsViewMode(if (visible) WITH_CONTROLS else ONLY_ASSET)
    }

    fun onMoreClick() {
        viewModeController.makeInfoViewMode(EXPANDED)
    }

    fun makeViewMode(viewMode: PhotoSliderControlsViewMode) {
        viewModeController.makeControlsViewMode(viewMode)
    }

    fun onShareClick() {
        // Only images can be shared; a tap while a video is selected does nothing.
        curAsset?.let {
            when (it) {
                is AssetImage -> shareImage(it)
            }
        }
    }

    fun onControlClick() {
        val selected = selectedComponent
        // Forwards the tap only when the selected slide is a video; photo slides ignore it.
        when (selected) {
            is PhotoSliderVideoComponent -> selected.onControlClick()
        }
    }

    /**
     * Glide downloads the image to a local file asynchronously, and sharing starts only in
     * onResourceReady. If the load fails, nothing is shared. The activity is taken before loading,
     * so a null currentActivity throws at once.
     */
    private fun shareImage(assetImage: AssetImage) {
        val activity = this.currentActivity!!
        Glide.with(activity)
            .asFile()
            .load(assetImage.imageUrl)
            .into(
                object : SimpleTarget<File>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        Util.shareImage(activity, resource)
                    }
                }
            )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the caption and controls in case the selected slide changed while the screen
        // was paused.
        updateInfo()
    }

    override fun onBackPressed(): Boolean {
        // The first back press only collapses an expanded caption and consumes the event; only a
        // later press reaches the base handling.
        if (viewModeController.infoViewMode == EXPANDED) {
            viewModeController.makeInfoViewMode(COLLAPSED)
            return true
        }
        return super.onBackPressed()
    }

    companion object {

        /**
         * Serves both as the collapse threshold in needCollapseInfo and as the maxLines of a
         * collapsed caption.
         */
        private const val COLLAPSED_LINES: Int = 2

        @Suppress("UNCHECKED_CAST")
        fun newInstance(
            assets: List<EntityObject>,
            initialPhoto: EntityObject? = null
        ) = DCViewComponentObject().apply {
            type = "PHOTOS_SLIDER"
            set("position", assets.indexOf(initialPhoto))
            entities = assets.toMutableList()
        }
    }
}
