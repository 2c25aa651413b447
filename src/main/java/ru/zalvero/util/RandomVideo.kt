/*
 * Holds a fixed list of media URLs and returns one of them at random, equally likely, on each
 * `random` call.
 */
package ru.zalvero.util

import kotlin.collections.random

object RandomVideo {

    val VIDEOS = listOf(

            "https://sample-videos.com/video123/mp4/720/big_buck_bunny_720p_1mb.mp4",
            "https://ia800209.us.archive.org/24/items/WildlifeSampleVideo/Wildlife.mp4",
            "https://ia800701.us.archive.org/11/items/comcktx-Local_Wildlife/Local_Wildlife.mp3",
            "http://file-examples.com/wp-content/uploads/2017/04/file_example_MP4_1920_18MG.mp4",
            "http://techslides.com/demos/sample-videos/small.mp4"

    )

    /**
     * Draws uniformly with the standard generator and would throw NoSuchElementException if
     * `VIDEOS` were emptied.
     */
    fun random() = VIDEOS.random()

}
