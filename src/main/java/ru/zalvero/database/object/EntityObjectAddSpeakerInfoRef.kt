/*
 * Binds addSpeakerInfo of one DCEntityModel as a one-argument function reference, so that model
 * can be passed as a (DCEntityModel) -> Any? callback that appends speaker info.
 */
package ru.zalvero.database.`object`

import kotlin.Unit
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCEntityModel

internal class EntityObjectAddSpeakerInfoRef(model: DCEntityModel?) :
        FunctionReference(1, model), (DCEntityModel) -> Any? {
        /**
         * Returns Unit; the arity 1 given to FunctionReference matches this single parameter.
         */
        override fun invoke(speakerInfo: DCEntityModel) {
            (receiver as DCEntityModel).addSpeakerInfo(speakerInfo)
        }

        override val name: String get() = "addSpeakerInfo"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCEntityModel::class.java)

        override fun getSignature(): String = "addSpeakerInfo(Lru/zalvero/database/model/DCEntityModel;)V"
    }
