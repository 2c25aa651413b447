/*
 * Bundles three parcelable on/off flags for social login and email registration.
 */
package ru.zalvero.ng.engine.component.auth.ng.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class AuthSettings(
    val facebookLoginEnabled: Boolean,
    val googlePlusLoginEnabled: Boolean,
    val emailRegistrationEnabled: Boolean
) : Parcelable
