/*
 * Declares the broadcast network calls, each returning an RxJava Single that emits one response or
 * an error.
 */
package biz.i20.fire_android.core.service

import biz.i20.fire_android.base.network.ServerResponse
import biz.i20.fire_android.network.response.ActInfo
import biz.i20.fire_android.network.response.BroadcastListResponse
import biz.i20.fire_android.network.response.FullActInfo
import biz.i20.fire_android.network.response.Votes

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

interface BroadcastService {
    /**
     * With defaults this asks for the first 10 FINISHED broadcasts, at offset 0, with viewAll true
     * and isPrivate false.
     */
    fun getBroadcastList(
        limit: Int = 10,
        offset: Int = 0,
        statusArray: List<BroadcastStatus> = listOf(BroadcastStatus.FINISHED),
        viewAll: Boolean = true,
        isPrivate: Boolean = false
    ): Single<BroadcastListResponse>

    fun getActiveBroadcast(): Single<ActInfo>
    fun getActiveVote(
        actId: Int,
        limit: Int,
        offset: Int,
        isActive: Boolean,
        type: String,
        subtype: String
    ): Single<Votes>

    fun setVote(sceneId: Int, vote: String): Single<ServerResponse>

    fun getBroadcast(broadcastId: Int): Single<FullActInfo>


    enum class BroadcastStatus(val string: String) {
        @SerializedName("finished")
        FINISHED("finished"),

        @SerializedName("planned")
        PLANNED("planned"),

        @SerializedName("is_live")
        IS_LIVE("is_live")
    }
}
