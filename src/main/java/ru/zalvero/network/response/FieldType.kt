/*
 * Lists profile field kinds with the JSON names Gson maps them from, each paired with an integer
 * weight.
 */
package ru.zalvero.network.response

import com.google.gson.annotations.SerializedName

/**
 * jsonName repeats each SerializedName value so toString matches the serialized form. The weights
 * rise in declaration order from 0 to 140 in steps of ten, except ROLES_LIST at 9, just below
 * SMALL_AVATAR at 10.
 */
enum class FieldType(val jsonName: String, val weight: Int) {
    @SerializedName("image")
    AVATAR("image", 0),
    @SerializedName("rolesList")
    ROLES_LIST("rolesList", 9),
    @SerializedName("smallImage")
    SMALL_AVATAR("smallImage", 10),
    @SerializedName("oldImage")
    OLD_AVATAR("oldImage", 20),
    @SerializedName("surName")
    SURNAME("surName", 30),
    @SerializedName("name")
    NAME("name", 40),
    @SerializedName("oldSurName")
    OLD_SURNAME("oldSurName", 50),
    @SerializedName("fullName")
    FULLNAME("fullName", 60),
    @SerializedName("dateOfBirth")
    BIRTHDAY("dateOfBirth", 70),
    @SerializedName("email")
    EMAIL("email", 80),
    @SerializedName("phone")
    PHONE("phone", 90),
    @SerializedName("company")
    COMPANY("company", 100),
    @SerializedName("profession")
    PROFESSION("profession", 110),
    @SerializedName("city")
    CITY("city", 120),
    @SerializedName("info")
    INFO("info", 130),
    @SerializedName("userEducation")
    EDUCATION("userEducation", 140);

    override fun toString(): String = jsonName
}
