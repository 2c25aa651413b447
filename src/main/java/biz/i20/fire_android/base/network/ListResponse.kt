/*
 * Adds the server's count and data fields to the error field that ServerResponse provides.
 */
package biz.i20.fire_android.base.network

import com.google.gson.annotations.SerializedName

open class ListResponse<T>(
    @SerializedName(value = "count") val count: Int = 0,
    @SerializedName(value = "data") val data: MutableList<T> = mutableListOf()
) : ServerResponse()
