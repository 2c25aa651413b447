/*
 * Orders channels ascending by the creation time of the first entry in each posts list, putting
 * channels without posts first and ordering those by id.
 */
package ru.zalvero.ng.engine.component.channel

import ru.zalvero.database.`object`.wrap.chat.Channel
import java.util.Comparator

class ChannelListSorter : Comparator<Channel> {
    override fun compare(o1: Channel, o2: Channel): Int {
        val lastPost1 = o1.posts.firstOrNull()
        val lastPost2 = o2.posts.firstOrNull()

        return when {
            // Subtracting ids can overflow for ids of opposite sign and large magnitude.
            lastPost1 == null && lastPost2 == null -> o1.id - o2.id
            lastPost1 != null && lastPost2 != null -> lastPost1.created.compareTo(lastPost2.created)
            lastPost1 == null -> -1
            else -> 1
        }
    }
}
