/*
 * Bundles what a timeline filter's range bar needs: formatter, change listener, time bounds and
 * interval, and starting pin values.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.timeline

import com.appyvet.rangebar.IRangeBarFormatter
import ru.zalvero.ng.engine.component.filter.viewmode.FilterModel
import ru.zalvero.ng.engine.component.filter.viewmode.FilterViewmode
import ru.zalvero.ui.widget.rangebar.ZalveroRangeBar

/**
 * viewMode and title pass unchanged to FilterModel; the other values are stored read-only, with no
 * range checks here.
 */
class FilterTimelineModel(
        viewMode: FilterViewmode,
        title: String?,

        val formatter: IRangeBarFormatter,
        val onRangeBarChangeListener: ZalveroRangeBar.OnRangeBarChangeListener,
        val timeInterval: Int,
        val startTime: Int,
        val endTime: Int,
        val leftPinValue: Int,
        val rightPinValue: Int) : FilterModel(viewMode, title)
