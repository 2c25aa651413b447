/*
 * Records one access attempt with its status and an optional user, place, event and comment.
 * Equality and hashing use only the uuid, which is random unless one is given.
 */
package ru.zalvero.ng.engine.component.access

import java.util.UUID

data class AccessTransaction(
        val uuid: String = UUID.randomUUID().toString(),
        val timestamp: Long,
        val status: TransactionStatus,
        val user: AccessUser?,
        val place: AccessPlace?,
        val event: AccessEvent?,
        val comment: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessTransaction) return false

        return uuid == other.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
