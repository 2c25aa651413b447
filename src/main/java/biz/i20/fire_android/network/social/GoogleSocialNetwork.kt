package biz.i20.fire_android.network.social

import biz.i20.fire_android.network.FireApi

/**
 * Обертка для работы с Google
 */
class GoogleSocialNetwork(authApi: FireApi) : BaseSocialNetwork(type = SocialNetwork.Type.GOOGLE, authApi = authApi)
