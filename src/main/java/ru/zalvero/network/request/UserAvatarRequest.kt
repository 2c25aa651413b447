/*
 * Builds a Gson upload body for a user avatar, pairing a file description with an old flag.
 */
package ru.zalvero.network.request

import com.google.gson.annotations.SerializedName

import java.io.File

data class UserAvatarRequest (
    @SerializedName("file") val file: UploadFileDescription,
    @SerializedName("old") val old: Boolean
    ) {

    /**
     * The file name goes in without its extension, which is sent separately as type, and data is
     * the bytes decoded as UTF-8 text.
     */
    constructor(
        file: File,
        old: Boolean,
        bytes: ByteArray
    ) : this(
        UploadFileDescription(file.nameWithoutExtension, file.extension, bytes.toString(Charsets.UTF_8)),
        old = old
    )

    data class UploadFileDescription(
        @SerializedName("name") var name: String,
        @SerializedName("type") var type: String,
        @SerializedName("data") var data: String
    )
}
