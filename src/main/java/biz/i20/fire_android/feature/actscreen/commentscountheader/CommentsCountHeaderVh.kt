/*
 * Shows the comment count and forwards the "only my" checkbox and question button events to
 * listeners that CommentsCountHeaderItem sets after construction. The question button is shown
 * only when canShowFireGuide returns true.
 */
package biz.i20.fire_android.feature.actscreen.commentscountheader

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.listcomponent.BaseViewHolder
import biz.i20.fire_android.databinding.ItemCommentsCountHeaderBinding

import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone

class CommentsCountHeaderVh(binding: ItemCommentsCountHeaderBinding) :
    BaseViewHolder<Int, ItemCommentsCountHeaderBinding>(binding) {

    var checkChangeListener: (Boolean) -> Unit = {}
    var questionClickedListener: () -> Unit = {}

    override fun bind(count: Int?) {
        super.bind(count)
        // A null count shows as the text "null".
        binding.commentsCount.text = count.toString()

        // Each bind replaces the earlier listener, so a recycled holder does not keep old
        // handlers.
        binding.onlyMy.setOnCheckedChangeListener { _, isChecked ->
            checkChangeListener(isChecked)
        }

        binding.question.setOnClickListener {
            questionClickedListener()
        }

        binding.question.visibleOrGone(FireApplication.getInstance().canShowFireGuide.apply(Unit))
    }
}
