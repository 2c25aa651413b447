/*
 * Pairs a user with a checked flag that the view holder mutates.
 */
package ru.zalvero.feature.userpicker.item

import ru.zalvero.ng.engine.component.access.AccessUser

data class UserSelectionItemVm(
    val user: AccessUser,
    var checked: Boolean
)
