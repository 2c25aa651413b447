/*
 * Renders one instance as a draggable row in a list, with a round avatar and a drag handle. The
 * screen mode and selected item are observable fields passed in and shared by the owner, so every
 * row sees the same state. bindView builds an initials drawable and lets Glide load the image over
 * it, circle-cropped. getViewHolder attaches the drag handle, and the touch helper it uses arrives
 * through withTouchHelper.
 */
package ru.zalvero.ng.engine.component.saas

import android.databinding.ObservableField
import android.graphics.Color
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter_extensions.IExtendedDraggable
import com.mikepenz.fastadapter_extensions.utilities.DragDropUtil
import com.ixretec.R
import com.ixretec.databinding.ItemInstanceBinding

import ru.zalvero.base.util.getContext
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.component.myprofile.ObservableIntProperty
import ru.zalvero.ng.engine.component.myprofile.SimpleItem
import ru.zalvero.ng.engine.component.myprofile.SimpleVh
import ru.zalvero.saas.SaasServerInfoStorage
import ru.zalvero.saas.model.ZalveroInstanceInfo
import ru.zalvero.util.Util

class InstanceItem(val instance: ZalveroInstanceInfo,
                   val oScreenMode: ObservableField<SaasInstancesComponent.ScreenMode>,
                   val oSelectedItem: ObservableField<InstanceItem?>,
                   val onClick: (InstanceItem) -> Unit = {})
    : SimpleItem<ItemInstanceBinding>(), IExtendedDraggable<InstanceItem, SimpleVh<ItemInstanceBinding>, IItem<*, *>> {
    // Stays null until withTouchHelper supplies a helper; getTouchHelper returns whatever is
    // stored here.
    var itemTouchHelper: ItemTouchHelper? = null

    // Created once, on first access, from the id, with 0 for a null id, so all instances without
    // an id share one colour.
    val oInstanceColor: ObservableIntProperty by lazy { ObservableIntProperty(Util.getBubbleColorById(instance.id ?: 0)) }
    // The initial value compares the id with the stored current server once, on first access; a
    // server with no stored current entry gives a null id there.
    val oIsCurrentInstance: ObservableBoolProperty by lazy { ObservableBoolProperty(instance.id == SaasServerInfoStorage.getCurrentServer()?.id) }

    override fun getLayoutRes() = R.layout.item_instance
    override fun getTouchHelper() = itemTouchHelper
    override fun isDraggable() = true
    // The argument is not kept, so isDraggable stays true.
    override fun withIsDraggable(draggable: Boolean) = this
    override fun withTouchHelper(itemTouchHelper: ItemTouchHelper?) = this.apply {
        this.itemTouchHelper = itemTouchHelper
    }

    override fun getDragView(viewHolder: SimpleVh<ItemInstanceBinding>): View {
        return viewHolder.binding.dragIcon
    }

    override fun bindView(binding: ItemInstanceBinding, payloads: List<Any>?) {
        super.bindView(binding, payloads)
        val drawableBuilder = TextDrawable.builder()
        val configBuilder = drawableBuilder.beginConfig()
        configBuilder.textColor(Color.WHITE)
        // The initials are drawn upper-cased, so a name starting "ab" shows "AB".
        configBuilder.toUpperCase()
        // Up to two first letters of the name as a placeholder
        val drawablePlaceholder = drawableBuilder
                .buildRound(instance.name?.take(2), oInstanceColor.value)


        // The initials drawable serves both as placeholder while loading and as error image when
        // loading fails.
        Glide.with(binding.getContext())
                .load(instance.image)
                .apply(RequestOptions.circleCropTransform().placeholder(drawablePlaceholder).error(drawablePlaceholder))
                .into(binding.eventImage)

    }

    // bindDragHandle connects the view returned by getDragView to this item's touch helper, so a
    // drag starts from the drag icon.
    override fun getViewHolder(view: View) = super.getViewHolder(view)
            .apply { DragDropUtil.bindDragHandle(this, this@InstanceItem) }
}
