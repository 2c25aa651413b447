/*
 * Lists the silent push types; Gson reads them by SerializedName, and toString returns the same
 * wire string.
 */
package ru.zalvero.ng.engine.manager.push

import com.google.gson.annotations.SerializedName

enum class SilentPushMessageType(private val typeStr: String) {

    @SerializedName("user_info_update")
    USER_INFO_UPDATE("user_info_update");

    override fun toString(): String = typeStr

}
