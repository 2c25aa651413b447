package ru.zalvero.database.`object`

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

/**
 * Reflective handle on DCEntityModel.additionalSpeakerInfo; the getter signature must keep
 * matching that property's RealmList type.
 */
internal object AdditionalSpeakerInfoPropertyRef : MutablePropertyReference1() {
    override fun getSignature() = "getAdditionalSpeakerInfo()Lio/realm/RealmList;"
    override val name get() = "additionalSpeakerInfo"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)
    override operator fun get(receiver: Any?) = (receiver as DCEntityModel).additionalSpeakerInfo
    /**
     * The cast checks only that the value is a RealmList, not its element type; null fails the
     * cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DCEntityModel).additionalSpeakerInfo = value as RealmList<DCEntityModel> }
}
