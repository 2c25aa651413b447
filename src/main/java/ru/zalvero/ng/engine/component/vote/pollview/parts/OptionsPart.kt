/*
 * Builds a vertical list of per-choice sub-parts for a poll and keeps their checked states
 * consistent. The sub-parts are created once, at construction, from the accessible sorted choices,
 * and each one adds its own view to the list. When a sub-part reports a check change, a
 * single-choice poll unchecks every other sub-part before the owning PollView is notified. A
 * multiple-choice poll only notifies. Readiness and the submitted answers are gathered from all
 * sub-parts.
 */
package ru.zalvero.ng.engine.component.vote.pollview.parts

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ixretec.R

import ru.zalvero.ng.engine.component.vote.pollview.PollView
import ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.ChoicePart
import ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.ImagePart
import ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.TextPart
import ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.WriteInPart
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody

class OptionsPart(parent: PollView, poll: DCPollInfo) : BasePart(parent, poll) {

    private val multipleChoice: Boolean = poll.isMultiple
    private val parts: List<ChoicePart> = poll.choicesAccessedAndSorted.map { createChoicePart(it) }

    override fun getView(ctx: Context, parent: ViewGroup?): View {
        return LinearLayout(ctx).also {
            it.orientation = LinearLayout.VERTICAL
            it.dividerDrawable = ContextCompat.getDrawable(ctx, R.drawable.poll_choice_divider)
            it.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.apply {
            parts.forEach { addView(it.getView(ctx, this)) }
        }
    }

    private fun createChoicePart(choice: DCPollInfo.ChoiceInfo): ChoicePart {
        val viewMode = poll.viewMode
        // Write-in is tested first, so a write-in choice gets WriteInPart even in IMAGE or
        // TEXT_WITH_IMAGE mode; every other view mode falls back to TextPart.
        return when {
            choice.writeIn -> WriteInPart(this, choice, poll)
            listOf(DCPollInfo.ViewMode.IMAGE, DCPollInfo.ViewMode.TEXT_WITH_IMAGE).contains(viewMode) -> ImagePart(this, choice, poll)
            else -> TextPart(this, choice, poll)
        }
    }

    fun onChoiceCheckChanged(choicePart: ChoicePart, checked: Boolean) {
        if (multipleChoice)
            onMultipleChoiceChecked()
        else
            onSingleChoiceChecked(choicePart, checked)
    }

    private fun onSingleChoiceChecked(choicePart: ChoicePart, checked: Boolean) {
        if (checked)
            // Sub-parts are matched by choiceId, so the part that was just checked keeps its
            // state; an uncheck forces nothing on the others.
            parts.filter { it.choiceId != choicePart.choiceId }.forEach { it.forceChecked(false) }
        parent.onPollChanged()
    }

    private fun onMultipleChoiceChecked() {
        parent.onPollChanged()
    }

    /**
     * True as soon as any single sub-part is ready.
     */
    override fun choicePrepared(): Boolean = parts.any { it.choicePrepared() }

    /**
     * Sub-parts without an answer give null and are dropped, so an empty list means nothing is
     * selected.
     */
    override fun assembleAnswers(): List<PollVoteBody.Choice> = parts.mapNotNull { it.getAnswer() }
}
