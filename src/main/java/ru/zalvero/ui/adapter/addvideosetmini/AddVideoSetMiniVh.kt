/*
 * Holder for the compact add-video-set entry; its init makes it the layout's vm variable, so
 * bindings resolve against it from creation.
 */
package ru.zalvero.ui.adapter.addvideosetmini

import android.app.Activity

import com.ixretec.databinding.ViewAddVideoSetMiniBinding

import ru.zalvero.base.listcomponent.BaseViewHolder

class AddVideoSetMiniVh(binding: ViewAddVideoSetMiniBinding, activity: Activity)
    : BaseViewHolder<Unit, ViewAddVideoSetMiniBinding>(binding, activity) {
    init {
        binding.vm = this
    }
}
