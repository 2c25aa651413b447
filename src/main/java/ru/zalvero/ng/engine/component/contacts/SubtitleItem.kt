/*
 * List row holding a section title, built from the item_subtitle layout.
 */
package ru.zalvero.ng.engine.component.contacts

import com.ixretec.R
import com.ixretec.databinding.ItemSubtitleBinding
import ru.zalvero.ng.engine.component.myprofile.SimpleItem

class SubtitleItem(val title: String) : SimpleItem<ItemSubtitleBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_subtitle
}
