/*
 * View holder for option rows: bind runs the base binding first, then OptionBinder fills the
 * OptionItemBinding from the same model.
 */
package ru.zalvero.ng.engine.component.entity.place.item

import android.app.Activity

import com.ixretec.databinding.OptionItemBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.ng.engine.component.entity.item.OptionBinder

class PlaceOptionVh(
  binding: OptionItemBinding, activity: Activity
) : BaseViewHolder<PlaceOptionVm, OptionItemBinding>(binding, activity) {
  override fun bind(model: PlaceOptionVm) {
    super.bind(model)
    OptionBinder.bind(model, binding)
  }
}
