/*
 * Pairs a forgot-password flag with auth flags, and can build both from a component object plus
 * global settings.
 */
package ru.zalvero.ng.engine.component.auth.ng.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.zalvero.database.model.DCComponentModel
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.manager.DCSettingsManager

@Parcelize
data class EmailAuthSettings(
    val forgotPasswordEnabled: Boolean,
    val authSettings: AuthSettings
) : Parcelable {

    /**
     * Social logins are always off here; email registration is on unless authorization is limited
     * to existing users.
     */
    constructor(authNgComponentObject: DCComponentObject<DCComponentModel>) : this(
        authNgComponentObject.getBoolean(
            "emailForgot"
        ),
        AuthSettings(
            false,
            false,
            !DCSettingsManager.instance.authorizationAvailableOnlyToExistingUsers
        )
    )

}
