/*
 * Copies a UserLabel's fields into a flat comment model when it is built, and adds an avatar URL,
 * a flag marking the comment as mine and an optional emoji URI.
 */
package biz.i20.fire_android.model

import biz.i20.fire_android.network.response.UserLabel

class UserComment(
    userLabel: UserLabel,
    userAvatarUrl: String? = "",
    val isMine : Boolean,
    val emojiUri : String? = null
) {
    val comment = userLabel.comment
    val id = userLabel.id
    val profileId = userLabel.profileId
    val avatarUrl = userAvatarUrl
    val position = userLabel.positionSeconds
    val created = userLabel.created
}
