/*
 * Builds one FilterViewmodeCheckboxesContent per relationship item, in item order, using the
 * entity's "name" string as the label and the paired flag as the starting checked state.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.checkboxes

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.ng.engine.component.filter.FilterRelationshipModel
import ru.zalvero.ng.engine.component.filter.viewmode.FilterModel

class FilterViewmodeCheckboxesModel(val relationshipModel: FilterRelationshipModel)
    : FilterModel(relationshipModel.viewMode, relationshipModel.title) {

    val vms: List<FilterViewmodeCheckboxesContent> = relationshipModel.items.map { (entity, isChecked) ->
        FilterViewmodeCheckboxesContent(
                entity = entity,
                text = entity.getString("name"),
                checked = ObservableBool(isChecked),
                onCheckedChanged = relationshipModel.onItemCheckedChanged)
    }
}
