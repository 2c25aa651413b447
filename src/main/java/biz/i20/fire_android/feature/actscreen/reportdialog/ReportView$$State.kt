/*
 * Records the report dialog's view state and delivers it to the dialog views. Each ReportView call
 * is wrapped in a command object and passed to mViewCommands.beforeApply. The call is then
 * forwarded to every attached view and finished with afterApply. Commands under
 * AddToEndSingleStrategy stay queued, so a view that attaches later is brought up to date: these
 * cover email, send button, keyboard, progress, finish, and gap text and title. SkipStrategy
 * commands cover toasts, alerts and errors. They reach only views attached at the moment of the
 * call and are never replayed.
 */
package biz.i20.fire_android.feature.actscreen.reportdialog

import android.support.annotation.StringRes

import biz.i20.fire_android.base.network.ServerResponse

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

// Class name follows Moxy's generated naming, which is resolved by name
open class `ReportView$$State` : MvpViewState<ReportView>(), ReportView {

    /**
     * If this runs before any view is attached, only the queued copy reaches the view, on replay.
     * An example is the prefill in the presenter's init.
     */
    override fun setUserEmail(email: String) {
        val command = SetUserEmailCommand(email)
        // beforeApply must come first so the command is recorded even when no view is attached.
        // Under AddToEndSingleStrategy, the newest email command is the one kept at the end of the
        // queue.
        mViewCommands.beforeApply(command)

        // With no views attached, the method stops here. The command stays queued for replay, and
        // afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view gets the email, so two views attached at once both update.
        for (view in mViews) {
            view.setUserEmail(email)
        }

        // afterApply lets the strategy settle the queue after delivery. Under
        // AddToEndSingleStrategy the command remains, so a reattached view receives it again.
        mViewCommands.afterApply(command)
    }

    /**
     * Same flow as setUserEmail. Only the latest flag is kept queued, so a recreated view restores
     * it: false if the report field was last emptied.
     */
    override fun enableSendButton(isEnabled: Boolean) {
        val command = EnableSendButtonCommand(isEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.enableSendButton(isEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued under AddToEndSingleStrategy, so a view that attaches later also hides its keyboard
     * when the queue is replayed.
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
     * SkipStrategy leaves the queue untouched. With no view attached, the toast is dropped, not
     * shown later.
     */
    override fun toast(text: String) {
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
     * Resource-id variant with the same skip behavior. The Int is passed to each view unresolved.
     */
    override fun toast(@StringRes text: Int) {
        val command = Toast1Command(text)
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
     * Both toastL overloads behave like toast. They are delivered only to views attached now and
     * are never replayed.
     */
    override fun toastL(text: String) {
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

    override fun toastL(@StringRes text: Int) {
        val command = ToastL1Command(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.toastL(text)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each alert overload has its own command class, and all of them use SkipStrategy. An alert
     * raised while the dialog is detached is lost.
     */
    override fun alert(title: CharSequence?, message: CharSequence) {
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
     * Both arguments are string resource ids, forwarded to each view as-is.
     */
    override fun alert(@StringRes title: Int, @StringRes message: Int) {
        val command = Alert1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(title, message)
        }

        mViewCommands.afterApply(command)
    }


    override fun alert(title: CharSequence?, @StringRes message: Int) {
        val command = Alert2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(title, message)
        }

        mViewCommands.afterApply(command)
    }


    override fun alert(@StringRes title: Int, message: CharSequence) {
        val command = Alert3Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.alert(title, message)
        }

        mViewCommands.afterApply(command)
    }


    override fun alert(@StringRes message: Int) {
        val command = Alert4Command(message)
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
     * A server error is shown only on currently attached views, and no copy is kept for replay.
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


    /**
     * message may be null, and it is forwarded unchanged.
     */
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
     * The latest visibility is queued, so a recreated view shows the progress state last set. For
     * example, true stays until a later false replaces it.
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
     * finish stays queued, so a view attaching after this call also receives finish on replay.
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
     * Gap visibility, text and title calls are all queued. A reattached view restores them.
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


    override fun setGapText(gapText: String) {
        val command = SetGapTextCommand(gapText)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapText(gapText)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * The String and resource-id overloads use separate command classes, SetGapTextCommand and
     * SetGapText1Command.
     */
    override fun setGapText(@StringRes gapText: Int) {
        val command = SetGapText1Command(gapText)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapText(gapText)
        }

        mViewCommands.afterApply(command)
    }


    override fun setGapTitle(gapTitle: String) {
        val command = SetGapTitleCommand(gapTitle)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapTitle(gapTitle)
        }

        mViewCommands.afterApply(command)
    }


    override fun setGapTitle(@StringRes gapTitle: Int) {
        val command = SetGapTitle1Command(gapTitle)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGapTitle(gapTitle)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command captures one call's arguments. ViewCommand receives the method name and the
     * strategy class that decides how the command is queued.
     */
    inner class SetGapTitle1Command(@StringRes val gapTitle: Int) : ViewCommand<ReportView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        /**
         * apply is what queue replay calls. The methods above call the views directly instead.
         */
        override fun apply(view: ReportView) {
            view.setGapTitle(gapTitle)
        }
    }


    inner class SetGapTitleCommand(val gapTitle: String) : ViewCommand<ReportView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.setGapTitle(gapTitle)
        }
    }


    inner class SetGapText1Command(@StringRes val gapText: Int) : ViewCommand<ReportView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.setGapText(gapText)
        }
    }


    inner class SetGapTextCommand(val gapText: String) : ViewCommand<ReportView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.setGapText(gapText)
        }
    }


