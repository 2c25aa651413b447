/*
 * Wraps a relationship model and exposes its type, relType, entities and weight as properties with
 * defaults. On save, it writes them back inside a Realm transaction, wrapping a new model first
 * when none is present.
 */
package ru.zalvero.database.`object`

import ru.zalvero.database.model.DCRelationshipModel
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

class DCRelationshipObject : DCObject<DCRelationshipModel> {

    var type: String by Properties.retrieved(DCRelationshipModel::type, "")
    var relType: String by Properties.retrieved(DCRelationshipModel::relType, "")
    var entities: MutableList<EntityObject> by Properties.wrappedChangeableList(DCRelationshipModel::entities, ::EntityObject)
    var weight: Int by Properties.retrieved(DCRelationshipModel::weight, 0)

    @JvmOverloads
    constructor(model: DCRelationshipModel? = null) : super(model)

    override fun save() {
        saveInternal {
            if (isNeedSave()) {
                RealmUtil.handleTransaction {
                    // Without a wrapped model, the model?.run block below would be skipped, so a
                    // fresh instance is wrapped before copying.
                    if (model == null) wrap(DCRelationshipModel.newInstance())
                    model?.run {
                        saveToModel(::entities, this@DCRelationshipObject::entities, ::addEntity)
                        relType = this@DCRelationshipObject.relType
                        type = this@DCRelationshipObject.type
                        weight = this@DCRelationshipObject.weight
                    }

                    // The base save runs only after every field has been copied, within the same
                    // transaction.
                    super.save()
                }
            }
        }
    }

    override fun prepareToSaveNonWrapped() {
        // The local entity list is compared with the model's before the base preparation runs.
        determineIsChanged(entities, model?.entities)
        super.prepareToSaveNonWrapped()
    }

    override fun refreshCache() {
        super.refreshCache()

        // reading the property fills its cached value
        relType
    }

    fun addEntity(entity: EntityObject) {
        addEntities(listOf(entity))
    }

    fun addEntities(entities: List<EntityObject>) {
        this.entities.addAll(entities)
        // Set even when the given list is empty.
        setIsChanged()
    }
}
