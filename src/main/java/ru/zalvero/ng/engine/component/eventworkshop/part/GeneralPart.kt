/*
 * Holds the general settings of a workshop event (a trimmed title, a "for all" flag and an
 * optional program) and keeps them in step with a data-bound layout. bindTo must run before
 * anything that redraws, because it sets the lateinit binding that invalidate and
 * invalidateProgramSection read. adjustTo loads an event's values and redraws, while modify writes
 * the current values back into an event. Tapping the program row opens a picker through the parent
 * and keeps the first picked entity as the program.
 */
package ru.zalvero.ng.engine.component.eventworkshop.part

import android.content.Context
import android.support.v7.widget.SwitchCompat
import com.ixretec.R
import com.ixretec.databinding.ComponentEventWorkshopGeneralBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.getContext
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.program.Program
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEvent
import ru.zalvero.ng.engine.component.picker.PickerListComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import timber.log.Timber

class GeneralPart(parent: EventWorkshopComponent)
    : EventWorkshopPart(parent) {

    private lateinit var binding: ComponentEventWorkshopGeneralBinding

    private var title: String? = null
    private var forAll: Boolean = false
    private var program: Program? = null

    //region Binding

    fun bindTo(binding: ComponentEventWorkshopGeneralBinding) {
        this.binding = binding

        binding.vm = this

        val forAllSwitcher: SwitchCompat = binding.forAllSwitch
        // A click listener rather than a checked-change listener means only user taps reach
        // onForAllChangedFromUser; setting isChecked in invalidate does not trigger it.
        forAllSwitcher.setOnClickListener({
            onForAllChangedFromUser(forAllSwitcher.isChecked)
        })

        val programView = binding.program
        programView.root.setOnClickListener({
            onProgramClick()
        })
        binding.program.title.setText(R.string.event_workshop_for_program_section_title)
    }

    //endregion

    //region UI

    fun onTitleChanged(title: CharSequence) {
        // Surrounding whitespace is dropped, so "  Yoga " is stored as "Yoga".
        this.title = title.trim().toString()
    }

    private fun onForAllChangedFromUser(forAll: Boolean) {
        this.forAll = forAll
        invalidateProgramSection()
    }

    private fun onProgramClick() {
        val action = PickerListComponent.with("", true, "program", "next")

        // The current program, if any, is passed to the picker as already selected; otherwise an
        // empty list is passed.
        val oldEntity = this.program?.entity
        val selectedEntities: List<EntityObject>
        if (oldEntity != null) {
            selectedEntities = listOf(oldEntity)
        } else {
            selectedEntities = ArrayList()
        }

        val disposable = parent.goPick(action, selectedEntities)
                .observeOn(AndroidSchedulers.mainThread())
                .map({
                    val programs: List<Program> = it.map({ Program(it) })
                    programs
                })
                .map({
                    // first() throws on an empty pick result. The error passes through doOnError,
                    // which clears the program, and then reaches the subscriber's error handler,
                    // which only logs it.
                    val firstProgram: Program = it.first()
                    firstProgram
                })
                .doOnError({
                    onProgramPick(null)
                })
                .subscribe(
                        {
                            onProgramPick(it)
                        },
                        {
                            Timber.e(it)
                        }
                )
        connect(disposable)
    }

    private fun onProgramPick(program: Program?) {
        this.program = program
        invalidateProgramSection()
    }

    //endregion

    //region Adjust

    override fun modify(event: WorkshopEvent) {
        event.title = title
        event.forAll = forAll
        event.programId = program?.id
    }

    override fun adjustTo(event: WorkshopEvent) {
        this.title = event.title
        this.forAll = event.forAll
        // If the event has no programId or DCContentManager finds nothing for it, program ends up
        // null.
        this.program = event.programId?.let {
            DCContentManager.get("program", it)
        }?.let {
            Program(it)
        }

        invalidate()
    }

    //endregion

    //region Visuals

    private fun invalidate() {
        binding.name.setText(title)
        binding.forAllSwitch.isChecked = forAll

        invalidateProgramSection()
    }

    private fun invalidateProgramSection() {
        val context: Context = binding.getContext()

        val hasProgram = program != null
        // With forAll on, the row is greyed out and not clickable, but the chosen program is kept
        // and modify still writes its id.
        binding.program.title.isEnabled = !forAll
        binding.program.value.isEnabled = !forAll
        binding.program.root.isClickable = !forAll
        binding.program.value.text = if (hasProgram) {
            // A program whose name is null shows the same "not selected" text as having no
            // program.
            program?.name ?: context.getString(R.string.not_selected)
        } else {
            context.getString(R.string.not_selected)
        }
    }

    //endregion

}
