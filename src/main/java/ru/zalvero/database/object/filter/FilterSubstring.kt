/*
 * Keeps entities whose searchable text contains the search param, ignoring case, once the text is
 * long enough and not blank.
 */
package ru.zalvero.database.`object`.filter

import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject

class FilterSubstring(model: DCFilterModel?) : DCFilterObject(model, "substring") {

    companion object {

        /**
         * Joined with spaces in this order to form a user's searchable text.
         */
        val USER_FIELDS = listOf(
            "surName",
            "oldSurName",
            "name",
            "patronymic",
            "profession"
        )
    }

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        val filterString = getString("SEARCH_TEXT")
        val minLength = getInt("minTextLength")
        // With minTextLength 3, "ab" or "   " skips filtering, and every entity is returned as a
        // new mutable copy.
        if (filterString.length >= minLength && !filterString.isBlank()) {
            return entities.filter { entityObject ->
                var entityString = entityObject.getString("name")
                // Sections add info; events add info, description, and the related place names and
                // user texts, each list written in its bracketed list form; users use only their
                // user fields and not the name.
                when (entityObject.type) {
                    "section" -> entityString += " " + entityObject.getString("info")
                    "event" -> entityString += (" " + entityObject.getString("info")
                        + " " + entityObject.getString("description")
                        + " " + entityObject.getRelated("place").map { it.getString("name") }
                        + " " + entityObject.getRelated("user").map { getUserString(it) })
                    "user" -> entityString = getUserString(entityObject)
                }
                // Both texts are lower-cased, so a search typed with a capital letter matches too.
                entityString.toLowerCase().contains(filterString.toLowerCase())
            }
        }
        return entities.toMutableList()
    }

    private fun getUserString(entityObject: EntityObject): String {
        // Each field is read through getString and separated by a single space.
        return USER_FIELDS.joinToString(" ") { entityObject.getString(it) }
    }
}
