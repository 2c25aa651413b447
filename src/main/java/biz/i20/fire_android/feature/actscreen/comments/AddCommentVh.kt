/*
 * View holder for the comment input field. It enables send only while the field has text, counts
 * down the characters left from 320, and calls onTypingStart each time the field gains focus.
 */
package biz.i20.fire_android.feature.actscreen.comments

import biz.i20.fire_android.base.binding.ObservableString
import biz.i20.fire_android.base.listcomponent.BaseViewHolder
import biz.i20.fire_android.databinding.ItemAddCommentBinding

import com.jakewharton.rxbinding2.widget.RxTextView

class AddCommentVh(

    private val onSend: (String) -> Unit,
    private val onTypingStart: () -> Unit,

    binding: ItemAddCommentBinding
) : BaseViewHolder<Any, ItemAddCommentBinding>(binding) {

    private val MAX_SYMBOLS_NUMBER = 320
    // Number of characters still available for the comment
    var symbolExpires = ObservableString(MAX_SYMBOLS_NUMBER.toString())

    init {
        binding.send.isEnabled = binding.comment.editableText.isNotEmpty()
        RxTextView.textChanges(binding.comment).subscribe {
            binding.send.isEnabled = it.isNotEmpty()
            // The count can go negative: 325 characters shows -5, since nothing here limits input.
            symbolExpires.set((MAX_SYMBOLS_NUMBER - it.length).toString())
        }
        binding.comment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onTypingStart()
            }
        }
    }

    fun onSendClick() {
        binding.comment.run {
            onSend(this.text.toString())
            // onSend gets the text before it is cleared, and the clear makes the text listener
            // disable send again.
            editableText.clear()
        }
    }

}