    inner class SetGapVisibilityCommand(val visible: Boolean) : ViewCommand<ReportView>("setGapVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.setGapVisibility(visible)
        }
    }


    /**
     * Carries no arguments; being in the queue is enough for replay to call finish.
     */
    inner class FinishCommand : ViewCommand<ReportView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.finish()
        }
    }


    inner class SetProgressVisibleCommand(val visible: Boolean) : ViewCommand<ReportView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.setProgressVisible(visible)
        }
    }


    /**
     * Like the other SkipStrategy commands below, this is never stored in the queue.
     */
    inner class Alert5Command(val message: CharSequence?) : ViewCommand<ReportView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.alert(message)
        }
    }


    inner class ShowErrorCommand(val error: ServerResponse.ServerError) : ViewCommand<ReportView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.showError(error)
        }
    }


    inner class Alert4Command(@StringRes val message: Int) : ViewCommand<ReportView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.alert(message)
        }
    }


    inner class Alert3Command(@StringRes val title: Int, val message: CharSequence) : ViewCommand<ReportView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.alert(title, message)
        }
    }


    inner class Alert2Command(val title: CharSequence?, @StringRes val message: Int) : ViewCommand<ReportView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.alert(title, message)
        }
    }


    inner class Alert1Command(@StringRes val title: Int, @StringRes val message: Int) : ViewCommand<ReportView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.alert(title, message)
        }
    }


    inner class AlertCommand(val title: CharSequence?, val message: CharSequence) : ViewCommand<ReportView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.alert(title, message)
        }
    }


    inner class ToastL1Command(@StringRes val text: Int) : ViewCommand<ReportView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.toastL(text)
        }
    }


    inner class ToastLCommand(val text: String) : ViewCommand<ReportView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.toastL(text)
        }
    }


    inner class Toast1Command(@StringRes val text: Int) : ViewCommand<ReportView>("toast", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.toast(text)
        }
    }


    inner class ToastCommand(val text: String) : ViewCommand<ReportView>("toast", SkipStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.toast(text)
        }
    }

    inner class HideSoftKeyboardCommand : ViewCommand<ReportView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.hideSoftKeyboard()
        }
    }
    /**
     * Holds the flag from the call, so replay restores that exact value without recomputing it
     * from the fields.
     */
    inner class EnableSendButtonCommand(val isEnabled: Boolean) : ViewCommand<ReportView>("enableSendButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.enableSendButton(isEnabled)
        }
    }

    /**
     * email is fixed at construction. A later setUserEmail queues a new command instead of
     * changing this one.
     */
    inner class SetUserEmailCommand(val email: String) : ViewCommand<ReportView>("setUserEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReportView) {
            view.setUserEmail(email)
        }
    }
}
