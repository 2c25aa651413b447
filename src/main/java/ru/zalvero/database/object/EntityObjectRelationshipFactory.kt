/*
 * Supplies the DCRelationshipObject constructor as an unbound one-argument function reference,
 * turning a DCRelationshipModel, or null, into a new DCRelationshipObject on each invoke; the
 * owner and signature name that constructor.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

import ru.zalvero.database.model.DCRelationshipModel

internal object EntityObjectRelationshipFactory : FunctionReference(1), (DCRelationshipModel?) -> Any? {
    override fun invoke(model: DCRelationshipModel?): DCRelationshipObject = DCRelationshipObject(model)

    override val name: String get() = "<init>"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DCRelationshipObject::class.java)

    override fun getSignature(): String = "<init>(Lru/zalvero/database/model/DCRelationshipModel;)V"
}
