/*
 * Tells DiffUtil how education items differ. Two items count as the same when equals holds.
 * Matching items are always treated as unchanged, and no partial-update payload is ever produced.
 */
package ru.zalvero.ng.engine.component.myprofile

import com.mikepenz.fastadapter.commons.utils.DiffCallback

/**
 * This class is for the DiffUtils calculations for the education entities
 */
class EducationDiffCallback : DiffCallback<UserEducationItem> {

    override fun areItemsTheSame(oldItem: UserEducationItem, newItem: UserEducationItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UserEducationItem?, newItem: UserEducationItem?): Boolean {
        return true
    }

    override fun getChangePayload(
        oldItem: UserEducationItem?,
        oldItemPosition: Int,
        newItem: UserEducationItem?,
        newItemPosition: Int
    ): Any? {
        return null
    }
}
