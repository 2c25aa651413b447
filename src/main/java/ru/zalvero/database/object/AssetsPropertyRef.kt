/*
 * Gives reflective get and set access to DCEntityModel.assets, casting the untyped receiver to
 * DCEntityModel first.
 */
package ru.zalvero.database.`object`

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object AssetsPropertyRef : MutablePropertyReference1() {
    override fun getSignature() = "getAssets()Lio/realm/RealmList;"
    override val name get() = "assets"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)
    override operator fun get(receiver: Any?) = (receiver as DCEntityModel).assets
    /**
     * Only the RealmList class is checked by the cast at runtime, so element types are not
     * checked; null throws because the target type is non-null.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DCEntityModel).assets = value as RealmList<DCEntityModel> }
}
