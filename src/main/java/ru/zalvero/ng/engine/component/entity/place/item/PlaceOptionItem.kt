/*
 * Wraps a PlaceOptionVm as a list item that inflates option_item and gives its binding to a
 * PlaceOptionVh, which renders the model.
 */
package ru.zalvero.ng.engine.component.entity.place.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.OptionItemBinding

import ru.zalvero.base.listcomponent.BaseItem

class PlaceOptionItem(
  model: PlaceOptionVm,
  activity: Activity
) : BaseItem<PlaceOptionVm, PlaceOptionItem, PlaceOptionVh>(model, activity) {
  override fun getLayoutRes(): Int {
    return R.layout.option_item
  }

  override fun createViewHolder(
    binding: ViewDataBinding,
    activity: Activity
  ): PlaceOptionVh {
    return PlaceOptionVh(binding as OptionItemBinding, activity)
  }

  /**
   * Two items count as the same only when their models point to the very same PlaceOption
   * instance, not merely an equal one.
   */
  override fun isSame(other: BaseItem<*, *, *>): Boolean {
    return other is PlaceOptionItem
        && other.model.option === model.option
  }

  /**
   * Content equality compares only optionsAmount, so rows for different options with equal counts
   * compare equal here.
   */
  override fun equals(other: Any?): Boolean {
    return other is PlaceOptionItem
        && other.model.optionsAmount == model.optionsAmount
  }
}
