/*
 * Gson-mapped vote choice that adds an integer vote to PlatformClient.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

/**
 * Информация о голосовании
 */
class VoteChoice : PlatformClient() {

    /**
     * Stays 0 when the JSON has no "vote" key.
     */
    @SerializedName("vote")
    var vote: Int = 0

}
