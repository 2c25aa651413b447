/*
 * Selects entities linked through entityRelations to one of the given identifiers of a given
 * entity type, either as Realm query conditions or in memory.
 */
package ru.zalvero.database.`object`.filter

import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.build
import ru.zalvero.util.RealmUtil

class FilterRelationship @JvmOverloads constructor(model: DCFilterModel? = null) : DCFilterObject(model, "relationship"), QueryFilter {

    /**
     * Adds a type match and an id set match on the linked entities, joined with AND.
     */
    override fun filter(query: RealmQuery<DCEntityModel>): RealmQuery<DCEntityModel> = query.build {
        equalTo(RealmUtil.getField("entityRelations", "entities", "type"), entityType)
        and()
        oneOf(RealmUtil.getField("entityRelations", "entities", "id"), identifiers.toTypedArray())
    }

    /**
     * Does the same test on loaded objects through each entity's relation check.
     */
    override fun filter(entities: List<EntityObject>) =
            entities.filter { it.hasRelationWith(entityType, identifiers) }

    /**
     * Prints the type and the identifier list, for example "user: [1, 2]".
     */
    override fun toString() = "$entityType: $identifiers"
}
