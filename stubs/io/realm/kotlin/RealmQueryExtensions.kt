// Replaces io.realm.kotlin (Realm's Kotlin extensions; Realm cannot run on a desktop JVM): part of
// the in-memory Realm in stubs/io/realm (see Realm.java).
package io.realm.kotlin

import io.realm.RealmQuery

/**
 * Matches objects whose field equals one of the values; an empty array matches nothing.
 */
fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<out Int?>): RealmQuery<T> =
    this.`in`(propertyName, value)
