/*
 * List response of acts; both arguments default, so it can be built empty.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ListResponse

class FiredActsResponse(
        count: Int = 0,
        data: MutableList<ActInfo> = ArrayList()) : ListResponse<ActInfo>(count, data)
