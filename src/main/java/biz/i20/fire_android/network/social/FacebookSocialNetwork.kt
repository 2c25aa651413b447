package biz.i20.fire_android.network.social

import biz.i20.fire_android.network.FireApi

/**
 * Обертка для работы с Facebook
 */
class FacebookSocialNetwork(authApi: FireApi) : BaseSocialNetwork(type = SocialNetwork.Type.FB, authApi = authApi)
