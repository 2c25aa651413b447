/*
 * Provides the EntityObject constructor as an unbound one-argument function reference, so a
 * DCEntityModel, or null, can be turned into an EntityObject wherever a function value is
 * expected.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object EntityObjectParentFactory : FunctionReference(1), (DCEntityModel?) -> Any? {
    override fun invoke(model: DCEntityModel?): EntityObject = EntityObject(model)

    override val name: String get() = "<init>"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)

    override fun getSignature(): String = "<init>(Lru/zalvero/database/model/DCEntityModel;)V"
}
