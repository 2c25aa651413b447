/*
 * Maps a DCRelationshipObject to a lazy Sequence over its entities.
 */
package ru.zalvero.database.`object`

import kotlin.sequences.Sequence

internal object EntitiesSequenceMapper : (DCRelationshipObject) -> Sequence<EntityObject> by { it.entities.asSequence() }
