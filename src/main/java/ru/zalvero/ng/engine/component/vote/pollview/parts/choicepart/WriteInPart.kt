/*
 * Shows a choice with a free-text field, and the vote counts only if the choice is checked and has
 * usable text. Clicking the row, clicking cb or focusing the field checks the choice. Text changes
 * report the current state to the parent again. getAnswer trims the text and attaches it to the
 * vote.
 */
package ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.ixretec.R
import com.ixretec.databinding.PartialPollWriteInBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.ng.engine.component.vote.pollview.parts.OptionsPart
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody

class WriteInPart(parent: OptionsPart, choice: DCPollInfo.ChoiceInfo, poll: DCPollInfo) : ChoicePart(parent, choice, poll) {


    private lateinit var binding: PartialPollWriteInBinding
    var input: CharSequence = ""
    /**
     * A value of zero or below means no limit: the counter is hidden and text of any length passes
     * getAnswer.
     */
    var writeInLimit = choice.writeInLimit

    override fun getView(ctx: Context, parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(getInflater(ctx), R.layout.partial_poll_write_in, parent, false)
        binding.vm = this
        binding.writeInLayout.isHintEnabled = false
        binding.writeInLayout.counterMaxLength = writeInLimit
        binding.writeInLayout.isCounterEnabled = writeInLimit > 0
        binding.cb.setButtonDrawable(choiceBtn)
        binding.cb.setOnClickListener { onCbClick(it as CompoundButton) }
        binding.root.setOnClickListener { onRootClick() }
        binding.writeIn.hint = choice.choice
        binding.writeIn.setOnFocusChangeListener { _, hasFocus -> onInputFocusChanged(hasFocus) }
        return binding.root
    }

    private fun onRootClick() {
        val newChecked = !checked
        // Sets cb by hand, because a row click does not pass through the toggle itself.
        binding.cb.isChecked = newChecked
        onCheckedChangedByUser(newChecked)
    }

    fun onWriteInChanged(text: CharSequence) {
        input = text
        // Text edits do not change checked, but the parent is notified again with the same state.
        parent.onChoiceCheckChanged(this, checked)
    }

    private fun onInputFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Focus can only check the choice, and losing focus leaves it as it is.
            binding.cb.isChecked = true
            onCheckedChangedByUser(true)
        }
    }

    private fun onCbClick(cb: CompoundButton) {
        onCheckedChangedByUser(cb.isChecked)
    }

    override fun choicePrepared(): Boolean = super.choicePrepared() && input.isNotBlank()

    /**
     * The limit is checked against the untrimmed length. For example, with a limit of 5, "  ab "
     * (5 chars) sends "ab", while "abcdef" gives null even though the choice is checked.
     */
    override fun getAnswer(): PollVoteBody.Choice? {
        return super.getAnswer()?.let { answer ->
            val inputText = input.trim()
            // the raw input must be non-empty and within the limit, the trimmed text non-empty
            if (input.isNotEmpty() &&
                    (writeInLimit <= 0 || input.length <= writeInLimit) &&
                    inputText.isNotEmpty()
            ) {
                answer.writeInText = inputText.toString()
                answer
            } else {
                null
            }
        }
    }

    override fun forceChecked(checked: Boolean) {
        super.forceChecked(checked)
        binding.cb.isChecked = checked
    }
}
