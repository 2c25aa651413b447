/*
 * Narrows a list of access users to those whose "surname name" string contains the query, ignoring
 * case; a blank query keeps the whole list.
 */
package ru.zalvero.feature.userpicker.searcher

import ru.zalvero.feature.searcher.Filter
import ru.zalvero.ng.engine.component.access.AccessUser

class NameFilter(private val query: String) : Filter<List<AccessUser>>("NameFilter") {

    override fun filter(data: List<AccessUser>): List<AccessUser> = filterUsers(data, query)

    private fun filterUsers(users: List<AccessUser>, query: String): List<AccessUser> {
        // A blank or whitespace-only query filters nothing, so the input list comes back as is.
        if (!query.isBlank()) {
            return users.filter { it isAptTo query }
        }
        return users
    }

    private infix fun AccessUser.isAptTo(query: String): Boolean {
        // For surName "Ab" and name "Cd", fullName is "ab cd", so the query "b C" matches across
        // the space.
        val fullName = "$surName $name".toLowerCase()
        return fullName.contains(query.toLowerCase())
    }

    override fun toString(): String {
        return query
    }
}
