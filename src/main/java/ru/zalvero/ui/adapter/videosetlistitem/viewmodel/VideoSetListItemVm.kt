/*
 * Holds the values one video set list row shows, compared by value.
 */
package ru.zalvero.ui.adapter.videosetlistitem.viewmodel

data class VideoSetListItemVm(
        val id: Int,
        val title: String,
        val created: Long,
        val length: Int,
        val likesCount: Int
)
