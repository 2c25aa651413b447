/*
 * Reads the users, roles and operation from one access entry.
 */
package ru.zalvero.ng.engine.manager

interface AccessWrapper<R> {

    fun getUsers(access: R): List<Int>
    fun getRoles(access: R): List<Int>
    fun getOperation(access: R): String
}
