/*
 * Supplies the access entries and program id of a model.
 */
package ru.zalvero.ng.engine.manager

interface AccessFilter<T, R> {

    fun getAccesses(obj: T): List<R>
    fun getProgramId(obj: T): Int?
    fun getAccessWrapper(): AccessWrapper<R>
}
