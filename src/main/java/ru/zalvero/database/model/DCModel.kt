/*
 * Supplies shared persistence for Realm models keyed by generatedId, with create, save and delete
 * helpers that run their Realm writes through RealmUtil.
 */
package ru.zalvero.database.model

import io.realm.Realm
import io.realm.RealmModel
import ru.zalvero.util.PrimaryKeyFactory
import ru.zalvero.util.RealmUtil

interface DCModel : RealmModel {

    companion object {
        const val FIELD_GENERATED_ID = "generatedId"
        const val FIELD_ID = "id"
        const val FIELD_REVISION = "revision"

        /**
         * The key comes from PrimaryKeyFactory for clazz, not from the caller, and the managed
         * copy from copyToRealm is returned in place of instance.
         */
        fun <T : DCModel> newInstance(instance: T, clazz: Class<T>): T {
            return RealmUtil.handleTransactionForResultWithRealm { realm ->
                instance.generatedId = PrimaryKeyFactory.getNextId(clazz)
                realm.copyToRealm(instance)
            }
        }
    }

    var generatedId: Int
    var id: Int

    /**
     * @return validity of underlying Realm managed object or result set
     */
    fun isValid(): Boolean

    fun deleteFromRealm()

    /**
     * copyToRealmOrUpdate inserts the object, or overwrites the stored row that has the same
     * primary key.
     */
    fun save() {
        RealmUtil.handleTransactionForResultWithRealm { realm -> realm.copyToRealmOrUpdate(this) }
    }

    fun delete() {
        RealmUtil.handleTransaction { this.deleteFromRealm() }
    }

}
