package ru.zalvero.ng.engine.component.filter

/**
 * Filter title (subtitle) view Model
 */
internal data class FilterTitleVm(
    val title: String
)
