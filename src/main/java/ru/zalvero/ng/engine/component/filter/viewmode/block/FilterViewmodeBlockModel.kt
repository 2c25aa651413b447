/*
 * Adapts a relationship filter model into block form, passing its view mode and title to
 * FilterModel and building one content entry per relationship item.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.block

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.ng.engine.component.filter.FilterRelationshipModel
import ru.zalvero.ng.engine.component.filter.viewmode.FilterModel

class FilterViewmodeBlockModel(val relationshipModel: FilterRelationshipModel) :
        FilterModel(relationshipModel.viewMode, relationshipModel.title) {

    /**
     * Built once when the model is created, so later changes to relationshipModel.items are not
     * reflected; each entry is labelled by the entity's "name" string, starts from its own checked
     * flag and shares one callback.
     */
    val vms = relationshipModel.items.map { (entity, checked) ->

        FilterViewmodeBlockContent(
                entity,
                entity.getString("name"),
                ObservableBool(checked),
                relationshipModel.onItemCheckedChanged
        )
    }

}
