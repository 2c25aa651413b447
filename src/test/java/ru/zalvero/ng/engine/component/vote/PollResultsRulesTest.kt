package ru.zalvero.ng.engine.component.vote

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvero.ng.engine.component.vote.vms.PollResultVm
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.DCPollInfo.ChoiceInfo

/**
 * The rules of a poll's results (the quiz's result state and the poll screen show them): each
 * choice's share of all votes in its title, its bar relative to the leading choice, choices by
 * weight; a stars poll as the average of the stars given.
 */
@RunWith(RobolectricTestRunner::class)
class PollResultsRulesTest {

    @Test
    fun sharesOfTheVotesAndBarsRelativeToTheLeader() {
        val poll = DCPollInfo(id = 1, question = "Capital?", choices = listOf(
                ChoiceInfo(key = "rom", choice = "Rome", amount = 1, weight = 2),
                ChoiceInfo(key = "par", choice = "Paris", amount = 2, weight = 1),
                ChoiceInfo(key = "ber", choice = "Berlin", amount = 1, weight = 3)))
        val results = PollResultVm.of(poll).results.map { it as MultipleResultsVm }
        assertEquals(listOf("50% Paris", "25% Rome", "25% Berlin"), results.map { it.title.toString() })
        assertEquals(listOf(1f, 0.5f, 0.5f), results.map { it.percent })
    }

    @Test
    fun aStarsPollIsTheAverageOfTheStarsGiven() {
        val stars = (1..5).map { ChoiceInfo(key = "$it", choice = "$it", weight = it, amount = if (it == 2) 1 else if (it == 5) 3 else 0) }
        val result = PollResultVm.of(DCPollInfo(id = 2, viewMode = DCPollInfo.ViewMode.STARS, choices = stars)).results.single() as StarsResultVm
        assertEquals(5, result.choicesAmount)
        assertEquals(4.25f, result.result)
    }
}
