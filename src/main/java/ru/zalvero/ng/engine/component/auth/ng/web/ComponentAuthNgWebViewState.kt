/*
 * Implements the Moxy view state for ComponentAuthNgWebView, which stands between the presenter
 * and any attached views. Each overridden method wraps its arguments in a command object, lets
 * that command's strategy update the state's command queue, and forwards the call to every view
 * attached at that moment. The queue in mViewCommands is what Moxy replays to a view when it
 * attaches, so the strategy chosen in each inner command class decides what a newly attached view
 * sees. SkipStrategy commands reach only views attached at call time, while AddToEnd and
 * AddToEndSingle commands are also kept for later views.
 */
package ru.zalvero.ng.engine.component.auth.ng.web

import android.support.annotation.StringRes

import biz.i20.fire_android.base.network.ServerResponse

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" class name
class `ComponentAuthNgWebView$$State` : MvpViewState<ComponentAuthNgWebView>(), ComponentAuthNgWebView {

    /**
     * The command uses AddToEndStrategy, so every call stays in the queue. Each call is replayed,
     * in order, to any view that attaches later, for as many calls as were made.
     */
    override fun returnToPreviousComponent() {
        val command = ReturnToPreviousComponentCommand()
        // The strategy changes the queue before views are called. This is what lets a command
        // survive when no view is attached yet.
        this.mViewCommands.beforeApply(command)

        // With no attached view (null or empty set), no view is called and afterApply is skipped.
        // The command then exists only if beforeApply kept it in the queue.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.returnToPreviousComponent()
            }

            // The strategy's post-delivery hook runs only after the command has actually reached
            // at least one view.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The command uses AddToEndSingleStrategy. A new HideSoftKeyboardCommand removes the earlier
     * one from the queue, so an attaching view hides the keyboard once, not once per call.
     */
    override fun hideSoftKeyboard() {
        val command = HideSoftKeyboardCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.hideSoftKeyboard()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The command uses SkipStrategy, so the queue is untouched. The toast reaches only views
     * attached right now and is dropped if there are none.
     */
    override fun toast(text: String) {
        val command = ToastCommand(text)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.toast(text)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The resource-id overload has its own command class but shares the "toast" tag and the skip
     * behaviour.
     */
    override fun toast(@StringRes resId: Int) {
        val command = Toast1Command(resId)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.toast(resId)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The long toast follows the same skip rules as toast: it is not stored, and it is lost when
     * no view is attached.
     */
    override fun toastL(text: String) {
        val command = ToastLCommand(text)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.toastL(text)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The resource-id variant of toastL, with the same skip behaviour.
     */
    override fun toastL(@StringRes resId: Int) {
        val command = ToastL1Command(resId)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.toastL(resId)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Every alert overload, from here to alert(message), uses SkipStrategy, so an alert raised
     * while no view is attached is never shown later.
     */
    override fun alert(title: CharSequence, message: CharSequence) {
        val command = AlertCommand(title, message)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.alert(title, message)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Both arguments are string resource ids, resolved by the view rather than here.
     */
    override fun alert(@StringRes titleRes: Int, @StringRes messageRes: Int) {
        val command = Alert1Command(titleRes, messageRes)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.alert(titleRes, messageRes)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * This mixed overload takes literal title text and a message resource id, and it is carried by
     * Alert2Command.
     */
    override fun alert(title: CharSequence, @StringRes messageRes: Int) {
        val command = Alert2Command(title, messageRes)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.alert(title, messageRes)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * This mixed overload takes a title resource id and literal message text, and it is carried by
     * Alert3Command.
     */
    override fun alert(@StringRes titleRes: Int, message: CharSequence) {
        val command = Alert3Command(titleRes, message)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.alert(titleRes, message)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * This overload carries only a single resource id, which goes through Alert4Command.
     */
    override fun alert(@StringRes resId: Int) {
        val command = Alert4Command(resId)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.alert(resId)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The server error is skipped rather than queued, so a view attaching after the failure does
     * not see it.
     */
    override fun showError(error: ServerResponse.ServerError) {
        val command = ShowErrorCommand(error)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showError(error)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * This overload takes plain message text and is carried by Alert5Command, the last alert
     * variant.
     */
    override fun alert(message: CharSequence) {
        val command = Alert5Command(message)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.alert(message)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Under AddToEndSingleStrategy only the newest progress state is kept. For example,
     * setProgressVisible(true) then setProgressVisible(false) while detached leaves just the false
     * command, so an attaching view shows no progress.
     */
    override fun setProgressVisible(visible: Boolean) {
        val command = SetProgressVisibleCommand(visible)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.setProgressVisible(visible)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The command uses AddToEndSingleStrategy, so the finish command stays queued after delivery.
     * Any view that attaches to this state later receives finish again.
     */
    override fun finish() {
        val command = FinishCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.finish()
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest gap visibility value survives in the queue for replay.
     */
    override fun setGapVisibility(visible: Boolean) {
        val command = SetGapVisibilityCommand(visible)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.setGapVisibility(visible)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy compares command classes, so SetGapTextCommand and SetGapText1Command
     * do not replace each other. For example, setGapText("a"), setGapText(id), setGapText("b")
     * leaves the queue as [id, "b"], and replay ends on "b".
     */
    override fun setGapText(text: String) {
        val command = SetGapTextCommand(text)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.setGapText(text)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The resource-id variant keeps its own single queued entry, separate from the string variant
     * above.
     */
    override fun setGapText(@StringRes resId: Int) {
        val command = SetGapText1Command(resId)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.setGapText(resId)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The title follows the same rules as the gap text: one queued string title and one queued
     * resource title may coexist, and queue order decides which is applied last.
     */
    override fun setGapTitle(text: String) {
        val command = SetGapTitleCommand(text)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.setGapTitle(text)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * This is the resource-id title, kept separately from the string title by its own command
     * class.
     */
    override fun setGapTitle(@StringRes resId: Int) {
        val command = SetGapTitle1Command(resId)
        this.mViewCommands.beforeApply(command)

        if (this.mViews != null && !this.mViews.isEmpty()) {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.setGapTitle(resId)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command captures its arguments at call time and replays them through apply when Moxy
     * restores the queue to an attaching view. The first ViewCommand argument is the tag, and the
     * second is the strategy class that decides how the command is queued.
     */
    inner class HideSoftKeyboardCommand : ViewCommand<ComponentAuthNgWebView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.hideSoftKeyboard()
        }
    }

    /**
     * Because of SkipStrategy this command never enters the queue, so its apply is not reached
     * through replay. The view receives the toast only through the direct loop in toast(text).
     */
    inner class ToastCommand(@JvmField val arg0: String) : ViewCommand<ComponentAuthNgWebView>("toast", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.toast(this.arg0)
        }
    }

    inner class Toast1Command(@param:StringRes @JvmField val arg0: Int) : ViewCommand<ComponentAuthNgWebView>("toast", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.toast(this.arg0)
        }
    }

    inner class ToastLCommand(@JvmField val arg0: String) : ViewCommand<ComponentAuthNgWebView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.toastL(this.arg0)
        }
    }

    inner class ToastL1Command(@param:StringRes @JvmField val arg0: Int) : ViewCommand<ComponentAuthNgWebView>("toastL", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.toastL(this.arg0)
        }
    }

    /**
     * The title and message are stored in call order as arg0 and arg1, and apply passes them back
     * in the same order.
     */
    inner class AlertCommand(@JvmField val arg0: CharSequence, @JvmField val arg1: CharSequence) : ViewCommand<ComponentAuthNgWebView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.alert(this.arg0, this.arg1)
        }
    }

    inner class Alert1Command(@param:StringRes @JvmField val arg0: Int, @param:StringRes @JvmField val arg1: Int) : ViewCommand<ComponentAuthNgWebView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.alert(this.arg0, this.arg1)
        }
    }

    inner class Alert2Command(@JvmField val arg0: CharSequence, @param:StringRes @JvmField val arg1: Int) : ViewCommand<ComponentAuthNgWebView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.alert(this.arg0, this.arg1)
        }
    }

    inner class Alert3Command(@param:StringRes @JvmField val arg0: Int, @JvmField val arg1: CharSequence) : ViewCommand<ComponentAuthNgWebView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.alert(this.arg0, this.arg1)
        }
    }

    inner class Alert4Command(@param:StringRes @JvmField val arg0: Int) : ViewCommand<ComponentAuthNgWebView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.alert(this.arg0)
        }
    }

    /**
     * This command holds the ServerError object it was given.
     */
    inner class ShowErrorCommand(@JvmField val arg0: ServerResponse.ServerError) : ViewCommand<ComponentAuthNgWebView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.showError(this.arg0)
        }
    }

    inner class Alert5Command(@JvmField val arg0: CharSequence) : ViewCommand<ComponentAuthNgWebView>("alert", SkipStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.alert(this.arg0)
        }
    }

