package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

/**
 * Общий репорт с сервера по голосованиям
 */
class Votes : ServerResponse() {

    /**
     * Общее кол-во голосований
     */
    @SerializedName("count")
    var count = 0
        private set

    /**
     * Empty when "data" is absent. count is parsed separately and is not derived from this list's
     * size.
     */
    @SerializedName("data")
    val data: List<VoteScene> = emptyList()

}
