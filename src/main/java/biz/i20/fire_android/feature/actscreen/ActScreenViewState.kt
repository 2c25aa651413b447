/*
 * Implements ActScreenView by turning every call into a ViewCommand, passing it through the
 * command history and forwarding it to each attached view. Every public method takes the same
 * steps: build the command, let mViewCommands.beforeApply record or ignore it as the command's
 * strategy says, and return early if no view is attached. Otherwise it calls the same method on
 * every view and then calls afterApply. Commands built with AddToEndSingleStrategy stay in the
 * history, so a view that attaches later gets them replayed. SkipStrategy commands are never
 * stored. The inner command classes hold the arguments and, in apply, call the same view method
 * again.
 */
package biz.i20.fire_android.feature.actscreen

import android.support.annotation.StringRes
import biz.i20.fire_android.base.network.ServerResponse
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * mViews holds the views attached now. mViewCommands holds the recorded history that is replayed
 * to a view when it attaches.
 */
class `ActScreenView$$State` : MvpViewState<ActScreenView>(), ActScreenView {


    /**
     * The command is recorded before the empty-view check. For example, showGetDataError(true)
     * with no view attached returns early, but the stored command still reaches the next view that
     * attaches.
     */
    override fun showGetDataError(show: Boolean) {

        val command = ShowGetDataErrorCommand(show)
        // With AddToEndSingleStrategy this removes an earlier ShowGetDataErrorCommand from the
        // history and appends this one, so true followed by false leaves only false.
        mViewCommands.beforeApply(command)
        // With no view attached, both delivery and afterApply are skipped, and the history stays
        // as beforeApply left it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.showGetDataError(show)
        }
        // This runs only after at least one view got the call. For the two strategies used here it
        // leaves the history unchanged.
        mViewCommands.afterApply(command)
    }


    /**
     * Same flow as showGetDataError. Its own command class lets the history keep the latest
     * connection flag apart from the data-error flag.
     */
    override fun showConnectionError(show: Boolean) {

        val command = ShowConnectionErrorCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.showConnectionError(show)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * Stored with AddToEndSingleStrategy, so a view that attaches later also gets its keyboard
     * hidden when the history is replayed.
     */
    override fun hideSoftKeyboard() {

        val command = HideSoftKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.hideSoftKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * ToastCommand uses SkipStrategy, so beforeApply stores nothing. A toast sent while no view is
     * attached is lost, not replayed later.
     */
    override fun toast(text: String) {

        val command = ToastCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.toast(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The Int overload takes a string resource id and has its own command class, so replay calls
     * the matching overload on the view.
     */
    override fun toast(@StringRes text: Int) {

        val command = Toast1Command(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.toast(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * toastL follows the toast pattern, also with SkipStrategy, so long toasts are neither stored
     * nor replayed.
     */
    override fun toastL(text: String) {

        val command = ToastLCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.toastL(text)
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
            view!!.toastL(text)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each of the six alert overloads builds its own command class. All of them use SkipStrategy,
     * so alerts never pile up in the history and are not shown again when a view reattaches.
     */
    override fun alert(title: CharSequence, message: CharSequence) {

        val command = AlertCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.alert(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun alert(@StringRes title: Int, @StringRes message: Int) {

        val command = Alert1Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.alert(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun alert(title: CharSequence, @StringRes message: Int) {

        val command = Alert2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.alert(title, message)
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
            view!!.alert(title, message)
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
            view!!.alert(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy here too: a server error reported while no view is attached is never shown.
     */
    override fun showError(error: ServerResponse.ServerError) {

        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.showError(error)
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
            view!!.alert(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Recorded with AddToEndSingleStrategy, so a recreated view gets back the last visibility.
     * Calling true and then false replays only false.
     */
    override fun setProgressVisible(visible: Boolean) {

        val command = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setProgressVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * FinishCommand stays in the history, so a view that attaches after finish was requested still
     * gets finish on replay.
     */
    override fun finish() {

        val command = FinishCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.finish()
        }
        mViewCommands.afterApply(command)
    }


    /**
     * Keeps only the latest visibility flag in the history, the same way setProgressVisible does.
     */
    override fun setGapVisibility(visible: Boolean) {

        val command = SetGapVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setGapVisibility(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads use different command classes. AddToEndSingleStrategy replaces
     * by command class, so setGapText with a string and then with a resource id leaves both in the
     * history, and both are replayed in order with the later call last.
     */
    override fun setGapText(gapText: String) {

        val command = SetGapTextCommand(gapText)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setGapText(gapText)
        }
        mViewCommands.afterApply(command)
    }

    override fun setGapText(@StringRes gapText: Int) {

        val command = SetGapText1Command(gapText)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setGapText(gapText)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same rule as setGapText: the String and Int titles are stored separately, one of each at
     * most.
     */
    override fun setGapTitle(gapTitle: String) {

        val command = SetGapTitleCommand(gapTitle)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.setGapTitle(gapTitle)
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
            view!!.setGapTitle(gapTitle)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * apply is not called by the forwarding methods above, which call the views directly. It runs
     * only when the stored history is replayed to a view.
     */
    inner class SetGapTitle1Command(@param:StringRes val gapTitle: Int) : ViewCommand<ActScreenView>(
        "setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScreenView) {
            mvpView.setGapTitle(gapTitle)
        }
    }

    /**
     * The tag matches the view method name, and the strategy class sets how this command is kept
     * in the history.
     */
    inner class SetGapTitleCommand(val gapTitle: String) : ViewCommand<ActScreenView>(
        "setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScreenView) {
            mvpView.setGapTitle(gapTitle)
        }
    }

    inner class SetGapText1Command(@param:StringRes val gapText: Int) : ViewCommand<ActScreenView>(
        "setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScreenView) {
            mvpView.setGapText(gapText)
        }
    }

    inner class SetGapTextCommand(val gapText: String) : ViewCommand<ActScreenView>(
        "setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScreenView) {
            mvpView.setGapText(gapText)
        }
    }
    /**
     * Replays the last gap visibility flag to a view that attaches.
     */
    inner class SetGapVisibilityCommand(val visible: Boolean) : ViewCommand<ActScreenView>(
        "setGapVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScreenView) {
            mvpView.setGapVisibility(visible)
        }
    }

    /**
     * Has no arguments, so replaying it just calls finish on the newly attached view.
     */
    inner class FinishCommand : ViewCommand<ActScreenView>("finish", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.finish()
        }
    }

    /**
     * Holds the progress flag that a newly attached view gets back from the history.
     */
    inner class SetProgressVisibleCommand(val visible: Boolean) : ViewCommand<ActScreenView>(
        "setProgressVisible", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.setProgressVisible(visible)
        }
    }

    /**
     * With SkipStrategy this command is never stored, so in practice apply has no history entry to
     * replay it from.
     */
    inner class Alert5Command(val message: CharSequence) : ViewCommand<ActScreenView>("alert", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.alert(message)
        }
    }

    /**
     * Holds the ServerError object as given. It is delivered live only, because SkipStrategy never
     * stores it.
     */
    inner class ShowErrorCommand(val error: ServerResponse.ServerError) : ViewCommand<ActScreenView>("showError", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.showError(error)
        }
    }

    inner class Alert4Command(@param:StringRes val message: Int) : ViewCommand<ActScreenView>("alert", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.alert(message)
        }
    }

    inner class Alert3Command(@param:StringRes val title: Int, val message: CharSequence) : ViewCommand<ActScreenView>(
        "alert", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.alert(title, message)
        }
    }

    inner class Alert2Command(val title: CharSequence, @param:StringRes val message: Int) : ViewCommand<ActScreenView>(
        "alert", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.alert(title, message)
        }
    }

    inner class Alert1Command(@param:StringRes val title: Int, @param:StringRes val message: Int) : ViewCommand<ActScreenView>(
        "alert", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.alert(title, message)
        }
    }

    inner class AlertCommand(val title: CharSequence, val message: CharSequence) : ViewCommand<ActScreenView>(
        "alert", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.alert(title, message)
        }
    }

    /**
     * Holds a string resource id for the long toast. Like the other toast commands it is never
     * stored.
     */
    inner class ToastL1Command(@param:StringRes val text: Int) : ViewCommand<ActScreenView>("toastL", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.toastL(text)
        }
    }

    inner class ToastLCommand(val text: String) : ViewCommand<ActScreenView>("toastL", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.toastL(text)
        }
    }

    inner class Toast1Command(@param:StringRes val text: Int) : ViewCommand<ActScreenView>("toast", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.toast(text)
        }
    }

    inner class ToastCommand(val text: String) : ViewCommand<ActScreenView>("toast", SkipStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.toast(text)
        }
    }

    /**
     * No arguments, and AddToEndSingleStrategy keeps at most one instance in the history.
     */
    inner class HideSoftKeyboardCommand : ViewCommand<ActScreenView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.hideSoftKeyboard()
        }
    }

    /**
     * Stores the connection-error flag. Replay shows or hides the error the same way the last live
     * call did.
     */
    inner class ShowConnectionErrorCommand(val show: Boolean) : ViewCommand<ActScreenView>(
        "showConnectionError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.showConnectionError(show)
        }
    }

    /**
     * The last data-error flag sent is the one a newly attached view receives.
     */
    inner class ShowGetDataErrorCommand(val show: Boolean) : ViewCommand<ActScreenView>(
        "showGetDataError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ActScreenView) {
            mvpView.showGetDataError(show)
        }
    }
}
