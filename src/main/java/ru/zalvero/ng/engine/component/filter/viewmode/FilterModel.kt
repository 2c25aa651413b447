package ru.zalvero.ng.engine.component.filter.viewmode

/**
 * Represent common filter model
 */
open class FilterModel(
    val viewMode: FilterViewmode,
    val title: String?
)
