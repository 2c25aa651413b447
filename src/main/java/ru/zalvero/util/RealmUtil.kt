/*
 * Wraps Realm transactions and builds entity filters on top of `DCContentManager` queries. The
 * four `handleTransaction*` variants all funnel into `handleTransactionForResultWithRealm`, which
 * opens the default Realm, joins or starts a transaction, and closes the instance afterwards.
 * Filter helpers take a `RealmQuery<DCEntityModel>`, add a condition to it in place and return the
 * same query, so they can be chained. Parameter filters first find matching `DCParamModel` rows
 * and then keep entities that link to any of them. Condition filters run the query and test each
 * entity in Kotlin, then pin the query to the surviving ids.
 */
package ru.zalvero.util

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.oneOf
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCModel
import ru.zalvero.database.model.DCParamModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCContentManager
import java.util.Date

object RealmUtil {

    @JvmStatic
    fun handleTransaction(toExecute: () -> Unit) {
        handleTransactionWithRealm { _ -> toExecute() }
    }

    @JvmStatic
    fun handleTransactionWithRealm(toExecute: (Realm) -> Unit) {
        handleTransactionForResultWithRealm(toExecute)
    }

    @JvmStatic
    fun <T> handleTransactionForResult(toExecute: () -> T) =
            handleTransactionForResultWithRealm { _ ->
                toExecute()
            }

    @JvmStatic
    fun <T> handleTransactionForResultWithRealm(toExecute: (Realm) -> T): T {
        // Same joining rule. Only the call that opened the transaction commits it, so nested calls
        // leave it open for the outer one; each call closes its own instance, and the result is
        // returned after the commit.
        val realm = Realm.getDefaultInstance()
        try {
            val isAlreadyInTransaction = realm.isInTransaction
            if (!isAlreadyInTransaction) {
                realm.beginTransaction()
            }
            val result = try {
                toExecute(realm)
            } catch (e: Throwable) {
                // Cancels only when this call opened the transaction and the block left it open,
                // so an outer transaction is never rolled back from inside.
                if (!isAlreadyInTransaction && realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                throw e
            }
            if (!isAlreadyInTransaction) {
                realm.commitTransaction()
            }
            return result
        } finally {
            // Runs on success and failure alike, so the instance from `getDefaultInstance` is
            // always released.
            realm.close()
        }
    }

    @JvmStatic
    fun <T : DCModel> getGenerateIdsCollection(collection: Collection<T>): Collection<Int> {
        return collection.map { it.generatedId }
    }

    @JvmStatic
    fun hasIntersectionsFavoriteEvents(event: EntityObject): Boolean {
        // Candidates are all other events, excluding the one passed in by its generatedId, whose
        // "favorite" param has fBool true.
        val intersectionsEventQuery = DCContentManager
                .whereEntityType("event")
                .notEqualTo("generatedId", event.generatedId)
        addFilterByParam(intersectionsEventQuery, "favorite", true)
        val intersectionsEvents = intersectionsEventQuery.findAll().map(::EntityObject)
        // Returns false without calling `EventUtils` when there are no other favorite events.
        return intersectionsEvents.isNotEmpty() && EventUtils.hasIntersections(event, intersectionsEvents)
    }

    @JvmStatic
    fun getField(vararg fields: String) = fields.joinToString(".")

    @JvmStatic
    fun addFilterByParam(query: RealmQuery<DCEntityModel>, paramKey: String, paramValue: String): RealmQuery<DCEntityModel> {
        // Both `Long` and `Float` overloads compare against fNumber; the type of `paramValue`
        // picks which field is matched.
        return filterEntitiesByParams(query, getParamsByKey(paramKey).equalTo("fString", paramValue).findAll())
    }

    @JvmStatic
    fun addFilterByParam(query: RealmQuery<DCEntityModel>, paramKey: String, paramValue: Boolean?): RealmQuery<DCEntityModel> {
        return filterEntitiesByParams(query, getParamsByKey(paramKey).equalTo("fBool", paramValue).findAll())
    }

    @JvmStatic
    fun addFilterByParam(query: RealmQuery<DCEntityModel>, paramKey: String, paramValue: Long?): RealmQuery<DCEntityModel> {
        return filterEntitiesByParams(query, getParamsByKey(paramKey).equalTo("fNumber", paramValue).findAll())
    }

    @JvmStatic
    fun addFilterByParam(query: RealmQuery<DCEntityModel>, paramKey: String, paramValue: Float?): RealmQuery<DCEntityModel> {
        return filterEntitiesByParams(query, getParamsByKey(paramKey).equalTo("fNumber", paramValue).findAll())
    }

    @JvmStatic
    fun addFilterByParam(query: RealmQuery<DCEntityModel>, paramKey: String, paramValue: Date): RealmQuery<DCEntityModel> {
        return filterEntitiesByParams(query, getParamsByKey(paramKey).equalTo("fDate", paramValue).findAll())
    }

    @JvmStatic
    fun addFilterByNotExists(query: RealmQuery<DCEntityModel>, paramKey: String): RealmQuery<DCEntityModel> {
        // Evaluated in memory, so every entity the query currently matches is loaded once.
        return addFilterByCondition(query) { !it.hasParam(paramKey) }
    }

    @JvmStatic
    fun addFilterByExists(query: RealmQuery<DCEntityModel>, paramKey: String): RealmQuery<DCEntityModel> {
        return addFilterByCondition(query) { it.hasParam(paramKey) }
    }

    @JvmStatic
    fun addFilterByCondition(query: RealmQuery<DCEntityModel>, condition: (DCEntityModel) -> Boolean): RealmQuery<DCEntityModel> {
        // `findAll` runs the query with the conditions added so far, so filters applied before
        // this call narrow what `condition` sees.
        val ids = getGenerateIdsCollection(query.findAll().filter { condition(it) })
        if (ids.isEmpty()) {
            // Comparing with -1 leaves the query with no results as long as no record has that id,
            // so the later `oneOf` never receives an empty array.
            query.equalTo("generatedId", -1)
        } else {
            query.oneOf("generatedId", ids.toTypedArray())
        }
        return query
    }

    @JvmStatic
    private fun getParamsByKey(paramKey: String): RealmQuery<DCParamModel> = DCContentManager.where(DCParamModel::class.java)
            .equalTo("key", paramKey)

    @JvmStatic
    fun filterEntitiesByParams(entityQuery: RealmQuery<DCEntityModel>, params: Collection<DCParamModel>): RealmQuery<DCEntityModel> {
        if (params.isEmpty()) {
            // Same empty-result rule as in `addFilterByCondition`: no matching params means no
            // entity may pass.
            entityQuery.equalTo("generatedId", -1)
        } else {
            with(entityQuery) {
                // Grouping keeps the link condition a single unit next to conditions already on
                // the query.
                beginGroup()
                val generatedIds = getGenerateIdsCollection(params)
                // On a list link this matches an entity if any one of its params has one of the
                // given ids.
                oneOf(getField("params", "generatedId"), generatedIds.toTypedArray())
                endGroup()
            }
        }
        return entityQuery
    }

    /**
     * Single-method counterparts of the lambda shapes above: a Realm consumer, a value supplier
     * and a Realm-to-value function.
     */
    interface RunnableWithRealm {
        fun execute(realm: Realm)
    }

    interface Returnable<out T> {
        fun getValue(): T
    }

    interface ReturnableWithRealm<out T> {

        fun getValue(realm: Realm): T
    }

}
