package ru.zalvero.feature.userpicker.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.zalvero.ng.model.server.SettingsRole

/**
 * Equality uses only relType, so a set holds one group per relation type.
 */
@Parcelize
data class UserRelGroup(
    val relType: SettingsRole,
    var users: MutableSet<Int>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is UserRelGroup
                && other.relType == this.relType
    }

    // Groups are equal by relation type only, so the hash must not depend on users
    override fun hashCode(): Int {
        return relType.hashCode()
    }
}
