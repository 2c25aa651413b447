/*
 * Server reply that carries a redirect string, empty by default, alongside the inherited error.
 */
package biz.i20.fire_android.base.network

import com.google.gson.annotations.SerializedName

class ShareUrlResponse(
    @SerializedName(value = "redirect") val redirect: String = ""
) : ServerResponse()
