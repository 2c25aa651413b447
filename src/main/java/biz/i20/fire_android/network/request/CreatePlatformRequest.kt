package biz.i20.fire_android.network.request

import com.google.gson.annotations.SerializedName

/**
 *
 * Network model to create a platform.
 */
class CreatePlatformRequest(@SerializedName("fingerprint") val fingerprint: String = "")
