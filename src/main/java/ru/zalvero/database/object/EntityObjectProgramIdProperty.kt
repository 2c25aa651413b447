/*
 * Exposes programId of DCEntityModel as an unbound mutable property reference, with the receiver
 * supplied on each get and set call.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object EntityObjectProgramIdProperty : MutablePropertyReference1() {
        override fun get(receiver: Any?): Any? = (receiver as DCEntityModel).programId

        override val name: String get() = "programId"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        /**
         * The descriptor names the boxed java.lang.Integer because the property is a nullable Int.
         */
        override fun getSignature(): String = "getProgramId()Ljava/lang/Integer;"

        /**
         * A null value passes the cast and clears programId.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as DCEntityModel).programId = value as kotlin.Int?
        }
    }
