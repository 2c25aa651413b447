/*
 * Wraps Realm's fluent query in a small Kotlin DSL: build runs a lambda on that same query and
 * returns it, group and not bracket conditions with beginGroup/endGroup, and or/and are getters so
 * they read as bare words between conditions.
 */
package ru.zalvero.ng.engine.manager

import io.realm.RealmQuery
import ru.zalvero.util.RealmUtil

fun <T> buildQuery(query: RealmQuery<T>, build: RealmQuery<T>.() -> Unit): RealmQuery<T> {
    query.build()
    return query
}

fun <T> RealmQuery<T>.build(build: RealmQuery<T>.() -> Unit) =
        buildQuery(this, build)

fun <T> RealmQuery<T>.group(build: RealmQuery<T>.() -> Unit) {
    beginGroup()
    build()
    endGroup()
}

fun <T> RealmQuery<T>.not(build: RealmQuery<T>.() -> Unit) {
    beginGroup()
    // not() comes first inside the brackets, so it negates the whole group.
    not()
    build()
    endGroup()
}

fun <T> RealmQuery<T>.linkedField(vararg fieldNames: String) = RealmUtil.getField(*fieldNames)

val <T> RealmQuery<T>.or: Unit
    get() {
        or()
    }

val <T> RealmQuery<T>.and: Unit
    get() {
        and()
    }

fun <T> RealmQuery<T>.or(first: Any) {
    or()
}

fun <T> RealmQuery<T>.and(first: Any) {
    and()
}

fun <T> RealmQuery<T>.not(first: Any) {
    not()
}
