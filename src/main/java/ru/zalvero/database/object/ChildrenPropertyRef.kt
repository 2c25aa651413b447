/*
 * Gives reflective get and set access to DCEntityModel.children; ChoicesPropertyRef reads and
 * writes the same list and reports the same name and signature, so a change through either is seen
 * by both.
 */
package ru.zalvero.database.`object`

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object ChildrenPropertyRef : MutablePropertyReference1() {
    override fun getSignature() = "getChildren()Lio/realm/RealmList;"
    override val name get() = "children"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)
    /**
     * Null or a non-DCEntityModel receiver fails the cast.
     */
    override operator fun get(receiver: Any?) = (receiver as DCEntityModel).children
    /**
     * Null fails the cast, and the RealmList element type is not checked here.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as DCEntityModel).children = value as RealmList<DCEntityModel> }
}
