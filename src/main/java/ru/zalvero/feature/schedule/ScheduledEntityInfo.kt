/*
 * Serializable value holding an entity's id, type and name, plus string keys for passing each part
 * separately.
 */
package ru.zalvero.feature.schedule

import java.io.Serializable

import ru.zalvero.database.`object`.EntityObject

data class ScheduledEntityInfo(

        val id: Int,
        val type: String,
        val name: String

) : Serializable {
    /**
     * Copies id and type, and reads the name from the entity's "name" field.
     */
    constructor(entity: EntityObject) : this(entity.id, entity.type, entity.getString("name"))
    companion object {
        @JvmField
        val EXTRA_ENTITY_TYPE = "EXTRA_ENTITY_TYPE"
        @JvmField
        val EXTRA_ENTITY_ID = "EXTRA_ENTITY_ID"
        @JvmField
        val EXTRA_ENTITY_NAME = "EXTRA_ENTITY_NAME"
    }
}
