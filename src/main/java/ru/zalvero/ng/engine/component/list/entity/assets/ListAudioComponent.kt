/*
 * Shows an audio asset entity as a list row. generateView inflates the shared media item layout,
 * and each bindData hands that binding to one AudioMediaVm. The view model is built once, when the
 * component is constructed, from the component's own entity, so the entity must already be
 * non-null at that point.
 */
package ru.zalvero.ng.engine.component.list.entity.assets

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ItemAssetMediaBinding
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.assets.AssetAudio
import ru.zalvero.feature.media.AudioMediaVm
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.binding
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter

class ListAudioComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Throws NullPointerException if the component has no entity; the same view model is reused on
     * every bind.
     */
    private val audioVm = AudioMediaVm(AssetAudio(entity!!))

    override fun generateView(context: Context, parent: ViewGroup?): View {
        // attachToParent is false so the adapter attaches the view itself; only the root view is
        // returned.
        return DataBindingUtil.inflate<ItemAssetMediaBinding>(
                context.inflater,
                R.layout.item_asset_media,
                parent,
                false
        ).root
    }

    override fun bindData(
        ctx: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(ctx, entity, parentHolder)
        // The cast only holds because generateView inflated item_asset_media.
        val binding = parentHolder.binding as ItemAssetMediaBinding
        // Binds from the view model built for the component's entity, not from the entity
        // parameter passed to this call.
        audioVm.bindWith(binding)
    }
}
