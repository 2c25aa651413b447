/*
 * Reads the operation, role ids and user ids of an AccessModel, unwrapping each role and user
 * entry to its value.
 */
package ru.zalvero.ng.engine.manager

import ru.zalvero.database.model.AccessModel

object ModelAccessWrapper : AccessWrapper<AccessModel> {
    override fun getOperation(access: AccessModel) = access.operation

    override fun getRoles(access: AccessModel) = access.roles.map { it.value }

    override fun getUsers(access: AccessModel) = access.users.map { it.value }
}
