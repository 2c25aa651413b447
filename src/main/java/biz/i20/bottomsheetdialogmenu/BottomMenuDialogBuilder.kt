/*
 * Collects a menu title, items, separators and a selection callback through chained calls, then
 * creates a BottomMenuDialogFragment from them. The title goes into the fragment's argument
 * bundle, while items and callbacks are handed over by setter, so only the title is kept in saved
 * state. Each chained method returns the same builder.
 */
package biz.i20.bottomsheetdialogmenu

import android.os.Bundle
import android.support.v4.app.FragmentManager

class BottomMenuDialogBuilder {
    private var title: String? = null
    /**
     * Passed to the fragment as this same list object, so items added after build() also reach
     * that fragment's list.
     */
    private val menuItems: MutableList<BottomMenuItem> = ArrayList()
    private var onItemSelectAction: (BottomMenuItem) -> Unit = {}
    private var onCancel: () -> Unit = {}

    fun withItem(bottomMenuItem: BottomMenuItem): BottomMenuDialogBuilder {
        menuItems.add(bottomMenuItem)
        return this
    }

    fun withItems(bottomMenuItems: Collection<BottomMenuItem>): BottomMenuDialogBuilder {
        menuItems.addAll(bottomMenuItems)
        return this
    }

    fun withOnItemSelectAction(onItemSelectAction: (BottomMenuItem) -> Unit): BottomMenuDialogBuilder {
        this.onItemSelectAction = onItemSelectAction
        return this
    }

    fun withSeparator(): BottomMenuDialogBuilder {
        val item = BottomMenuItem()
        item.isSeparator = true
        menuItems.add(item)
        return this
    }

    fun withTitle(title: String): BottomMenuDialogBuilder {
        this.title = title
        return this
    }

    fun build(): BottomMenuDialogFragment {
        val fragment = BottomMenuDialogFragment()
        val bundle = Bundle()
        bundle.putString(BottomMenuDialogFragment.ARGUMENT_MENU_TITLE, title)
        fragment.arguments = bundle
        fragment.setOnMenuItemSelectAction(onItemSelectAction)
        fragment.setItems(menuItems)
        fragment.setOnCancel(onCancel)
        return fragment
    }

    fun show(fm: FragmentManager, tag: String? = null) {
        build().show(fm, tag)
    }
}
