package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCRelationshipModel

/**
 * Unbound reference to entityRelations, a RealmList of DCRelationshipModel; set checks only the
 * RealmList type, not its elements, and fails on null.
 */
internal object EntityObjectEntityRelationsProperty : MutablePropertyReference1() {
        override fun get(receiver: Any?): Any? = (receiver as DCEntityModel).entityRelations

        override val name: String get() = "entityRelations"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "getEntityRelations()Lio/realm/RealmList;"

        override fun set(receiver: Any?, value: Any?) {
            (receiver as DCEntityModel).entityRelations = value as io.realm.RealmList<DCRelationshipModel>
        }
    }
