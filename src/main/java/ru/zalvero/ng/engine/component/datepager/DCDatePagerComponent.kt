/*
 * Turns event entities into a horizontal strip of day tabs and publishes the selected day as a
 * date filter. Dates come from the component's own entities at construction, or later through
 * onDataFromContent when "useDataFromContent" is set. setDates fills the span between event days,
 * pads it with dummy days until the strip covers the screen, and picks a start day. initTabs then
 * rebuilds the tabs and selects that day, and every tab selection goes through changeDate, which
 * updates the month label and replaces the FilterDate. getView must inflate the binding before
 * initTabs can run.
 */
package ru.zalvero.ng.engine.component.datepager

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.design.widget.TabLayout
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentDateTabsBinding
import com.ixretec.databinding.PartialDateTabBinding
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.FilterDate
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.util.EventUtils
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.Util
import ru.zalvero.util.kotlin.toDate
import ru.zalvero.util.kotlin.toLocalDate

class DCDatePagerComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCCollectionComponent(componentObject, parentComponent) {
    /**
     * Holds the capitalized full month name of the selected day; the layout reads it because
     * getView binds this component as its vm.
     */
    val month = ObservableString()
    private lateinit var binding: ComponentDateTabsBinding
    /**
     * The day to select when tabs are built; null makes initTabs fall back to the first real day.
     */
    private var startDate: LocalDate? = null
    /**
     * One entry per tab in tab order, so a tab's position is also its index here.
     */
    private var dateVms = listOf<DateVm>()

