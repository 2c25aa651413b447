/*
 * Exposes an AccessModel's operation string and its role and user lists through delegated
 * properties, mapping each list element to its value to build plain Int lists.
 */
package ru.zalvero.database.`object`

import ru.zalvero.database.model.AccessModel
import ru.zalvero.util.kotlin.Properties

class AccessObject @JvmOverloads constructor(model: AccessModel? = null) : DCObject<AccessModel>(model) {

    var operation: String by Properties.retrievedChangeable(AccessModel::operation, "")

    var roles: List<Int> by Properties.retrievedChangeableList { model: AccessModel -> model.roles.map { it.value } }

    var users: List<Int> by Properties.retrievedChangeableList { model: AccessModel -> model.users.map { it.value } }

}
