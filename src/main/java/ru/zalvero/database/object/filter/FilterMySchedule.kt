/*
 * Keeps only entities whose type is in a list of types that is stored as a single param string on
 * the filter model.
 */
package ru.zalvero.database.`object`.filter

import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject

class FilterMySchedule(model: DCFilterModel?) : DCFilterObject(model, "mySchedule") {

    /**
     * The list is stored as one string joined with ':', so ["event","section"] becomes
     * "event:section"; an empty stored string reads back as a list holding one empty string.
     */
    var types: List<String>
        get() = getString(KEY_TYPES).split(":")
        set(value) =  setParam(KEY_TYPES, value.joinToString(":"))

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        // Reading the property once avoids splitting the string again for every entity.
        val types = types
        return entities.filter { types.contains(it.type) }
    }

    private companion object {

        const val KEY_TYPES = "TYPES"
    }
}
