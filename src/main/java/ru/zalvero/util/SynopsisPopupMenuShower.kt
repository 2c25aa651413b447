/*
 * Pops up a menu anchored to a view with share and delete entries for a synopsis, and hands each
 * tap to the matching callback.
 */
package ru.zalvero.util

import android.support.v7.widget.PopupMenu
import android.text.TextUtils
import android.view.View

import com.ixretec.R

import ru.zalvero.model.synopsis.Synopsis

object SynopsisPopupMenuShower {
    @JvmStatic
    fun showAt(v: View,
           synopsis: Synopsis,
           onShareClick: Runnable,
            onDeleteClick: Runnable) {
        val menu = PopupMenu(v.context, v)
        menu.inflate(R.menu.fragment_list_item)
        // Share is visible only when the synopsis has a fragment with a non-empty share URL; a
        // null fragment or URL counts as empty.
        menu.menu.findItem(R.id.share)
                .isVisible = !TextUtils.isEmpty(synopsis.fragment?.shareUrl ?: "")
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete -> onDeleteClick.run()
                R.id.share -> onShareClick.run()
                else -> {}
            }
            // Returning false reports the click to PopupMenu as not consumed.
            false
        }
        menu.show()
    }
}
