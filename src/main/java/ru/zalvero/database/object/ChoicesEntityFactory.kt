/*
 * Builds an EntityObject from a nullable DCEntityModel through its constructor, and describes that
 * constructor to reflection by the name "<init>", owner EntityObject and a JVM signature.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object ChoicesEntityFactory : FunctionReference(1), (DCEntityModel?) -> Any? {
    override fun getSignature() = "<init>(Lru/zalvero/database/model/DCEntityModel;)V"
    override val name get() = "<init>"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)
    override fun invoke(model: DCEntityModel?) = EntityObject(model)
}
