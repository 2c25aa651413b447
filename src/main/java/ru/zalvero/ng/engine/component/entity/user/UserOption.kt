/*
 * Lists the action options offered for a user, each pairing a drawable icon with a title string
 * and a checked flag that defaults to false.
 */
package ru.zalvero.ng.engine.component.entity.user

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

import com.ixretec.R

enum class UserOption
private constructor(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        val checked: Boolean = false
) {
    CALL(R.drawable.ic_user_option_phone, R.string.user_option_phone),
    NOTE(R.drawable.ic_option_note, R.string.user_option_note),
    BOOKMARK(R.drawable.ic_user_option_bookmark, R.string.user_option_bookmark),
    SEND_EMAIL(R.drawable.ic_option_mail, R.string.user_option_mail),
    SEND_MESSAGE(R.drawable.ic_user_option_message, R.string.user_option_message),
    MEETING(R.drawable.ic_user_option_meeting, R.string.user_option_meeting),
    VERIFY(R.drawable.ic_user_option_verify, R.string.user_option_verify),
    VERIFIED(R.drawable.ic_user_option_verify, R.string.user_option_verified, true),

    POLLING(R.drawable.ic_option_polling, R.string.option_polling),
    QUESTION(R.drawable.ic_option_question, R.string.option_question),
    QR(R.drawable.ic_option_qr, R.string.option_qr),
    EDIT(R.drawable.ic_option_edit, R.string.option_edit),

    EXPAND(R.drawable.ic_more_horiz, R.string.more)
}
