/*
 * Gson-mapped model of a user profile response, with the profile under the "data" key as a nested
 * UserInfo. Every field has a default, so a key absent from the JSON keeps its empty string, zero
 * or empty list. Birth date travels as a string, and a computed LocalDate property converts it on
 * each read and write through the util mapping functions.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import ru.zalvero.util.mapDateToLocalDate
import ru.zalvero.util.mapLocalDateToDate

class UserInfoResponse : DCResponse() {
    @SerializedName("data")
    var data: UserInfo = UserInfo()

    class UserInfo {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("username")
        var username: String = ""

        @SerializedName("email")
        var email: String = ""

        // Kotlin names here differ from the JSON keys; SerializedName keeps the wire name
        // "imageUrl", so renaming the property is safe.
        @SerializedName("imageUrl")
        var avatar: String = ""

        @SerializedName("oldImageUrl")
        var oldAvatar: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("surName")
        var surName: String = ""

        @SerializedName("oldSurName")
        var oldSurName: String = ""

        @SerializedName("info")
        var info: String = ""

        @SerializedName("company")
        var company: String = ""

        @SerializedName("profession")
        var profession: String = ""

        @SerializedName("city")
        var city: String = ""

        @SerializedName("phone")
        var phone: String = ""

        @SerializedName("fullName")
        var fullName: String = ""

        // Raw wire string that dateOfBirth below reads from and writes to.
        @SerializedName("dateOfBirth")
        var serverDateOfBirth: String = ""

        @SerializedName("programAccess")
        var programAccess: List<Int> = mutableListOf()

        @SerializedName("programPaid")
        var programPaid: List<Int> = mutableListOf()

        @SerializedName("uniqueNumber")
        var uniqueUserNumber: Int? = 0

        @SerializedName("roles")
        var roles: MutableList<Int> = mutableListOf()

        // Roles per program, kept apart from the account-wide roles list above.
        @SerializedName("programRoles")
        var programRoles: MutableList<UserProgram> = mutableListOf()

        @SerializedName("userEducation")
        var education: List<UserEducation> = mutableListOf()

        // No backing field, so Gson skips it; each get re-parses serverDateOfBirth and each set
        // overwrites it.
        var dateOfBirth: LocalDate?
            get() = mapDateToLocalDate(serverDateOfBirth)
            set(value) {
                serverDateOfBirth = mapLocalDateToDate(value)
            }

    }

    data class UserProgram(
        @SerializedName("programId")
        val programId: Int = 0,
        @SerializedName("roles")
        val roles: MutableList<Int> = mutableListOf()
    )

    /**
     * JSON "from" and "to" hold the admission and graduation years.
     */
    data class UserEducation(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName("education")
        val education: Int? = 0,
        @SerializedName("from")
        val admissionYear: Int? = 0,
        @SerializedName("to")
        val graduationYear: Int? = 0
    )
}
