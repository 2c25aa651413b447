/*
 * Holds one comment with its menu flags and bubble color, plus observable flags for avatar,
 * read-more and expanded state, all starting false.
 */
package biz.i20.fire_android.feature.actscreen.comments.vm

import biz.i20.fire_android.base.binding.ObservableBool
import biz.i20.fire_android.model.UserComment

class UserCommentVm(val userComment: UserComment, val showEditMenuItem: Boolean, val showReportMenuItem: Boolean, var bubbleColor: Int) {
    val showAvatar = ObservableBool(false)
    val readMoreVisible = ObservableBool(false)
    val messageExpanded = ObservableBool(false)
}
