/*
 * Holds one Int in a Realm object stored under the schema name "IntObject". The public value
 * property reads and writes only through the realmGet/realmSet pair, so a managed proxy overriding
 * those methods can take over storage. The constructor injects the proxy context before it sets
 * the initial value.
 */
package ru.zalvero.database.model.primitive

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import io.realm.internal.RealmObjectProxy
import io.realm.ru_zalvero_database_model_primitive_IntObjectRealmProxyInterface

@RealmClass(name = IntObject.SCHEMA_NAME)
open class IntObject @JvmOverloads constructor(value: Int = 0): RealmObject(), ru_zalvero_database_model_primitive_IntObjectRealmProxyInterface {

    companion object {
        const val SCHEMA_NAME = "IntObject"
        const val FIELD_VALUE = "value"
    }

    /**
     * Persisted under the column name FIELD_VALUE; code outside this class reaches it only through
     * the value property.
     */
    @RealmField(name = FIELD_VALUE) private var realmValue: Int = 0 /* INTEGER */

    var value: Int
        set(value) { `realmSet$value`(value) }
        get() { return `realmGet$value`() }

    init {
        // Runs before the first realmSet call, so a proxy has its context when the initial value
        // is written.
        if (this is RealmObjectProxy) { this.`realm$injectObjectContext`() }
        `realmSet$value`(value)
    }

    override fun `realmGet$value`(): Int {
        return realmValue
    }

    override fun `realmSet$value`(value: Int) {
        realmValue = value
    }

}
