package ru.zalvero.ng.engine.manager.push

import com.google.gson.annotations.SerializedName

open class PushMessageNg {

    @SerializedName("message")
    var message: String? = null

    /**
     * Null when the key is absent or holds a string matching no SerializedName value, since Gson's
     * enum adapter yields null then.
     */
    @SerializedName("type")
    var type: PushType? = null

    /**
     * Тип пуша.
     */
    enum class PushType {

        /**
         * Пуш с действием
         */
        @SerializedName("action")
        ACTION,

        /**
         * Пуш с подтверждением, нужно как минимум одно действие
         */
        @SerializedName("actions")
        ACTIONS,

        /**
         * Пуш, никаких действий не подразумевается
         */
        @SerializedName("none")
        NONE,

        /**
         * Тихий пуш
         */
        @SerializedName("silent")
        SILENT
    }

    /**
     * False whenever type is null, so an unknown type matches no constant.
     */
    fun typeIs(type: PushType) = this.type == type
}
