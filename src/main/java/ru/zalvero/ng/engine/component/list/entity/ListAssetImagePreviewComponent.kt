/*
 * Renders one gallery thumbnail in a list and tracks whether it is the active image. bindData
 * loads the "preview" image and reads the item's "index". Each GALLERY_IMAGE_CHANGE_ACTIVE event
 * updates the active index and the isCurrentImage flag. A click posts a gallery-click action
 * carrying the index. One border drawable is cached in the companion and shared by all instances.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import com.ixretec.databinding.ComponentAssetGalleryListItemBinding

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.loadImage

class ListAssetImagePreviewComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Starts at 0, so before any change event the item with index 0 counts as current.
     */
    private var currentImageIndex: Int = 0
    private var index: Int = 0

    val isCurrentImage = ObservableBool()

    override fun generateView(context: Context, parent: ViewGroup?): View {
        val resources = context.resources

        // Created once on the first generateView and then never reset, so its tint keeps the
        // gradient start colour read at that moment.
        if (BORDER == null) {
            BORDER = ThemeUtil.getTintedDrawable(resources, R.drawable.border, ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_START_COLOR))
        }

        val binding: ViewDataBinding = DataBindingUtil.inflate<ComponentAssetGalleryListItemBinding>(LayoutInflater.from(context), R.layout.component_asset_gallery_list_item, parent, false)
        val root = binding.root
        return root
    }

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        val binder = parentHolder.binding as ComponentAssetGalleryListItemBinding

        val image = DCContentManager.getImage(entity.getInt("preview"))
        Glide.with(ctx)
                .loadImage(image)
                .apply(RequestOptions()
                        .placeholder(R.drawable.gallery_placeholder_small))
                .into(binder.image)

        // Index comes from the component's entity field rather than the parameter, and the flag is
        // recomputed on every bind because views are reused.
        index = this.entity!!.getInt("index")
        binder.model = this
        isCurrentImage.set(index == currentImageIndex)
    }

    override fun onEvent(eventObject: EventObject) {

        when (eventObject.eventType) {
            "GALLERY_IMAGE_CHANGE_ACTIVE" -> {
                // eventData must be an Int, otherwise the cast throws ClassCastException.
                currentImageIndex = eventObject.eventData as Int
                isCurrentImage.set(index == currentImageIndex)
            }

            else -> super.onEvent(eventObject)
        }
    }

    /**
     * Each read builds a new listener, and index is read at click time, so a rebound item posts
     * its current index.
     */
    val onClick: View.OnClickListener
        get() = object : View.OnClickListener {
            override fun onClick(v: View?) {
                post(DCEventFactory.createOnGalleryClickAction(index))
            }
        }

    val border: Drawable?
        get() = BORDER

    companion object {
        private var BORDER: Drawable? = null
    }
}
