/*
 * Narrows entities to those with a favorite flag, in two forms: as grouped conditions added to a
 * Realm query, and as an in-memory pass over loaded entity objects. The no-argument constructor
 * made by JvmOverloads passes a null model to the base filter.
 */
package ru.zalvero.database.`object`.filter

import io.realm.RealmQuery
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DataDelegates
import ru.zalvero.ng.engine.manager.and
import ru.zalvero.ng.engine.manager.build
import ru.zalvero.ng.engine.manager.group
import ru.zalvero.ng.engine.manager.linkedField

class FilterMine @JvmOverloads constructor(model: DCFilterModel? = null) : DCFilterObject(model, "mine"), QueryFilter {

    /**
     * Grouping keeps the three ANDed conditions on the linked params together inside the larger
     * query, so all three must hold.
     */
    override fun filter(query: RealmQuery<DCEntityModel>): RealmQuery<DCEntityModel> = query.build {
        group {
            equalTo(linkedField("params", "fieldType"), 1)
            and
            equalTo(linkedField("params", "key"), "favorite")
            and
            equalTo(linkedField("params", "fBool"), true)
        }
    }

    /**
     * Keeps the input order and returns a new list, which is empty when no entity passes or the
     * input is empty.
     */
    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        val forUpdate = mutableListOf<EntityObject>()
        for (entityObject in entities) {
            val isFavorite = DataDelegates.Entity.isFavorite(entityObject)
            if (isFavorite) {
                forUpdate.add(entityObject)
            }
        }
        return forUpdate
    }
}
