/*
 * Renders the voting step of a quiz: it inflates its layout, binds the optional header and hands
 * decisions to a presenter built by QuizComponentStateVotePresenter.of. Polls reach the screen
 * through fillPolls, one PollView each. Any change in a PollView gathers every view's answers,
 * passes them to the presenter and asks it to refresh the vote button, whose enabled state and
 * text come back through the two setters. getView must run before anything else, because binding
 * and presenter are lateinit and every other method reads them.
 */
package ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentQuizStateVoteBinding

import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.vote.QuizComponent
import ru.zalvero.ng.engine.component.vote.pollview.PollView
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentHeader
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentState
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.presenter.QuizComponentStateVotePresenter
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody

class QuizComponentStateVote(
    private val quizOrQuestion: EntityObject,
    private val polls: List<DCPollInfo>,
    parent: QuizComponent
) : QuizComponentState(parent) {

    private lateinit var binding: ComponentQuizStateVoteBinding
    lateinit var presenter: QuizComponentStateVotePresenter

    private val currentPollViews = mutableListOf<PollView>()

    private val header = QuizComponentHeader(parent, quizOrQuestion)

    override fun getView(ctx: Context, parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(ctx.inflater, R.layout.component_quiz_state_vote, parent, false)
        binding.vm = this
        // A presenter whose init calls fillPolls, as the default one does, reads binding during
        // construction, so this must stay after the inflate.
        presenter = QuizComponentStateVotePresenter.of(this, polls, quizOrQuestion)
        // The header container is shown only when bindOn reports it bound something; otherwise it
        // is gone.
        binding.headerContainer.visibleOrGone(header.bindOn(binding.header))
        binding.btnVote.setOnClickListener { presenter.onButtonClick(assembleAnswers()) }
        return binding.root
    }

    fun fillPolls(notVotedPolls: List<DCPollInfo>) {
        // The list and the container are both rebuilt from scratch, so assembleAnswers always
        // matches exactly the polls on screen.
        currentPollViews.clear()
        val newPollViews = notVotedPolls.map { PollView(it, { recomputeAnswers() }) }
        currentPollViews.addAll(newPollViews)
        val ctx = binding.context
        binding.pollsContainer.removeAllViews()
        newPollViews.forEach {
            binding.pollsContainer.addView(it.getView(ctx, binding.pollsContainer))
        }
    }

    /**
     * Answers are pushed before the button is refreshed, because the button state is computed from
     * the stored answers.
     */
    fun recomputeAnswers() {
        presenter.updateAnswers(assembleAnswers())
        presenter.invalidateButton()
    }

    /**
     * Yields one PollVoteBody per displayed poll in display order, or an empty list when no polls
     * are shown.
     */
    fun assembleAnswers() = currentPollViews.map { it.assembleAnswers() }

    fun setButtonEnabled(currentStepIsReadyToPass: Boolean) {
        binding.btnVote.isEnabled = currentStepIsReadyToPass
    }

    fun setButtonText(buttonText: String) {
        binding.btnVote.text = buttonText
    }

}
