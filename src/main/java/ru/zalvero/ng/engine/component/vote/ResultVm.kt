/*
 * Roots the sealed family of poll result view models. The factory always builds a multiple-result
 * model first, and wraps it in an image result only for image-based view modes.
 */
package ru.zalvero.ng.engine.component.vote

import ru.zalvero.ng.model.server.DCPollInfo

sealed class ResultVm {
    companion object {
        fun of(choice: DCPollInfo.ChoiceInfo, poll: DCPollInfo, votesAmountSum: Int, maxPercent: Float): ResultVm =
                MultipleResultsVm.of(choice, poll, votesAmountSum, maxPercent)
                        .let {
                            when (poll.viewMode) {
                                DCPollInfo.ViewMode.IMAGE, DCPollInfo.ViewMode.TEXT_WITH_IMAGE ->
                                    ImageResultVm.of(choice, poll.viewMode, it)
                                else -> it
                            }
                        }
    }
}
