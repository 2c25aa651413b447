/*
 * Averages a star rating: the choice at index i stands for i+1 stars, and the result is the
 * vote-weighted mean, kept with the number of choices.
 */
package ru.zalvero.ng.engine.component.vote

import ru.zalvero.ng.model.server.DCPollInfo

class StarsResultVm(
        val choicesAmount: Int,
        val result: Float
): ResultVm() {
    companion object {
        fun of(choices: List<DCPollInfo.ChoiceInfo>): StarsResultVm {
            val size = choices.size
            val votesAmount = choices.asSequence().map(DCPollInfo.ChoiceInfo::amount).sum()
            val maxAmount = choices.asSequence().mapIndexed { i, choiceInfo -> (i + 1) * choiceInfo.amount }.sum()
            // Zero votes give 0 instead of a division by zero; amounts 1, 0, 3 give 10/4 = 2.5.
            val result = if (votesAmount == 0) 0F else maxAmount.toFloat() / votesAmount
            return StarsResultVm(size, result)
        }
    }

}
