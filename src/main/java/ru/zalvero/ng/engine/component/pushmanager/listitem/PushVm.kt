/*
 * Pairs a push with its more-actions callback, and equality looks only at the push.
 */
package ru.zalvero.ng.engine.component.pushmanager.listitem

import ru.zalvero.ng.engine.component.pushmanager.model.Push

class PushVm(
        val push: Push,
        val onMoreClick: (PushVh) -> Unit) {

    override fun equals(other: Any?): Boolean = other is PushVm && other.push == push
}
