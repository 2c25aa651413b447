/*
 * Exposes the children RealmList of one DCEntityModel as a bound mutable property reference,
 * reading and writing it on the model captured at construction.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal class EntityObjectChildrenRef(model: DCEntityModel?) : MutablePropertyReference0(model) {
        override fun get(): Any? = (receiver as DCEntityModel).children

        override val name: String get() = "children"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "getChildren()Lio/realm/RealmList;"

        /**
         * The cast checks only that the value is a RealmList, not its elements; null fails the
         * cast.
         */
        override fun set(value: Any?) {
            (receiver as DCEntityModel).children = value as io.realm.RealmList<DCEntityModel>
        }
    }
