package biz.i20.fire_android.network.social

import biz.i20.fire_android.network.FireApi

/**
 * Обертка для работы с VK
 */

class VkSocialNetwork(authApi: FireApi) : BaseSocialNetwork(type = SocialNetwork.Type.VK, authApi = authApi)
