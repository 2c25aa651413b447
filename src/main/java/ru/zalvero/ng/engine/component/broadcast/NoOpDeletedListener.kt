/*
 * SynopsisVh deletion listener that ignores every deleted local id.
 */
package ru.zalvero.ng.engine.component.broadcast

import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh

internal object NoOpDeletedListener : SynopsisVh.OnDeletedListener {
    override fun onDeleted(localId: String) {}
}
