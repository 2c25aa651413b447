package ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.presenter

import com.ixretec.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.vote.exception.MaxChoicesExceedException
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.QuizComponentStateVote
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody
import timber.log.Timber

class QuizComponentStateVoteTriviaPresenter(vs: QuizComponentStateVote,
                                            polls: List<DCPollInfo>) : QuizComponentStateVotePresenter(vs, polls) {

    private val prefs = PollAnswersPrefs()

    private var curStep: DCPollInfo? = null

    private var passedSteps = mutableListOf<DCPollInfo>()

    private var notPassedSteps = mutableListOf<DCPollInfo>()

    init {
        // Divide into passed and not passed steps.
        with(polls.groupBy(::isPassed)) {
            // groupBy has no key for a group without polls, hence the empty-list fallbacks.
            passedSteps = this[true]?.toMutableList() ?: mutableListOf()
            notPassedSteps = this[false]?.toMutableList() ?: mutableListOf()
        }
        // Build answers for all passed polls.
        fillAnswersByPassedPolls()
        // Set current step.
        nextStep()?.run(::setStep)
    }

    /**
     * Recheck answers and return readiness of current step.
     */
    private fun currentStepIsReadyToPass(): Boolean = curStep?.let {
        // No current step, or no answer built for it, counts as not ready.
        pollToAnswers[it]?.checkValidityLightSafe() ?: false
    } ?: false

    /**
     * Move step from not passed to passed steps.
     */
    private fun registerStep(step: DCPollInfo, answer: PollVoteBody) {
        notPassedSteps.remove(step)
        passedSteps.add(step)
        // The saved answers make isPassed treat this poll as passed the next time a presenter is
        // built.
        prefs.saveAnswersFor(step.id, answer.choices)
    }

    /**
     * Return next step after [step].
     * Return first step if [step] == null.
     */
    private fun nextStep(step: DCPollInfo? = curStep): DCPollInfo? =
        if (step == null) notPassedSteps.firstOrNull()
        else notPassedSteps.indexOf(step).inc().run(notPassedSteps::getOrNull)

    /**
     * Set all loaded answers for polls to [pollToAnswers].
     */
    private fun fillAnswersByPassedPolls(passedPolls: List<DCPollInfo> = passedSteps) {
        passedPolls.forEach { pollInfo ->
            pollToAnswers[pollInfo] = PollVoteBody(pollInfo.id, prefs.getAnswersFor(pollInfo.id).toMutableList())
        }
    }

    /**
     * Set step.
     * Fill vs with his polls.
     */
    private fun setStep(step: DCPollInfo) {
        curStep = step
        vs.fillPolls(listOf(step))
        invalidateButton()
    }

    /**
     * Update button state.
     */
    override fun invalidateButton() {
        vs.setButtonEnabled(currentStepIsReadyToPass())
        // curStep is still in notPassedSteps here, so a null next step means this is the last
        // poll.
        val buttonTitle = if (nextStep() == null) R.string.vote_action else R.string.next_action
        // Throws if the parent has no current activity.
        vs.setButtonText(vs.parent.getCurrentActivity()!!.getString(buttonTitle))
    }

    /**
     * Handle unified action of "Pass" and "Vote" button click.
     */
    override fun onButtonClick(answers: List<PollVoteBody>) {
        // Does nothing without a current step, which happens when every poll was already passed at
        // start.
        curStep?.let { step ->
            answers.first().run {
                Single
                    .just(this)
                    .doOnSuccess { it.checkValidityHard() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onStepSuccess(step, this) }, ::onStepError)
                    .connect()
            }
        }
    }

    /**
     * Save [curStep] as passed and set next step/vote.
     */
    private fun onStepSuccess(curStep: DCPollInfo, answer: PollVoteBody) {
        registerStep(curStep, answer)
        // registerStep has already removed the step, so indexOf returns -1 and inc() gives index
        // 0: the first poll still not passed. When none remain, the vote is sent.
        nextStep()?.run(::setStep) ?: vote()
    }

    /**
     * Log error and show it to the user.
     */
    private fun onStepError(err: Throwable) {
        err.apply(Timber::e)
            if (err is MaxChoicesExceedException)
                AlertManager.error(
                    text = err.toDisplay()
                )
            else
                AlertManager.error(
                    err
                )
    }

    /**
     * Return step is passed.
     */
    private fun isPassed(poll: DCPollInfo): Boolean = poll.choices.let { choices ->
        //Retrieve answers from local storage.
        prefs.getAnswersFor(poll.id).run {
            when {
                //We don't have answers - not passed.
                isEmpty() -> false
                //If at least one answer has no text and isn't suitable to any choice - not passed.
                any { choice ->
                    choice.writeInText.isNullOrBlank() && choices.none { it.appropriateTo(choice) }
                } -> false
                else -> true
            }
        }
    }
}
