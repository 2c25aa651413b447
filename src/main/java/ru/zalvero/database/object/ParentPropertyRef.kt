/*
 * Exposes DCEntityModel.parent, which holds another DCEntityModel, as a mutable property
 * reference.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object ParentPropertyRef : MutablePropertyReference1() {
    override fun getSignature() = "getParent()Lru/zalvero/database/model/DCEntityModel;"
    override val name get() = "parent"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)
    override operator fun get(receiver: Any?) = (receiver as DCEntityModel).parent
    /**
     * The cast is to the nullable DCEntityModel?, so null can be stored; a value of any other type
     * fails.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DCEntityModel).parent = value as DCEntityModel? }
}
