/*
 * Exposes the choices List of one EntityObject as a bound mutable property reference; it works on
 * EntityObject and declares java.util.List in its signature.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class EntityObjectChoicesListRef(receiver: EntityObject?) : MutablePropertyReference0(receiver) {
        override fun get(): Any? = (receiver as EntityObject).choices

        override val name: String get() = "choices"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)

        override fun getSignature(): String = "getChoices()Ljava/util/List;"

        /**
         * Null fails the cast, and element types are not checked.
         */
        override fun set(value: Any?) {
            (receiver as EntityObject).choices = value as List<EntityObject>
        }
    }
