/*
 * Keeps what belongs to the signed-in user: for a list of users, only the user's own entry; for
 * any other type, entities related to that user.
 */
package ru.zalvero.database.`object`.filter

import io.realm.RealmQuery
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DataDelegates

class FilterPrivate @JvmOverloads constructor(model: DCFilterModel? = null) : DCFilterObject(model, "private") {

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        // The list's type, not each entity's type, decides which branch runs.
        val entityType = DataDelegates.Other.defineListType(entities)
        val result = if (entityType.typeIs("user")) {
            // Gives a one-element list when the user's own id is present in the list and an empty
            // list otherwise.
            val me = findMySelf(entities)
            if (me == null) mutableListOf() else mutableListOf(me)
        } else entities.filter { it.hasRelationWith("user", DataDelegates.User.getUserId()) }
        return result
    }

    private fun findMySelf(query: RealmQuery<DCEntityModel>): RealmQuery<DCEntityModel> =
        query.equalTo("id", DataDelegates.User.getUserId())

    private fun findMySelf(entities: Collection<EntityObject>) = entities.find { it.id == DataDelegates.User.getUserId() }
}
