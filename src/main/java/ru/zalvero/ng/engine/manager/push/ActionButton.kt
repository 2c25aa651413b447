package ru.zalvero.ng.engine.manager.push

import com.google.gson.annotations.SerializedName

/**
 * Класс для кнопки в сообщении [ActionsPushMessage].
 */
class ActionButton {

    /**
     * Текст на кнопке
     */
    @SerializedName("text")
    var text: String? = null

    /**
     * Сообщение, которое надо выполнить, при нажатии на кнопку
     */
    @SerializedName("data")
    var message: ActionPushMessage? = null
}
