package ru.zalvero.database.`object`

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

/**
 * Reflective handle on DCEntityModel.dates; set checks only that the value is a RealmList; null
 * fails the cast.
 */
internal object DatesPropertyRef : MutablePropertyReference1() {
    override fun getSignature() = "getDates()Lio/realm/RealmList;"
    override val name get() = "dates"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)
    override operator fun get(receiver: Any?) = (receiver as DCEntityModel).dates
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DCEntityModel).dates = value as RealmList<DCEntityModel> }
}
