/*
 * Records calls made on BroadcastLiveView as command objects and forwards each call to every
 * attached view, so that a view attaching later can be brought up to date. Each override builds
 * its command and passes it to the inherited mViewCommands.beforeApply, where the command's
 * strategy decides whether and how it is queued. The override then calls the same method on each
 * view in mViews and finally passes the command to afterApply. The inner command classes hold the
 * call's arguments, a tag and a strategy class, and repeat the call in apply. Which calls survive
 * for replay depends on the strategy each command names.
 */
package biz.i20.fire_android.feature.broadcast.live

import android.support.annotation.StringRes

import biz.i20.fire_android.base.network.ServerResponse
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import biz.i20.fire_android.model.EmojiData

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * The dollar signs in the name require backticks in Kotlin. The class is both the holder of queued
 * commands and a BroadcastLiveView, so callers can use it in place of the real view.
 */
class `BroadcastLiveView$$State` : MvpViewState<BroadcastLiveView>(), BroadcastLiveView {
    /**
     * Sets the pattern that every override below repeats: queue, check for views, call each view,
     * then afterApply.
     */
    override fun setBroadcastTitle(title: String) {
        val viewCommand = SetBroadcastTitleCommand(title)
        // beforeApply runs before the view check so the strategy sees every call. For this
        // AddToEndStrategy command, that means it is appended to the queue even when no view
        // exists.
        mViewCommands.beforeApply(viewCommand)

        // A null or empty mViews ends the call here. Whatever beforeApply queued stays queued for
        // the next view to attach, but afterApply is skipped on this path.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Attached views get the call directly. The queued command is not applied to them here, so
        // they do not receive the title twice.
        for (view in mViews) {
            view.setBroadcastTitle(title)
        }

        // Reached only when at least one view was called. For strategies that drop a command once
        // it has run, this is where it leaves the queue.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each call is appended rather than replacing the previous one. Calling with true and then
     * false leaves both commands queued, and a new view replays them in that order, ending with
     * the overlay hidden.
     */
    override fun showButtonOverlay(show: Boolean) {
        val viewCommand = ShowButtonOverlayCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showButtonOverlay(show)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndStrategy keeps every count. After calls with 3, 4 and 5, a newly attached view
     * receives setLikesCount three times and finishes on 5.
     */
    override fun setLikesCount(count: Int) {
        val viewCommand = SetLikesCountCommand(count)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLikesCount(count)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy queues nothing, so with no view attached this call has no effect at all and is
     * never replayed.
     */
    override fun showNewFireMarkCreated() {
        val viewCommand = ShowNewFireMarkCreatedCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewFireMarkCreated()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * As with showNewFireMarkCreated, the emoji name reaches only the views attached at the moment
     * of the call.
     */
    override fun showNewEmojiMarkCreated(emojiName: String) {
        val viewCommand = ShowNewEmojiMarkCreatedCommand(emojiName)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewEmojiMarkCreated(emojiName)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * setTitle carries no strategy annotation in the interface, and its command uses
     * AddToEndStrategy. Every title resource id passed here is kept and replayed in order.
     */
    override fun setTitle(value: Int) {
        val viewCommand = SetTitleCommand(value)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTitle(value)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Queued with AddToEndSingleStrategy and no arguments, so repeated calls leave a single entry
     * that a new view runs once when it attaches.
     */
    override fun hideSoftKeyboard() {
        val viewCommand = HideSoftKeyboardCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideSoftKeyboard()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Both toast overloads use SkipStrategy and share the tag toast. The text may be null and is
     * passed through unchanged.
     */
    override fun toast(text: String?) {
        val viewCommand = ToastCommand(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.toast(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Takes a string resource id and uses its own command class, Toast1Command, separate from the
     * String? overload.
     */
    override fun toast(@StringRes text: Int) {
        val viewCommand = Toast1Command(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.toast(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * toastL mirrors toast under its own tag. Like toast, it keeps nothing if no view is attached.
     */
    override fun toastL(text: String?) {
        val viewCommand = ToastLCommand(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.toastL(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun toastL(@StringRes text: Int) {
        val viewCommand = ToastL1Command(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.toastL(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * All six alert overloads build AlertCommand through Alert5Command, each tagged alert with
     * SkipStrategy. An alert raised while no view is attached is lost rather than shown later.
     */
    override fun alert(title: CharSequence?, message: CharSequence?) {
        val viewCommand = AlertCommand(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun alert(@StringRes title: Int, @StringRes message: Int) {
        val viewCommand = Alert1Command(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Title is text and message is a resource id here. Alert3Command below pairs them the other
     * way round.
     */
    override fun alert(title: CharSequence?, @StringRes message: Int) {
        val viewCommand = Alert2Command(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun alert(@StringRes title: Int, message: CharSequence?) {
        val viewCommand = Alert3Command(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun alert(@StringRes message: Int) {
        val viewCommand = Alert4Command(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The error may be null and is forwarded as is. Like the alerts, it uses SkipStrategy, so it
     * reaches only the views attached now.
     */
    override fun showError(error: ServerResponse.ServerError?) {
        val viewCommand = ShowErrorCommand(error)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(error)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun alert(message: CharSequence?) {
        val viewCommand = Alert5Command(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest call. After true and then false, a view that
     * attaches later receives only false.
     */
    override fun setProgressVisible(visible: Boolean) {
        val viewCommand = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setProgressVisible(visible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * finish is queued with AddToEndSingleStrategy. If no view is attached when it is called, the
     * next view to attach runs finish as part of its replay.
     */
    override fun finish() {
        val viewCommand = FinishCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finish()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setGapVisibility(visible: Boolean) {
        val viewCommand = SetGapVisibilityCommand(visible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapVisibility(visible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each setGapText overload has its own command class, SetGapTextCommand or SetGapText1Command.
     * A repeated call to the same overload replaces its earlier queued command.
     */
    override fun setGapText(text: String?) {
        val viewCommand = SetGapTextCommand(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapText(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setGapText(@StringRes text: Int) {
        val viewCommand = SetGapText1Command(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapText(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setGapTitle(title: String?) {
        val viewCommand = SetGapTitleCommand(title)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapTitle(title)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setGapTitle(@StringRes title: Int) {
        val viewCommand = SetGapTitle1Command(title)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapTitle(title)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The comment-input commands from here on each keep only their most recent call. A view
     * attaching mid-edit gets the last text, the length limits and the send-button state.
     */
    override fun setCommentSendButtonEnabled(enabled: Boolean) {
        val viewCommand = SetCommentSendButtonEnabledCommand(enabled)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCommentSendButtonEnabled(enabled)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setComment(text: CharSequence) {
        val viewCommand = SetCommentCommand(text)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setComment(text)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Max and current length are separate commands. A new view receives the last value of each, in
     * the order the two methods were last called.
     */
    override fun setCommentMaxLength(maxLength: Int) {
        val viewCommand = SetCommentMaxLengthCommand(maxLength)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCommentMaxLength(maxLength)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setCommentCurrentLength(currentLength: Int) {
        val viewCommand = SetCommentCurrentLengthCommand(currentLength)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCommentCurrentLength(currentLength)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showCommentEmoji(show: Boolean) {
        val viewCommand = ShowCommentEmojiCommand(show)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCommentEmoji(show)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setEmojiList(emojiList: List<EmojiData>) {
        val viewCommand = SetEmojiListCommand(emojiList)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEmojiList(emojiList)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecutionStateStrategy queues the command and drops it in afterApply. A success shown to
     * an attached view is not repeated on reattach, while one raised with no view attached waits
     * for the next view.
     */
    override fun showSendCommentSuccess() {
        val viewCommand = ShowSendCommentSuccessCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSendCommentSuccess()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * This EmojiState type comes from FireButtonCommentsInteractor. The one in updateEmojiState
     * comes from FireButtonInteractor.
     */
    override fun updateCommentEmojiState(emojiTag: String, state: FireButtonCommentsInteractor.EmojiState) {
        val viewCommand = UpdateCommentEmojiStateCommand(emojiTag, state)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateCommentEmojiState(emojiTag, state)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Button state and emoji list state each keep a single entry, so a view attaching later sees
     * only the latest value of each.
     */
    override fun setButtonState(state: FireButtonInteractor.FireButtonState) {
        val viewCommand = SetButtonStateCommand(state)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setButtonState(state)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun setEmojiState(state: FireButtonInteractor.EmojiListState) {
        val viewCommand = SetEmojiStateCommand(state)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEmojiState(state)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * emojiTag is an argument for the view. It is unrelated to the command tag string
     * updateEmojiState.
     */
    override fun updateEmojiState(emojiTag: String, state: FireButtonInteractor.EmojiState) {
        val viewCommand = UpdateEmojiStateCommand(emojiTag, state)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateEmojiState(emojiTag, state)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each command stores its call's arguments. The first ViewCommand argument is the tag and the
     * second is the strategy class that beforeApply and afterApply consult; apply repeats the call
     * on a view being brought up to date.
     */
    inner class UpdateEmojiStateCommand(
            val emojiTag: String,
            val state: FireButtonInteractor.EmojiState
    ) : ViewCommand<BroadcastLiveView>("updateEmojiState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.updateEmojiState(emojiTag, state)
        }
    }

    /**
     * listState holds the value passed as state to setEmojiState.
     */
    inner class SetEmojiStateCommand(
            val listState: FireButtonInteractor.EmojiListState
    ) : ViewCommand<BroadcastLiveView>("setEmojiState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setEmojiState(listState)
        }
    }

    inner class SetButtonStateCommand(
            val state: FireButtonInteractor.FireButtonState
    ) : ViewCommand<BroadcastLiveView>("setButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setButtonState(state)
        }
    }

    inner class UpdateCommentEmojiStateCommand(
            val emojiTag: String,
            val state: FireButtonCommentsInteractor.EmojiState
    ) : ViewCommand<BroadcastLiveView>("updateCommentEmojiState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.updateCommentEmojiState(emojiTag, state)
        }
    }

    /**
     * The only command in this class using OneExecutionStateStrategy, which makes it run at most
     * once per queued call.
     */
    inner class ShowSendCommentSuccessCommand : ViewCommand<BroadcastLiveView>("showSendCommentSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.showSendCommentSuccess()
        }
    }

    inner class SetEmojiListCommand(
            val emojiList: List<EmojiData>
    ) : ViewCommand<BroadcastLiveView>("setEmojiList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setEmojiList(emojiList)
        }
    }

    inner class ShowCommentEmojiCommand(
            val show: Boolean
    ) : ViewCommand<BroadcastLiveView>("showCommentEmoji", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.showCommentEmoji(show)
        }
    }

    inner class SetCommentCurrentLengthCommand(
            val currentCommentLength: Int
    ) : ViewCommand<BroadcastLiveView>("setCommentCurrentLength", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setCommentCurrentLength(currentCommentLength)
        }
    }

    inner class SetCommentMaxLengthCommand(
            val maxCommentLength: Int
    ) : ViewCommand<BroadcastLiveView>("setCommentMaxLength", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setCommentMaxLength(maxCommentLength)
        }
    }

    inner class SetCommentCommand(
            val text: CharSequence
    ) : ViewCommand<BroadcastLiveView>("setComment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setComment(text)
        }
    }

    inner class SetCommentSendButtonEnabledCommand(
            val enabled: Boolean
    ) : ViewCommand<BroadcastLiveView>("setCommentSendButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setCommentSendButtonEnabled(enabled)
        }
    }

    /**
     * The 1 suffix marks the resource-id overload. Both gap-title commands carry the tag
     * setGapTitle.
     */
    inner class SetGapTitle1Command(
            @StringRes val gapTitle: Int
    ) : ViewCommand<BroadcastLiveView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setGapTitle(gapTitle)
        }
    }

    inner class SetGapTitleCommand(
            val gapTitle: String?
    ) : ViewCommand<BroadcastLiveView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setGapTitle(gapTitle)
        }
    }

    inner class SetGapText1Command(
            @StringRes val gapText: Int
    ) : ViewCommand<BroadcastLiveView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setGapText(gapText)
        }
    }

    inner class SetGapTextCommand(
            val gapText: String?
    ) : ViewCommand<BroadcastLiveView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setGapText(gapText)
        }
    }

    inner class SetGapVisibilityCommand(
            val visible: Boolean
    ) : ViewCommand<BroadcastLiveView>("setGapVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setGapVisibility(visible)
        }
    }

    /**
     * Has no arguments, so a queued copy and a new one are interchangeable, and only one stays
     * queued.
     */
    inner class FinishCommand : ViewCommand<BroadcastLiveView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.finish()
        }
    }

    inner class SetProgressVisibleCommand(
            val visible: Boolean
    ) : ViewCommand<BroadcastLiveView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setProgressVisible(visible)
        }
    }

    /**
     * The digits in Alert1 to Alert5 only separate overloads of alert. Every alert command shares
     * the tag alert and SkipStrategy.
     */
    inner class Alert5Command(
            val message: CharSequence?
    ) : ViewCommand<BroadcastLiveView>("alert", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.alert(message)
        }
    }

    inner class ShowErrorCommand(
            val error: ServerResponse.ServerError?
    ) : ViewCommand<BroadcastLiveView>("showError", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.showError(error)
        }
    }

    inner class Alert4Command(
            @StringRes val message: Int
    ) : ViewCommand<BroadcastLiveView>("alert", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.alert(message)
        }
    }

    inner class Alert3Command(
            @StringRes val title: Int,
            val message: CharSequence?
    ) : ViewCommand<BroadcastLiveView>("alert", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.alert(title, message)
        }
    }

    inner class Alert2Command(
            val title: CharSequence?,
            @StringRes val message: Int
    ) : ViewCommand<BroadcastLiveView>("alert", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.alert(title, message)
        }
    }

    inner class Alert1Command(
            @StringRes val title: Int,
            @StringRes val message: Int
    ) : ViewCommand<BroadcastLiveView>("alert", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.alert(title, message)
        }
    }

    inner class AlertCommand(
            val title: CharSequence?,
            val message: CharSequence?
    ) : ViewCommand<BroadcastLiveView>("alert", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.alert(title, message)
        }
    }

    inner class ToastL1Command(
            @StringRes val text: Int
    ) : ViewCommand<BroadcastLiveView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.toastL(text)
        }
    }

    inner class ToastLCommand(
            val text: String?
    ) : ViewCommand<BroadcastLiveView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.toastL(text)
        }
    }

    inner class Toast1Command(
            @StringRes val text: Int
    ) : ViewCommand<BroadcastLiveView>("toast", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.toast(text)
        }
    }

    inner class ToastCommand(
            val text: String?
    ) : ViewCommand<BroadcastLiveView>("toast", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.toast(text)
        }
    }

    /**
     * Has no arguments; AddToEndSingleStrategy leaves one copy in the queue however often it is
     * called.
     */
    inner class HideSoftKeyboardCommand : ViewCommand<BroadcastLiveView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.hideSoftKeyboard()
        }
    }

    inner class SetTitleCommand(
            @StringRes val title: Int
    ) : ViewCommand<BroadcastLiveView>("setTitle", AddToEndStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setTitle(title)
        }
    }

    inner class ShowNewEmojiMarkCreatedCommand(
            val emojiName: String
    ) : ViewCommand<BroadcastLiveView>("showNewEmojiMarkCreated", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.showNewEmojiMarkCreated(emojiName)
        }
    }

    inner class ShowNewFireMarkCreatedCommand : ViewCommand<BroadcastLiveView>("showNewFireMarkCreated", SkipStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.showNewFireMarkCreated()
        }
    }

    /**
     * The count is held in a field named it and read back in apply.
     */
    inner class SetLikesCountCommand(
            val it: Int
    ) : ViewCommand<BroadcastLiveView>("setLikesCount", AddToEndStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setLikesCount(it)
        }
    }

    inner class ShowButtonOverlayCommand(
            val show: Boolean
    ) : ViewCommand<BroadcastLiveView>("showButtonOverlay", AddToEndStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.showButtonOverlay(show)
        }
    }

    /**
     * Like SetTitleCommand, SetLikesCountCommand and ShowButtonOverlayCommand, this command uses
     * AddToEndStrategy. The queue gains one entry per call, and a new view replays every title in
     * order.
     */
    inner class SetBroadcastTitleCommand(
            val title: String
    ) : ViewCommand<BroadcastLiveView>("setBroadcastTitle", AddToEndStrategy::class.java) {
        override fun apply(view: BroadcastLiveView) {
            view.setBroadcastTitle(title)
        }
    }
}
