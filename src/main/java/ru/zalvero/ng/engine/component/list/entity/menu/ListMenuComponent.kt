package ru.zalvero.ng.engine.component.list.entity.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentMenuListItemBinding

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.menu.Menu
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.channel.ChannelSource
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.expandtree.entitytree.EntityTreeExpandInfoStorage
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.util.loadImage

/**
 * One item of MenuListComponent. An expandable item shows an expander, turned while its children
 * are open (MenuListComponent toggles it on click); any other item runs its entity's action.
 */
class ListMenuComponent(componentObject: DCComponentObject<*>,
                        parentComponent: DCComponent?) : ListEntityComponent(componentObject, parentComponent) {

    lateinit var menu: Menu

    val oExpanded = ObservableBool()

    private val badgeHandler = ListMenuCounterHandler(this)

    override fun generateView(context: Context, parent: ViewGroup?): View {
        return LayoutInflater.from(context)
                .inflate(R.layout.component_menu_list_item, parent, false)
    }

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        menu = Menu(entity)
        // The tree keeps the expanded state in the same storage, so a rebind after a toggle reads
        // the new state.
        oExpanded.set(EntityTreeExpandInfoStorage().isExpanded(entity))

        val binding = parentHolder.getBinding<ComponentMenuListItemBinding>()
        binding.vm = this
        binding.onRootClickListener = View.OnClickListener { onItemClick() }
        binding.expander.visibleOrGone(menu.isExpandable())
        // Nested items are indented by the space before the icon.
        binding.iconSpace.visibleOrGone(menu.nesting > 0)
        // Applies the bindings now, so the counter set below is not overwritten by pending ones.
        binding.executePendingBindings()

        badgeHandler.bind(menu, binding.title, binding.counter)

        val image = menu.image
        binding.componentMenuListItemIcon.setImageDrawable(null)
        binding.componentMenuListItemIcon.visibleOrGone(image != null)
        binding.iconSubstrate.visibleOrGone(image != null)
        if (image != null) {
            Glide.with(ctx)
                    .loadImage(image)
                    .apply(RequestOptions().fitCenter())
                    .into(binding.componentMenuListItemIcon)
        }
    }

    override fun buildActionForGenerateScreen(): DCActionObject? = entity?.action

    override fun onDestroy() {
        super.onDestroy()
        badgeHandler.dispose()
        ChannelSource.dispose(this)
    }
}
