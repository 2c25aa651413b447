/*
 * Holder for the add-video-set row that sets itself as the layout's vm variable once, at
 * construction.
 */
package ru.zalvero.ui.adapter.addvideoset

import android.app.Activity

import com.ixretec.databinding.ViewAddVideoSetBinding

import ru.zalvero.base.listcomponent.BaseViewHolder

class AddVideoSetVh(binding: ViewAddVideoSetBinding, activity: Activity)
    : BaseViewHolder<Unit, ViewAddVideoSetBinding>(binding, activity) {
    init {
        binding.vm = this
    }
}
