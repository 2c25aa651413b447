/*
 * Provides a compact add-video-set list entry. Before the holder is built, the root view's width
 * is set to a fraction of the screen width. Any two instances compare equal.
 */
package ru.zalvero.ui.adapter.addvideosetmini

import android.app.Activity
import android.content.Context
import android.databinding.ViewDataBinding
import android.graphics.Point
import android.view.WindowManager

import com.ixretec.R
import com.ixretec.databinding.ViewAddVideoSetMiniBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.util.context

class AddVideoSetMiniItem(activity: Activity) : BaseItem<Unit, AddVideoSetMiniItem, AddVideoSetMiniVh>(Unit, activity) {

    override fun getLayoutRes(): Int = R.layout.view_add_video_set_mini

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): AddVideoSetMiniVh {
        binding.root.apply {
            layoutParams.apply {
                // The WindowManager comes from the binding's context, and the screen size comes
                // from its default display.
                val display = binding.context.getSystemService(Context.WINDOW_SERVICE)
                        as WindowManager
                val size = Point()
                display.defaultDisplay.getSize(size)

                // The width is the display width divided by 2.2, so 1080 px gives (1080 /
                // 2.2f).toInt() = 490 px, a little under half the screen; the height keeps the
                // layout's value.
                width = (size.x / 2.2f).toInt()
            }
        }

        return AddVideoSetMiniVh(binding as ViewAddVideoSetMiniBinding, activity)
    }

    /**
     * Any two of these items compare equal, so they count as one entry.
     */
    override fun equals(other: Any?): Boolean = other is AddVideoSetMiniItem

}
