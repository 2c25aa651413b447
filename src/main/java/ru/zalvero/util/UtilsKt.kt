package ru.zalvero.util

import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AlignmentSpan
import java.security.MessageDigest

object UtilsKt {

    /**
     * Lower-case hex of the MD5 of the text's UTF-8 bytes.
     */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format("%02x", it) }

    /**
     * The text centred, e.g. for a popup menu item.
     */
    @JvmStatic
    fun makeStringCenter(text: String): CharSequence =
        SpannableString(text).apply {
            setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
}
