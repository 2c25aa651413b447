/*
 * Exposes DCEntityModel.action as a mutable property reference: get and set cast the untyped
 * receiver to DCEntityModel and read or write action directly.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCActionModel
import ru.zalvero.database.model.DCEntityModel

internal object ActionPropertyRef : MutablePropertyReference1() {
    override fun getSignature() = "getAction()Lru/zalvero/database/model/DCActionModel;"
    override val name get() = "action"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)
    override operator fun get(receiver: Any?) = (receiver as DCEntityModel).action
    /**
     * The cast is to the nullable DCActionModel?, so null is stored as is.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DCEntityModel).action = value as DCActionModel? }
}
