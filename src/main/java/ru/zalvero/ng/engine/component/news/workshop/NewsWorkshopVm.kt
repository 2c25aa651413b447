/*
 * Holds the editable state of one news item, either copied from an existing News or blank, and
 * checks whether that state can be saved.
 */
package ru.zalvero.ng.engine.component.news.workshop

import android.net.Uri

import com.ixretec.R

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.wrap.news.News

data class NewsWorkshopVm(
        var id: Int,
        var status: News.Status?,
        var title: String,
        var message: String,
        var attach: Uri?
) {
    /**
     * While true, isValid returns false.
     */
    var isWaitingForAttach: Boolean = false

    /**
     * A missing News gives id 0, so isNewsExist is false, and gives empty title and message.
     */
    constructor(news: News?) : this(
            id = news?.id ?: 0,
            status = news?.status,
            title = news?.title.orEmpty(),
            message = news?.info.orEmpty(),
            attach = if (news?.imageUrl != null) Uri.parse(news.imageUrl) else null)

    /**
     * For example, a valid title with a blank message fails, as does any state still waiting for
     * an attachment.
     */
    fun isValid() = (title.isNotBlank() && title.length <= MAX_TITLE_LENGTH)
            && message.isNotBlank() && !isWaitingForAttach

    fun isNewsExist() = id > 0

    companion object {
        /**
         * The limit is read once from the application's integer resource.
         */
        private var MAX_TITLE_LENGTH = ZalveroApplication.getInstance().resources.getInteger(R.integer.news_title_max_length)
    }
}
