/*
 * Holds the empty-data row and exposes itself as the binding's vm so layout expressions can reach
 * it.
 */
package ru.zalvero.ui.adapter.synopsis.viewholder

import android.app.Activity

import com.ixretec.databinding.ItemEmptyDataInfoBinding

import ru.zalvero.base.listcomponent.BaseViewHolder

class EmptyDataInfoVh(binding: ItemEmptyDataInfoBinding, activity: Activity) : BaseViewHolder<Unit, ItemEmptyDataInfoBinding>(binding, activity) {

    init {
        binding.vm = this
    }
}
