/*
 * Builds the view model for one text row of poll results: a label with the whole-number percentage
 * in bold grey, followed by the choice text except in image view mode, and a bar value scaled
 * against maxPercent.
 */
package ru.zalvero.ng.engine.component.vote

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.util.SimpleSpanBuilder

class MultipleResultsVm(
    val title: CharSequence,
    val percent: Float
) : ResultVm() {

    companion object {

        fun of(choice: DCPollInfo.ChoiceInfo, poll: DCPollInfo, votesAmountSum: Int, maxPercent: Float): MultipleResultsVm {

            // Fraction of all votes cast. For example, 3 of 12 votes gives 0.25, and with
            // maxPercent 0.5 the bar value becomes 0.5.
            val percent = choice.amount.toFloat() / votesAmountSum.toFloat()
            // share relative to the leading choice
            val percentByMax = if (percent == 0f) percent else percent / maxPercent

            val title = SimpleSpanBuilder()
                    .append("${(percent * 100).toInt()}% ", StyleSpan(android.graphics.Typeface.BOLD), ForegroundColorSpan(Color.parseColor("#595959")))
                    .apply {
                        if (poll.viewMode != DCPollInfo.ViewMode.IMAGE) {
                            append(choice.choice)
                        }
                    }
                    .build()

            return MultipleResultsVm(title, percentByMax)
        }
    }
}
