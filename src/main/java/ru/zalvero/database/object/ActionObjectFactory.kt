/*
 * Presents the DCActionObject constructor as a one-argument function that also reports its name,
 * owner class and JVM signature to reflection.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCActionModel

internal object ActionObjectFactory : FunctionReference(1), (DCActionModel?) -> Any? {
    override fun getSignature() = "<init>(Lru/zalvero/database/model/DCActionModel;)V"
    override val name get() = "<init>"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCActionObject::class.java)
    /**
     * A null model is passed on unchanged to the constructor.
     */
    override fun invoke(model: DCActionModel?) = DCActionObject(model)
}
