/*
 * Serializes one access transaction for upload with Gson, flattening an AccessTransaction's user,
 * place or event references into numeric ids and a content type label.
 */
package ru.zalvero.network.request

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.engine.component.access.AccessTransaction

data class TransactionsItem (
    @SerializedName("uid")
    val uid: Int? = null,

    @SerializedName("content_type")
    val contentType: String? = null,

    @SerializedName("content_id")
    val contentId: Int? = null,

    @SerializedName("created")
    val created: Long = 0,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("uuid")
    val uuid: String = ""
) {
    constructor(accessTransaction: AccessTransaction) : this(
        accessTransaction.user?.id,
        when {
            // Place is checked before event, so when both are set the type is "place" and the id
            // comes from the place too; with neither set, both stay null.
            accessTransaction.place != null -> "place"
            accessTransaction.event != null -> "event"
            else -> null
        },
        accessTransaction.place?.id ?: accessTransaction.event?.id,
        accessTransaction.timestamp,
        accessTransaction.comment,
        accessTransaction.uuid
    )
}
