/*
 * Builds the result view model of a poll from its server data. The companion builder picks by view
 * mode: star and slider polls get one star-style result built from all the sorted choices, and
 * other polls get one result per choice. Each such result is scaled by the total votes and the
 * largest share, then passed on with the question, info and relationships.
 */
package ru.zalvero.ng.engine.component.vote.vms

import ru.zalvero.ng.engine.component.access.Relationship
import ru.zalvero.ng.engine.component.vote.ResultVm
import ru.zalvero.ng.engine.component.vote.StarsResultVm
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.DCPollInfo.ViewMode

class PollResultVm(title: String,
                   description: String,
                   viewMode: ViewMode,
                   relationships: List<Relationship>,
                   val results: List<ResultVm>) : PollViewVm(title, description, viewMode, relationships) {

    companion object {

        /**
         * View model builder.
         */
        fun of(poll: DCPollInfo): PollResultVm = poll.run {
            // Each choice's share is its amount divided by the sum. For example, amounts 2 and 6
            // give a sum of 8 and a max share of 0.75. An empty choice list falls back to a max
            // share of 1.
            val resultsOrBySlider = when (viewMode) {
                ViewMode.STARS, ViewMode.SLIDER -> listOf(StarsResultVm.of(choicesSorted))
                else          -> choicesSorted.run {
                    // Calculate sum.
                    asSequence()
                        .map { it.amount }
                        .sum()
                        .let { votesAmountSum ->
                            // Get max proportion value.
                            val maxProportion = asSequence()
                                .map { it.amount.toFloat() / votesAmountSum }
                                .max() ?: 1f
                            // Create vms.
                            map { sourceVm -> ResultVm.of(sourceVm, poll, votesAmountSum, maxProportion) }
                        }
                }
            }
            PollResultVm(question, getInfo(), viewMode, relationships, resultsOrBySlider)
        }

    }
}
