/*
 * Holds an alert's icon resource, text and optional action, and gives each instance a new id from
 * a shared counter.
 */
package ru.zalvero.feature.alert.model

import android.support.annotation.DrawableRes

import ru.zalvero.database.`object`.DCActionObject

data class Alert(
    @DrawableRes
    val icon: Int,
    val text: String,
    var action: DCActionObject? = null
) {
    val id: Int

    companion object {
        private var ID_COUNTER = 0
    }

    init {
        // The counter is incremented before it is assigned, so the first alert gets id 1. copy()
        // also runs init and gets a new id.
        ID_COUNTER += 1
        id = ID_COUNTER
    }

    // Unlike the generated hashCode, equality also takes the id into account
    override fun equals(other: Any?): Boolean {
        return other is Alert && id == other.id && other.icon == icon
                && other.text == text && other.action == action
    }
}
