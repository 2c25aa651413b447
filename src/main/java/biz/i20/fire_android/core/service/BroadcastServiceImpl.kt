/*
 * Implements BroadcastService by handing each call to NetworkService.fireApiRequestSingle. The
 * helper's lambda receives the API object and builds the request, and the Single each method
 * returns comes from that helper.
 */
package biz.i20.fire_android.core.service

import biz.i20.fire_android.base.network.ServerResponse
import biz.i20.fire_android.core.NetworkService
import biz.i20.fire_android.core.service.BroadcastService.BroadcastStatus
import biz.i20.fire_android.network.request.VoteRequest
import biz.i20.fire_android.network.response.ActInfo
import biz.i20.fire_android.network.response.BroadcastListResponse
import biz.i20.fire_android.network.response.FullActInfo
import biz.i20.fire_android.network.response.Votes

import io.reactivex.Single

class BroadcastServiceImpl : NetworkService(), BroadcastService {
    /**
     * Kotlin overrides take the interface's defaults, so callers that omit arguments get limit 10,
     * offset 0 and only FINISHED; the values go to getBroadcasts in the same order.
     */
    override fun getBroadcastList(
        limit: Int,
        offset: Int,
        statusArray: List<BroadcastStatus>,
        viewAll: Boolean,
        isPrivate: Boolean
    ): Single<BroadcastListResponse> {

        return fireApiRequestSingle { api ->
            api.getBroadcasts(
                limit,
                offset,
                statusArray,
                viewAll,
                isPrivate
            )
        }

    }

    override fun getActiveBroadcast(): Single<ActInfo> {
        return fireApiRequestSingle { api ->
            api.getActiveBroadcast()
        }
    }

    override fun getActiveVote(
        actId: Int,
        limit: Int,
        offset: Int,
        isActive: Boolean,
        type: String,
        subtype: String
    ): Single<Votes> {
        // actId is sent as the API's id; the arguments are positional, in the API's parameter
        // order.
        return fireApiRequestSingle { api ->
            api.getActiveVote(
                actId,
                limit,
                offset,
                isActive,
                type,
                subtype
            )
        }
    }

    /**
     * The vote text travels in a VoteRequest body, with sceneId passed beside it.
     */
    override fun setVote(sceneId: Int, vote: String): Single<ServerResponse> {
        return fireApiRequestSingle { api ->
            api.setVote(
                sceneId,
                VoteRequest(vote)
            )
        }
    }

    override fun getBroadcast(broadcastId: Int): Single<FullActInfo> {
        // singleOrError turns getFullAct's stream into a Single that fails when the stream
        // completes empty or emits more than one item.
        return fireApiRequestSingle {
            it.getFullAct(broadcastId).singleOrError()
        }
    }
}
