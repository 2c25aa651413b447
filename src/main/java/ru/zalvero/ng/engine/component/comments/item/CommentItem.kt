/*
 * Wraps a CommentVm as a list item that uses the comment layout and a CommentVh. isSame matches
 * items by comment id, while equals compares whole models, so an item with the same id but changed
 * content counts as the same item without being equal.
 */
package ru.zalvero.ng.engine.component.comments.item

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ComponentCommentBinding
import ru.zalvero.base.listcomponent.BaseItem

class CommentItem (model: CommentVm, activity: Activity) : BaseItem<CommentVm, CommentItem, CommentVh>(model, activity){
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): CommentVh {
        // The cast holds only because getLayoutRes supplies component_comment, whose generated
        // binding is ComponentCommentBinding.
        return CommentVh(binding as ComponentCommentBinding ,activity)


    }

    override fun isSame(other: BaseItem<*, *, *>): Boolean{
        return other is CommentItem && other.model.isSame(model)
    }



    override fun equals(other: Any?): Boolean {
        return  other is CommentItem && other.model == model
    }

    override fun getLayoutRes() = R.layout.component_comment






}
