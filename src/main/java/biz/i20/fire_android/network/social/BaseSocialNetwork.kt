package biz.i20.fire_android.network.social

import biz.i20.fire_android.network.FireApi
import biz.i20.fire_android.network.response.AuthData

import io.reactivex.Single

/**
 * Базовый класс для работы с сервером
 */
abstract class BaseSocialNetwork(val type: SocialNetwork.Type,
                                 val authApi: FireApi) : SocialNetwork {

    /**
     * Отправляем запрос на сервер для авторизации
     */
    override fun sendSocialToken(socialToken: SocialNetwork.SocialToken): Single<AuthData> =
            authApi.authorizeSocial(type.type, socialToken)

}
