/*
 * Gives reflective get and set access to DCEntityModel.openingHours after casting the untyped
 * receiver to DCEntityModel.
 */
package ru.zalvero.database.`object`

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object OpeningHoursPropertyRef : MutablePropertyReference1() {
    override fun getSignature() = "getOpeningHours()Lio/realm/RealmList;"
    override val name get() = "openingHours"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)
    override operator fun get(receiver: Any?) = (receiver as DCEntityModel).openingHours
    /**
     * At runtime only the RealmList class is checked, not its elements; a null value fails the
     * non-null cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DCEntityModel).openingHours = value as RealmList<DCEntityModel> }
}