    private val activeTabTextColor = ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR)
    private val  notActiveTabTextColor= ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR)
    private val indicatorColor = ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR)


    init {
        // Without content data the dates are known up front; otherwise they arrive through
        // onDataFromContent.
        if (!componentObject.getBoolean("useDataFromContent")) {
            setDates(getDataFromComponent())
        }
    }

    override fun createDataSource(): Observable<List<EntityObject>> =
            if (componentObject.getBoolean("useDataFromContent")) {
                dataFromContentObservable
            } else {
                super.createDataSource()
            }

    /**
     * Uses the inherited entities when the view component object has none of its own.
     */
    private fun getDataFromComponent() = (componentObject as DCViewComponentObject).entities.let {
        if (it.isEmpty()) {
            entities
        } else {
            it
        }
    }

    private fun setDates(entities: List<EntityObject>) {
        // The first and last of these event days become the ends of the filled range.
        val trueDates = EventUtils.extractDatesOfEvents(entities)
        if (trueDates.isNotEmpty()) {
            // One day has no range to fill, so it is used alone and then padded.
            val allDates = if (trueDates.size == 1) {
                trueDates.first().let {
                    mutableListOf(it)
                }
            } else {
                fillDatesWithIntermediateValues(trueDates).toMutableList()
            }
            // Padding runs before the mapping below, so padded days become dummy tabs.
            appendDatesToVergesIfNeed(allDates)
            dateVms = getDateVmsBy(trueDates, allDates)
            startDate = defineStartDate(trueDates)
        }
    }

    override fun onDataFromContent(entities: List<EntityObject>) {
        super.onDataFromContent(entities)
        if (entities.isNotEmpty()) {
            setDates(entities)
        } else {
            val defaultTrueEvents = getDataFromComponent()
            // With empty content, the component's own entities are used if any carries a date;
            // otherwise one synthetic entity dated now gives a single-day strip.
            if (defaultTrueEvents.any { it.hasParam("date") || it.hasParam("dateStart")}) {
                setDates(defaultTrueEvents)
            } else {
                setDates(listOf(EntityObject().apply {
                        setParam("dateStart", TimeManager.currentTimeSeconds())
                    }))
            }

        }


        initTabs()
    }

    /**
     * Each day is matched to an event day by year and day of year; days without a match become
     * dummy entries.
     */
    private fun getDateVmsBy(trueDates: List<LocalDate>, allDates: MutableList<LocalDate>) =
            allDates.map { date ->
                val dateT =
                        trueDates.firstOrNull { it.year == date.year && it.dayOfYear == date.dayOfYear }
                if (dateT == null) {
                    DateVm(date, true)
                } else {
                    DateVm(dateT, false)
                }
            }

    /**
     * Grows the list until it holds as many days as fit the screen, adding at the end when i is
     * even and at the start when i is odd. For a single day d with a minimum of 4, the list
     * becomes d-1, d, d+1, d+2.
     */
    private fun appendDatesToVergesIfNeed(allDates: MutableList<LocalDate>) {
        val dataAmount = allDates.size
        val minAmount = countMinDateTabsForScreen()
        if (dataAmount < minAmount) {
            for (i in 0 until minAmount - dataAmount) {
                if (i % 2 == 1) { // append in begin
                    val newFirstDate = allDates.first().minusDays(1)
                    allDates.add(0, newFirstDate)
                } else { // or in end
                    val newLastDate = allDates.last().plusDays(1)
                    allDates.add(newLastDate)
                }
            }
        }
    }

    private fun countMinDateTabsForScreen(): Int {
        val screenWidth = Util.getDeviceBounds(currentActivity).x
        var amount = 0
        // Counts up to the first amount whose width reaches the screen; with a 1080 px screen and
        // 100 px tabs, 5 tabs give 1000 and 6 give 1200, so 6 is returned.
        while (computeWidthOfTabs(amount) < screenWidth) {
            amount++
        }
        return amount
    }

    private fun computeWidthOfTabs(amount: Int) =
            if (amount != 0) {
                val widthOfDateTab = getTabWidth()
                // Each tab is counted twice because initTabs adds half a tab width of margin on
                // each side.
                amount * 2 * widthOfDateTab
            } else 0

    /**
     * Lists every day from the first to the last date inclusive, so 1 to 4 March yields four days
     * whatever dates lie between.
     */
    private fun fillDatesWithIntermediateValues(trueDates: List<LocalDate>): List<LocalDate> {
        if (trueDates.size < 2) {
            throw RuntimeException("Unable to find intermediate dates between less than 2 dates")
        } else {
            val result = ArrayList<LocalDate>()
            var firstDate = trueDates.first()
            val lastDate = trueDates.last()
            result.add(firstDate)
            while (firstDate.isBefore(lastDate)) {
                firstDate = firstDate.plusDays(1)
                result.add(firstDate)
            }
            return result
        }
    }

    private fun defineStartDate(trueDates: List<LocalDate>): LocalDate? {
        val currentDate = Calendar.getInstance().time
        val startDate = mComponentObject.getDate("date")
        // A zero "date" means the user set no start day; the event day containing the current
        // moment is then chosen (started, but its next day not yet reached).
        return if (startDate.time == 0L) {
            // if not defined start date by user
            trueDates.map(LocalDate::toDate)
                    .filter { currentDate.after(it) }
                    .firstOrNull { currentDate.before(Util.getNextDayDate(it)) }
        } else {
            // if defined start date by user

            // setup times: remove hour, minutes, seconds and etc
            val trimmedStartDate = Util.calendar(startDate.time)
                    .run { trimToDay(this) }

            // The first true date on or after the given start date is picked, or null if there
            // is none.
            trueDates.map(LocalDate::toDate)
                    .firstOrNull {
                        val date = Util.calendar(it.time)
                                .let { trimToDay(it) }
                        // A non-positive difference means this event day is on or after the
                        // trimmed start day.
                        trimmedStartDate - date <= 0
                    }
                    ?.let { Date(it.time) }

        }?.toLocalDate()
    }

    /**
     * Maps a calendar to (year * 1000 + dayOfYear) days in millis. This is not an epoch time, but
     * since dayOfYear never reaches 1000 the values keep calendar-day order, which is all the
     * comparison needs.
     */
    private fun trimToDay(it: Calendar) = (it[Calendar.YEAR] * 1000L + it[Calendar.DAY_OF_YEAR]) * DateUtils.DAY_IN_MILLIS

    private fun getTabWidth() = ZalveroApplication.getInstance().resources.getDimensionPixelSize(R.dimen.date_tab_width)


    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.component_date_tabs,
                parent,
                false
        )
        binding.vm = this
        binding.month.setTextColor(activeTabTextColor)
        binding.tabs.setSelectedTabIndicatorColor(indicatorColor)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Ignores selection events while there are no dates to map positions to.
                if (dateVms.isNotEmpty()) {
                    changeDate(tab.position)
                }
            }

        })
        initTabs()
        return binding.root
    }

    private fun initTabs() {
        val colorStateSelectedList = ThemeUtil.getColorStateSelectedList(notActiveTabTextColor, activeTabTextColor)
        // Clearing first lets this run again after new content arrives without duplicating tabs.
        binding.tabs.removeAllTabs()
        dateVms.map { dateVm ->
            binding.tabs.newTab().apply {
                setCustomView(R.layout.partial_date_tab)
                val tabBinding = PartialDateTabBinding.bind(customView!!)
                tabBinding.date.setTextColor(colorStateSelectedList)
                tabBinding.weekDay.setTextColor(colorStateSelectedList)
                if (dateVm.isDummy) {
                    // The empty click listener consumes taps so a dummy tab cannot be selected,
                    // and the lower alpha marks it as filler.
                    tabBinding.root.setOnClickListener {}
                    tabBinding.root.alpha = 0.5f
                }
                val weekDay = dateVm.localDate.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

                tabBinding.date.text = dateVm.localDate.dayOfMonth.toString()
                tabBinding.weekDay.text = weekDay
            }
        }.forEach { binding.tabs.addTab(it) }
        // Make the tab indicator surround whole tab body

        val margin = getTabWidth()
        // The TabLayout's first child is the strip holding the tab views; the half-width margins
        // here match the doubled width used in computeWidthOfTabs.
        val mainTabContainer = binding.tabs.getChildAt(0) as ViewGroup
        (0 until binding.tabs.tabCount).forEach {
            val tabView = mainTabContainer.getChildAt(it)
            val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(margin / 2, 0, margin / 2, 0)
            tabView.requestLayout()
        }

        val realTabs = dateVms.filter { !it.isDummy }
        // With fewer than two real days the first real one is selected; otherwise the day matching
        // startDate is selected, or the first real day when none was found.
        val data = if (realTabs.size < 2) {
            realTabs.firstOrNull()
        } else {
            if (startDate == null) {
                realTabs.firstOrNull()
            } else {
                dateVms.first { it.localDate.year == startDate!!.year && it.localDate!!.dayOfYear == startDate!!.dayOfYear }
            }
        }

        // If no real day exists this is -1, and getTabAt returns null, so nothing is selected.
        val indexOfCurrentDate = dateVms.indexOf(data)
        // Posting defers the selection until the freshly added tabs are laid out.
        binding.root.post {
            binding.tabs.getTabAt(indexOfCurrentDate)?.select()
        }
        // TabLayout already marks the first added tab as selected, so selecting it again would not
        // reach onTabSelected; changeDate is called directly instead.
        if (indexOfCurrentDate == 0) {
            changeDate(0)
        }
    }

    private fun changeDate(position: Int) {
        val date = dateVms[position]
        // The "LLLL" pattern gives the standalone full month name in the default locale.
        month.set(SimpleDateFormat("LLLL", Locale.getDefault()).format(date.date).capitalize())
        FilterDate().apply {
            set("value", date.millis / 1000)
        }.let {
            outputContext.filterManager
                    .run {
                        // Replaces any earlier date filter and commits, so only one date filter
                        // stays active.
                        addOrReplace(it)
                        commit()
                    }
        }
    }

    /**
     * Returns the current time in epoch seconds as a one-element list.
     */
    private fun getSingleDate(): List<Long> {
        return (Calendar.getInstance().timeInMillis / 1000)
                .let { listOf(it) }
    }

    /**
     * Builds dates at fixed offsets from today and converts each one to epoch seconds.
     */
    private fun getManyDates(): List<Long> = listOf(
            LocalDate.now(),
            LocalDate.now().plusDays(1),
            LocalDate.now().plusDays(3),
            LocalDate.now().plusDays(7),
            LocalDate.now().plusMonths(1),
            LocalDate.now().plusMonths(1).plusDays(3),
            LocalDate.now().plusMonths(2)

    )
            .map { it.toDate().time / 1000 }
}
