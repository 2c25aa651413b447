/*
 * Builds the bottom navigation bar from the menu entities and keeps its checked item in step with
 * the screen component being shown. init wraps each menu entity, finds its icon through the image
 * content and turns it into a BottomMenuItem whose click runs the menu's action. The first items
 * fill the bar, and any surplus goes behind a "more" item that opens a bottom sheet dialog.
 * menuComponentsMap and currentCheckedMenuItem are shared by init, the click listeners and
 * setMenuItemActive, so init must run before the others can find anything.
 */
package ru.zalvero.ui.activity.screen

import android.content.res.ColorStateList
import android.support.v4.content.ContextCompat
import android.view.MenuItem
import android.view.View

import biz.i20.bottomsheetdialogmenu.BottomMenuDialogFragment
import biz.i20.bottomsheetdialogmenu.BottomMenuItem

import com.ixretec.R

import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.wrap.image.Image
import ru.zalvero.database.`object`.wrap.menu.Menu
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ui.activity.ScreenActivityUtils
import ru.zalvero.util.Util
import ru.zalvero.util.ViewUtil

class ScreenTabMenu(private val screen: ScreenActivity) {

    /**
     * Links each action's target component to its bar item; filled only for items placed directly
     * in the bar, so overflow components have no entry.
     */
    private val menuComponentsMap = HashMap<DCScreenComponentObject, MenuItem>()
    /**
     * The bar item clicked last; it is unchecked when the "more" item or a dialog item is chosen.
     */
    private var currentCheckedMenuItem: MenuItem? = null

    fun init() {
        // Cleared so that entries from an earlier build don't point at items that
        // bottomMenu.clear() removes below.
        menuComponentsMap.clear()

        val menus: List<Menu> = ScreenUtils.getMenuItems().map { Menu(it) }
        // Images for all menus are fetched in one call and keyed by id, so each item's icon lookup
        // below is a map read.
        val imagesMap = DCContentManager
                .get("image", menus.map { it.imageId })
                .map { Image(it) }
                .map { it.id to it }.toMap()

        screen.binding.bottomNavigationView.let { bottomNavigationView ->
            val bottomMenu = bottomNavigationView.menu
            bottomMenu.clear()
            val maxItemCount = bottomNavigationView.maxItemCount
            // Maps each BottomMenuItem to its action's component; it is read after placement to
            // fill menuComponentsMap.
            val items = HashMap<BottomMenuItem, DCScreenComponentObject?>()
            val bottomMenuItems = menus.map {
                val action = it.entity.action
                BottomMenuItem().also { item ->
                    item.text = it.name
                    item.onClickListener = { clickedItem ->
                        if (action != null) {
                            action.set("from_menu", true)
                            screen.runOnUiThread {
                                items[clickedItem] = action.component
                                DCCommandManager.execute(action)
                            }
                        }
                    }
                    // Icon resource id taken from the image's parsed name; 0 means there is no
                    // icon, and setIcon is then skipped below.
                    item.imageResId = imagesMap[it.imageId]
                            ?.nameParsed
                            ?.let { nameParsed -> Util.getResourceId(screen, nameParsed) }
                            ?: 0
                    if (action != null) items[item] = action.component
                }
            }
            // When not all items fit, the last slot is taken by a "more" item opening the rest in a dialog
            val showMoreItem = bottomMenuItems.size > maxItemCount
            // Example: with maxItemCount 5 and 7 menus, 4 items go straight into the bar, the
            // "more" item takes the fifth slot and the other 3 items go in the dialog.
            val maxBottomItems = if (showMoreItem) maxItemCount - 1 else maxItemCount
            // coerceAtMost covers the case of fewer menus than slots, e.g. 3 menus and 5 slots
            // places all 3.
            bottomMenuItems.subList(0, maxBottomItems.coerceAtMost(bottomMenuItems.size))
                    .let { ArrayList(it) }.forEach { item ->
                        val menuItem = bottomMenu.add(item.text).apply {
                            setOnMenuItemClickListener {
                                item.click()
                                currentCheckedMenuItem = it
                                ViewUtil.hideSoftKeyboard(screen)
                                it.isChecked = true
                                // Returning false leaves the click unconsumed, so the navigation
                                // view still runs its own handling of the selection.
                                false
                            }
                            if (item.imageResId != 0) setIcon(item.imageResId)
                        }
                        items[item]?.let { component -> menuComponentsMap[component] = menuItem }
                    }
            // Runs after the bar items exist, because it checks an item by its position in the bar
            // menu.
            setCurrentCheckedMenuItem()
            if (showMoreItem) {
                val overflowBottomMenuItems = bottomMenuItems.subList(maxBottomItems, bottomMenuItems.size)
                bottomMenu.add(R.string.more).apply {
                    setIcon(R.drawable.more_icon)
                    setOnMenuItemClickListener {
                        showBottomMenuDialog(overflowBottomMenuItems)
                        currentCheckedMenuItem?.isChecked = false
                        // Returning true consumes the click, so the bar item checked before is
                        // left unchecked while the dialog is shown.
                        true
                    }
                }
            }
            bottomNavigationView.visibility = View.VISIBLE
            val colorActive = ContextCompat.getColor(screen, R.color.text_dark_primary)
            val colorAccent = ThemeManager.getColor(ThemeManager.ColorType.MENU_ELEMENT_BACKGROUND_COLOR)
            // The first matching state wins, so the checked state comes before the empty set,
            // which matches any state.
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            val colors = intArrayOf(colorAccent, colorActive)
            val itemColors = ColorStateList(states, colors)
            bottomNavigationView.itemTextColor = itemColors
            bottomNavigationView.itemIconTintList = itemColors
        }
    }

    fun setCurrentCheckedMenuItem() {
        val menus = ScreenUtils.getMenuItems()
        // The initial item is found by its position in the full menu list, and that same index is
        // used in the bar; the index is -1 when there is no match.
        val selectedIndex = menus.indexOf(
                ScreenActivityUtils.findInitialMenuItem(screen.mCurrentComponent, menus)
        )
        val bottomMenu = screen.binding.bottomNavigationView.menu
        // The guard skips a missing match and any index at or past the bar menu's item count.
        if (selectedIndex >= 0 && bottomMenu.size() > selectedIndex) {
            val menuItem = bottomMenu.getItem(selectedIndex)
            menuItem.isChecked = true
        }
    }

    private fun showBottomMenuDialog(menuItems: List<BottomMenuItem>) {
        // Choosing an item in the dialog unchecks the bar item, since dialog items have no slot in
        // the bar.
        BottomMenuDialogFragment.prepare()
                .withItems(menuItems)
                .withOnItemSelectAction { currentCheckedMenuItem?.isChecked = false }
                .build().show(
                        screen.supportFragmentManager, null
                )
    }

    fun setMenuItemActive(screen: DCScreenComponentObject) {
        // Does nothing for components that init did not map, such as those reached through
        // overflow items.
        menuComponentsMap[screen]?.isChecked = true
    }

}
