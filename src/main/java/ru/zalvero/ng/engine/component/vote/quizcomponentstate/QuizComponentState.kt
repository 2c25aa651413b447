/*
 * Base for the quiz display states; each subclass inflates its own view for the owning
 * QuizComponent.
 */
package ru.zalvero.ng.engine.component.vote.quizcomponentstate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.zalvero.ng.engine.component.vote.QuizComponent

abstract class QuizComponentState(val parent: QuizComponent) {
    abstract fun getView(ctx: Context, parent: ViewGroup): View
}
