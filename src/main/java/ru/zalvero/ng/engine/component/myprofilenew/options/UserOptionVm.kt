/*
 * Holds one profile option, the option count and a click callback. Equality ignores the callback:
 * it compares the option by identity and the amount by value.
 */
package ru.zalvero.ng.engine.component.myprofilenew.options

import ru.zalvero.ng.engine.component.entity.user.UserOption

data class UserOptionVm(
        val option: UserOption,
        val optionsAmount: Int,
        val onItemClick: (UserOptionVm) -> Unit
) {
    override fun equals(other: Any?): Boolean =
            if (other is UserOptionVm) other.option === option && other.optionsAmount == optionsAmount
            else false

}
