/*
 * Creates a news item from the workshop form and, once it is saved, confirms the result to the
 * user. doSaveAction picks a status from the user's access level, sends the form through
 * ZalveroApiManager.createNews, and turns the response into a News. onNewsSaved takes that News,
 * rebuilds the form state from it, and shows a dialog that navigates back when it is dismissed.
 */
package ru.zalvero.ng.engine.component.news.workshop.readyBtnVm

import android.support.v4.app.FragmentActivity

import com.ixretec.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.feature.alertwindow.builders.ZalveroAlertWindowBuilder
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.news.NewsAccessUtils
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopVm

class NewsCreateBtnVm(parent: NewsWorkshopComponent) : NewsReadyBtnVm(parent, null) {

    override fun isReadyEnabled() = newsWorkshopVm.isValid()

    override fun doSaveAction(): Single<News> = run {
        // Users with admin access publish directly; everyone else only suggests the item.
        val activeMode = if (NewsAccessUtils.hasAdminAccess()) {
            NewsWorkshopComponent.SaveMode.PUBLISH
        } else {
            NewsWorkshopComponent.SaveMode.SUGGEST
        }
        // SUGGEST maps to IDLE and PUBLISH to PUBLISHED, so the server receives a status rather
        // than the mode.
        val status = when (activeMode) {
            NewsWorkshopComponent.SaveMode.SUGGEST -> News.Status.IDLE
            NewsWorkshopComponent.SaveMode.PUBLISH -> News.Status.PUBLISHED
        }
        // The reply is switched to the main thread, then its data is parsed as a "news" entity and
        // wrapped as EntityObject and then News.
        ZalveroApiManager.createNews(newsWorkshopVm, status)
    }.observeOn(AndroidSchedulers.mainThread())
            .mapErrorsToNetworkException()
            .map { ZalveroNgWrapper().parseEntityOutside("news", it.data) }
            .map { news -> EntityObject(news) }
            .map { entity -> News(entity) }

    /**
     * Any typed text or an attachment counts as unsaved work; for example, a form with only an
     * attachment still asks for confirmation.
     */
    override fun needToConfirmCancel() = with(newsWorkshopVm) {
        message.isNotBlank() || title.isNotBlank() || attach != null
    }

    override fun onNewsSaved(news: News) {
        super.onNewsSaved(news)
        // Cancellation is marked as already confirmed before the back navigation that runs when
        // the dialog is dismissed.
        parent.cancellationConfirmed = true
        newsWorkshopVm = NewsWorkshopVm(news)
        // The message tells admins the item was published and tells others it awaits moderation.
        val messageId = if (NewsAccessUtils.hasAdminAccess()) {
            R.string.news_created_message_admin
        } else {
            R.string.news_created_message_moderator
        }
        ZalveroAlertWindowBuilder()
                .icon(R.drawable.ic_done)
                .iconTint(android.R.color.white)
                .iconBg(R.drawable.white_circle)
                .iconBgTint(R.color.saas_blue)
                .title(R.string.news_created_title)
                .message(messageId)
                .onDismiss { actionBack().execute() }
                .create()
                .show(parent.currentActivity as FragmentActivity)
    }

}
