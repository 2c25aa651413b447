/*
 * Wraps a DCComponentModel and exposes its action and entity as wrapper objects through delegated
 * properties. Built from an EntityObject, it takes that entity's type and id. Saving only proceeds
 * for non-temporary, wrapped objects, writing entity and action into the model inside a Realm
 * transaction before the base save. Equality falls back from id to generatedId to params.
 */
package ru.zalvero.database.`object`

import ru.zalvero.database.model.DCComponentModel
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

abstract class DCComponentObject<T: DCComponentModel>: ObjectWithType<T> {
    var action by Properties.wrappedChangeable(DCComponentModel::action, { DCActionObject(it) }, null)
    var entity by Properties.wrappedChangeable(DCComponentModel::entity, { EntityObject(it) }, EntityObject())

    /**
     * When an entity is given, type and id are copied from it, so equals compares this component
     * by that entity's identity.
     */
    protected constructor(model: T?, entity: EntityObject?): super(model) {
        if (entity != null) {
            this.entity = entity
            this.type = entity.type
            this.id = entity.id
        }
    }

    constructor(entity: EntityObject): this(null, entity)

    @JvmOverloads
    constructor(model: T? = null): this(model, null)

    override fun save() {
        saveInternal {
            if (!isTemporaryOnly) {
                if (isWrapped()) {
                    // The model writes and super.save() run in the same transaction.
                    RealmUtil.handleTransaction {
                        model?.let {
                            saveToModel(entity, it::entity)
                            saveToModel(action, it::action)
                        }

                        super.save()
                    }
                }
            }
        }
    }

    override fun prepareToSaveNonWrapped() {
        determineIsChanged(entity, model?.entity)
        determineIsChanged(action, model?.action)

        super.prepareToSaveNonWrapped()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is DCComponentObject<*> || type != other.type -> false
            id != 0 || other.id != 0 -> id == other.id
            // Example: both ids are 0 and one generatedId is 0, so the objects are equal only when
            // params have the same size and each entry matches.
            generatedId == 0 || other.generatedId == 0 -> params.size == other.params.size && params.all { it == other.getParam(it.key) }
            else -> generatedId == other.generatedId
        }
    }

    override fun hashCode(): Int {
        // On an Int, ushr 32 shifts by 0, so the id terms cancel out and only the type contributes
        return (id xor (id ushr 32)) + (generatedId xor (generatedId ushr 32)) + type.hashCode()
    }

    /**
     * The base cache refreshes first, and null children are skipped.
     */
    override fun refreshCache() {
        super.refreshCache()
        entity?.refreshCache()
        action?.refreshCache()
    }
}
