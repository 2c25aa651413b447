/*
 * Keeps only the users who hold at least one of the chosen relation roles, matched by role id.
 */
package ru.zalvero.feature.userpicker.searcher

import ru.zalvero.feature.searcher.Filter
import ru.zalvero.ng.engine.component.access.AccessUser
import ru.zalvero.ng.model.server.SettingsRole

class RelTypeFilter(private val relTypes: List<SettingsRole>) : Filter<List<AccessUser>>("RelTypeFilter") {

    override fun filter(data: List<AccessUser>): List<AccessUser> {
        val relTypeIds = relTypes.map(SettingsRole::id)
        // A user passes when its roles share any id with the chosen ones, so an empty relTypes
        // list removes every user.
        return data.filter { it.roles.intersect(relTypeIds).isNotEmpty() }
    }

    override fun toString(): String {
        return relTypes.joinToString(", ")
    }
}
