package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

/**
 * The act's speaker, shaped like Person: its id and type, and its profile in data.
 */
class Speaker {

    @SerializedName("id")
    var id = 0

    @SerializedName("type")
    var type: String = ""

    @SerializedName("data")
    var data: SpeakerData? = null
}
