/*
 * Default presenter: on creation it shows only polls that mayBeVotedYet allows, enables voting
 * only when every collected answer passes its light validity check, and votes on click.
 */
package ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.presenter

import ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.QuizComponentStateVote
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody

class QuizComponentStateVoteDefaultPresenter(vs: QuizComponentStateVote, polls: List<DCPollInfo>) : QuizComponentStateVotePresenter(vs, polls) {

    override fun invalidateButton() {
        super.invalidateButton()
        // An empty map keeps the button disabled, since all() alone would return true there.
        val allComplete = pollToAnswers.values.let {
            it.isNotEmpty() && it.all { it.checkValidityLightSafe() }
        }
        vs.setButtonEnabled(allComplete)
    }

    override fun updateAnswers(answers: List<PollVoteBody>) {
        // The map is cleared before the base class handles the new list, so entries from an
        // earlier call cannot survive.
        pollToAnswers.clear()
        super.updateAnswers(answers)
    }

    override fun onButtonClick(answers: List<PollVoteBody>) = vote()

    init {
        vs.fillPolls(
            polls.filter { poll ->
                poll.mayBeVotedYet()
            }
        )
    }

}
