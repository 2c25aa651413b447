/*
 * Lets QueryKt filter ModelWithType items: accesses come from obj.access, fields are read through
 * ModelAccessWrapper, and a program id exists only for DCEntityModel instances, otherwise null.
 */
package ru.zalvero.ng.engine.manager

import ru.zalvero.database.model.AccessModel
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.ModelWithType

class ModelAccessFilter<T : ModelWithType> : AccessFilter<T, AccessModel> {

    override fun getProgramId(obj: T) = (obj as? DCEntityModel)?.programId

    override fun getAccesses(obj: T): List<AccessModel> {
        return obj.access
    }

    override fun getAccessWrapper(): AccessWrapper<AccessModel> {
        return ModelAccessWrapper
    }
}
