/*
 * Fills a container with a grid of menu buttons for one program, using the menu entities whose
 * programId equals the program's id. Each entity becomes an inflated item with its name as title
 * and a click handler. If it has a related image, Glide loads an icon asynchronously, which is
 * then scaled and tinted. Items get equal-weight layout params and sit in a GridLayout that
 * replaces the container's children. init runs at construction and rebuilds the grid from a fresh
 * read if called again.
 */
package ru.zalvero.ng.engine.component.entity.event.menu

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayout
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelnelor.exoplayerdelegate.extensions.scale
import com.ixretec.R
import com.ixretec.databinding.ComponentProgramEntityMenuBinding
import com.ixretec.databinding.ComponentProgramEntityMenuItemBinding
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.program.Program
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.loadImage

class GridMenu(private val program: Program, private val menuContainer: ViewGroup) {
    private val ctx: Context = menuContainer.context

    /**
     * This value is not cached: every read queries the content manager and filters again.
     */
    private val menus: List<EntityObject>
        get() = getMenusFor(program)

    init {
        init()
    }

    /**
     * When no menu entities match, nothing is inflated and the container keeps whatever views it
     * already has.
     */
    fun init() {
        menus.takeIf(List<EntityObject>::isNotEmpty)?.let { menuList ->
            val menu = createMenu(menuList)
            menuContainer.removeAllViews()
            menuContainer.addView(menu)
        }
    }

    private fun getMenusFor(program: Program): List<EntityObject> {
        val entitiesList = DCContentManager.getEntities("menu")
        return entitiesList
                .filter { it.programId == program.id }
    }

    private fun createMenu(menus: List<EntityObject>): View {
        val inflater = LayoutInflater.from(ctx)
        val grid = createGridLayout(inflater)
        // Items are built, sized and added in the order of the filtered list, so grid positions
        // follow that order.
        menus.asSequence()
                .map { createItem(it, inflater, grid) }
                .onEach(::createLayoutParamsForMenuItem)
                .map(ComponentProgramEntityMenuItemBinding::getRoot)
                .forEach(grid::addView)

        return grid
    }

    private fun createGridLayout(inflater: LayoutInflater): GridLayout {
        // Inflating with attachToRoot false means the parent only supplies layout params. The cast
        // requires the layout's root to be a GridLayout.
        val topbar = DataBindingUtil.inflate<ComponentProgramEntityMenuBinding>(inflater,
                R.layout.component_program_entity_menu, menuContainer, false)
        return topbar.root as GridLayout
    }

    private fun createItem(menuItem: EntityObject, inflater: LayoutInflater, parent: GridLayout): ComponentProgramEntityMenuItemBinding {
        val binding: ComponentProgramEntityMenuItemBinding = DataBindingUtil.inflate(inflater,
                R.layout.component_program_entity_menu_item, parent, false)
        binding.onClick = View.OnClickListener { onItemClick(menuItem) }
        binding.varTitle = menuItem.getString("name")

        // Only the first related image is used; with none, the button gets no icon.
        menuItem.getRelated("image").firstOrNull()?.let { image ->
            val options = RequestOptions().fitCenter().dontAnimate()

            Glide.with(ctx)
                    .loadImage(image)
                    .apply(options)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(rawIcon: Drawable, transition: Transition<in Drawable>?) {
                            val size = ctx.resources.getDimensionPixelSize(R.dimen.grid_menu_item_size)
                            val color = ContextCompat.getColor(ctx, R.color.text_dark_secondary)

                            fun getInternallySizedDrawable(): BitmapDrawable {
                                // The longer side is scaled to the dimension size, keeping the
                                // aspect ratio; for example, a 96x48 icon with size 48 gets factor
                                // 0.5 and becomes 48x24.
                                val factor = size.toFloat() / Math.max(rawIcon.intrinsicWidth, rawIcon.intrinsicHeight)
                                return rawIcon.scale(factor)
                            }

                            fun paintImage(icon: BitmapDrawable): BitmapDrawable =
                                    icon.apply {
                                        // SRC_IN keeps the icon's alpha but replaces its colors
                                        // with the secondary text color.
                                        setColorFilter(color, PorterDuff.Mode.SRC_IN)
                                    }

                            getInternallySizedDrawable()
                                    .let(::paintImage)
                                    .let { binding.button.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null) }
                        }
                    })
        }

        return binding
    }

    private fun createLayoutParamsForMenuItem(menuItemView: ComponentProgramEntityMenuItemBinding) {
        val params: GridLayout.LayoutParams = menuItemView.root.layoutParams as GridLayout.LayoutParams

        params.apply {
            height = GridLayout.LayoutParams.WRAP_CONTENT
            // A zero width with column weight 1 makes GridLayout share horizontal space equally
            // among the columns, and FILL_HORIZONTAL stretches each item across its cell.
            width = 0
            // Integer.MIN_VALUE is GridLayout's undefined start, so each item goes automatically
            // into the next free cell.
            rowSpec = GridLayout.spec(Integer.MIN_VALUE, 1, 1f)
            columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, 1f)
            setGravity(Gravity.FILL_HORIZONTAL)
        }

        menuItemView.root.layoutParams = params
    }

    private fun onItemClick(menuItem: EntityObject) {
        // If the action has a component, it is set to show a back button and hide the close and
        // menu buttons before the command manager runs the action.
        val action = menuItem.action
        val component = action?.component
        component?.setParam("addBackButton", true)
        component?.setParam("addCloseButton", false)
        component?.setParam("addMenuButton", false)

        DCCommandManager.execute(action)
    }
}
