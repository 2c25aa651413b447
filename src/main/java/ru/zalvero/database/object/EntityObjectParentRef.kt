/*
 * Exposes the parent link of one DCEntityModel as a bound mutable property reference on the model
 * captured at construction.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal class EntityObjectParentRef(model: DCEntityModel?) : MutablePropertyReference0(model) {
        override fun get(): Any? = (receiver as DCEntityModel).parent

        override val name: String get() = "parent"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "getParent()Lru/zalvero/database/model/DCEntityModel;"

        /**
         * Null passes the nullable cast and clears the parent; a value of any other type throws.
         */
        override fun set(value: Any?) {
            (receiver as DCEntityModel).parent = value as DCEntityModel?
        }
    }
