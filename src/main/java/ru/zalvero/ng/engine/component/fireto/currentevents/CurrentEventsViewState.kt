/*
 * Implements CurrentEventsView as a Moxy view state that sits between a presenter and its attached
 * views. Each call wraps its arguments in a ViewCommand and passes it to
 * mViewCommands.beforeApply, so the queue records it according to the command's strategy. The call
 * is then forwarded to every attached view, and afterApply runs last. Commands built with
 * AddToEndSingleStrategy stay queued and are replayed on a later attach. SkipStrategy commands are
 * not kept, so alerts, toasts and errors reach only the views attached at call time. The inner
 * command classes hold exactly the arguments needed to repeat a call on one view.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents

import android.support.annotation.StringRes

import biz.i20.fire_android.base.network.ServerResponse

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.zalvero.ng.engine.component.fireto.currentevents.data.CurrentEvent

/**
 * Presenters call this object instead of a view; mViews and mViewCommands are inherited from
 * MvpViewState, and every method here follows the same four steps: build the command, call
 * beforeApply, forward the call to the views, call afterApply.
 */
class `CurrentEventsView$$State` : MvpViewState<CurrentEventsView>(), CurrentEventsView {
    /**
     * The command keeps the list reference as passed, so replay hands a later view that same list
     * object rather than a snapshot.
     */
    override fun setData(data: List<CurrentEvent>) {
            val setDataCommand = SetDataCommand(data)
            mViewCommands.beforeApply(setDataCommand)
            // A null mViews is treated like an empty set because the null test short-circuits
            // before isEmpty. Returning here skips afterApply, but the command already recorded by
            // beforeApply stays queued for the next attach.
            if (mViews == null || mViews.isEmpty()) {
                return
            }
            // Views receive the call in the iteration order of mViews.
            for (view in mViews!!) {
                view.setData(data)
            }
            mViewCommands.afterApply(setDataCommand)
        }

    /**
     * For example, calling true and then false while no view is attached leaves only the false
     * command queued, so a view that attaches afterwards shows the final state rather than both
     * steps.
     */
    override fun setEmptyViewVisible(visible: Boolean) {
        val setEmptyViewVisibleCommand = SetEmptyViewVisibleCommand(visible)
        mViewCommands.beforeApply(setEmptyViewVisibleCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setEmptyViewVisible(visible)
        }
        mViewCommands.afterApply(setEmptyViewVisibleCommand)
    }

    /**
     * This command is queued as well, so a view attaching after this call also has its keyboard
     * hidden during replay.
     */
    override fun hideSoftKeyboard() {
        val hideSoftKeyboardCommand = HideSoftKeyboardCommand()
        mViewCommands.beforeApply(hideSoftKeyboardCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.hideSoftKeyboard()
        }
        mViewCommands.afterApply(hideSoftKeyboardCommand)
    }

    /**
     * Toasts use SkipStrategy, so when no view is attached the early return drops this message
     * entirely: it is neither shown nor kept for later.
     */
    override fun toast(message: String?) {
        val toastCommand = ToastCommand(message)
        mViewCommands.beforeApply(toastCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.toast(message)
        }
        mViewCommands.afterApply(toastCommand)
    }

    /**
     * The Int overload gets its own command class, Toast1Command, but shares the tag "toast" with
     * the String overload.
     */
    override fun toast(@StringRes messageRes: Int) {
        val toast1Command = Toast1Command(messageRes)
        mViewCommands.beforeApply(toast1Command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.toast(messageRes)
        }
        mViewCommands.afterApply(toast1Command)
    }

    /**
     * The long toast follows the same skip rule as toast, under the separate tag "toastL".
     */
    override fun toastL(message: String?) {
        val toastLCommand = ToastLCommand(message)
        mViewCommands.beforeApply(toastLCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.toastL(message)
        }
        mViewCommands.afterApply(toastLCommand)
    }

    override fun toastL(@StringRes messageRes: Int) {
        val toastL1Command = ToastL1Command(messageRes)
        mViewCommands.beforeApply(toastL1Command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.toastL(messageRes)
        }
        mViewCommands.afterApply(toastL1Command)
    }

    /**
     * All six alert overloads build different command classes yet share the "alert" tag and
     * SkipStrategy, so none of them is replayed after a view re-attaches.
     */
    override fun alert(title: CharSequence?, message: CharSequence?) {
        val alertCommand = AlertCommand(title, message)
        mViewCommands.beforeApply(alertCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.alert(title, message)
        }
        mViewCommands.afterApply(alertCommand)
    }

