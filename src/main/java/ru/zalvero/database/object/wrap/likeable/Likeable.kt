/*
 * Contract for a mutable liked flag and like count.
 */
package ru.zalvero.database.`object`.wrap.likeable

interface Likeable {
    var liked: Boolean
    var likes: Int
}
