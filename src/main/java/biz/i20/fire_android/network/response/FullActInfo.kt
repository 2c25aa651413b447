/*
 * Server response describing one act in full: the act, its data layers, a readiness flag, the
 * speaker and two optional video layers.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

class FullActInfo : ServerResponse() {
    // SerializedName связывает имена полей элементов json и данной модели данных
    @SerializedName("act")
    var act: ActInfo = ActInfo()
    @SerializedName("data_layers")
    var dataLayers: DataLayers = DataLayers()
    /**
     * Nullable Boolean, so null means no readiness value was sent, which differs from false.
     */
    @SerializedName("act_is_ready")
    var actIsReady: Boolean? = null
    @SerializedName("speaker")
    var speaker: Speaker? = null
    /**
     * video and videoStream share the VideoLayer type but are read from separate keys.
     */
    @SerializedName("video")
    var video: VideoLayer? = null
    @SerializedName("video_stream")
    var videoStream: VideoLayer? = null

}
