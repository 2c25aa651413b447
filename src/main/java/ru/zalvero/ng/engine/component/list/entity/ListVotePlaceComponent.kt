/*
 * Builds a list row for a voting place entity. It reuses the default list row but hides the row's
 * image, and tapping it opens the poll list for that entity. Each new instance sets the entity's
 * "collapsed" param to false.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import com.ixretec.databinding.FillerComponentTextBinding
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.factory.ActionFactoryKt

class ListVotePlaceComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent
) : ListDefaultComponent(componentObject, parentComponent) {
    init {
        // The entity is nullable, so the param is set only when an entity exists.
        entity?.setParam("collapsed", false)
    }

    override fun bindData(
        ctx: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(ctx, entity, parentHolder)
        // This cast assumes the parent row uses FillerComponentTextBinding; any other binding
        // throws ClassCastException.
        val binding = parentHolder.binding as FillerComponentTextBinding
        // Set after super.bindData so the image stays hidden whatever the parent bound.
        binding.forcedGoneImage = true
    }

    override fun buildActionForGenerateScreen(): DCActionObject? {
        // Returns null when there is no entity; otherwise the action carries the entity's id and
        // type.
        return entity?.run { ActionFactoryKt.createActionGoToPollsList(id, type) }
    }
}
