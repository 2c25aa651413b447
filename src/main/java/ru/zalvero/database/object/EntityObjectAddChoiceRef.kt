/*
 * Binds addChoice of one DCEntityModel as a one-argument function reference, so a caller holding
 * only a (DCEntityModel) -> Any? can add choices to that model.
 */
package ru.zalvero.database.`object`

import kotlin.Unit
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal class EntityObjectAddChoiceRef(model: DCEntityModel?) :
        FunctionReference(1, model), (DCEntityModel) -> Any? {
        /**
         * If the constructor was given a null model, this throws on the cast.
         */
        override fun invoke(choice: DCEntityModel) {
            (receiver as DCEntityModel).addChoice(choice)
        }

        override val name: String get() = "addChoice"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "addChoice(Lru/zalvero/database/model/DCEntityModel;)V"
    }
