/*
 * List item for one MediaBox, bound to the item_media_box layout; its click, start and stop
 * callbacks receive the item itself and default to no-ops.
 */
package ru.zalvero.ng.engine.component.fireto.mediabox

import com.ixretec.R
import com.ixretec.databinding.ItemMediaBoxBinding
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.component.myprofile.SimpleItem

class MediaBoxItem(
    val box: MediaBox,
    val onClick: (MediaBoxItem) -> Unit = {},
    val onStart: (MediaBoxItem) -> Unit = {},
    val onStop: (MediaBoxItem) -> Unit = {},
) : SimpleItem<ItemMediaBoxBinding>() {

    override fun getLayoutRes(): Int
        = R.layout.item_media_box
    // Seeded once, on first access, from whether box is STREAMING.
    val oIsStreaming: ObservableBoolProperty by lazy {
        ObservableBoolProperty(box.status == MediaBox.Status.STREAMING)
    }
}
