/*
 * Base for components tied to one EntityObject, starting from the component object's entity, which
 * subclasses or callers may replace. isFavorite reads the entity's "favorite" flag and falls back
 * to false when there is no entity.
 */
package ru.zalvero.ng.engine.component

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCContentManager

abstract class DCEntityComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCComponent(componentObject, parentComponent) {

    var entity: EntityObject? = componentObject.entity

    protected val isFavorite
        get() = entity?.getBoolean("favorite") ?: false

    /**
     * @return boolean, was updated or not
     */
    fun updateEntityIfPossible(): Boolean {
        // The local copy lets the mutable property be smart-cast to non-null.
        val entity = entity
        if (entity != null) {
            val generatedId = entity.generatedId
            val id = entity.id
            // If both ids are zero, nothing is reloaded and the method returns false.
            if (id != 0 || generatedId != 0) {
                // With id 0 and generatedId 42, the entity is rebuilt from getByGeneratedId(42); a
                // non-zero id reloads by type and id instead.
                this.entity = if (id == 0) {
                    EntityObject(DCContentManager.getByGeneratedId(generatedId))
                } else {
                    DCContentManager.get(entity.type, entity.id)
                }
                return true
            }
        }
        return false
    }

}
