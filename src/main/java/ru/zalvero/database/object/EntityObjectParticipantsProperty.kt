/*
 * Exposes the participants RealmList of DCEntityModel as an unbound mutable property reference:
 * one shared object whose get and set take the model as an explicit receiver argument.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object EntityObjectParticipantsProperty : MutablePropertyReference1() {
        override fun get(receiver: Any?): Any? = (receiver as DCEntityModel).participants

        override val name: String get() = "participants"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "getParticipants()Lio/realm/RealmList;"

        /**
         * A null receiver, or one that is not a DCEntityModel, throws; the list cast checks only
         * the RealmList type.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as DCEntityModel).participants = value as io.realm.RealmList<DCEntityModel>
        }
    }
