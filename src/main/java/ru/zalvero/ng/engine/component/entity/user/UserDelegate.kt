/*
 * Shared helpers for user entities: they build display and search names from chosen string fields,
 * format phone numbers with a libphonenumber instance created when first needed, and make image
 * views open a full-image dialog when tapped. All the name builders go through one private joiner,
 * which reads each field from an optional second entity before falling back to the user entity.
 */
package ru.zalvero.ng.engine.component.entity.user

import android.support.v7.app.AppCompatActivity
import android.widget.ImageView

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.util.FullImageDialogFragment

object UserDelegate {

    /**
     * Built on first use from the application context, so the first formatPhone call pays the cost
     * of loading the phone metadata.
     */
    val phoneNumberUtil: PhoneNumberUtil by lazy {
        PhoneNumberUtil.createInstance(ZalveroApplication.getInstance())
    }

    @JvmStatic
    fun initFullscreenDialog(entity: EntityObject, imageView: ImageView, fieldName: String) {
        // If the field is absent, no click listener is attached and the view stays inert.
        if (entity.hasParam(fieldName))
            initFullscreenDialog(entity.getString(fieldName), imageView)
    }

    fun initFullscreenDialog(url: String, imageView: ImageView) {
        if (url.isNotEmpty()) {
            val context = imageView.context
            // The listener is set only when the view sits in an AppCompatActivity, because show
            // needs that context; any other context leaves the view untouched.
            if (context is AppCompatActivity) {
                imageView.setOnClickListener {
                    FullImageDialogFragment.newInstance(url).show(context)
                }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getUserName(user: EntityObject, additionalInfo: EntityObject? = null): String =
            getName(sequenceOf("surName", "name"), user, additionalInfo)

    @JvmStatic
    fun getSearchString(user: EntityObject): String =
            getName(sequenceOf("surName", "name",
                    "oldSurName", "patronymic", "profession"), user)

    /**
     * For each key, a non-null value from additionalInfo takes priority over the user's value, and
     * blank values are dropped. For example, surName "X" with a blank name gives "X", not "X ".
     */
    @JvmStatic
    @JvmOverloads
    private fun getName(params: Sequence<String>,
                        user: EntityObject, additionalInfo: EntityObject? = null): String =
            params.map { additionalInfo?.getStringNullable(it) ?: user.getString(it) }
                    .filterNot(String::isBlank)
                    .joinToString(" ")

    @JvmStatic
    @JvmOverloads
    fun getFullUserName(user: EntityObject, additionalInfo: EntityObject? = null): String =
            getName(sequenceOf("surName", "name", "patronymic"), user, additionalInfo)

    /**
     * Returns an empty string for null, blank or unparseable input.
     */
    fun formatPhone(phone: String?): String =
            (if (phone != null && phone.trim().isNotEmpty()) {
                try {
                    // With a leading plus, the digits are parsed with their own country code
                    // rather than the "RU" default region.
                    val formattedPhone = if (!phone.startsWith("+")) "+$phone" else phone
                    val phoneNumber = phoneNumberUtil.parse(formattedPhone, "RU")
                    phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                } catch (ignored: Exception) {
                    //this error appears when the phone is invalid
                    null
                }
            } else null).orEmpty()

}
