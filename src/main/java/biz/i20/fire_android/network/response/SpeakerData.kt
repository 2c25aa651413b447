/*
 * Gson model of a speaker's contact and profile details; every property is a non-null string
 * defaulting to empty, so callers need no null checks.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

class SpeakerData {
    @SerializedName("first_name")
    var firstName: String = ""

    @SerializedName("last_name")
    var lastName: String = ""

    @SerializedName("job")
    var job: String = ""

    @SerializedName("avatar")
    var avatar: String = ""

    @SerializedName("mail")
    var mail: String = ""

    @SerializedName("company")
    var company: String = ""

    @SerializedName("city")
    var city: String = ""
}
