/*
 * Exposes additionalSpeakerInfo of one EntityObject as a bound mutable property reference, the
 * List-typed counterpart of the DCEntityModel-side reference that uses a RealmList.
 */
package ru.zalvero.database.`object`

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class EntityObjectSpeakerInfoListRef(receiver: EntityObject?) : MutablePropertyReference0(receiver) {
        override fun get(): Any? = (receiver as EntityObject).additionalSpeakerInfo

        override val name: String get() = "additionalSpeakerInfo"

        override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EntityObject::class.java)

        override fun getSignature(): String = "getAdditionalSpeakerInfo()Ljava/util/List;"

        /**
         * A null receiver or value throws on the cast; list elements are not type-checked.
         */
        override fun set(value: Any?) {
            (receiver as EntityObject).additionalSpeakerInfo = value as List<EntityObject>
        }
    }
