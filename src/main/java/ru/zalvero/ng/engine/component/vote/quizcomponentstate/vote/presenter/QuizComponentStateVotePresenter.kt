/*
 * Collects the user's poll answers, checks them, sends them to the server and turns the outcome
 * into alerts and parent updates. The companion factory chooses a trivia or default subclass based
 * on the entity. Subclasses pass answers in through updateAnswers and start a send from
 * onButtonClick by calling vote. vote snapshots pollToAnswers, validates every answer, sends them,
 * and then handles the result on the main thread in onVoteSuccess or onVoteError. RxTrackable
 * calls are delegated to vs.parent.
 */
package ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.presenter

import com.ixretec.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.network.response.VoteResponse
import ru.zalvero.ng.engine.component.vote.exception.MaxChoicesExceedException
import ru.zalvero.ng.engine.component.vote.exception.SomeVoteIsCorruptedException
import ru.zalvero.ng.engine.component.vote.exception.SomeVoteMissedException
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.QuizComponentStateVote
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody
import ru.zalvero.util.kotlin.throwErrorsIfExists

import timber.log.Timber

abstract class QuizComponentStateVotePresenter(
    protected val vs: QuizComponentStateVote,
    protected val polls: List<DCPollInfo>
) : RxTrackable by vs.parent {

    companion object {

        fun of(
            parent: QuizComponentStateVote,
            polls: List<DCPollInfo>,
            entity: EntityObject
        ): QuizComponentStateVotePresenter = when {
            // The trivia presenter is used only when the entity type is "quiz" and quiz_viewmode
            // is "trivia". Any other view mode, and any other entity type, gets the default
            // presenter.
            entity.typeIs("quiz") ->
                when (entity.getString("quiz_viewmode")) {
                    "trivia" -> QuizComponentStateVoteTriviaPresenter(parent, polls)
                    else -> QuizComponentStateVoteDefaultPresenter(parent, polls)
                }
            else -> QuizComponentStateVoteDefaultPresenter(parent, polls)
        }

        /**
         * Server error codes meaning voting is no longer open. For both, onVoteError shows the
         * parent's empty state and the voting_closed message.
         */
        private const val ERROR_CODE_VOTE_CLOSED = 1
        private const val ERROR_CODE_VOTE_ENDED = 2

    }

    /**
     * Keyed by poll, so a later answer for the same poll replaces the earlier one. Only polls
     * present in polls can become keys.
     */
    protected val pollToAnswers: MutableMap<DCPollInfo, PollVoteBody> = mutableMapOf()

    /**************** BEHAVIOUR ****************/

    protected fun vote() {
        // The snapshot is taken before subscribing, so updateAnswers calls made during the request
        // don't change what is validated or sent.
        val list = pollToAnswers.values.toList()
        vs.parent.setProgressVisible(true)
        // A validation exception thrown in doOnSuccess turns the chain into an error before
        // flatMap runs. Nothing is sent, and onVoteError shows the warning. For example, an answer
        // with empty choices throws SomeVoteMissedException.
        Single.just(list)
            .doOnSuccess { answers -> answers.forEach { it.checkValidityHard() } }
            .flatMap { ZalveroApiManager.sendPollVotes(list).throwErrorsIfExists() }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { vs.parent.setProgressVisible(false) }
            .subscribe(
                { result -> onVoteSuccess(result) },
                { err -> onVoteError(err) }
            )
            .connect()
    }

    /**************** HELPERS ****************/

    open fun updateAnswers(answers: List<PollVoteBody>) {
        // Answers whose id matches no poll are dropped without any error.
        answers.forEach { answer ->
            val poll = polls.firstOrNull { it.id == answer.id }
            if (poll != null) {
                pollToAnswers[poll] = answer
            }
        }
    }

    open fun invalidateButton() {
    }

    abstract fun onButtonClick(answers: List<PollVoteBody>)

    @Throws(SomeVoteMissedException::class, SomeVoteIsCorruptedException::class, MaxChoicesExceedException::class)
    protected fun PollVoteBody.checkValidityHard() {
        checkValidityLight()
        val answer = this
        // Entries reach pollToAnswers only through a matching poll in updateAnswers, so this
        // lookup finds the poll for them.
        val poll = polls.firstOrNull { it.id == answer.id } ?: throw NullPointerException()
        val picked = answer.choices.size
        val max = poll.maxChoices
        // A null maxChoices means there is no limit. With max 2 and 3 picked, this throws.
        if (max != null && max < picked) {
            throw MaxChoicesExceedException(poll.question, picked, max)
        }
    }

    @Throws(SomeVoteMissedException::class, SomeVoteIsCorruptedException::class)
    protected fun PollVoteBody.checkValidityLight() {
        val notVoted = choices.isEmpty()
        val someChoiceIsInvalid = choices.any { !it.isValid() }
        when {
            // The empty check comes first, so an answer with no choices reports missed, not
            // corrupted.
            notVoted -> throw SomeVoteMissedException()
            someChoiceIsInvalid -> throw SomeVoteIsCorruptedException()
        }
    }

    /**
     * Lets callers test an answer without exceptions. The max-choices limit is not checked here.
     */
    protected fun PollVoteBody.checkValidityLightSafe(): Boolean = try {
        checkValidityLight()
        true
    } catch (e: SomeVoteMissedException) {
        false
    } catch (e: SomeVoteIsCorruptedException) {
        false
    }

    /**************** EVENTS ****************/

    private fun onVoteSuccess(result: VoteResponse) {
        // Only the first server error is examined; any others are ignored.
        val firstError = result.errors.firstOrNull()
        if (firstError != null) {
            val poll = polls.firstOrNull { it.id == firstError.pollId }
            if (poll == null) {
                AlertManager.error(R.string.unknown_error)
                return
            } else {
                if (firstError.code == MaxChoicesExceedException.CODE) {
                    // The server result doesn't carry the picked count, so 0 is passed. A poll
                    // with no limit shows a maximum of 0.
                    onVoteError(MaxChoicesExceedException(poll.question, 0, poll.maxChoices ?: 0))
                } else {
                    AlertManager.error(R.string.unknown_error)
                    return
                }
            }
        } else {
            // Success path: the other components are notified, the parent reloads, and a success
            // alert is shown.
            vs.parent.postToAllComponents(DCEventFactory.createPollWasVotedEvent())
            vs.parent.refresh()
            AlertManager.success(R.string.your_voice_is_allowed)
        }
    }

    private fun onVoteError(err: Throwable) {
        Timber.e(err)
        when {
            err is NetworkException -> {
                val messageRes = when (val response = err.response) {
                    // No response at all: the parent shows the empty state, with no_connection or
                    // server_error depending on the cause.
                    null -> {
                        vs.parent.showEmptyState()
                        if (err.throwable is ZalveroApiManager.NoConnectionException)
                            R.string.no_connection else R.string.server_error
                    }
                    else -> {
                        val code = response.error
                        // A missing error object or any other code gives server_error, and the
                        // empty state is not shown.
                        when (code?.code) {
                            ERROR_CODE_VOTE_CLOSED, ERROR_CODE_VOTE_ENDED -> {
                                vs.parent.showEmptyState()
                                R.string.voting_closed
                            }
                            else -> R.string.server_error
                        }
                    }
                }
                AlertManager.notification(messageRes)
            }
            err is SomeVoteMissedException -> AlertManager.warning(R.string.component_vote_you_must_vote_for_all_polls)
            err is SomeVoteIsCorruptedException -> AlertManager.warning(R.string.component_vote_you_must_vote_for_all_polls)
            err is MaxChoicesExceedException -> AlertManager.error(err.toDisplay())
            else -> AlertManager.error(err)
        }
    }

    /**
     * Builds the localized message from the poll's maximum and its question text.
     */
    protected fun MaxChoicesExceedException.toDisplay(): String = ZalveroApplication.getInstance().getString(R.string.max_choices_exceed_exception, maxChoices.toString(), pollName)

}
