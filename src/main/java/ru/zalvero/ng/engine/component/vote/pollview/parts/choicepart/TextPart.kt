/*
 * Shows a choice as a single labelled toggle, with its icon drawn as a left compound drawable
 * rather than as the button drawable. A click reads the toggled state from cb and reports it
 * upward. forceChecked sets both the stored state and cb without reporting.
 */
package ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.ixretec.R
import com.ixretec.databinding.PartialPollCheckboxTextBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.ng.engine.component.vote.pollview.parts.OptionsPart
import ru.zalvero.ng.model.server.DCPollInfo

class TextPart(parent: OptionsPart, choice: DCPollInfo.ChoiceInfo, poll: DCPollInfo) : ChoicePart(parent, choice, poll) {

    /**
     * Assigned in getView, which must run before forceChecked.
     */
    lateinit var binding: PartialPollCheckboxTextBinding

    override fun getView(ctx: Context, parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(getInflater(ctx), R.layout.partial_poll_checkbox_text, parent, false)
        binding.cb.setCompoundDrawablesWithIntrinsicBounds(choiceBtn, 0, 0, 0)
        binding.cb.text = choice.choice
        binding.cb.setOnClickListener { onCbClick(it as CompoundButton) }
        return binding.root
    }

    /**
     * By the time the click listener runs, cb has already toggled, so isChecked holds the new
     * state.
     */
    private fun onCbClick(cb: CompoundButton) {
        onCheckedChangedByUser(cb.isChecked)
    }

    override fun forceChecked(checked: Boolean) {
        super.forceChecked(checked)
        binding.cb.isChecked = checked
    }
}
