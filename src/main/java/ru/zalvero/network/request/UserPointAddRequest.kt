package ru.zalvero.network.request

import com.google.gson.annotations.SerializedName
import ru.zalvero.ng.engine.component.userpoint.add.UserPointAddComponent

/**
 * The body of POST user/assessment: the vote for a user, with a comment. The vote is sent as its
 * serialized name ("0", "1" or "2").
 */
class UserPointAddRequest(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("assessment")
    val assessment: UserPointAddComponent.VoteButton?,
    @SerializedName("comment")
    val comment: String
)
