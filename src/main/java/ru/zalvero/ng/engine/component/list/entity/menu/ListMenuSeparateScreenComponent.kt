/*
 * Renders each list entity as a menu row that opens a separate screen. generateView inflates the
 * row layout, and bindData fills the row's data-binding object with the entity. A row click runs
 * the entity's action, flagged with FROM_LIST_MENU. A counter handler is attached to the title and
 * badge views. onDestroy releases that handler and this component's channel subscriptions.
 */
package ru.zalvero.ng.engine.component.list.entity.menu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.widget.ImageViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentMenuListSeparateScreenItemBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.menu.Menu
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.channel.ChannelSource
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.binding
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.program.ProgramDelegate
import ru.zalvero.util.BindingAdapters

class ListMenuSeparateScreenComponent(componentObject: DCComponentObject<*>,
                                      parentComponent: DCComponent) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Built once, on first access, from the component object's entity; throws if that entity is
     * null.
     */
    val menu: Menu by lazy {
        Menu(componentObject.entity!!)
    }

    private val badgeHandler = ListMenuCounterHandler(this)

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        // The cast assumes the holder's binding comes from the layout inflated in generateView.
        val binding = parentHolder.binding!! as ComponentMenuListSeparateScreenItemBinding
        binding.entity = entity
        binding.setOnRootClickListener(View.OnClickListener {
            val action = entity.action
            // Flags the action as launched from a list menu; with no action, execute gets null.
            action?.setParam(FROM_LIST_MENU, true)
            execute(action)
        })
        badgeHandler.bind(menu, binding.title, binding.badge)
        ImageViewCompat.setImageTintList(binding.icon, ColorStateList.valueOf(Color.BLACK))
        // Flushes pending bindings so the views are current before the program badge and related
        // image load into them.
        binding.executePendingBindings()
        ProgramDelegate.loadBadgeInto(entity.programId, binding.programBadge)
        BindingAdapters.ImageBindingAdapters.setRelatedImage(binding.icon, entity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the handler that bindData attached to the title and badge.
        badgeHandler.dispose()
        ChannelSource.dispose(this)
    }

    override fun generateView(context: Context, parent: ViewGroup?): View {
        // attachToRoot is false, so parent only supplies layout params and the returned view stays
        // unattached.
        return LayoutInflater.from(context).
                inflate(R.layout.component_menu_list_separate_screen_item, parent, false)
    }

    companion object {
        const val FROM_LIST_MENU = "from_list_menu"
    }
}
