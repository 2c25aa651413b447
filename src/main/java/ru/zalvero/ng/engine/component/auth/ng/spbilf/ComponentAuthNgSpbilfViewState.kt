/*
 * Records and forwards every call made on ComponentAuthNgSpbilfView, so the presenter can talk to
 * the view whether or not one is attached. Each method wraps its arguments in a command and passes
 * it to mViewCommands.beforeApply, which files it according to the command's strategy. If any
 * views are attached, it then calls the same method on each of them and finishes with afterApply.
 * The inner command classes hold the arguments and replay the call through apply when state is
 * restored to a view that attaches later. Each command's strategy decides what survives: AddToEnd
 * keeps every call, AddToEndSingle keeps the latest of its kind, and Skip keeps nothing.
 */
package ru.zalvero.ng.engine.component.auth.ng.spbilf

import android.support.annotation.StringRes

import biz.i20.fire_android.base.network.ServerResponse

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Extends MvpViewState, whose mViews holds the attached views and whose mViewCommands holds the
 * command queue that all methods here share.
 */
class `ComponentAuthNgSpbilfView$$State` : MvpViewState<ComponentAuthNgSpbilfView>(), ComponentAuthNgSpbilfView {


    /**
     * The command is queued before the no-view check. A call made while detached, for example when
     * the login succeeds with no view attached, is therefore not lost and reaches the next view
     * that attaches.
     */
    override fun returnToPreviousComponent() {
        val command = ReturnToPreviousComponentCommand()
        mViewCommands.beforeApply(command)
        // A null or empty mViews means no view is attached. The method returns before afterApply,
        // and whatever beforeApply stored stays in the queue for replay.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Every attached view receives the call, not just the first one.
        for (view in mViews) {
            view.returnToPreviousComponent()
        }
        // afterApply is reached only when at least one view has actually received the call.
        mViewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingle, so repeated calls leave one queued entry and a reattached view hides
     * the keyboard once.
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
     * Toasts use SkipStrategy. With no view attached, the message is neither shown nor stored, so
     * a view attaching later never sees it.
     */
    override fun toast(message: String) {
        val command = ToastCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.toast(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Resource-id overload with the same behaviour, carried by its own command class,
     * Toast1Command.
     */
    override fun toast(@StringRes messageRes: Int) {
        val command = Toast1Command(messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.toast(messageRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Long toast variant. Like the short one, it is not kept when no view is attached.
     */
    override fun toastL(message: String) {
        val command = ToastLCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.toastL(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun toastL(@StringRes messageRes: Int) {
        val command = ToastL1Command(messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.toastL(messageRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Every alert overload uses SkipStrategy. An alert raised while detached, such as a validation
     * message from the presenter, is dropped rather than shown on reattach.
     */
    override fun alert(title: CharSequence, message: CharSequence) {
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

    /**
     * Takes both title and message as string resource ids.
     */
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

    /**
     * Takes the title as text and the message as a resource id.
     */
    override fun alert(title: CharSequence, @StringRes messageRes: Int) {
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

    /**
     * Takes the title as a resource id and the message as text.
     */
    override fun alert(@StringRes titleRes: Int, message: CharSequence) {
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

    /**
     * Single-resource alert used by the presenter's field validation. It is shown only to views
     * attached at call time.
     */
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
     * Server errors are likewise shown only to views attached when the call is made, and are not
     * replayed.
     */
    override fun showError(error: ServerResponse.ServerError) {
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

    override fun alert(message: CharSequence) {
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
     * AddToEndSingle keeps only the latest visibility. After a true then a false, a reattached
     * view receives just false, so it does not come back with a spinner stuck on.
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
     * Only the latest finish command is kept, so a view attaching after the call still receives
     * finish.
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

    /**
     * The latest visibility flag is kept and replayed to views that attach afterwards.
     */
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
     * The text and resource overloads queue different command classes, SetGapTextCommand and
     * SetGapText1Command.
     */
    override fun setGapText(text: String) {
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

    /**
     * Resource variant, queued as SetGapText1Command under AddToEndSingle.
     */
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

    /**
     * Same pattern as setGapText: the text and resource overloads use separate command classes.
     */
    override fun setGapTitle(title: String) {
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
     * Resource variant, queued as SetGapTitle1Command under AddToEndSingle.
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
     * The string given to ViewCommand is the view method name. arg0 keeps the argument captured at
     * call time, and apply hands it back to the view on replay.
     */
    inner class SetGapTitle1Command(@StringRes @JvmField val arg0: Int)
        : ViewCommand<ComponentAuthNgSpbilfView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.setGapTitle(arg0)
        }
    }

    inner class SetGapTitleCommand(@JvmField val arg0: String)
        : ViewCommand<ComponentAuthNgSpbilfView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.setGapTitle(arg0)
        }
    }

    inner class SetGapText1Command(@StringRes @JvmField val arg0: Int)
        : ViewCommand<ComponentAuthNgSpbilfView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.setGapText(arg0)
        }
    }

    inner class SetGapTextCommand(@JvmField val arg0: String)
        : ViewCommand<ComponentAuthNgSpbilfView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.setGapText(arg0)
        }
    }

    /**
     * Replays the flag captured when setGapVisibility was called, not any later value.
     */
    inner class SetGapVisibilityCommand(@JvmField val arg0: Boolean)
        : ViewCommand<ComponentAuthNgSpbilfView>("setGapVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.setGapVisibility(arg0)
        }
    }

    /**
     * Carries no arguments; apply just repeats finish on the view being restored.
     */
    inner class FinishCommand
        : ViewCommand<ComponentAuthNgSpbilfView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.finish()
        }
    }

    /**
     * Holds the visibility value from the original call, so replay shows the state at that moment.
     */
    inner class SetProgressVisibleCommand(@JvmField val arg0: Boolean)
        : ViewCommand<ComponentAuthNgSpbilfView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.setProgressVisible(arg0)
        }
    }

    /**
     * Created even though SkipStrategy will not store it, because beforeApply and afterApply both
     * take the command object.
     */
    inner class Alert5Command(@JvmField val arg0: CharSequence)
        : ViewCommand<ComponentAuthNgSpbilfView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.alert(arg0)
        }
    }

    /**
     * Keeps the ServerError object that was passed to showError, for use in apply.
     */
    inner class ShowErrorCommand(@JvmField val arg0: ServerResponse.ServerError)
        : ViewCommand<ComponentAuthNgSpbilfView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.showError(arg0)
        }
    }

    /**
     * Numbered suffixes tell apart the command classes of overloads that share the method name
     * alert.
     */
    inner class Alert4Command(@StringRes @JvmField val arg0: Int)
        : ViewCommand<ComponentAuthNgSpbilfView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.alert(arg0)
        }
    }

    /**
     * Argument order follows the call: arg0 is the title resource and arg1 is the message text.
     */
    inner class Alert3Command(@StringRes @JvmField val arg0: Int, @JvmField val arg1: CharSequence)
        : ViewCommand<ComponentAuthNgSpbilfView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.alert(arg0, arg1)
        }
    }

    /**
     * arg0 is the title text and arg1 is the message resource.
     */
    inner class Alert2Command(@JvmField val arg0: CharSequence, @StringRes @JvmField val arg1: Int)
        : ViewCommand<ComponentAuthNgSpbilfView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.alert(arg0, arg1)
        }
    }

    /**
     * Both arguments are resource ids, with the title first.
     */
    inner class Alert1Command(@StringRes @JvmField val arg0: Int, @StringRes @JvmField val arg1: Int)
        : ViewCommand<ComponentAuthNgSpbilfView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.alert(arg0, arg1)
        }
    }

    /**
     * Both arguments are text, with the title first.
     */
    inner class AlertCommand(@JvmField val arg0: CharSequence, @JvmField val arg1: CharSequence)
        : ViewCommand<ComponentAuthNgSpbilfView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.alert(arg0, arg1)
        }
    }

    /**
     * Long-toast resource variant; the suffix separates it from ToastLCommand.
     */
    inner class ToastL1Command(@StringRes @JvmField val arg0: Int)
        : ViewCommand<ComponentAuthNgSpbilfView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.toastL(arg0)
        }
    }

    inner class ToastLCommand(@JvmField val arg0: String)
        : ViewCommand<ComponentAuthNgSpbilfView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.toastL(arg0)
        }
    }

    /**
     * Short-toast resource variant; the suffix separates it from ToastCommand.
     */
    inner class Toast1Command(@StringRes @JvmField val arg0: Int)
        : ViewCommand<ComponentAuthNgSpbilfView>("toast", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.toast(arg0)
        }
    }

    inner class ToastCommand(@JvmField val arg0: String)
        : ViewCommand<ComponentAuthNgSpbilfView>("toast", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.toast(arg0)
        }
    }

    /**
     * Has no arguments, and under AddToEndSingle at most one instance stays queued.
     */
    inner class HideSoftKeyboardCommand
        : ViewCommand<ComponentAuthNgSpbilfView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.hideSoftKeyboard()
        }
    }

    /**
     * The only command here with AddToEndStrategy, matching the view interface annotation. Each
     * call stays queued, so two calls made while detached replay two navigations.
     */
    inner class ReturnToPreviousComponentCommand
        : ViewCommand<ComponentAuthNgSpbilfView>("returnToPreviousComponent", AddToEndStrategy::class.java) {
        override fun apply(view: ComponentAuthNgSpbilfView) {
            view.returnToPreviousComponent()
        }
    }

}
