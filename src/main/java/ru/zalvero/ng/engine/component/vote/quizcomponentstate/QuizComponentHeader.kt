/*
 * Builds the header shown above quiz results. The title and HTML description come only from an
 * entity of type "quiz", and related user, event, place and document entities are shown as list
 * views in a container. bindOn must run first because it stores the binding that fillRelated
 * reads. Its Boolean result tells the caller whether the header has anything to show.
 */
package ru.zalvero.ng.engine.component.vote.quizcomponentstate

import android.text.Html
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.ixretec.databinding.ComponentQuizHeaderBinding
import ru.zalvero.base.util.getContext
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.vote.QuizComponent
import ru.zalvero.ng.engine.manager.ComponentManager

class QuizComponentHeader(
    private val parent: QuizComponent,
    private val quizOrQuestion: EntityObject
) {

    /**
     * Assigned only in bindOn; fillRelated reads it, so calling fillRelated before bindOn would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentQuizHeaderBinding

    /** Returns true if the header has anything to show. */
    fun bindOn(binding: ComponentQuizHeaderBinding): Boolean {
        this.binding = binding
        val title = computeTitle()
        val description = computeDescription()
        binding.vm = this@QuizComponentHeader
        binding.title.setTextOrGone(title)
        // For non-quiz types the description is "", so Html.fromHtml receives an empty string.
        binding.description.setTextOrGone(Html.fromHtml(description))
        val related = getRelated()
        fillRelated(related)
        // A question with no related entities returns false here, since its title and description
        // are both "".
        return title.isNotBlank() || description.isNotBlank() || related.isNotEmpty()
    }

    private fun computeTitle() = when (quizOrQuestion.type) {
        "quiz" -> quizOrQuestion.getString("name")
        else -> ""
    }

    private fun computeDescription() = when (quizOrQuestion.type) {
        "quiz" -> quizOrQuestion.getString("info")
        else -> ""
    }

    // Related entities of the supported types, in this order
    private fun getRelated() = sequenceOf("user", "event", "place", "document").flatMap { relatedType ->
        quizOrQuestion.getRelated(relatedType).asSequence()
    }.toList()

    private fun fillRelated(related: List<EntityObject> = getRelated()) {
        // One DCListComponent, built from an empty DCViewComponentObject, is the shared parent for
        // every related entity's list component.
        val component =
                DCListComponent(DCViewComponentObject(), parent)
        related.forEach { entity ->
            val listComponent: ListEntityComponent =
                    ComponentManager.getListComponent(DCViewComponentObject(entity), component)
            val v = listComponent.getCachedView(getContext(binding), binding.relatedContainer)
            binding.relatedContainer.addView(v)
            // onViewCreated runs only after the view is added to relatedContainer.
            listComponent.onViewCreated(v)
        }
    }
}
