/*
 * Parcelable slide holding text and a color, both defaulting when omitted.
 */
package biz.i20.fire_android.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SlideContent(
    val content: String = "",
    val color: Int = 0
) : Parcelable
