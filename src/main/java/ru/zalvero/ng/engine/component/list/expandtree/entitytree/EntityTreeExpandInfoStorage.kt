/*
 * Stores per-entity expand flags in a private shared-preferences file. Each key is built from the
 * entity's type and id plus the current server's id.
 */
package ru.zalvero.ng.engine.component.list.expandtree.entitytree

import android.content.Context
import biz.i20.fire_android.base.crud.PreferencesWrapper
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.saas.ZalveroServerInfoStorage

class EntityTreeExpandInfoStorage : PreferencesWrapper(ZalveroApplication.getInstance().getSharedPreferences("EntityTreeExpandInfoStorage", Context.MODE_PRIVATE)) {
    private fun getKeyFor(entity: EntityObject): String {
        // Including the server id keeps entities with the same type and id on different servers
        // from sharing one flag.
        return "PREF_TYPE_" + entity.type + "_ID_" + entity.id + "_INSTANCE_" + ZalveroServerInfoStorage.getCurrentServer().id
    }

    fun setExpanded(entity: EntityObject, expanded: Boolean) {
        save(getKeyFor(entity), expanded)
    }

    fun toggleExpanded(entity: EntityObject) {
        setExpanded(entity, !isExpanded(entity))
    }

    fun isExpanded(entity: EntityObject): Boolean {
        return getBool(getKeyFor(entity))
    }
}
