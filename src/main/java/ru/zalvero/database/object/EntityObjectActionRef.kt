/*
 * Wraps one DCEntityModel's action property as a bound mutable property reference; get and set go
 * through the receiver captured at construction.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCActionModel
import ru.zalvero.database.model.DCEntityModel

internal class EntityObjectActionRef(model: DCEntityModel?) : MutablePropertyReference0(model) {
        override fun get(): Any? = (receiver as DCEntityModel).action

        override val name: String get() = "action"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "getAction()Lru/zalvero/database/model/DCActionModel;"

        /**
         * The cast is to a nullable type, so null passes and clears the action; any other value
         * that is not a DCActionModel throws.
         */
        override fun set(value: Any?) {
            (receiver as DCEntityModel).action = value as DCActionModel?
        }
    }
