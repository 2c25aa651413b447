/*
 * Sits between a presenter and the ActScenesView instances attached to it, and implements each
 * view call by wrapping its arguments in a command object. Each call first gives the command to
 * mViewCommands.beforeApply, where the command's strategy decides whether it joins the saved
 * queue. The call is then forwarded to every view in mViews, and afterApply runs last. When no
 * view is attached, the method returns right after beforeApply, so only commands that were queued
 * survive, to be replayed when a view attaches. The inner command classes keep the arguments and
 * the strategy, and their apply methods repeat the call on a given view.
 */
package ru.zalvero.ng.engine.component.actscenes

import android.support.annotation.StringRes

import biz.i20.fire_android.base.network.ServerResponse
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActScene

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Extends MvpViewState to get the attached-view set and the command queue, and implements
 * ActScenesView itself, so a presenter calls it exactly as it would call a view.
 */
class `ActScenesView$$State` : MvpViewState<ActScenesView>(), ActScenesView {
    /**
     * A second setData before any view attaches leaves only the newer SetDataCommand queued. For
     * example, lists of 3 and then 5 scenes replay just the 5-scene list.
     */
    override fun setData(scenes: List<ActScene>) {
        val command: ViewCommand<ActScenesView> = SetDataCommand(scenes)
        // beforeApply has to come before the attached-view check so the command is queued even
        // when nothing is attached. With AddToEndSingleStrategy it also drops the older queued
        // command of this kind.
        mViewCommands.beforeApply(command)
        // A null view set is treated like an empty one. Returning here skips afterApply as well as
        // the broadcast.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        // Every attached view gets the same call, in the iteration order of mViews.
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.setData(scenes)
        }
        // Reached only when at least one view got the call. For AddToEndSingleStrategy the queue
        // stays as beforeApply left it.
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same path as setData. setTitle("A") and then setTitle("B") with no view attached
     * leave only the B command queued, so an attaching view is given title B.
     */
    override fun setTitle(title: String) {
        val command: ViewCommand<ActScenesView> = SetTitleCommand(title)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.setTitle(title)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Overrides the BaseView call and is queued with AddToEndSingleStrategy like setTitle, so a
     * view that attaches later also has it applied.
     */
    override fun hideSoftKeyboard() {
        val command: ViewCommand<ActScenesView> = HideSoftKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.hideSoftKeyboard()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so beforeApply queues nothing. With zero views attached the message is
     * lost, and with two attached views both show it once.
     */
    override fun toast(message: String) {
        val command: ViewCommand<ActScenesView> = ToastCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.toast(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * messageRes is a string resource id. It is wrapped in its own Toast1Command class rather than
     * the String form's command.
     */
    override fun toast(messageRes: Int) {
        val command: ViewCommand<ActScenesView> = Toast1Command(messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.toast(messageRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Lost while detached, just like toast, through ToastLCommand.
     */
    override fun toastL(message: String) {
        val command: ViewCommand<ActScenesView> = ToastLCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.toastL(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Resource-id form of toastL, with the same SkipStrategy handling.
     */
    override fun toastL(messageRes: Int) {
        val command: ViewCommand<ActScenesView> = ToastL1Command(messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.toastL(messageRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Every alert overload here uses SkipStrategy, so an alert raised while no view is attached is
     * never shown later.
     */
    override fun alert(title: CharSequence, message: CharSequence) {
        val command: ViewCommand<ActScenesView> = AlertCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.alert(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun alert(titleRes: Int, messageRes: Int) {
        val command: ViewCommand<ActScenesView> = Alert1Command(titleRes, messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.alert(titleRes, messageRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * A mixed title and resource-id form. The CharSequence and the id go to the view unchanged.
     */
    override fun alert(title: CharSequence, messageRes: Int) {
        val command: ViewCommand<ActScenesView> = Alert2Command(title, messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.alert(title, messageRes)
        }
        mViewCommands.afterApply(command)
    }

    override fun alert(titleRes: Int, message: CharSequence) {
        val command: ViewCommand<ActScenesView> = Alert3Command(titleRes, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.alert(titleRes, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun alert(messageRes: Int) {
        val command: ViewCommand<ActScenesView> = Alert4Command(messageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.alert(messageRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Server errors also use SkipStrategy, so an error that arrives while no view is attached is
     * not replayed on reattach.
     */
    override fun showError(error: ServerResponse.ServerError) {
        val command: ViewCommand<ActScenesView> = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.showError(error)
        }
        mViewCommands.afterApply(command)
    }

    override fun alert(message: CharSequence) {
        val command: ViewCommand<ActScenesView> = Alert5Command(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.alert(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued with AddToEndSingleStrategy. Calling true and then false while detached replays only
     * false, so an attaching view does not show progress.
     */
    override fun setProgressVisible(visible: Boolean) {
        val command: ViewCommand<ActScenesView> = SetProgressVisibleCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.setProgressVisible(visible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Goes through the same broadcast as the data calls. When no view is attached the command is
     * still queued and reaches the next view that attaches.
     */
    override fun finish() {
        val command: ViewCommand<ActScenesView> = FinishCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.finish()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Gap visibility is queued the same way as progress, so the last value set wins on replay.
     */
    override fun setGapVisibility(isShow: Boolean) {
        val command: ViewCommand<ActScenesView> = SetGapVisibilityCommand(isShow)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.setGapVisibility(isShow)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The text form and the resource-id form are wrapped in separate command classes, each
     * carrying its own argument type.
     */
    override fun setGapText(text: String) {
        val command: ViewCommand<ActScenesView> = SetGapTextCommand(text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.setGapText(text)
        }
        mViewCommands.afterApply(command)
    }

    override fun setGapText(textRes: Int) {
        val command: ViewCommand<ActScenesView> = SetGapText1Command(textRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.setGapText(textRes)
        }
        mViewCommands.afterApply(command)
    }

    override fun setGapTitle(title: String) {
        val command: ViewCommand<ActScenesView> = SetGapTitleCommand(title)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.setGapTitle(title)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Resource-id form of setGapTitle, queued through SetGapTitle1Command.
     */
    override fun setGapTitle(titleRes: Int) {
        val command: ViewCommand<ActScenesView> = SetGapTitle1Command(titleRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.setGapTitle(titleRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it, so
     * navigation happens once on the views attached now. If none are attached, the early return
     * leaves it queued, and it runs once when a view attaches.
     */
    override fun goToAct(act: ActExtendedInfo) {
        val command: ViewCommand<ActScenesView> = GoToActCommand(act)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        var view: ActScenesView
        val viewIterator = mViews.iterator()
        while (viewIterator.hasNext()) {
            view = viewIterator.next()
            view.goToAct(act)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * apply is used when the saved queue is replayed to a view; the live setData call above
     * bypasses it. The scene list reference kept here is the one passed in.
     */
    inner class SetDataCommand internal constructor(val scenes: List<ActScene>) :
            ViewCommand<ActScenesView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.setData(scenes)
        }
    }

    inner class SetTitleCommand internal constructor(val title: String) :
            ViewCommand<ActScenesView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.setTitle(title)
        }
    }

    /**
     * Has no arguments, so replaying it only repeats hideSoftKeyboard on the new view.
     */
    inner class HideSoftKeyboardCommand :
            ViewCommand<ActScenesView>("hideSoftKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.hideSoftKeyboard()
        }
    }

    /**
     * The String and resource-id toast commands share the tag toast but are separate classes.
     */
    inner class ToastCommand internal constructor(val message: String) :
            ViewCommand<ActScenesView>("toast", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.toast(message)
        }
    }

    inner class Toast1Command internal constructor(@param:StringRes
                                                   val messageRes: Int) :
            ViewCommand<ActScenesView>("toast", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.toast(messageRes)
        }
    }

    inner class ToastLCommand internal constructor(val message: String) :
            ViewCommand<ActScenesView>("toastL", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.toastL(message)
        }
    }

    inner class ToastL1Command internal constructor(@param:StringRes
                                                    val messageRes: Int) :
            ViewCommand<ActScenesView>("toastL", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.toastL(messageRes)
        }
    }

    /**
     * Every alert command shares the tag alert and SkipStrategy. They differ only in argument
     * shape, matching the overload that built them.
     */
    inner class AlertCommand internal constructor(val title: CharSequence,
                                                 val message: CharSequence) :
            ViewCommand<ActScenesView>("alert", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.alert(title, message)
        }
    }

    inner class Alert1Command internal constructor(@param:StringRes
                                                   val titleRes: Int,
                                                   @param:StringRes
                                                   val messageRes: Int) :
            ViewCommand<ActScenesView>("alert", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.alert(titleRes, messageRes)
        }
    }

    inner class Alert2Command internal constructor(val title: CharSequence,
                                                   @param:StringRes
                                                   val messageRes: Int) :
            ViewCommand<ActScenesView>("alert", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.alert(title, messageRes)
        }
    }

    inner class Alert3Command internal constructor(@param:StringRes
                                                   val titleRes: Int,
                                                   val message: CharSequence) :
            ViewCommand<ActScenesView>("alert", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.alert(titleRes, message)
        }
    }

    inner class Alert4Command internal constructor(@param:StringRes
                                                   val messageRes: Int) :
            ViewCommand<ActScenesView>("alert", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.alert(messageRes)
        }
    }

    /**
     * Carries the ServerResponse.ServerError object exactly as the presenter passed it.
     */
    inner class ShowErrorCommand internal constructor(val error: ServerResponse.ServerError) :
            ViewCommand<ActScenesView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.showError(error)
        }
    }

    inner class Alert5Command internal constructor(val message: CharSequence) :
            ViewCommand<ActScenesView>("alert", SkipStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.alert(message)
        }
    }

    /**
     * A queued instance holds the last visibility value, for example false after show and then
     * hide while detached.
     */
    inner class SetProgressVisibleCommand internal constructor(val visible: Boolean) :
            ViewCommand<ActScenesView>("setProgressVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.setProgressVisible(visible)
        }
    }

    /**
     * Stays queued after it is applied, so a view that attaches after the live views got finish
     * also has finish applied.
     */
    inner class FinishCommand :
            ViewCommand<ActScenesView>("finish", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.finish()
        }
    }

    /**
     * Holds the flag passed to setGapVisibility for replay.
     */
    inner class SetGapVisibilityCommand internal constructor(val isShow: Boolean) :
            ViewCommand<ActScenesView>("setGapVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.setGapVisibility(isShow)
        }
    }

    inner class SetGapTextCommand internal constructor(val text: String) :
            ViewCommand<ActScenesView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.setGapText(text)
        }
    }

    /**
     * textRes is a string resource id. The tag is shared with SetGapTextCommand, but the class is
     * different.
     */
    inner class SetGapText1Command internal constructor(@param:StringRes
                                                        val textRes: Int) :
            ViewCommand<ActScenesView>("setGapText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.setGapText(textRes)
        }
    }

    inner class SetGapTitleCommand internal constructor(val title: String) :
            ViewCommand<ActScenesView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.setGapTitle(title)
        }
    }

    /**
     * titleRes is a string resource id, and the tag is shared with SetGapTitleCommand.
     */
    inner class SetGapTitle1Command internal constructor(@param:StringRes
                                                         val titleRes: Int) :
            ViewCommand<ActScenesView>("setGapTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.setGapTitle(titleRes)
        }
    }

    /**
     * The only command here with OneExecutionStateStrategy. It is dropped from the queue after its
     * first apply, so a later reattach does not repeat the navigation.
     */
    inner class GoToActCommand internal constructor(val act: ActExtendedInfo) :
            ViewCommand<ActScenesView>("goToAct", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ActScenesView) {
            mvpView.goToAct(act)
        }
    }
}
