/*
 * Shows the empty quiz state. It inflates its layout and binds itself as the view model, so the
 * layout can call refreshClick. That call asks the owning QuizComponent to refresh.
 */
package ru.zalvero.ng.engine.component.vote.quizcomponentstate

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentQuizStateEmptyBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.ng.engine.component.vote.QuizComponent

class QuizComponentStateEmpty(parent: QuizComponent) : QuizComponentState(parent) {

    override fun getView(ctx: Context, parent: ViewGroup): View {
        val inflater = getInflater(ctx)
        // attachToRoot is false, so the caller must add the returned root to a container itself.
        val binding = DataBindingUtil.inflate<ComponentQuizStateEmptyBinding>(
                inflater,
                R.layout.component_quiz_state_empty,
                parent,
                false
        )
        binding.vm = this@QuizComponentStateEmpty
        val view = binding.root
        return view
    }

    fun refreshClick() {
        parent.refresh()
    }
}
