/*
 * Wraps one VideoSetListVm as a list item: it names the item layout, builds a VideoSetVh whose
 * root view width is set from the display width, and on bind passes the wrapped view model to that
 * holder after the base bind has run.
 */
package ru.zalvero.ui.adapter.videoset

import android.app.Activity
import android.content.Context
import android.databinding.ViewDataBinding
import android.graphics.Point
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager

import com.ixretec.R
import com.ixretec.databinding.ViewVideoSetItemBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.util.getContext
import ru.zalvero.ui.adapter.videosetlist.viewmodel.VideoSetListVm

class VideoSetItem(
        val videoSet: VideoSetListVm,
        activity: AppCompatActivity
) : BaseItem<VideoSetListVm, VideoSetItem, VideoSetVh>(videoSet, activity) {

    override fun getLayoutRes(): Int = R.layout.view_video_set_item

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): VideoSetVh {
        val view = (binding as ViewVideoSetItemBinding).root
        val params = view.layoutParams
        val wm = binding.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        // Worked number: on a display 1080 px wide, 1080 / 2.2 = 490.9, which toInt truncates to
        // 490 px.
        display.getSize(size)
        // Item takes a bit less than half of the screen width
        params.width = (size.x / 2.2f).toInt()

        return VideoSetVh(binding, activity)
    }

    override fun bindView(holder: VideoSetVh, payloads: List<Any?>?) {
        super.bindView(holder, payloads)
        holder.bind(videoSet)
    }

    /**
     * Equality compares only the model held by the base class, not the activity the item was built
     * with.
     */
    override fun equals(other: Any?): Boolean = other is VideoSetItem && other.model == model

}
