/*
 * Edits an existing news item and reports the saved result. The form state is compared with a
 * snapshot of the item as loaded. An edit request is built from both states and sent for the
 * item's id, and the response is parsed into a News. After a save, both the snapshot and the form
 * are rebuilt from the saved item, so later edits are compared against what the server returned.
 */
package ru.zalvero.ng.engine.component.news.workshop.readyBtnVm

import android.support.v4.app.FragmentActivity

import com.ixretec.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.feature.alertwindow.builders.ZalveroAlertWindowBuilder
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.request.EditNewsRequest
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopVm

class NewsEditBtnVm(parent: NewsWorkshopComponent, initialNews: News) : NewsReadyBtnVm(parent, initialNews) {

    /**
     * This snapshot is reassigned after each save, so it must stay a var.
     */
    private var initialNewsVm = NewsWorkshopVm(initialNews)

    /**
     * Saving is allowed only when the form is valid and no longer equal to the snapshot; an
     * unchanged valid form stays disabled.
     */
    override fun isReadyEnabled() = newsWorkshopVm.isValid() && newsWorkshopVm != initialNewsVm

    override fun needToConfirmCancel() = newsWorkshopVm != initialNewsVm

    override fun doSaveAction(): Single<News> = run {
        // The request needs the activity and both states; a null currentActivity throws here.
        val request = EditNewsRequest.create(parent.currentActivity!!, initialNewsVm, newsWorkshopVm)
        ZalveroApiManager.editNews(initialNewsVm.id, request)
    }.mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .map { ZalveroNgWrapper().parseEntityOutside("news", it.data) }
            .map { news -> EntityObject(news) }
            .map { entity -> News(entity) }

    override fun onNewsSaved(news: News) {
        // The snapshot and the form get equal states, so the ready button and the cancel check
        // both see no pending changes.
        initialNewsVm = NewsWorkshopVm(news)
        newsWorkshopVm = NewsWorkshopVm(news)
        // The saved entity is emitted as a one-element list so that observers of the input context
        // receive the updated item.
        parent.inputContext.resultEntitiesObs.onNext(mutableListOf(news.entity))
        super.onNewsSaved(news)
        ZalveroAlertWindowBuilder()
                .icon(R.drawable.ic_edit)
                .iconTint(android.R.color.white)
                .iconBg(R.drawable.white_circle)
                .iconBgTint(R.color.saas_blue)
                .title(R.string.news_edit_title)
                .create()
                .show(parent.currentActivity as FragmentActivity)
    }

}
