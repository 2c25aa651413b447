/*
 * Parcelable emoji entry pairing a tag and an integer weight with its picture Uri.
 */
package biz.i20.fire_android.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmojiData(
    val emojiTag: String,
    val weight: Int,
    val pictureUri: Uri
): Parcelable
