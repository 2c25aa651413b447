package ru.zalvero.ng.engine.component.filter

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.filter.viewmode.FilterModel
import ru.zalvero.ng.engine.component.filter.viewmode.FilterViewmode

/**
 * Represent filter model
 */
class FilterRelationshipModel(
    viewMode: FilterViewmode,
    title: String?,
    val items: List<FilterRelationshipContent>,
    val onItemCheckedChanged: (entity: EntityObject, checked: Boolean) -> Unit
) : FilterModel(viewMode, title)
