/*
 * Shows the ended quiz state by inflating a fixed layout with no view model or data bound. The
 * parent ViewGroup only supplies layout parameters, because attachToRoot is false and the caller
 * adds the returned root.
 */
package ru.zalvero.ng.engine.component.vote.quizcomponentstate

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentQuizStateEndedBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.ng.engine.component.vote.QuizComponent

class QuizComponentStateEnded(parent: QuizComponent) : QuizComponentState(parent) {

    override fun getView(ctx: Context, parent: ViewGroup): View {
        val inflater = getInflater(ctx)
        val binding = DataBindingUtil.inflate<ComponentQuizStateEndedBinding>(
                inflater,
                R.layout.component_quiz_state_ended,
                parent,
                false
        )
        val view = binding.root
        return view
    }
}
