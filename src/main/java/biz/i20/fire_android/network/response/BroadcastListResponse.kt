/*
 * List response of ActInfo items, passing count and data straight to ListResponse.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ListResponse

class BroadcastListResponse(count: Int, data: MutableList<ActInfo>): ListResponse<ActInfo>(count, data)
