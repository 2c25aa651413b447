package biz.i20.fire_android.network.request

import com.google.gson.annotations.SerializedName

/**
 * Request model for the vote api.
 */
class VoteRequest(@SerializedName("vote_value")
                  val vote: String)
