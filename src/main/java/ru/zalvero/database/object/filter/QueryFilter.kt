/*
 * Contract for narrowing a Realm query of entity models and returning it.
 */
package ru.zalvero.database.`object`.filter

import io.realm.RealmQuery
import ru.zalvero.database.model.DCEntityModel

interface QueryFilter {
    fun filter(query: RealmQuery<DCEntityModel>): RealmQuery<DCEntityModel>
}
