/*
 * List row for an entity's text whose bindView, after the base binding, makes links in the text
 * view react to taps.
 */
package ru.zalvero.ng.engine.component.contacts

import android.text.method.LinkMovementMethod
import com.ixretec.R
import com.ixretec.databinding.ItemTextBinding
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.myprofile.SimpleItem
import ru.zalvero.ng.engine.component.myprofile.SimpleVh

class TextItem(val entity: EntityObject) : SimpleItem<ItemTextBinding>() {

    override fun bindView(holder: SimpleVh<ItemTextBinding>, payloads: List<Any>?) {
        super.bindView(holder, payloads)
        val binding = holder.binding
        // Without LinkMovementMethod, clickable spans still show but ignore taps.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getLayoutRes(): Int = R.layout.item_text
}