    /**
     * Both arguments are string resource ids and are passed on unresolved; the receiving view
     * turns them into text.
     */
    override fun alert(@StringRes titleRes: Int, @StringRes messageRes: Int) {
        val alert1Command = Alert1Command(titleRes, messageRes)
        mViewCommands.beforeApply(alert1Command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.alert(titleRes, messageRes)
        }
        mViewCommands.afterApply(alert1Command)
    }

    /**
     * Mixed overload: the title is already text, while the message is a resource id.
     */
    override fun alert(title: CharSequence?, @StringRes messageRes: Int) {
        val alert2Command = Alert2Command(title, messageRes)
        mViewCommands.beforeApply(alert2Command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.alert(title, messageRes)
        }
        mViewCommands.afterApply(alert2Command)
    }

    /**
     * Mixed overload in the other direction: the title is a resource id and the message is text.
     */
    override fun alert(@StringRes titleRes: Int, message: CharSequence?) {
        val alert3Command = Alert3Command(titleRes, message)
        mViewCommands.beforeApply(alert3Command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.alert(titleRes, message)
        }
        mViewCommands.afterApply(alert3Command)
    }

    /**
     * The message-only resource overload carries no title argument at all.
     */
    override fun alert(@StringRes messageRes: Int) {
        val alert4Command = Alert4Command(messageRes)
        mViewCommands.beforeApply(alert4Command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.alert(messageRes)
        }
        mViewCommands.afterApply(alert4Command)
    }

    /**
     * The error object may be null and is passed to each view unchanged; like the alerts, it is
     * skipped rather than queued.
     */
    override fun showError(error: ServerResponse.ServerError?) {
        val showErrorCommand = ShowErrorCommand(error)
        mViewCommands.beforeApply(showErrorCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showError(error)
        }
        mViewCommands.afterApply(showErrorCommand)
    }

    /**
     * This overload is the one that Alert5Command repeats on a view.
     */
    override fun alert(message: CharSequence?) {
        val alert5Command = Alert5Command(message)
        mViewCommands.beforeApply(alert5Command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.alert(message)
        }
        mViewCommands.afterApply(alert5Command)
    }

    /**
     * Because this command is queued, a view that attaches after setProgressVisible(true), with no
     * later call passing false, shows the progress indicator again on replay.
     */
    override fun setProgressVisible(visible: Boolean) {
        val setProgressVisibleCommand = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(setProgressVisibleCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setProgressVisible(visible)
        }
        mViewCommands.afterApply(setProgressVisibleCommand)
    }

    /**
     * finish is kept in the queue too, so a view that attaches after this call still receives
     * finish during replay.
     */
    override fun finish() {
        val finishCommand = FinishCommand()
        mViewCommands.beforeApply(finishCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.finish()
        }
        mViewCommands.afterApply(finishCommand)
    }

    /**
     * Gap visibility, text and title are queued independently, so replay restores each of them to
     * its last value.
     */
    override fun setGapVisibility(visible: Boolean) {
        val setGapVisibilityCommand = SetGapVisibilityCommand(visible)
        mViewCommands.beforeApply(setGapVisibilityCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setGapVisibility(visible)
        }
        mViewCommands.afterApply(setGapVisibilityCommand)
    }

    /**
     * The String and Int overloads share the tag "setGapText" but use the separate command classes
     * SetGapTextCommand and SetGapText1Command.
     */
    override fun setGapText(text: String?) {
        val setGapTextCommand = SetGapTextCommand(text)
        mViewCommands.beforeApply(setGapTextCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setGapText(text)
        }
        mViewCommands.afterApply(setGapTextCommand)
    }

    /**
     * The resource id is stored as a plain Int and resolved only by the view that receives it.
     */
    override fun setGapText(@StringRes textRes: Int) {
        val setGapText1Command = SetGapText1Command(textRes)
        mViewCommands.beforeApply(setGapText1Command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setGapText(textRes)
        }
        mViewCommands.afterApply(setGapText1Command)
    }

