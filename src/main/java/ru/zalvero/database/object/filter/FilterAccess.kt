/*
 * Filter of kind "access" that hands its whole list to QueryKt.filterAccessObject and returns that
 * call's result as is.
 */
package ru.zalvero.database.`object`.filter

import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.QueryKt

class FilterAccess @JvmOverloads constructor(dcFilterModel: DCFilterModel? = null) : DCFilterObject(dcFilterModel, "access") {

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        return QueryKt.filterAccessObject(entities)
    }
}
