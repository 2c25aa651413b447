/*
 * Parcelable Gson model of a settings role whose text form is its name.
 */
package ru.zalvero.ng.model.server

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SettingsRole(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("fullId") val fullId: Int
) : Parcelable {
    /**
     * Shows only the name, not the ids.
     */
    override fun toString(): String {
        return name
    }

    // Roles are identified by id alone.
    override fun equals(other: Any?): Boolean {
        return other is SettingsRole && other.id == id
    }

    /**
     * Consistent with equals, so a set keeps one role per id.
     */
    override fun hashCode(): Int {
        return id
    }
}
