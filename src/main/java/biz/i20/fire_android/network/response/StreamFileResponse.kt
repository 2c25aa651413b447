/*
 * Server response carrying a single stream file URL read from the "file" JSON key.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

class StreamFileResponse(@SerializedName("file") val fileUrl: String) : ServerResponse() {

}
