/*
 * Lists server hashtags under a most_popular title. setHashtags keeps the title at position 0 only
 * while the data is non-empty, and appends one HashtagItem per hashtag.
 */
package ru.zalvero.ui.adapter.hashtag

import android.content.Context

import com.ixretec.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import ru.zalvero.model.server.protobrain.response.Hashtag
import ru.zalvero.ui.adapter.hashtag.item.HashtagItem
import ru.zalvero.ui.adapter.item.TitleItem

class HashtagAdapter(context: Context) : FlexibleAdapter<IFlexible<*>>(null) {

    private var titleItem = TitleItem(context.getString(R.string.most_popular))

    fun setHashtags(data: List<Hashtag>) {
        if (data.isNotEmpty()) {
            addTitleItem()
        } else {
            removeTitleItem()
        }

        // Appends after the existing rows instead of replacing them; e.g. an empty adapter given
        // three tags ends up with the title at 0 and the tags at 1 to 3.
        addItems(itemCount, data.mapTo(ArrayList<IFlexible<*>>(data.size)) { HashtagItem(it) })
    }

    private fun removeTitleItem() {
        if (contains(titleItem)) {
            removeItem(getGlobalPositionOf(titleItem))
        }
    }

    private fun addTitleItem() {
        if (!contains(titleItem)) {
            addItem(0, titleItem)
        }
    }
}
