/*
 * Server response with a count and a list of feed items taken from the "data" key, both defaulting
 * to empty.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

class FiredFeedItemResponse(
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("data")
        val feedItems: List<FeedItem> = ArrayList()
) : ServerResponse()
