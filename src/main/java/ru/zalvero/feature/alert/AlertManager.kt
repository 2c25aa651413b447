/*
 * Turns texts, string resources and errors into Alert models with a matching icon and publishes
 * them on a hot stream, while closed alerts go out on a second stream. Since PublishSubject keeps
 * no history, subscribers get only alerts emitted after they subscribe. Resource ids are resolved
 * through the application instance taken when the object is first initialised.
 */
package ru.zalvero.feature.alert

import android.support.annotation.StringRes
import com.ixretec.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.JvmStatic
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.model.Alert
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.NetworkUtils

object AlertManager {

    private val ctx = ZalveroApplication.getInstance()

    private val onAlertObtained = PublishSubject.create<Alert>()
    private val onAlertClosed = PublishSubject.create<Alert>()

    /**
     * hide() exposes each subject as a plain Observable, so callers can subscribe but cannot push
     * events into it.
     */
    fun onAlertObtained(): Observable<Alert> = onAlertObtained.hide()
    fun onAlertClosed(): Observable<Alert> = onAlertClosed.hide()

    @JvmStatic
    fun alertEventLiked(event: EntityObject) {
        // If hasFavoritesInterceptions is true, the alert is a warning with the time-occupied text
        // plus an action that opens the favorites collection; otherwise it is a success alert with
        // the liked text.
        val isInterception = DCContentManager.hasFavoritesInterceptions(event)
        val textId = if (isInterception) R.string.time_is_occupied_by_other_event else R.string.event_is_liked
        val message = ctx.getString(textId)
        val alert = if (isInterception) AlertManager.createWarning(message) else AlertManager.createSuccess(message)

        if (isInterception) {
            alert.action = DCActionFactory.goToFavoriteCollectionComponent("list", ctx.getString(R.string.menu_title_favorites), "event")
        }

        onAlertObtained.onNext(alert)
    }

    @JvmStatic
    fun error(text: String?) {
        onAlertObtained.onNext(createError(text))
    }

    @JvmStatic
    fun error(@StringRes resourceId: Int) {
        error(ctx.getString(resourceId))
    }

    @JvmStatic
    fun error(err: Throwable?) {
        // A null throwable publishes nothing, unlike error(String?), which falls back to the
        // unknown-error text; a non-null one is turned into text by NetworkUtils.
        if (err != null) {
            val error = NetworkUtils.getErrorFromException(err)
            error(error)
        }
    }

    @JvmStatic
    fun unknownError() {
        error(R.string.unknown_error)
    }

    @JvmStatic
    fun notification(text: String) {
        onAlertObtained.onNext(createNotification(text))
    }

    @JvmStatic
    fun notification(@StringRes resourceId: Int) {
        notification(ctx.getString(resourceId))
    }

    @JvmStatic
    fun warning(text: String) {
        onAlertObtained.onNext(createWarning(text))
    }

    @JvmStatic
    fun warning(@StringRes resourceId: Int) {
        warning(ctx.getString(resourceId))
    }

    @JvmStatic
    fun success(text: String) {
        onAlertObtained.onNext(createSuccess(text))
    }

    @JvmStatic
    fun success(@StringRes resourceId: Int) {
        success(ctx.getString(resourceId))
    }

    private fun createError(text: String?): Alert {
        val errorText = text ?: ctx.getString(R.string.unknown_error)
        return Alert(R.drawable.ic_alert_error, errorText)
    }

    private fun createNotification(text: String): Alert = Alert(R.drawable.ic_alert_info, text)

    private fun createSuccess(text: String): Alert = Alert(R.drawable.ic_alert_success, text)

    private fun createWarning(text: String): Alert = Alert(R.drawable.ic_alert_warning, text)

    /**
     * Only publishes the model; taking it off screen is left to subscribers of onAlertClosed.
     */
    fun closeAlert(model: Alert) {
        onAlertClosed.onNext(model)
    }
}
