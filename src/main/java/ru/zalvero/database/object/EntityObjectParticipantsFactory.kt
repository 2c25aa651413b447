/*
 * Supplies the EntityObject constructor as an unbound function reference of arity 1, turning each
 * DCEntityModel, including null, into a new EntityObject on every invoke.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object EntityObjectParticipantsFactory : FunctionReference(1), (DCEntityModel?) -> Any? {
    override fun invoke(model: DCEntityModel?): EntityObject = EntityObject(model)

    override val name: String get() = "<init>"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)

    override fun getSignature(): String = "<init>(Lru/zalvero/database/model/DCEntityModel;)V"
}
