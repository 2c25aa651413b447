/*
 * A Moxy view state that stands in for the phone sign-in screen's view, so a presenter can call
 * view methods whether or not a screen is attached. Each override wraps its arguments in a
 * ViewCommand and hands it to mViewCommands.beforeApply, where the command's strategy decides
 * whether it is kept. It then forwards the call to every attached view and finally calls
 * afterApply. When a view attaches later, MvpViewState calls apply on the stored commands to
 * restore its state. The strategy named in each command sets its lifetime: AddToEndSingle keeps
 * the latest call, Skip is never stored, and OneExecution is stored only until it runs once.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import android.support.annotation.StringRes

import biz.i20.fire_android.base.network.ServerResponse

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * mViews and mViewCommands are inherited from MvpViewState; every override below uses them in the
 * same order: beforeApply, then deliver, then afterApply.
 */
class `ComponentAuthNgPhoneView$$State` : MvpViewState<ComponentAuthNgPhoneView>(), ComponentAuthNgPhoneView {
    override fun alert(@StringRes titleRes: Int, @StringRes messageRes: Int) {
        // Alert1Command uses SkipStrategy, so beforeApply does not store it; the alert appears
        // only if a view is attached right now and is lost otherwise.
        val command = Alert1Command(titleRes, messageRes)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply. A command that beforeApply
        // stored therefore stays pending until a view attaches and restores it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(titleRes, messageRes)
        }

