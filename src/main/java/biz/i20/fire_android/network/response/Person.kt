/*
 * Server response for a person: numeric id, type string and an optional nested PersonData profile.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

class Person : ServerResponse() {

    /**
     * The Int type is inferred from the default 0.
     */
    @SerializedName("id")
    var id = 0

    @SerializedName("type")
    var type: String = ""

    @SerializedName("data")
    var data: PersonData? = null

}
