package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

/**
 * Bound to one model's choices RealmList; EntityObjectChoicesListRef is the List-typed counterpart
 * on EntityObject, and set fails on null.
 */
internal class EntityObjectChoicesRef(model: DCEntityModel?) : MutablePropertyReference0(model) {
        override fun get(): Any? = (receiver as DCEntityModel).choices

        override val name: String get() = "choices"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "getChoices()Lio/realm/RealmList;"

        override fun set(value: Any?) {
            (receiver as DCEntityModel).choices = value as io.realm.RealmList<DCEntityModel>
        }
    }
