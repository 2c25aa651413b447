package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.FillerComponentTextBinding
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter

/**
 * List item for an entity type with no item of its own: a text row with the entity's name (or
 * title) and image. A click opens the entity's screen; a collapsed entity opens nothing and shows
 * no arrow.
 */
open class ListDefaultComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : ListEntityComponent(componentObject, parentComponent) {

    override fun generateView(context: Context, parent: ViewGroup?): View =
        LayoutInflater
            .from(context)
            .inflate(R.layout.filler_component_text, parent, false)

    override fun bindData(
        ctx: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(ctx, entity, parentHolder)

        val binding = parentHolder.getBinding<FillerComponentTextBinding>()
        binding.entity = entity
        binding.textField = if (entity.hasParam("name")) "name" else "title"
        binding.forcedGoneTitle = true
        binding.forcedGoneImage = false
        binding.fillerComponentTextImageNext.visibleOrGone(!entity.getBoolean("collapsed", false))

        setOnRootClickListener(parentHolder)
    }
}
