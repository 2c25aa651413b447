/*
 * Holds one comment with its avatar-tap callback and the display text of its creation date.
 * Equality and hashCode use only the comment, so two models that differ only in callback are
 * equal, and isSame compares only comment ids.
 */
package ru.zalvero.ng.engine.component.comments.item

import com.ixretec.R
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.wrap.comment.Comment
import ru.zalvero.database.`object`.wrap.user.User

 data class CommentVm(val comment: Comment, val onAvatarClick: (User?) -> Unit ){
    companion object {
        /**
         * Built once, from the comment_date_format string resource, when the companion is first
         * used.
         */
        private val DATE_FORMATTER =
                DateTimeFormatter.ofPattern(ZalveroApplication.getInstance().getString(R.string.comment_date_format))
    }

    /**
     * Formatted on first read, in bind or toString, and then reused.
     */
    val dateDisplay by lazy {
        comment.createdDate.format(DATE_FORMATTER)
    }


    override fun equals(other: Any?): Boolean {
        return other is CommentVm && other.comment == comment
    }

    fun isSame(other:CommentVm):Boolean{
        return other.comment.id == comment.id
    }

    override fun toString(): String {
        return "$comment $dateDisplay"
    }

    override fun hashCode(): Int {
        return comment.hashCode()
    }
}