    /**
     * The title overloads mirror the text overloads: one shared tag, "setGapTitle", and two
     * command classes.
     */
    override fun setGapTitle(title: String?) {
        val setGapTitleCommand = SetGapTitleCommand(title)
        mViewCommands.beforeApply(setGapTitleCommand)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setGapTitle(title)
        }
        mViewCommands.afterApply(setGapTitleCommand)
    }

    /**
     * This Int overload is the one that SetGapTitle1Command repeats on a view.
     */
    override fun setGapTitle(@StringRes titleRes: Int) {
        val setGapTitle1Command = SetGapTitle1Command(titleRes)
        mViewCommands.beforeApply(setGapTitle1Command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.setGapTitle(titleRes)
        }
        mViewCommands.afterApply(setGapTitle1Command)
    }

    /**
     * The first ViewCommand argument is the tag and the second is the strategy class that
     * mViewCommands consults; apply repeats the original call on a single view during replay.
     */
    inner class SetGapTitle1Command(@StringRes val titleRes:Int): ViewCommand<CurrentEventsView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.setGapTitle(titleRes)
    }

    inner class SetGapTitleCommand(val title:String?): ViewCommand<CurrentEventsView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.setGapTitle(title)
    }

    inner class SetGapText1Command(@StringRes val textRes:Int): ViewCommand<CurrentEventsView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.setGapText(textRes)
    }

    inner class SetGapTextCommand(val text:String?): ViewCommand<CurrentEventsView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.setGapText(text)
    }

    /**
     * The constructor value is the same flag that setGapVisibility received, captured for replay.
     */
    inner class SetGapVisibilityCommand(val visible:Boolean): ViewCommand<CurrentEventsView>("setGapVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.setGapVisibility(visible)
    }

    /**
     * FinishCommand carries no arguments, so each replay simply calls finish on the view.
     */
    inner class FinishCommand: ViewCommand<CurrentEventsView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.finish()
    }

    inner class SetProgressVisibleCommand(val visible:Boolean): ViewCommand<CurrentEventsView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.setProgressVisible(visible)
    }

    /**
     * This command and every command class below it down to ToastCommand use SkipStrategy, which
     * matches the early-drop behaviour of their methods above.
     */
    inner class Alert5Command(val message: CharSequence?): ViewCommand<CurrentEventsView>("alert", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.alert(message)
    }

    /**
     * The command holds the possibly null error exactly as it was passed to showError.
     */
    inner class ShowErrorCommand(val error: ServerResponse.ServerError?): ViewCommand<CurrentEventsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.showError(error)
    }

    inner class Alert4Command(@StringRes val messageRes:Int): ViewCommand<CurrentEventsView>("alert", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.alert(messageRes)
    }

    inner class Alert3Command(@StringRes val titleRes:Int, val message: CharSequence?): ViewCommand<CurrentEventsView>("alert", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.alert(titleRes, message)
    }

    inner class Alert2Command(val title: CharSequence?, @StringRes val messageRes:Int): ViewCommand<CurrentEventsView>("alert", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.alert(title, messageRes)
    }

    inner class Alert1Command(@StringRes val titleRes:Int, @StringRes val messageRes:Int): ViewCommand<CurrentEventsView>("alert", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.alert(titleRes, messageRes)
    }

    inner class AlertCommand(val title: CharSequence?, val message: CharSequence?): ViewCommand<CurrentEventsView>("alert", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.alert(title, message)
    }

    /**
     * The long-toast commands keep the tag "toastL", which is separate from the "toast" tag used
     * by the short-toast commands.
     */
    inner class ToastL1Command(@StringRes val messageRes: Int): ViewCommand<CurrentEventsView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.toastL(messageRes)
    }

    inner class ToastLCommand(val message: String?): ViewCommand<CurrentEventsView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.toastL(message)
    }

    inner class Toast1Command(@StringRes val messageRes: Int): ViewCommand<CurrentEventsView>("toast", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.toast(messageRes)
    }

    inner class ToastCommand(val message: String?): ViewCommand<CurrentEventsView>("toast", SkipStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.toast(message)
    }

    /**
     * HideSoftKeyboardCommand returns to AddToEndSingleStrategy even though, like the toasts, it
     * takes no lasting state argument.
     */
    inner class HideSoftKeyboardCommand: ViewCommand<CurrentEventsView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.hideSoftKeyboard()
    }

    /**
     * The flag stored here is the value a re-attached view receives when the queue is replayed.
     */
    inner class SetEmptyViewVisibleCommand(val visible: Boolean): ViewCommand<CurrentEventsView>("setEmptyViewVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.setEmptyViewVisible(visible)
    }

    /**
     * Only the list reference is held, so changes made to that list after setData are visible when
     * this command is replayed.
     */
    inner class SetDataCommand(val data: List<CurrentEvent>): ViewCommand<CurrentEventsView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CurrentEventsView) = view.setData(data)
    }
}
