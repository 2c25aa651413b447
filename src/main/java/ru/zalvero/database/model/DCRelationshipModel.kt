/*
 * DCRelationshipModel is a Realm object that ties a list of entities together under a type, an
 * optional relType and an integer weight. Entities are added one at a time, in bulk, or in bulk
 * inside RealmUtil.handleTransaction, and clear() empties the list.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import ru.zalvero.util.RealmUtil

@RealmClass(name = DCRelationshipModel.SCHEMA_NAME)
open class DCRelationshipModel : RealmObject, DCModel {

    @PrimaryKey
    override var generatedId: Int = 0

    override var id: Int = 0

    @RealmField(name = FIELD_TYPE)
    var type: String

    var relType: String? = null

    /**
     * The list is created empty by the constructor, so it is never null.
     */
    var entities: RealmList<DCEntityModel>

    @RealmField(name = FIELD_WEIGHT)
    var weight: Int = 0

    constructor() : super() {
        type = ""
        entities = RealmList()
    }

    fun addEntity(entity: DCEntityModel) {
        entities.add(entity)
    }

    fun addEntities(newEntities: Collection<DCEntityModel>) {
        entities.addAll(newEntities)
    }

    fun addEntitiesSeparated(newEntities: Collection<DCEntityModel>) {
        // Runs the same addAll as addEntities but inside the block given to
        // RealmUtil.handleTransaction.
        RealmUtil.handleTransaction {
            entities.addAll(newEntities)
        }
    }

    fun clear() {
        entities.clear()
    }

    companion object {
        const val SCHEMA_NAME = "DCRelationshipModel"
        const val FIELD_TYPE = "type"
        const val FIELD_WEIGHT = "weight"

        @JvmStatic
        fun newInstance(): DCRelationshipModel {
            return makeInstance()
        }
    }
}
