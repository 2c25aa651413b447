/*
 * Proxies each ComponentAuthNgEmailView call a presenter makes, so that the call reaches every
 * view attached right now and, depending on its strategy, is kept for views that attach later.
 * Each override wraps its arguments in an inner ViewCommand and hands it to
 * mViewCommands.beforeApply so the strategy can queue it. It then forwards the call to each view
 * in mViews and finally calls afterApply. The inner command classes hold the arguments and replay
 * the same call through apply when the MvpViewState base restores queued state onto a view.
 * Keyboard, progress, finish and gap commands keep only their latest instance per class,
 * returnToPreviousComponent accumulates, and toasts, alerts and errors are never queued.
 */
package ru.zalvero.ng.engine.component.auth.ng.email

import android.support.annotation.StringRes

import biz.i20.fire_android.base.network.ServerResponse

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Open so it can be subclassed, and implements the view interface itself so it can stand wherever
 * a ComponentAuthNgEmailView is expected, while mViews and mViewCommands come from MvpViewState.
 */
open class `ComponentAuthNgEmailView$$State` : MvpViewState<ComponentAuthNgEmailView>(),
        ComponentAuthNgEmailView {

    /**
     * Uses AddToEndStrategy, so each call appends another command: two calls made before any view
     * attaches leave two entries, and a view attaching later runs returnToPreviousComponent twice.
     */
    override fun returnToPreviousComponent() {
        val command = ReturnToPreviousComponentCommand()
        // Queueing happens before the view check, so the command is stored even when no view is
        // attached and is replayed on attach.
        mViewCommands.beforeApply(command)

        // With no views the method returns early and afterApply is skipped, so only the queued
        // copy survives, if the strategy kept one.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.returnToPreviousComponent()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a newer HideSoftKeyboardCommand replaces any queued one, so
     * repeated calls replay only once.
     */
    override fun hideSoftKeyboard() {
        val command = HideSoftKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideSoftKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the command out of the queue, so a toast sent while mViews is empty is
     * dropped and never shown once a view attaches.
     */
    override fun toast(text: String?) {
        val command = ToastCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.toast(text)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses its own command class, separate from ToastCommand, so the string-resource overload
     * stays distinct even though both share the tag toast.
     */
    override fun toast(@StringRes textRes: Int) {
        val command = Toast1Command(textRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.toast(textRes)
        }

        mViewCommands.afterApply(command)
    }

    override fun toastL(text: String?) {
        val command = ToastLCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.toastL(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun toastL(@StringRes textRes: Int) {
        val command = ToastL1Command(textRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.toastL(textRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each of the six alert overloads has its own command class, but all use the alert tag and
     * SkipStrategy, so none is kept for later views.
     */
    override fun alert(title: CharSequence?, message: CharSequence?) {
        val command = AlertCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun alert(@StringRes titleRes: Int, @StringRes messageRes: Int) {
        val command = Alert1Command(titleRes, messageRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(titleRes, messageRes)
        }

        mViewCommands.afterApply(command)
    }

    override fun alert(title: CharSequence?, @StringRes messageRes: Int) {
        val command = Alert2Command(title, messageRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(title, messageRes)
        }

        mViewCommands.afterApply(command)
    }

    override fun alert(@StringRes titleRes: Int, message: CharSequence?) {
        val command = Alert3Command(titleRes, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(titleRes, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun alert(@StringRes messageRes: Int) {
        val command = Alert4Command(messageRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(messageRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The error reaches only the views attached at this moment, and with no view it is lost.
     */
    override fun showError(error: ServerResponse.ServerError?) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    override fun alert(message: CharSequence?) {
        val command = Alert5Command(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Worked case: setProgressVisible(true) then setProgressVisible(false) with no view attached
     * leaves just the false command queued, so a view attaching afterwards ends with the progress
     * hidden.
     */
    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setProgressVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * finish stays in the queue, so a view that attaches after this call still receives finish
     * when state is restored.
     */
    override fun finish() {
        val command = FinishCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finish()
        }

        mViewCommands.afterApply(command)
    }

    override fun setGapVisibility(visible: Boolean) {
        val command = SetGapVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The String and resource overloads use different command classes, so one does not replace the
     * other. After setGapText("a"), setGapText(res) and setGapText("b"), the queue holds the res
     * command followed by "b", and a later view ends with "b".
     */
    override fun setGapText(text: String?) {
        val command = SetGapTextCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapText(text)
        }

        mViewCommands.afterApply(command)
    }

    override fun setGapText(@StringRes textRes: Int) {
        val command = SetGapText1Command(textRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapText(textRes)
        }

        mViewCommands.afterApply(command)
    }

    override fun setGapTitle(title: String?) {
        val command = SetGapTitleCommand(title)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The same per-class replacement applies to the two setGapTitle overloads, which can both sit
     * in the queue at once.
     */
    override fun setGapTitle(@StringRes titleRes: Int) {
        val command = SetGapTitle1Command(titleRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapTitle(titleRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag and strategy passed to ViewCommand decide how the queue treats this command, and
     * apply is what replays it on a restored view.
     */
    inner class ReturnToPreviousComponentCommand :
            ViewCommand<ComponentAuthNgEmailView>("returnToPreviousComponent", AddToEndStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.returnToPreviousComponent()
        }
    }

    inner class HideSoftKeyboardCommand :
            ViewCommand<ComponentAuthNgEmailView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.hideSoftKeyboard()
        }
    }

    /**
     * Holds the text so the call can be replayed unchanged; with SkipStrategy the command is built
     * but not retained.
     */
    inner class ToastCommand(val text: String?) :
            ViewCommand<ComponentAuthNgEmailView>("toast", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.toast(text)
        }
    }

    inner class Toast1Command(@StringRes val textRes: Int) :
            ViewCommand<ComponentAuthNgEmailView>("toast", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.toast(textRes)
        }
    }

    inner class ToastLCommand(val text: String?) :
            ViewCommand<ComponentAuthNgEmailView>("toastL", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.toastL(text)
        }
    }

    inner class ToastL1Command(@StringRes val textRes: Int) :
            ViewCommand<ComponentAuthNgEmailView>("toastL", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.toastL(textRes)
        }
    }

    inner class AlertCommand(val title: CharSequence?, val message: CharSequence?) :
            ViewCommand<ComponentAuthNgEmailView>("alert", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.alert(title, message)
        }
    }

    inner class Alert1Command(@StringRes val titleRes: Int, @StringRes val messageRes: Int) :
            ViewCommand<ComponentAuthNgEmailView>("alert", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.alert(titleRes, messageRes)
        }
    }

    inner class Alert2Command(val title: CharSequence?, @StringRes val messageRes: Int) :
            ViewCommand<ComponentAuthNgEmailView>("alert", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.alert(title, messageRes)
        }
    }

    inner class Alert3Command(@StringRes val titleRes: Int, val message: CharSequence?) :
            ViewCommand<ComponentAuthNgEmailView>("alert", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.alert(titleRes, message)
        }
    }

    inner class Alert4Command(@StringRes val messageRes: Int) :
            ViewCommand<ComponentAuthNgEmailView>("alert", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.alert(messageRes)
        }
    }

    /**
     * Passes the nullable ServerError through unchanged to the view's showError.
     */
    inner class ShowErrorCommand(val error: ServerResponse.ServerError?) :
            ViewCommand<ComponentAuthNgEmailView>("showError", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.showError(error)
        }
    }

    inner class Alert5Command(val message: CharSequence?) :
            ViewCommand<ComponentAuthNgEmailView>("alert", SkipStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.alert(message)
        }
    }

    /**
     * A single-strategy command, so only the last visibility value survives in the queue.
     */
    inner class SetProgressVisibleCommand(val visible: Boolean) :
            ViewCommand<ComponentAuthNgEmailView>("setProgressVisible", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.setProgressVisible(visible)
        }
    }

    inner class FinishCommand :
            ViewCommand<ComponentAuthNgEmailView>("finish", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.finish()
        }
    }

    inner class SetGapVisibilityCommand(val visible: Boolean) :
            ViewCommand<ComponentAuthNgEmailView>("setGapVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.setGapVisibility(visible)
        }
    }

    inner class SetGapTextCommand(val text: String?) :
            ViewCommand<ComponentAuthNgEmailView>("setGapText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.setGapText(text)
        }
    }

    inner class SetGapText1Command(@StringRes val textRes: Int) :
            ViewCommand<ComponentAuthNgEmailView>("setGapText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.setGapText(textRes)
        }
    }

    inner class SetGapTitleCommand(val title: String?) :
            ViewCommand<ComponentAuthNgEmailView>("setGapTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.setGapTitle(title)
        }
    }

    /**
     * Replays the resource overload of setGapTitle and is queued apart from SetGapTitleCommand
     * because its class differs.
     */
    inner class SetGapTitle1Command(@StringRes val titleRes: Int) :
            ViewCommand<ComponentAuthNgEmailView>("setGapTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ComponentAuthNgEmailView) {
            view.setGapTitle(titleRes)
        }
    }
}
