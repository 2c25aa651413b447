/*
 * Exposes EntityObject.id as a mutable property reference, the only one here owned by EntityObject
 * rather than DCEntityModel.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object IdPropertyRef : MutablePropertyReference1() {
    override fun getSignature() = "getId()I"
    override val name get() = "id"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)
    override operator fun get(receiver: Any?) = (receiver as EntityObject).id
    /**
     * Any Number is narrowed by toInt, so a Long 4294967297 is stored as 1; null fails the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as EntityObject).id = (value as Number).toInt() }
}
