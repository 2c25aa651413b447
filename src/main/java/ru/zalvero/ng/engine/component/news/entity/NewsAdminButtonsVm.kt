/*
 * Drives the admin Publish/Reject buttons and edit icon for the news shown by the parent
 * component, borrowing the parent's RxTrackable for subscriptions. A click opens a confirmation
 * dialog, and OK calls editStatus. On success the local news status is saved and the buttons are
 * rebound; a failure raises an error alert. onViewCreated adds the edit icon for admins and does
 * the first bind.
 */
package ru.zalvero.ng.engine.component.news.entity

import android.content.Context
import android.support.annotation.IntRange
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.base.util.context
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.request.EditNewsRequest
import ru.zalvero.ng.engine.component.news.NewsAccessUtils
import ru.zalvero.ng.factory.ActionFactoryKt
import ru.zalvero.util.Dialogs
import ru.zalvero.util.ViewUtil

class NewsAdminButtonsVm(private val parent: NewsEntityComponent) : RxTrackable by parent {

    //<editor-fold desc="fields">

    private val news get() = parent.news

    //</editor-fold>

    fun onPublishClick() {
        // news.id is read at click time from the parent's current news.
        showPublishConfirmationDialog(parent.binding.context, news.id)
    }

    fun onRejectClick() {
        showRejectConfirmationDialog(parent.binding.context, news.id)
    }

    private fun showRejectConfirmationDialog(ctx: Context, @IntRange(from = 1) newsId: Int) {
        // Only OK triggers the status change; cancel has no listener.
        Dialogs.material(ctx)
            .setMessage(R.string.news_reject_confirmation_title)
            .setNeutralButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                editStatus(newsId, News.Status.REJECTED)
            }
            .show()
    }

    private fun showPublishConfirmationDialog(ctx: Context, @IntRange(from = 1) newsId: Int) {
        Dialogs.material(ctx)
            .setMessage(R.string.news_publish_confirmation_title)
            .setNeutralButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                editStatus(newsId, News.Status.PUBLISHED)
            }
            .show()
    }

    private fun editStatus(newsId: Int, newStatus: News.Status) {
        // doFinally hides the overlay on success, on error and on disposal alike.
        ViewUtil.showProgressBarAboveWholeScreen()
        ZalveroApiManager
            .editNews(newsId, EditNewsRequest(status = newStatus.code))
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { ViewUtil.hideProgressBarAboveWholeScreen() }
            .subscribe({ onStatusChanged(newStatus) }, ::onStatusChangedFailed)
            .connect()
    }

    private fun onStatusChanged(newStatus: News.Status) {
        // The local status changes only after the server accepts the edit, then it is saved and
        // the buttons are rebound.
        news.statusCode = newStatus.code
        news.entity.save()
        bindToNewsStatus()
        // Only REJECTED and PUBLISHED have messages; any other status maps to null, so no alert is
        // shown.
        when(newStatus) {
            News.Status.REJECTED -> R.string.news_rejected
            News.Status.PUBLISHED -> R.string.news_published
            else -> null
        }
            ?.let(AlertManager::success)
    }

    private fun onStatusChangedFailed(err: Throwable) {
        AlertManager.error(err)
    }

    fun onViewCreated() {
        // topBar may be null, in which case no icon is added.
        if(NewsAccessUtils.hasAdminAccess())
            parent.currentScreen.topBar
                ?.addIcon(R.drawable.ic_edit_new_24dp, ::onEditClick, "edit")
        bindToNewsStatus()
    }

    private fun bindToNewsStatus() {
        val news = news
        val binding = parent.binding
        binding.buttons.visibleOrGone(NewsAccessUtils.hasAdminAccess())
        // Example: IDLE enables both buttons, REJECTED enables only publish, and PUBLISHED enables
        // only decline.
        binding.decline.isEnabled = arrayOf(News.Status.IDLE, News.Status.PUBLISHED).contains(news.status)
        binding.publish.isEnabled = arrayOf(News.Status.IDLE, News.Status.REJECTED).contains(news.status)
    }

    private fun onEditClick() {
        // Builds the edit-news action for the current news and runs it at once.
        ActionFactoryKt.goEditNews(news).execute()
    }
}
