/*
 * Maps a DCEntityModel's roles to a new list of their values, keeping their order.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.functions.Function1

import ru.zalvero.database.model.DCEntityModel

internal object EntityObjectRoleIds : Function1<DCEntityModel, List<Int>> {
    override fun invoke(model: DCEntityModel): List<Int> = model.roles.map { it.value }
}
