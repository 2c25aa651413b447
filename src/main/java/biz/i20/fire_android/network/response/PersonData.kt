/*
 * Profile details of a person, each a string that defaults to empty when its key is missing.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

/**
 * Extends ServerResponse, yet is also read as the nested data field of Person.
 */
class PersonData : ServerResponse() {

    // Имя
    @SerializedName("first_name")
    var firstName: String = ""

    // Фамилия
    @SerializedName("last_name")
    var lastName: String = ""

    // Работа
    @SerializedName("job")
    var job: String = ""

    // Аватар
    @SerializedName("avatar")
    var avatar: String = ""

    // Почта
    @SerializedName("mail")
    var mail: String = ""

    // Компания
    @SerializedName("company")
    var company: String = ""

    // Город
    @SerializedName("city")
    var city: String = ""

}
