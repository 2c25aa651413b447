/*
 * Holds one row's views and exposes observable strings and a FragmentLiker that the data-bound
 * layout reads through its vm variable. bind copies the Synopsis into these fields and applies the
 * item's stored expanded state without animation. It then subscribes to the item's expansion
 * changes, so later toggles animate the container and the background colour. The previous
 * subscription is disposed on each bind, so a recycled holder reacts only to the item it now
 * shows.
 */
package ru.zalvero.ui.adapter.videosetlistitem

import android.animation.ValueAnimator
import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import android.view.View

import com.ixretec.R
import com.ixretec.databinding.ViewVideoSetListItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.ImageLoader
import ru.zalvero.base.util.context
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.util.AnimationUtils
import ru.zalvero.util.Util
import ru.zalvero.util.fragmentliker.FragmentLiker
import ru.zalvero.util.fragmentliker.SynopsisFragmentLiker

import org.ocpsoft.prettytime.PrettyTime

class VideoSetListItemVh(
    val binding: ViewVideoSetListItemBinding,
    adapter: FlexibleAdapter<out IFlexible<*>>?
) : FlexibleViewHolder(binding.root, adapter) {
    private var model: VideoSetListItem? = null
    private var onExpand: Disposable? = null

    companion object {
        /**
         * Shared by all holders and built on first use with the device's default locale.
         */
        private val prettyTime: PrettyTime by lazy { PrettyTime(Locale.getDefault()) }
    }

    val title = ObservableString()
    val subTitle = ObservableString()
    val description = ObservableString()
    val hashTags = ObservableString()

    val fragmentLiker = ObservableField<FragmentLiker>()

    init {
        binding.vm = this
    }

    fun bind(component: DCComponent, model: VideoSetListItem) {
        this.model = model
        val synopsis = model.model
        title.set(synopsis.description)
        subTitle.set(getCreateTime(synopsis))
        description.set(synopsis.description)
        fragmentLiker.set(SynopsisFragmentLiker(component, Synopsis()).apply { visible.set(false) })
        // Sets the stored state at once, with no animation, before any change events are observed.
        setExpanded(model.expanded)

        // Without this, a recycled holder would keep reacting to the item it showed before.
        onExpand?.dispose()
        onExpand = model.onExpand().subscribe { onExpandStateChanged(it) }

        ImageLoader.with(binding.context).loadDrawableTo(synopsis.thumbnail, binding.preview)
        val duration = extractDurationReadable(synopsis)
        binding.duration.text = duration
        // An empty duration string hides the label instead of leaving a blank gap.
        binding.duration.visibility = if (duration.isEmpty()) View.GONE else View.VISIBLE
    }

    // Shifts the server-side creation time into the device clock before formatting.
    private fun getCreateTime(synopsis: Synopsis): String {
        val now = Date().time
        // If TimeManager.currentTime() runs 10 000 ms ahead of Date().time, then created = 1 000 s
        // gives Date(1 000 000 − 10 000) = 990 000 ms.
        val timeOffset = TimeManager.currentTime() - now
        val date = Date(TimeUnit.SECONDS.toMillis(synopsis.created) - timeOffset)
        return prettyTime.format(date)
    }

    private fun setExpanded(expanded: Boolean) {
        binding.substrate.setBackgroundResource(
            if (expanded) R.color.video_set_list_item_bg_expanded else R.color.video_set_list_item_bg
        )
        binding.expandableContainer.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    private fun onExpandStateChanged(expanded: Boolean) {
        if (expanded) expand()
        else collapse()
    }

    private fun expand() {
        AnimationUtils.expand(binding.expandableContainer)
        animateExpandState(true)
    }

    private fun collapse() {
        AnimationUtils.collapse(binding.expandableContainer)
        animateExpandState(false)
    }

    private fun animateExpandState(expanded: Boolean) {
        val context = binding.root.context
        val colorFrom = ContextCompat.getColor(context, R.color.video_set_list_item_bg)
        val colorTo = ContextCompat.getColor(context, R.color.video_set_list_item_bg_expanded)
        // The animator runs from 0 to 1 on expand and from 1 to 0 on collapse. Each frame maps
        // that fraction onto a colour between the collapsed and expanded backgrounds, so the
        // animation ends on the colour setExpanded uses.
        val from = if (expanded) 0f else 1f
        val to = if (expanded) 1f else 0f
        ValueAnimator.ofFloat(from, to).apply {
            duration = AnimationUtils.MATERIAL_FAST_DURATION
            addUpdateListener {
                val interpolatedColor = Util.interpolateColor(
                    animatedValue as Float,
                    colorFrom,
                    colorTo
                )
                binding.substrate.setBackgroundColor(interpolatedColor)
            }
            start()
        }
    }

    private fun extractDurationReadable(synopsis: Synopsis) =
        Util.formatDateAppropriately(TimeUnit.SECONDS.toMillis(synopsis.length))

    fun btnClicked() {
    }
}
