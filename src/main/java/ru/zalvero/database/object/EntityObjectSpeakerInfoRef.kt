/*
 * Exposes the additionalSpeakerInfo RealmList of one DCEntityModel as a bound mutable property
 * reference, so callers can read or replace that list through the model captured at construction.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

/**
 * With a null model, get and set throw on the cast.
 */
internal class EntityObjectSpeakerInfoRef(model: DCEntityModel?) : MutablePropertyReference0(model) {
        override fun get(): Any? = (receiver as DCEntityModel).additionalSpeakerInfo

        override val name: String get() = "additionalSpeakerInfo"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "getAdditionalSpeakerInfo()Lio/realm/RealmList;"

        override fun set(value: Any?) {
            (receiver as DCEntityModel).additionalSpeakerInfo = value as io.realm.RealmList<DCEntityModel>
        }
    }
