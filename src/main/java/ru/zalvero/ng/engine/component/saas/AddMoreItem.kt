/*
 * A list item that inflates the item_instance_add_more layout and carries a click callback, which
 * defaults to doing nothing.
 */
package ru.zalvero.ng.engine.component.saas

import com.ixretec.R
import com.ixretec.databinding.ItemInstanceAddMoreBinding

import ru.zalvero.ng.engine.component.myprofile.SimpleItem

class AddMoreItem(val onClick: () -> Unit = {}) : SimpleItem<ItemInstanceAddMoreBinding>() {
    override fun getLayoutRes(): Int
        = R.layout.item_instance_add_more
}
