/*
 * Immutable row data for a video set: numeric id, image URI and title.
 */
package ru.zalvero.ui.adapter.videosetlist.viewmodel

import android.net.Uri

data class VideoSetListVm(
    val id: Int,
    val imageUri: Uri,
    val title: String
)
