/*
 * Request body for uploading an image asset. The shorter constructors use the info text as the
 * name as well and set access to "public". With no info given, the info becomes attach.hashCode()
 * as a string, which equal Attach values share, since it is a data class.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.model.Attach

class CreateAssetImageRequest(
    @SerializedName("name") val name: String,
    @SerializedName("info") val info: String,
    @SerializedName("accessType") val accessType: String,
    @SerializedName("file") val file: Attach
) {

    constructor(attach: Attach) : this(
        attach = attach,
        info = attach.hashCode().toString()
    )

    constructor(attach: Attach, info: String) : this(
        info = info,
        name = info,
        accessType = "public",
        file = attach
    )

}
