package biz.i20.fire_android.network.social

import biz.i20.fire_android.network.response.AuthData

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

/**
 * Описание сетей, которые могут быть использованы для авторизации
 * Также описание функционала для работы с этими сетями
 */
interface SocialNetwork {

    /**
     * Описание строки, представляющей тип соцсети, по-которой передается на сервер
     */
    enum class Type(val type: String) {
        /**
         * These strings are sent to the server as the network type in authorizeSocial. Renaming a
         * constant keeps requests unchanged, but changing a string changes them.
         */
        GOOGLE("google"),
        VK("vk"),
        FB("fb");
    }

    /**
     * Отправка токена на сервер
     */
    fun sendSocialToken(socialToken: SocialToken): Single<AuthData>

    /**
     * Токен
     */
    data class SocialToken(@SerializedName("token") val token: String)
}
