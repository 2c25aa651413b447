/*
 * Renders one menu entry of a list as a tile. The view is inflated from a fixed layout. On each
 * bind, the entity is wrapped in a Menu, leftover view state is reset, and the theme selector is
 * applied. The image is then loaded with Glide, and the name is written to two text views. Whether
 * the menu has an image decides which text view stays visible, and clicking the tile runs the
 * entity's action through execute.
 */
package ru.zalvero.ng.engine.component.metro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.menu.Menu
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.model.view.BaseViewHolder
import ru.zalvero.util.loadImage
import ru.zalvero.util.ThemeUtil

class MetroMenuComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent
) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Reassigned on every bindData call; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menu: Menu

    override fun generateView(context: Context, parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false)
    }

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        menu = Menu(entity)

        val holder = ViewHolder.from(parentHolder.root)

        // Set again on each bind, so a reused root does not keep an earlier entry's listener.
        holder.root.setOnClickListener { execute(menu.entity.action) }

        // Clears the background image and hides the touch overlay, since a reused view may still
        // carry them from an earlier entry.
        holder.image.setImageDrawable(null)
        holder.touchOverlay.visibility = View.GONE

        ThemeUtil.setSelector(
            ThemeManager.ColorType.MENU_ELEMENT_BACKGROUND_COLOR,
            ThemeManager.ColorType.CELL_SELECT_COLOR,
            holder.root
        )

        // Cleared first so a reused view shows no earlier icon while the new load runs.
        holder.icon.setImageDrawable(null)

        val image = menu.image

        Glide.with(ctx)
            .loadImage(image)
            .apply(RequestOptions().fitCenter())
            .into(holder.icon)

        val name = menu.name
        holder.text.setText(name)
        holder.centerText.setText(name)

        // Only presence is checked: with an image, text is hidden and centerText shown; with a
        // null image, text is shown and centerText hidden.
        val hasImage = image != null

        holder.text.visibleOrGone(!hasImage)
        holder.centerText.visibleOrGone(hasImage)
    }

    class ViewHolder(root: View) : BaseViewHolder(root) {
        companion object {

            fun from(root: View): ViewHolder {
                // Reuses the ViewHolder kept in the root's tag when one is there, otherwise looks
                // up all child views anew.
                return (root.tag as? ViewHolder ?: ViewHolder(root))
            }
        }

        val text: TextView = root.findViewById(R.id.text)
        val centerText: TextView = root.findViewById(R.id.center_text)
        val image: ImageView = root.findViewById(R.id.background)
        val icon: ImageView = root.findViewById(R.id.icon)
        val touchOverlay: View = root.findViewById(R.id.touch_overlay)
    }
}
