/*
 * Fetches the feedback channel for an entity, then either opens that channel's screen or shows a
 * dialog for typing a question and posts it to the server, optionally as anonymous. Control runs
 * from invokeActionQuestionFor through onChannelFetch to the dialog, then through
 * interceptAskQuestion and doAskQuestionAction into askQuestion. Each request shows a translucent
 * loader over progressRoot and hides it in doFinally on success or error. The channel subscription
 * is registered with the trackable under the key "question", and the posting subscription is
 * registered with it without a key.
 */
package ru.zalvero.ng.engine.component.entity.user

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.gson.JsonObject
import com.ixretec.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.util.RxTrackable
import ru.zalvero.base.util.track
import ru.zalvero.base.util.trackReplace
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.access.EntityResponse
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.model.server.CreateQuestionRequest
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.ViewUtil
import ru.zalvero.util.kotlin.throwErrorsIfExists

import timber.log.Timber

object QuestionDelegate {

    fun invokeActionQuestionFor(progressRoot: View, trackable: RxTrackable, entityToAsk: EntityObject) {
        ViewUtil.showProgressBar(progressRoot, ThemeUtil.getColorWithAlpha(ThemeManager.ColorType.LOADER_COLOR, 0.25f))
        val source = ZalveroApiManager.getFeedbackChannel(entityToAsk.type, entityToAsk.id)
        // Server errors carried in the response become stream errors here, so they reach
        // onChannelFetchError instead of the map below.
        val disposable = source.throwErrorsIfExists()
                .observeOn(AndroidSchedulers.mainThread())
                .map { ZalveroNgWrapper().parseEntityOutside("channel", it.data) }.map { EntityObject(it) }
                .doFinally { ViewUtil.hideProgressBar(progressRoot) }
                .subscribe(
                        { channel -> onChannelFetch(progressRoot, trackable, channel, entityToAsk) },
                        { err -> onChannelFetchError(err) }
                )
        disposable.trackReplace("question", trackable)
    }

    private fun onChannelFetch(progressRoot: View, trackable: RxTrackable, channelEntity: EntityObject, entityToAsk: EntityObject) {
        // The feature check is made on the entity that was asked about, not on the fetched
        // channel: with access the app navigates to the channel, and without it the question
        // dialog is shown.
        if (Functions.hasAccessToFunctionForEntity(entityToAsk, "feedbackChannelOnEntityScreen")) {
            val action = DCActionFactory.createNextToChannelScreen(channelEntity)
            action.execute()
        } else {
            showQuestionDialog(progressRoot, trackable, channelEntity)
        }
    }

    private fun onChannelFetchError(err: Throwable) {
        Timber.e(err)
        AlertManager.error(err)
    }

    private fun showQuestionDialog(progressRoot: View, trackable: RxTrackable, channelEntity: EntityObject) {
        createAskQuestionDialog(progressRoot.context) { di, input, anonymous ->
            interceptAskQuestion(channelEntity, input, anonymous, progressRoot, trackable, di)
        }.show()

    }

    /**
     * The positive button submits the input as a named question (anonymous = false); a third,
     * anonymous button is added only when anonymousAvailable() is true.
     */
    private fun createAskQuestionDialog(ctx: Context, function: (DialogInterface, String, Boolean) -> Unit): MaterialDialog.Builder {
        val cancel = ctx.getString(android.R.string.cancel).toUpperCase()
        val ask = ctx.getString(R.string.ask).toUpperCase()
        var res: MaterialDialog.Builder =
        MaterialDialog.Builder(ctx)
                .title(R.string.option_question)
                .theme(Theme.LIGHT)
                .neutralText(cancel)
                .positiveText(ask)
                .input(R.string.component_event_entity_ask_question, 0) { di, input -> function(di, input.toString(), false) }

        // The negative button sends the question anonymously
        if (anonymousAvailable()) {
            val askAnonymous = ctx.getString(R.string.ask_anonymous).toUpperCase()
            res = res
                    .onNegative { di, _ -> function(di, di.inputEditText?.text?.toString().orEmpty(), true) }
                    .negativeText(askAnonymous)
        }
        return res
    }

    private fun interceptAskQuestion(channel: EntityObject, questionText: String, anonymous: Boolean, progressRoot: View, trackable: RxTrackable, di: DialogInterface) {
        // Empty or whitespace-only text shows a toast and leaves the dialog open; otherwise the
        // request starts and the dialog is dismissed.
        if (questionText.isNotBlank()) {
            doAskQuestionAction(channel, questionText, progressRoot, trackable, anonymous)
            di.dismiss()
        } else {
            // The toast takes its context from FragmentCreateAlarm.ctx rather than from the
            // dialog.
            Toast.makeText(FragmentCreateAlarm.ctx, R.string.component_event_entity_error_input_question, Toast.LENGTH_LONG).show()
        }
    }

    private fun doAskQuestionAction(channel: EntityObject, input: String, progressRoot: View, trackable: RxTrackable, anonymous: Boolean) {
        ViewUtil.showProgressBar(progressRoot,
                ThemeUtil.getColorWithAlpha(ThemeManager.ColorType.LOADER_COLOR, 0.25f))
        val disposable = askQuestion(channel, input, anonymous)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { ViewUtil.hideProgressBar(progressRoot) }
                .subscribe({ onAskQuestionSuccess() }, { err -> onAskQuestionError(err) })
        disposable.track(trackable)
    }

    /**
     * If the channel allows private posts, the visibility is "private", otherwise "public"; the
     * anonymous flag then picks the endpoint. For example, anonymous = true on a channel that
     * allows private posts calls createQuestionAnonymous with visibility "private".
     */
    fun askQuestion(channel: EntityObject, input: String, anonymous: Boolean): Single<EntityResponse<JsonObject>> {
        val visibility = if (Functions.hasAccessToFunctionSendPostAsPrivateToFeedbackChannelEnabled(channel)) "private" else "public"
        val request = CreateQuestionRequest.question(input,visibility)
        val id = channel.id
        val response = if (anonymous) {
            ZalveroApiManager.createQuestionAnonymous(id, request)
        } else {
            ZalveroApiManager.createQuestion(id, request)
        }
        return response.throwErrorsIfExists()
    }

    private fun onAskQuestionSuccess() {
        AlertManager.success(R.string.component_event_entity_ask_question_success)
    }

    private fun onAskQuestionError(err: Throwable) {
        Timber.e(err)
        AlertManager.error(err)
    }

    /**
     * Both conditions must hold, so a logged-out user never gets the anonymous button, even when
     * the feature is enabled.
     */
    fun anonymousAvailable(): Boolean =
            Functions.hasAccessToFunction("canSendQuestionAsAnonymousWhenAuthorized")
                    && DCUserManager.isLoggedIn()

}
