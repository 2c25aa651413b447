/*
 * Wraps the EntityObject constructor, not an assets-specific type, as a one-argument function
 * whose name, owner and signature describe that constructor to reflection.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object AssetsEntityFactory : FunctionReference(1), (DCEntityModel?) -> Any? {
    override fun getSignature() = "<init>(Lru/zalvero/database/model/DCEntityModel;)V"
    override val name get() = "<init>"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)
    /**
     * A null model is handed straight to EntityObject.
     */
    override fun invoke(model: DCEntityModel?) = EntityObject(model)
}
