package ru.zalvero.ui.adapter.addvideoset

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ViewAddVideoSetBinding

import ru.zalvero.base.listcomponent.BaseItem

/**
 * Holds no data of its own; the item only shows a fixed layout.
 */
class AddVideoSetItem(activity: Activity) : BaseItem<Unit, AddVideoSetItem, AddVideoSetVh>(Unit, activity) {

    override fun getLayoutRes(): Int = R.layout.view_add_video_set

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): AddVideoSetVh {
        return AddVideoSetVh(binding as ViewAddVideoSetBinding, activity)
    }

    /**
     * Any two of these items compare equal, so the adapter treats them as the same
     * entry.
     */
    override fun equals(other: Any?): Boolean = other is AddVideoSetItem

}