        // afterApply runs only after real delivery. For OneExecutionStateStrategy this is what
        // removes the command from the stored state, so it is not replayed again.
        mViewCommands.afterApply(command)
    }

    /**
     * returnToPreviousComponent is the only command here with OneExecutionStateStrategy. If it is
     * called while no view is attached, it waits in the state and runs once on the next attach.
     * After a delivery it is dropped.
     */
    override fun returnToPreviousComponent() {
        val command = ReturnToPreviousComponentCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.returnToPreviousComponent()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class. For example,
     * setGapVisibility(true) followed by setGapVisibility(false) leaves just the false command to
     * replay to a view that attaches later.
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
     * The five alert overloads each build their own command class (AlertCommand and Alert1 to
     * Alert5). All of them share the tag "alert" and SkipStrategy, so none of them is replayed.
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
     * The String and resource-id forms of setGapText use separate command classes,
     * SetGapTextCommand and SetGapText1Command, with the same tag. Replacement under
     * AddToEndSingleStrategy is per command, so a stored text of one form is not removed by a call
     * of the other form.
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

    override fun setCodeLayoutVisible(visible: Boolean) {
        val command = SetCodeLayoutVisibleCommand(visible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCodeLayoutVisible(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Progress visibility is kept as state. A view that attaches mid-request is therefore shown
     * the last visibility that was set.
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
     * Toasts use SkipStrategy. A toast sent while no view is attached is never shown, and
     * reattaching does not repeat an old toast.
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

    override fun setMode(mode: ScreenMode) {
        val command = SetModeCommand(mode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMode(mode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call replaces the stored remaining-time command. If the values 30 and then 29 arrive
     * while no view is attached, only 29 is applied on attach.
     */
    override fun setTimeRemaining(currentValue: Long) {
        val command = SetTimeRemainingCommand(currentValue)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setTimeRemaining(currentValue)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * err may be null. The null is stored and replayed like any other value, so the view receives
     * setError(null) on restore as the latest error state.
     */
    override fun setError(err: Throwable?) {
        val command = SetErrorCommand(err)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setError(err)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest masked phone string is kept for replay. A view that attaches later shows the
     * most recent phone, not every phone that was set.
     */
    override fun setCurrentPhone(maskedPhone: String) {
        val command = SetCurrentPhoneCommand(maskedPhone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setCurrentPhone(maskedPhone)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * hideSoftKeyboard uses AddToEndSingleStrategy rather than a one-shot strategy. It therefore
     * stays in the state and runs again each time a view attaches.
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
     * finish is also kept under AddToEndSingleStrategy. After it is issued, any view that attaches
     * to this state receives finish again during restore.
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
     * @see biz.i20.fire_android.base.component.BaseView.showError
     */
    override fun showError(error: ServerResponse.ServerError) {
        // ShowErrorCommand uses SkipStrategy. A server error reported while no view is attached is
        // dropped rather than queued.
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

    /**
     * @see biz.i20.fire_android.base.component.BaseView.alert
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
     * @see biz.i20.fire_android.base.component.BaseView.toast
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
     * @see biz.i20.fire_android.base.component.BaseView.toastL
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

    /**
     * @see biz.i20.fire_android.base.component.BaseView.toastL
     */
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
     * Each inner command holds the arguments of one call. Its apply method replays that call on a
     * single view when MvpViewState restores state. The string passed to ViewCommand is the
     * command's tag, and the class argument picks the strategy used by beforeApply and afterApply.
     */
    inner class SetGapVisibilityCommand(val visible: Boolean) : ViewCommand<ComponentAuthNgPhoneView>("setGapVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setGapVisibility(visible)
        }
    }

    inner class HideSoftKeyboardCommand : ViewCommand<ComponentAuthNgPhoneView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.hideSoftKeyboard()
        }
    }

    /**
     * Alert1Command takes two string resource ids, one for the title and one for the message. It
     * is resolved by the view, not here.
     */
    inner class Alert1Command(@StringRes val titleRes: Int, @StringRes val messageRes: Int) : ViewCommand<ComponentAuthNgPhoneView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.alert(titleRes, messageRes)
        }
    }

    inner class SetGapTitleCommand(val title: String) : ViewCommand<ComponentAuthNgPhoneView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setGapTitle(title)
        }
    }

    inner class Alert5Command(val message: CharSequence) : ViewCommand<ComponentAuthNgPhoneView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.alert(message)
        }
    }

    inner class SetCurrentPhoneCommand(val maskedPhone: String) : ViewCommand<ComponentAuthNgPhoneView>("setCurrentPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setCurrentPhone(maskedPhone)
        }
    }

    /**
     * Stores the remaining-time value exactly as it was passed. The view's setTimeRemaining
     * decides how the Long is shown.
     */
    inner class SetTimeRemainingCommand(val currentValue: Long) : ViewCommand<ComponentAuthNgPhoneView>("setTimeRemaining", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setTimeRemaining(currentValue)
        }
    }

    inner class Toast1Command(@StringRes val messageRes: Int) : ViewCommand<ComponentAuthNgPhoneView>("toast", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.toast(messageRes)
        }
    }

    inner class SetGapText1Command(@StringRes val textRes: Int) : ViewCommand<ComponentAuthNgPhoneView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setGapText(textRes)
        }
    }

    /**
     * @see biz.i20.fire_android.base.component.BaseView.alert
     */
    inner class Alert4Command(@StringRes val messageRes: Int) : ViewCommand<ComponentAuthNgPhoneView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.alert(messageRes)
        }
    }

    /**
     * FinishCommand has no fields. Under AddToEndSingleStrategy at most one instance is kept in
     * the state.
     */
    inner class FinishCommand : ViewCommand<ComponentAuthNgPhoneView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.finish()
        }
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) : ViewCommand<ComponentAuthNgPhoneView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setProgressVisible(visible)
        }
    }

    inner class SetCodeLayoutVisibleCommand(val visible: Boolean) : ViewCommand<ComponentAuthNgPhoneView>("setCodeLayoutVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setCodeLayoutVisible(visible)
        }
    }

    /**
     * @see biz.i20.fire_android.base.component.BaseView.showError
     */
    inner class ShowErrorCommand(val error: ServerResponse.ServerError) : ViewCommand<ComponentAuthNgPhoneView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.showError(error)
        }
    }

    inner class ToastLCommand(val message: String) : ViewCommand<ComponentAuthNgPhoneView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.toastL(message)
        }
    }

    inner class ToastCommand(val message: String) : ViewCommand<ComponentAuthNgPhoneView>("toast", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.toast(message)
        }
    }

    /**
     * The Throwable reference is held for as long as the command stays in the state, which under
     * AddToEndSingleStrategy means until the next setError call replaces it.
     */
    inner class SetErrorCommand(val err: Throwable?) : ViewCommand<ComponentAuthNgPhoneView>("setError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setError(err)
        }
    }

    /**
     * @see biz.i20.fire_android.base.component.BaseView.toastL
     */
    inner class ToastL1Command(@StringRes val messageRes: Int) : ViewCommand<ComponentAuthNgPhoneView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.toastL(messageRes)
        }
    }

    inner class SetModeCommand(val mode: ScreenMode) : ViewCommand<ComponentAuthNgPhoneView>("setMode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setMode(mode)
        }
    }

    inner class SetGapTitle1Command(@StringRes val titleRes: Int) : ViewCommand<ComponentAuthNgPhoneView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setGapTitle(titleRes)
        }
    }

    inner class AlertCommand(val title: CharSequence, val message: CharSequence) : ViewCommand<ComponentAuthNgPhoneView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.alert(title, message)
        }
    }

    /**
     * ReturnToPreviousComponentCommand is stored by beforeApply and removed by afterApply once it
     * has run on an attached view. This is the one command here that survives detachment but is
     * not replayed twice.
     */
    inner class ReturnToPreviousComponentCommand : ViewCommand<ComponentAuthNgPhoneView>("returnToPreviousComponent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.returnToPreviousComponent()
        }
    }

    inner class SetGapTextCommand(val text: String) : ViewCommand<ComponentAuthNgPhoneView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.setGapText(text)
        }
    }

    /**
     * Alert3Command takes a resource id for the title and ready text for the message.
     * Alert2Command is its mirror, with ready title text and a message resource id.
     */
    inner class Alert3Command(@StringRes val titleRes: Int, val message: CharSequence) : ViewCommand<ComponentAuthNgPhoneView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.alert(titleRes, message)
        }
    }

    /**
     * @see biz.i20.fire_android.base.component.BaseView.alert
     */
    inner class Alert2Command(val title: CharSequence, @StringRes val messageRes: Int) : ViewCommand<ComponentAuthNgPhoneView>("alert", SkipStrategy::class.java) {
        /**
         * Forwards to the view's alert overload that takes a CharSequence title and a resource
         * message. The call happens only on live delivery, because SkipStrategy keeps this command
         * out of the restored state.
         */
        override fun apply(view: ComponentAuthNgPhoneView) {
            view.alert(title, messageRes)
        }
    }
}