    /**
     * The captured Boolean is what a replay shows. Only the last value set survives, because a
     * newer command of this class removes the older one.
     */
    inner class SetProgressVisibleCommand(@JvmField val arg0: Boolean) : ViewCommand<ComponentAuthNgWebView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.setProgressVisible(this.arg0)
        }
    }

    /**
     * The command takes no arguments, so a replayed finish is the same as the original call.
     */
    inner class FinishCommand : ViewCommand<ComponentAuthNgWebView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.finish()
        }
    }

    inner class SetGapVisibilityCommand(@JvmField val arg0: Boolean) : ViewCommand<ComponentAuthNgWebView>("setGapVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.setGapVisibility(this.arg0)
        }
    }

    /**
     * This command holds the string text. Its class, not its "setGapText" tag, is what
     * AddToEndSingleStrategy matches against.
     */
    inner class SetGapTextCommand(@JvmField val arg0: String) : ViewCommand<ComponentAuthNgWebView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.setGapText(this.arg0)
        }
    }

    /**
     * This command shares the tag with SetGapTextCommand but is a different class, so the strategy
     * treats it as a separate entry.
     */
    inner class SetGapText1Command(@param:StringRes @JvmField val arg0: Int) : ViewCommand<ComponentAuthNgWebView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.setGapText(this.arg0)
        }
    }

    inner class SetGapTitleCommand(@JvmField val arg0: String) : ViewCommand<ComponentAuthNgWebView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.setGapTitle(this.arg0)
        }
    }

    /**
     * This command holds the resource-id title and is matched only against other
     * SetGapTitle1Command entries.
     */
    inner class SetGapTitle1Command(@param:StringRes @JvmField val arg0: Int) : ViewCommand<ComponentAuthNgWebView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.setGapTitle(this.arg0)
        }
    }

    /**
     * This is the only command here under AddToEndStrategy. Queued copies are never replaced, so
     * each one is applied again on every replay to an attaching view.
     */
    inner class ReturnToPreviousComponentCommand : ViewCommand<ComponentAuthNgWebView>("returnToPreviousComponent", AddToEndStrategy::class.java) {
        override fun apply(view: ComponentAuthNgWebView) {
            view.returnToPreviousComponent()
        }
    }
}
