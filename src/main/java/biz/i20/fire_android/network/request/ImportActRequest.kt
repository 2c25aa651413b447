package biz.i20.fire_android.network.request

import com.google.gson.annotations.SerializedName

/**
 * RequestBody for importing an act with an url.
 */
class ImportActRequest(@SerializedName("url")
                       val url: String = "",
                       @SerializedName("fingerprint")
                       val fingerprint: String = "")
