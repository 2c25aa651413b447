/*
 * Stands between the presenter and the attached BroadcastScreenView instances. Each view method
 * call is wrapped in a command object, handed to the command queue, and then forwarded to every
 * attached view. Commands with AddToEndSingleStrategy stay in the queue, one per command class, so
 * a view that attaches later receives the latest value. Commands with SkipStrategy are not kept
 * and reach only the views attached at the moment of the call. Overloads get separate numbered
 * command classes that share one command name.
 */
package biz.i20.fire_android.feature.broadcast.screen

import android.support.annotation.StringRes
import biz.i20.fire_android.base.network.ServerResponse
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * mViews and mViewCommands are inherited from MvpViewState. Commands are applied directly to
 * attached views here, and the base class replays the queued ones onto a view when it attaches.
 */
class `BroadcastScreenView$$State` : MvpViewState<BroadcastScreenView>(), BroadcastScreenView {

    override fun setTitle(title: Int) {
        val command = SetTitleCommand(title)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. Under AddToEndSingleStrategy it also removes any earlier SetTitleCommand, so
        // only the newest title replays.
        mViewCommands.beforeApply(command)
        // With no views attached, both the loop and afterApply are skipped, and the queued command
        // is all that a later view receives.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setTitle(title)
            }

            // afterApply runs only after every attached view has executed the method, which lets
            // the strategy act on a completed delivery.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The string is the command's name, and the strategy class decides how beforeApply and
     * afterApply treat it; apply runs the stored argument against one view during replay.
     */
    inner class SetTitleCommand(val title: Int) : ViewCommand<BroadcastScreenView>("setTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.setTitle(title)
        }
    }

    override fun setOrientation(orientation: Int) {
        // If orientations 1 and then 2 arrive while no view is attached, the second beforeApply
        // removes the first command. A view attaching afterwards therefore gets only
        // setOrientation(2).
        val command = SetOrientationCommand(orientation)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setOrientation(orientation)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetOrientationCommand(val orientation: Int) : ViewCommand<BroadcastScreenView>("setOrientation", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.setOrientation(orientation)
        }
    }

    /**
     * This command carries no argument. Because it uses AddToEndSingleStrategy, it stays queued
     * once recorded and is applied again to each view that attaches later.
     */
    override fun showOpenActErrorMessage() {
        val command = ShowOpenActErrorMessageCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showOpenActErrorMessage()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowOpenActErrorMessageCommand : ViewCommand<BroadcastScreenView>("showOpenActErrorMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.showOpenActErrorMessage()
        }
    }

    /**
     * Only one HideSoftKeyboardCommand is ever queued, however often this is called.
     */
    override fun hideSoftKeyboard() {
        val command = HideSoftKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideSoftKeyboard()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class HideSoftKeyboardCommand : ViewCommand<BroadcastScreenView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.hideSoftKeyboard()
        }
    }

    /**
     * ToastCommand uses SkipStrategy, so nothing is queued. If no view is attached when this is
     * called, the toast never appears.
     */
    override fun toast(string: String) {
        val command = ToastCommand(string)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.toast(string)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ToastCommand(val text: String) : ViewCommand<BroadcastScreenView>("toast", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.toast(text)
        }
    }

    override fun toast(@StringRes string: Int) {
        val command = Toast1Command(string)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.toast(string)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class Toast1Command(@StringRes val text: Int) : ViewCommand<BroadcastScreenView>("toast", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.toast(text)
        }
    }

    /**
     * toastL follows the same skip rule as toast, with separate classes for the text and
     * resource-id overloads.
     */
    override fun toastL(string: String) {
        val command = ToastLCommand(string)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.toastL(string)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ToastLCommand(val text: String) : ViewCommand<BroadcastScreenView>("toastL", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.toastL(text)
        }
    }

    override fun toastL(@StringRes string: Int) {
        val command = ToastL1Command(string)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.toastL(string)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ToastL1Command(@StringRes val text: Int) : ViewCommand<BroadcastScreenView>("toastL", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.toastL(text)
        }
    }

    /**
     * Every alert overload maps to its own class, from AlertCommand through Alert5Command. All of
     * them are named alert and all are skipped, so an alert raised while no view is attached is
     * lost.
     */
    override fun alert(title: CharSequence, message: CharSequence) {
        val command = AlertCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.alert(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class AlertCommand(val title: CharSequence, val message: CharSequence) : ViewCommand<BroadcastScreenView>("alert", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.alert(title, message)
        }
    }

    override fun alert(@StringRes title: Int, @StringRes message: Int) {
        val command = Alert1Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.alert(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class Alert1Command(@StringRes val title: Int, @StringRes val message: Int) : ViewCommand<BroadcastScreenView>("alert", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.alert(title, message)
        }
    }

    /**
     * Mixed overloads keep each argument's type in the command, so replay calls the same overload
     * that the presenter called.
     */
    override fun alert(title: CharSequence, @StringRes message: Int) {
        val command = Alert2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.alert(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class Alert2Command(val title: CharSequence, @StringRes val message: Int) : ViewCommand<BroadcastScreenView>("alert", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.alert(title, message)
        }
    }

    override fun alert(@StringRes title: Int, message: CharSequence) {
        val command = Alert3Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.alert(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class Alert3Command(@StringRes val title: Int, val message: CharSequence) : ViewCommand<BroadcastScreenView>("alert", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.alert(title, message)
        }
    }

    override fun alert(@StringRes message: Int) {
        val command = Alert4Command(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.alert(message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class Alert4Command(@StringRes val message: Int) : ViewCommand<BroadcastScreenView>("alert", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.alert(message)
        }
    }

    /**
     * The command stores the error object as given and passes it unchanged to each attached view.
     * Under SkipStrategy, it is not kept for views that attach later.
     */
    override fun showError(error: ServerResponse.ServerError) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showError(error)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowErrorCommand(val error: ServerResponse.ServerError) : ViewCommand<BroadcastScreenView>("showError", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.showError(error)
        }
    }

    override fun alert(message: CharSequence) {
        val command = Alert5Command(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.alert(message)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class Alert5Command(val message: CharSequence) : ViewCommand<BroadcastScreenView>("alert", SkipStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.alert(message)
        }
    }

    /**
     * Only the latest visibility is kept. Calling true and then false leaves only the false
     * command, so a view attaching later shows no progress.
     */
    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setProgressVisible(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetProgressVisibleCommand(val visible: Boolean) : ViewCommand<BroadcastScreenView>("setProgressVisible", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.setProgressVisible(visible)
        }
    }

    /**
     * Finish is queued like the other single commands. Once it is recorded, any view that attaches
     * later also receives finish during replay.
     */
    override fun finish() {
        val command = FinishCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.finish()
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class FinishCommand : ViewCommand<BroadcastScreenView>("finish", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.finish()
        }
    }

    /**
     * As with progress, only the last visibility value survives in the queue.
     */
    override fun setGapVisibility(visible: Boolean) {
        val command = SetGapVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setGapVisibility(visible)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetGapVisibilityCommand(val visible: Boolean) : ViewCommand<BroadcastScreenView>("setGapVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.setGapVisibility(visible)
        }
    }

    /**
     * The string overload and the resource overload are different classes, and each keeps its own
     * latest entry. After setGapText("A") and then setGapText(resource), both entries replay in
     * that order and the resource wins. A further setGapText("B") removes "A" and appends "B", so
     * replay ends with "B".
     */
    override fun setGapText(gapText: String) {
        val command = SetGapTextCommand(gapText)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setGapText(gapText)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetGapTextCommand(val gapText: String) : ViewCommand<BroadcastScreenView>("setGapText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.setGapText(gapText)
        }
    }

    /**
     * Queued independently of the string overload; replay order decides which gap text the view
     * shows last.
     */
    override fun setGapText(@StringRes gapText: Int) {
        val command = SetGapText1Command(gapText)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setGapText(gapText)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetGapText1Command(@StringRes val gapText: Int) : ViewCommand<BroadcastScreenView>("setGapText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.setGapText(gapText)
        }
    }

    /**
     * Same rule as setGapText: the string overload and the resource overload each keep one entry,
     * and the one recorded later is applied last during replay.
     */
    override fun setGapTitle(gapTitle: String) {
        val command = SetGapTitleCommand(gapTitle)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setGapTitle(gapTitle)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class SetGapTitleCommand(val gapTitle: String) : ViewCommand<BroadcastScreenView>("setGapTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.setGapTitle(gapTitle)
        }
    }

    override fun setGapTitle(@StringRes gapTitle: Int) {
        val command = SetGapTitle1Command(gapTitle)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setGapTitle(gapTitle)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Removing an earlier SetGapTitle1Command leaves any queued SetGapTitleCommand untouched.
     */
    inner class SetGapTitle1Command(@StringRes val gapTitle: Int) : ViewCommand<BroadcastScreenView>("setGapTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BroadcastScreenView) {
            view.setGapTitle(gapTitle)
        }
    }
}
