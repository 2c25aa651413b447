/*
 * Calls the EntityObject constructor on a nullable DCEntityModel and reports that constructor's
 * name, owner and signature to reflection, just as the other EntityObject factories here do.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object OpeningHoursEntityFactory : FunctionReference(1), (DCEntityModel?) -> Any? {
    override fun getSignature() = "<init>(Lru/zalvero/database/model/DCEntityModel;)V"
    override val name get() = "<init>"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)
    override fun invoke(model: DCEntityModel?) = EntityObject(model)
}
