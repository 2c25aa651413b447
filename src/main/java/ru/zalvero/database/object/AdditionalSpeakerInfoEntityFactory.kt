/*
 * Presents the EntityObject constructor as a one-argument function over a nullable DCEntityModel,
 * reporting "<init>", owner EntityObject and the matching signature to reflection.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object AdditionalSpeakerInfoEntityFactory : FunctionReference(1), (DCEntityModel?) -> Any? {
    override fun getSignature() = "<init>(Lru/zalvero/database/model/DCEntityModel;)V"
    override val name get() = "<init>"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)
    /**
     * Each call builds a new EntityObject.
     */
    override fun invoke(model: DCEntityModel?) = EntityObject(model)
}
