/*
 * Adds a delete icon to the workshop's top bar and, after the user confirms in a dialog, deletes
 * the news item on the server. On success it tells all components that the entity was deleted,
 * shows a success alert and goes back, and on failure it shows an error alert. The icon, and with
 * it the whole flow, exists only after onViewCreated has been called.
 */
package ru.zalvero.ng.engine.component.news.workshop.tools

import android.content.Context
import android.support.annotation.IntRange
import com.ixretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.context
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.util.Dialogs
import ru.zalvero.util.ViewUtil

class NewsDeleter(val parent: NewsWorkshopComponent, private val news: News) : RxTrackable by parent {

    /*
    Top bar
     */
    fun onViewCreated() {
        parent.currentScreen.topBar?.addIcon(R.drawable.ic_delete, ::onDeleteClick, "delete")
    }

    private fun onDeleteClick() {
        showDeleteConfirmationDialog(parent.binding.context, news.id)
    }

    /**
     * Cancel has no listener, so it only dismisses the dialog, and deletion starts only from OK.
     */
    private fun showDeleteConfirmationDialog(ctx: Context, @IntRange(from = 1) newsId: Int) {
        Dialogs.material(ctx)
                .setMessage(R.string.news_delete_confirmation_title)
                .setNeutralButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ -> deleteNews(newsId) }
                .show()
    }

    private fun deleteNews(@IntRange(from = 1) newsId: Int) {
        ViewUtil.showProgressBarAboveWholeScreen()
        ZalveroApiManager.deleteNews(newsId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { ViewUtil.hideProgressBarAboveWholeScreen() }
                .subscribe({ onNewsDeleteSuccess() }, ::onNewsDeleteError)
                .connect()
    }

    private fun onNewsDeleteSuccess() {
        // Posting the deletion event before going back lets other components react to the removal.
        parent.postToAllComponents(DCEventFactory.createEntityDeletedEvent(news.entity))
        AlertManager.success(R.string.news_deleted)
        actionBack().execute()
    }

    private fun onNewsDeleteError(err: Throwable) {
        AlertManager.error(err)
    }
}
