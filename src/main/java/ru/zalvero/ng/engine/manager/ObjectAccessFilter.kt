/*
 * Lets QueryKt filter ObjectWithType items: accesses come from obj.access, fields are read through
 * ObjectAccessWrapper, and a program id exists only for EntityObject instances, otherwise null.
 */
package ru.zalvero.ng.engine.manager

import ru.zalvero.database.`object`.AccessObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.ObjectWithType

class ObjectAccessFilter<T : ObjectWithType<*>> : AccessFilter<T, AccessObject> {

    override fun getProgramId(obj: T) = (obj as? EntityObject)?.programId

    override fun getAccesses(obj: T): List<AccessObject> {
        return obj.access
    }

    override fun getAccessWrapper(): AccessWrapper<AccessObject> {
        return ObjectAccessWrapper
    }
}
