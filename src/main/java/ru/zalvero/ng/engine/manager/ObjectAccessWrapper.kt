/*
 * Reads the operation, roles and users of an AccessObject directly, with no unwrapping, for
 * ObjectAccessFilter.
 */
package ru.zalvero.ng.engine.manager

import ru.zalvero.database.`object`.AccessObject

object ObjectAccessWrapper : AccessWrapper<AccessObject> {
    override fun getOperation(access: AccessObject) = access.operation

    override fun getRoles(access: AccessObject) = access.roles

    override fun getUsers(access: AccessObject) = access.users
}
