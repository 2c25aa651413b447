/*
 * List item using the access reject layout that carries two click callbacks, reject and accept,
 * each doing nothing unless one is passed in.
 */
package ru.zalvero.ng.engine.component.access

import com.ixretec.R
import com.ixretec.databinding.ItemAccessRejectBinding
import ru.zalvero.ng.engine.component.myprofile.SimpleItem

class AccessAcceptRejectItem(
    val rejectClicked: () -> Unit = {},
    val acceptClicked: () -> Unit = {}
) : SimpleItem<ItemAccessRejectBinding>() {
    override fun getLayoutRes(): Int = R.layout.item_access_reject
}
