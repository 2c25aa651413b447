/*
 * Row model for one PlaceOption with the total option count and a click callback; equality needs
 * the same option instance and an equal count, and ignores the callback.
 */
package ru.zalvero.ng.engine.component.entity.place.item

import ru.zalvero.ng.engine.component.entity.place.PlaceOption

class PlaceOptionVm(
  val option: PlaceOption,
  val optionsAmount: Int,
  val onItemClick: (PlaceOptionVm) -> Unit
) {
  override fun equals(other: Any?): Boolean {
    return other is PlaceOptionVm
        && other.option === option
        && other.optionsAmount == optionsAmount
  }
}
