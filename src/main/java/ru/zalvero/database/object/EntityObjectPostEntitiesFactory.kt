/*
 * Provides the EntityObject constructor as a singleton function reference of arity 1, so
 * DCEntityModel values can be mapped to EntityObject; the name "<init>" marks it as a constructor.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object EntityObjectPostEntitiesFactory : FunctionReference(1), (DCEntityModel?) -> Any? {
    override fun invoke(model: DCEntityModel?): EntityObject = EntityObject(model)

    override val name: String get() = "<init>"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)

    override fun getSignature(): String = "<init>(Lru/zalvero/database/model/DCEntityModel;)V"
}
