package ru.zalvero.network.request

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.util.mapDateToLocalDate
import ru.zalvero.util.mapLocalDateToDate

/**
 * The body of PUT user/info: the profile fields under "data", as user/info returns them.
 */
class UserInfoRequest(
    @SerializedName("data")
    val data: UserInfo
) {

    /**
     * Null fields are left out of the body, so the server keeps their values. Keys match
     * UserInfoResponse.UserInfo.
     */
    data class UserInfo(
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("info")
        var info: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("surName")
        var surName: String? = null,
        @SerializedName("oldSurName")
        var oldSurName: String? = null,
        @SerializedName("fullName")
        var fullName: String? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("company")
        var company: String? = null,
        @SerializedName("profession")
        var profession: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("dateOfBirth")
        var serverDateOfBirth: String? = null,
        @SerializedName("userEducation")
        var education: List<UserInfoResponse.UserEducation>? = null
    ) {
        // Not serialized by Gson: it reads and writes serverDateOfBirth, as in UserInfoResponse.
        var dateOfBirth: LocalDate?
            get() = serverDateOfBirth?.let { mapDateToLocalDate(it) }
            set(value) {
                serverDateOfBirth = mapLocalDateToDate(value)
            }
    }
}
