/*
 * Gson model of an emoji entry: name, weight, image data and machine name.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

class EmojiInfo {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("weight")
    var weight: Int = 0
    /**
     * Reading imageInfo before Gson has filled it throws UninitializedPropertyAccessException.
     */
    @SerializedName("field_image")
    lateinit var imageInfo: ImageData
    @SerializedName("field_machine_name")
    var mashineName: String = ""
}
