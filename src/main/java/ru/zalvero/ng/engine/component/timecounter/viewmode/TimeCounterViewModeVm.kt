/*
 * A base view model for a time-counter component. It inflates a data-bound layout and, every ten
 * seconds, works out where the current moment sits relative to the configured start and end dates,
 * then passes that status to the subclass. Dates, colors, flags and replacement texts are read
 * lazily from the parent's component object on first use. getView must run first, because it
 * assigns binding and starts the polling, which stops once Ended is reached. The plate helpers
 * turn a countdown duration into an amount and a unit word, and computeLabel picks the caption.
 */
package ru.zalvero.ng.engine.component.timecounter.viewmode

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentTimeCounterPlateBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.math.roundToLong

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.ng.engine.component.meeting.EventDelegate
import ru.zalvero.ng.engine.component.meeting.TimeLeftFormatter
import ru.zalvero.ng.engine.component.timecounter.PlateText
import ru.zalvero.ng.engine.component.timecounter.TimeCounterComponent

import timber.log.Timber

/**
 * Subclasses supply the layout id and decide how each status is shown. Rx tracking is delegated to
 * parent.
 */
abstract class TimeCounterViewModeVm<Binding : ViewDataBinding>(
  val parent: TimeCounterComponent,
  val type: TimeCounterComponent.ViewMode
) : RxTrackable by parent {

  companion object {
    private const val TEXT_AFTER_EVENT_END = "textAfterEventEnd"
    private const val TEXT_AT_TIME_EVENT = "textAtTimeEvent"
    private const val TEXT_BEFORE_EVENT_START = "textBeforeEventStart"
  }

  /**
   * computeStatus compares these against LocalDateTime.now(), so both are zone-less local times.
   */
  val start by lazy { parent.componentObject.getLocalDateTime("dateStart") }
  val end by lazy { parent.componentObject.getLocalDateTime("dateEnd") }

  open val bgColor by lazy {
    parent.componentObject.getColor("backgroundColor", Color.WHITE)
  }
  open val textColor by lazy {
    parent.componentObject.getColor("textColor", Color.BLACK)
  }

  /**
   * When true, the span between start and end yields Begun instead of a countdown to end.
   */
  val ignoreDateEnd by lazy {
    parent.componentObject.getBoolean("ignoreDateEnd")
  }

  // Replace texts

  val textBeforeEventStart by lazy {
    // Null when not configured. computeLabel then falls back to a string resource.
    parent.componentObject.getStringNullable(TEXT_BEFORE_EVENT_START)
  }
  val textAtTimeEvent by lazy {
    parent.componentObject.getStringNullable(TEXT_AT_TIME_EVENT)
  }
  val textAfterEventEnd by lazy {
    parent.componentObject.getStringNullable(TEXT_AFTER_EVENT_END)
  }

  /**
   * Assigned by getView. Reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: Binding

  abstract val viewModeLayout: Int

  abstract fun adjustToStatus(status: CounterStatus)

  /**
   * The generic cast is unchecked, so a layout whose binding class differs from Binding only fails
   * where a subclass uses the fields.
   */
  private fun inflateBinding(ctx: Context, parent: ViewGroup?): Binding {
    val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(ctx),
        viewModeLayout,
        parent,
        false
    )
    // We assume that every child class uses the same binding as the parent class
    @Suppress("UNCHECKED_CAST")
    return binding as Binding
  }

  fun getView(ctx: Context, parent: ViewGroup?): View {
    binding = inflateBinding(ctx, parent)
    onViewCreated()
    return binding.root
  }

  open fun onViewCreated() {
    // Zero initial delay shows a status right away. takeUntil still emits the Ended status before
    // completing, so adjustToStatus receives Ended once. Errors are only logged.
    Observable.interval(0, 10, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .map { computeStatus() }
        .takeUntil { it is CounterStatus.Ended }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ adjustToStatus(it) },
            { Timber.e(it) })
        .connect()
  }

  /**
   * Under 24 hours gives 0. Otherwise hours are divided by 24 and rounded to the nearest day, so
   * 36 hours gives 2 and 35 hours gives 1.
   */
  private fun computeDaysLeft(duration: Duration): Long {
    val hours = duration.toHours()
    return if (hours < 24) {
      0
    } else {
      (hours.toFloat() / 24).roundToLong()
    }
  }

  fun plate1MustBeVisible(status: CounterStatus): Boolean {
    return status is CounterStatus.CountdownStatus
  }

  fun plate2MustBeVisible(status: CounterStatus): Boolean {
    // The minutes plate appears only when less than a day remains.
    return status is CounterStatus.CountdownStatus && computeDaysLeft(status.timeLeft) == 0L
  }

  fun plate1Text(status: CounterStatus): PlateText {
    val app = ZalveroApplication.getInstance()

    val amount = if (status is CounterStatus.CountdownStatus) {
      val daysLeft = computeDaysLeft(status.timeLeft)
      // With 50 hours left, daysLeft is 2 and the plate shows days. With 5h30m left, daysLeft is 0
      // and the plate shows 5 hours.
      if (daysLeft > 0) daysLeft else status.timeLeft.toHours()
    } else {
      0L
    }

    // The unit is the second word of the formatted "<amount> <unit>" text
    val unit = if (status is CounterStatus.CountdownStatus) {
      val daysLeft = computeDaysLeft(status.timeLeft)
      if (daysLeft > 0) {
        TimeLeftFormatter.getPluralBy(app,
            EventDelegate.ChronoUnitToAmount(ChronoUnit.DAYS, daysLeft.toInt())) ?: ""
      } else {
        TimeLeftFormatter.getPluralBy(app,
            EventDelegate.ChronoUnitToAmount(ChronoUnit.HOURS, status.timeLeft.toHours().toInt()))
          ?: ""
      }.split(" ")[1]
    } else {
      ""
    }
    return PlateText(amount.toInt(), unit)
  }

  fun plate2Text(status: CounterStatus): PlateText {
    val app = ZalveroApplication.getInstance()

    val amount = if (status is CounterStatus.CountdownStatus) {
      // Only the minutes beyond whole hours are shown, so 5h30m gives 30.
      status.timeLeft.toMinutes() % 60
    } else {
      0L
    }

    // The unit is the second word of the formatted "<amount> <unit>" text
    val unit =
      (TimeLeftFormatter.getPluralBy(app,
          EventDelegate.ChronoUnitToAmount(ChronoUnit.MINUTES, amount.toInt())) ?: "")
        .split(" ")[1]
    return PlateText(amount.toInt(), unit)
  }

  fun computeLabel(status: CounterStatus): CharSequence {
    val app = ZalveroApplication.getInstance()
    // Configured texts override the resource strings for the before-start, before-end and ended
    // phases. Begun always uses its resource. Any other countdown subtype gets an empty label.
    return when (status) {
      is CounterStatus.CountBeforeStart -> this.textBeforeEventStart
          ?: app.getString(R.string.component_time_counter_before_start)
      is CounterStatus.CountBeforeEnd -> this.textAtTimeEvent
          ?: app.getString(R.string.component_time_counter_before_end)
      CounterStatus.Begun -> app.getString(R.string.component_time_counter_begun)
      CounterStatus.Ended -> this.textAfterEventEnd
          ?: app.getString(R.string.component_time_counter_ended)
      is CounterStatus.CountdownStatus -> ""
    }
  }

  /**
   * Start is checked first, so any moment before start counts down to start whatever end is.
   * isBefore is strict, so a moment equal to end is already Ended.
   */
  private fun computeStatus(): CounterStatus {
    val now = LocalDateTime.now()

    return when {
      now.isBefore(start) -> CounterStatus.CountBeforeStart(Duration.between(now, start))
      now.isBefore(end) -> {
        if (ignoreDateEnd)
          CounterStatus.Begun
        else
          CounterStatus.CountBeforeEnd(Duration.between(now, end))
      }
      else -> CounterStatus.Ended
    }
  }

  /**
   * Writes one plate's amount and unit text into the given plate binding.
   */
  fun applyStatus(plate: ComponentTimeCounterPlateBinding, text: PlateText) {
    plate.amount.text = text.amount.toString()
    plate.timeUnit.text = text.chronoUnit
  }

}
