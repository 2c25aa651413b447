/*
 * Header list item whose model is the comment count. It builds a CommentsCountHeaderVh and gives
 * it the "only my" toggle and question-click callbacks, which do nothing unless supplied.
 */
package biz.i20.fire_android.feature.actscreen.commentscountheader

import android.app.Activity
import android.databinding.ViewDataBinding

import biz.i20.fire_android.R
import biz.i20.fire_android.base.listcomponent.BaseItem
import biz.i20.fire_android.databinding.ItemCommentsCountHeaderBinding

class CommentsCountHeaderItem(
    size: Int,
    private val onOnlyMyChecked: (Boolean) -> Unit = {},
    private val onQuestionClicked: () -> Unit = {}
) : BaseItem<Int, CommentsCountHeaderItem, CommentsCountHeaderVh>(size) {



    override fun createViewHolder(
        binding: ViewDataBinding,
        activity: Activity
    ): CommentsCountHeaderVh {
        return CommentsCountHeaderVh(binding as ItemCommentsCountHeaderBinding).apply {
            checkChangeListener = onOnlyMyChecked
            questionClickedListener = onQuestionClicked
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_comments_count_header

    // The view type reuses the layout resource id, so any item kind sharing this layout shares
    // this type.
    override fun getType(): Int = layoutRes
}
