/*
 * Add-comment list row: it passes the send and typing-start callbacks it was built with into a new
 * AddCommentVh, and reports its id and layout so the list can inflate it.
 */
package biz.i20.fire_android.feature.actscreen.comments

import android.app.Activity
import android.databinding.ViewDataBinding

import biz.i20.fire_android.R
import biz.i20.fire_android.base.listcomponent.BaseItem
import biz.i20.fire_android.databinding.ItemAddCommentBinding

class AddCommentItem(
    private val onSend: (String) -> Unit,
    private val onTypingStart: () -> Unit,
    model: Any?
) : BaseItem<Any, AddCommentItem, AddCommentVh>(model) {

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity?): AddCommentVh {
        // The cast fails if the binding was not inflated from item_add_comment.
        return AddCommentVh(onSend, onTypingStart, binding as ItemAddCommentBinding)
    }

    override fun getType(): Int = R.id.item_add_comment
    override fun getLayoutRes(): Int = R.layout.item_add_comment

}
