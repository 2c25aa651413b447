/*
 * Provides a mutable property reference whose get and set cast the receiver to DCEntityModel and
 * work on its list.
 */
package ru.zalvero.database.`object`

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

// Choices are stored in the model's children list
internal object ChoicesPropertyRef : MutablePropertyReference1() {
    override fun getSignature() = "getChildren()Lio/realm/RealmList;"
    /**
     * Reports the same name and signature as ChildrenPropertyRef, so reflection sees the children
     * property, not a choices one.
     */
    override val name get() = "children"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)
    override operator fun get(receiver: Any?) = (receiver as DCEntityModel).children
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DCEntityModel).children = value as RealmList<DCEntityModel> }
}
