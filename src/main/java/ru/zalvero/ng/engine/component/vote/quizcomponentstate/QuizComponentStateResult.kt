/*
 * Shows quiz results. Each DCPollInfo becomes a PollResultVm and then a PollResultsView, whose
 * view is appended to pollsContainer in list order. A QuizComponentHeader fills the header area.
 */
package ru.zalvero.ng.engine.component.vote.quizcomponentstate

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentQuizStateResultBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.vote.PollResultsView
import ru.zalvero.ng.engine.component.vote.QuizComponent
import ru.zalvero.ng.engine.component.vote.vms.PollResultVm
import ru.zalvero.ng.model.server.DCPollInfo

class QuizComponentStateResult(
    private val quizOrQuestion: EntityObject,
    private val polls: List<DCPollInfo>,
    parent: QuizComponent
) : QuizComponentState(parent) {

    /**
     * Assigned in getView; nothing else in this class reads it before then.
     */
    private lateinit var binding: ComponentQuizStateResultBinding

    private val header = QuizComponentHeader(parent, quizOrQuestion)

    override fun getView(ctx: Context, parent: ViewGroup): View {
        val inflater = getInflater(ctx)
        binding = DataBindingUtil.inflate<ComponentQuizStateResultBinding>(
                inflater,
                R.layout.component_quiz_state_result,
                parent,
                false
        )

        // The sequence creates no view until forEach runs, and an empty polls list leaves
        // pollsContainer with no children.
        polls.asSequence()
                .map(PollResultVm.Companion::of)
                .map(::PollResultsView)
                .map { pollResultsView -> pollResultsView.getView(ctx, binding.pollsContainer) }
                .forEach(binding.pollsContainer::addView)

        // bindOn's result sets the header container's visibility. It is false when the entity has
        // no title, no description and no related entities.
        binding.headerContainer.visibleOrGone(
                header.bindOn(binding.header))

        val view = binding.root
        return view
    }
}
