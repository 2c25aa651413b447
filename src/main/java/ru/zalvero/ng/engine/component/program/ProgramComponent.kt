/*
 * Shows a program entity as a data-bound view. getView inflates the layout, binds the entity and
 * this component as the view model, colors a line from the program, builds document links from the
 * entity's relationships, loads a badge, fills the date text and creates a grid menu. Lazy
 * properties derive the place, the start and end times and the date range from a Program wrapper
 * of the same entity. onEvent rebuilds the grid menu on "listUpdate", so getView must have run
 * before that event arrives.
 */
package ru.zalvero.ng.engine.component.program

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentProgramBinding

import org.threeten.bp.format.DateTimeFormatter

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.wrap.program.Program
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.access.Relationship
import ru.zalvero.ng.engine.component.entity.event.DocumentsDelegate
import ru.zalvero.ng.engine.component.entity.event.menu.GridMenu
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.ThemeUtil

class ProgramComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?) : DCComponent(
        componentObject, parentComponent) {

    /**
     * Assigned only in getView, and replaced on each call to it.
     */
    private lateinit var binding: ComponentProgramBinding

    /**
     * Lateinit, so a "listUpdate" event before getView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gridMenu: GridMenu

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(getInflater(context),
                R.layout.component_program, parent, false) as ComponentProgramBinding
        binding.entity = componentObject.entity
        binding.vm = this
        binding.line.setBackgroundColor(ThemeUtil.extractColorFromProgram(componentObject.entity))
        // The !! throws if the component object carries no entity, as does the lazy program below.
        DocumentsDelegate.generateDocuments(binding.documents,
                componentObject.entity!!.relationships.map { Relationship.fromDbRelation(it) })
        ProgramDelegate.loadBadgeInto(program.id, binding.badge)
        bindDates()
        gridMenu = GridMenu(program, binding.menuContainer)
        return binding.root
    }

    val program: Program by lazy {
        Program(componentObject.entity!!)
    }

    val place: String by lazy {
        // Empty when the program has no place.
        program.place?.getString("name") ?: ""
    }

    val timeStart: String by lazy {
        DATE_TIME_FORMATTER.format(program.dateStart)
    }

    val timeEnd: String by lazy {
        // Empty when the program has no end date.
        program.dateEnd?.let { DATE_TIME_FORMATTER.format(it) } ?: ""
    }

    val oDates by lazy {
        ObservableStringProperty()
    }

    // Formats the program's date range, collapsing shared day, month or year parts
    fun bindDates() {
        val startDate = program.dateStart.toLocalDate()
        // With no end date the elvis below falls back to the start day and month only.
        val datesText = program.dateEnd?.run {
            with(toLocalDate()) {
                when {
                    // Same start and end day gives a single day and month.
                    this == startDate -> dayMonthFormatter.format(startDate)
                    // Example: June 3 to June 5 of one year gives "3-5" followed by the start's
                    // month-year text.
                    year == startDate.year && month == startDate.month -> "${startDate.dayOfMonth}-$dayOfMonth ${monthYearFormatter.format(startDate)}"
                    // Same year and different months gives two day-month parts, with the year left
                    // out.
                    startDate.year == year && startDate.month != month ->
                        "${dayMonthFormatter.format(startDate)} - ${dayMonthFormatter.format(this)}"
                    else -> "${fullDateFormatter.format(startDate)} - ${fullDateFormatter.format(this)}"
                }
            }
        } ?: dayMonthFormatter.format(startDate)
        // Publishes the text through the observable property that the layout reads via vm.
        oDates.value = datesText
    }

    override fun onEvent(eventObject: EventObject) {
        super.onEvent(eventObject)
        when(eventObject.eventType) {
            "listUpdate" -> {
                // Re-initializes the menu so it reflects the updated list.
                gridMenu.init()
            }
        }
    }

    companion object {
        /**
         * Unlike the lazy formatters below, this one is built as soon as the companion
         * initializes, which needs the application instance to exist.
         */
        val DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern(ZalveroApplication.getInstance().getString(R.string.component_program_date_time_format))
        private val dayMonthFormatter by lazy {
            DateTimeFormatter.ofPattern(ZalveroApplication.getInstance().getString(R.string.day_month_format))
        }
        private val monthYearFormatter by lazy {
            DateTimeFormatter.ofPattern(ZalveroApplication.getInstance().getString(R.string.month_year_format))
        }
        private val fullDateFormatter by lazy {
            DateTimeFormatter.ofPattern(ZalveroApplication.getInstance().getString(R.string.full_date_format))
        }
    }
}
