/*
 * Lists the three send states of a transaction: not sent, pending and sent.
 */
package ru.zalvero.ng.engine.component.access

enum class TransactionStatus {
    NOT_SENT,

    PENDING,

    SENT
}
