/*
 * Keeps, in their order, only elements that are not instances of clazz.
 */
package ru.zalvero.base.util

fun <T, R> Collection<T>.exclude(clazz: Class<R>): List<T> {
    return this.filter { !clazz.isInstance(it) }
}
