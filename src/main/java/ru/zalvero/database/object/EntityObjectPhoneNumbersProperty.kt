package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

/**
 * Unbound reference to DCEntityModel.phoneNumbers; the receiver must be a non-null DCEntityModel.
 */
internal object EntityObjectPhoneNumbersProperty : MutablePropertyReference1() {
        override fun get(receiver: Any?): Any? = (receiver as DCEntityModel).phoneNumbers

        override val name: String get() = "phoneNumbers"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "getPhoneNumbers()Lio/realm/RealmList;"

        /**
         * The cast checks only that the value is a RealmList, not its DCEntityModel elements; null
         * fails the cast.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as DCEntityModel).phoneNumbers =
                value as io.realm.RealmList<DCEntityModel>
        }
    }
