/*
 * Keeps a workshop event's section, its set of terms and its description text in sync with a
 * description form. bindTo must run first, because every redraw writes through the binding it
 * stores. adjustTo loads state from an event through DCContentManager and redraws the form, the
 * two pickers replace the section or the terms, and text edits update the description. modify then
 * copies all three back onto an event.
 */
package ru.zalvero.ng.engine.component.eventworkshop.part

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.ixretec.R
import com.ixretec.databinding.ComponentEventWorkshopDescriptionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.append
import ru.zalvero.base.util.context
import ru.zalvero.database.`object`.wrap.Section
import ru.zalvero.database.`object`.wrap.Term
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEvent
import ru.zalvero.ng.engine.component.picker.PickerListComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import timber.log.Timber

class DescriptionPart(parent: EventWorkshopComponent) : EventWorkshopPart(parent) {

    private lateinit var binding: ComponentEventWorkshopDescriptionBinding
    /**
     * Replaced as a whole by each picker result or by adjustTo, never edited in place.
     */
    private var terms = HashSet<Term>()
    private var section: Section? = null
    private var description: String? = null

    fun bindTo(binding: ComponentEventWorkshopDescriptionBinding) {
        this.binding = binding
        this.binding.vm = this

        binding.section.run {
            root.setOnClickListener { onSectionClick() }
        }

        binding.category.run {
            root.setOnClickListener { onCategoryClick() }
        }

        binding.section.title.setText(R.string.event_workshop_description_section_title)
        binding.category.title.setText(R.string.event_workshop_description_term_title)
    }

    private fun onSectionClick() {
        val component = PickerListComponent.with("", true, "section", "next")
        // The current section, if any, goes in as a one-item preselection, and only the first
        // picked entity is kept. An empty result makes first() throw, so doOnError clears the
        // section before the error is logged.
        val single = parent.goPick(component, section?.entity?.let { listOf(it) } ?: ArrayList())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.map { Section(it) } }
            .map { it.first() }
            .doOnError { onSectionPick(null) }
            .subscribe(::onSectionPick, Timber::e)
        connect(single)
    }

    private fun onCategoryClick() {
        val component = PickerListComponent.with("", false, "term", "next")
        // The whole current term set is passed as the preselection, and the picked list replaces
        // it. Unlike the section picker, an error leaves the terms unchanged and is only logged.
        val single = parent.goPick(component, terms.map { it.entity })
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.map { Term(it) } }
            .subscribe(::onTermsPick, Timber::e)
        connect(single)
    }

    fun onDescriptionChanged(description: CharSequence) {
        // Trimmed, so "  yoga  " is stored as "yoga". Blank input becomes an empty string, not
        // null.
        this.description = description.trim().toString()
    }

    override fun modify(event: WorkshopEvent) {
        event.sectionId = section?.id
        // Gives the event its own mutable set of term ids rather than the part's set.
        event.termsIds = terms.map { it.id }.toMutableSet()
        event.description = description
    }

    override fun adjustTo(event: WorkshopEvent) {
        // A null sectionId leaves the section null without a lookup.
        section = event.sectionId?.let { DCContentManager.get("section", it) }?.let { Section(it) }
        terms = DCContentManager.get("term", event.termsIds)
            .map { Term(it) }
            .toHashSet()
        description = event.description
        invalidate()
    }

    private fun onTermsPick(terms: List<Term>) {
        this.terms = terms.toHashSet()
        invalidateTerms()
    }

    private fun onSectionPick(value: Section?) {
        section = value
        invalidateSection()
    }

    private fun invalidate() {
        invalidateSection()
        invalidateTerms()
        binding.description.setText(description)
    }

    private fun invalidateTerms() {
        val context = binding.context
        // An empty set shows the not-selected text. Otherwise the "selected" text, a space and the
        // count in bold are shown, so three terms end in a bold "3".
        binding.category.value.text = terms
            .run { if (isEmpty()) null else this }
            ?.let { terms ->
                SpannableStringBuilder()
                    .append(context.getString(R.string.selected))
                    .append(" ")
                    .apply { append(terms.size.toString(), StyleSpan(Typeface.BOLD)) }
            }
            ?: context.getString(R.string.not_selected)
    }

    private fun invalidateSection() {
        // Falls back to the not-selected text when there is no section or its name is null.
        val text = section?.name
            ?: binding.context.getString(R.string.not_selected)
        binding.section.value.text = text
    }

}
