/*
 * Exposes the posts RealmList of DCEntityModel as an unbound mutable property reference; as a
 * singleton it holds no model and works on whichever receiver each call passes.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal object EntityObjectPostsProperty : MutablePropertyReference1() {
        override fun get(receiver: Any?): Any? = (receiver as DCEntityModel).posts

        override val name: String get() = "posts"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "getPosts()Lio/realm/RealmList;"

        /**
         * Null fails the cast, and the elements are not checked.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as DCEntityModel).posts = value as io.realm.RealmList<DCEntityModel>
        }
    }
