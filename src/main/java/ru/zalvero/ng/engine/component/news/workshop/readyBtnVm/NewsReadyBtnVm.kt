/*
 * Runs the news workshop's ready button, with the create or edit subclass chosen by whether a news
 * item already exists. Changes made through modifyVm update the shared workshop view model, then
 * recompute oReadyEnabled from the subclass's isReadyEnabled. A click shows a full-screen progress
 * bar and runs the subclass's save Single, hiding the bar once it ends. Success goes to
 * onNewsSaved, and failure opens an error dialog whose button retries the same save.
 */
package ru.zalvero.ng.engine.component.news.workshop.readyBtnVm

import com.ixretec.R
import io.reactivex.Single
import java.net.UnknownHostException
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.base.util.context
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.feature.alertwindow.builders.ZalveroAlertWindowBuilder
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopVm
import ru.zalvero.util.ViewUtil

/**
 * Ready button view model
 */
abstract class NewsReadyBtnVm(protected val parent: NewsWorkshopComponent, initialNews: News?) : RxTrackable by parent {

    val oReadyEnabled = ObservableBool()

    protected var newsWorkshopVm = NewsWorkshopVm(initialNews)

    companion object {
        // A null news gives the create variant, and any non-null news gives the edit variant
        // wrapping that item.
        fun getVm(parent: NewsWorkshopComponent, news: News?): NewsReadyBtnVm =
            when {
                news == null -> NewsCreateBtnVm(parent)
                else -> NewsEditBtnVm(parent, news)
            }
    }

    abstract fun isReadyEnabled(): Boolean
    abstract fun doSaveAction(): Single<News>
    abstract fun needToConfirmCancel(): Boolean

    /**
     * Routing view-model changes through here keeps the button state recomputed right after each
     * change.
     */
    fun modifyVm(modifier: (NewsWorkshopVm) -> Unit) {
        modifier(newsWorkshopVm)
        invalidateReadyBtn()
    }

    fun onClick() {
        doAction()
    }

    private fun doAction() {
        ViewUtil.showProgressBarAboveWholeScreen()
        doSaveAction()
            .doFinally { ViewUtil.hideProgressBarAboveWholeScreen() }
            .subscribe(this::onNewsSaved, this::onNewsSaveError)
            .connect()
    }

    open fun onNewsSaved(news: News) {
        invalidateReadyBtn()
    }

    fun onNewsSaveError(err: Throwable) {
        // No-connection and unknown-host errors show the localized no-internet text, and any other
        // error shows its own message, which may be null.
        val errorMessage = when (err) {
            is ZalveroApiManager.NoConnectionException, is UnknownHostException ->
                parent.binding.context.getString(R.string.new_publish_error_no_internet)
            else -> err.message
        }
        // The dialog's button calls doAction again, so a retry repeats the whole save with a fresh
        // progress bar.
        ZalveroAlertWindowBuilder.error(err)
                .buttonText(R.string.update)
                .message(message = errorMessage)
                .onOk { doAction() }
                .create().show(parent.currentActivity)
    }

    protected fun invalidateReadyBtn() {
        oReadyEnabled.set(isReadyEnabled())
    }
}
