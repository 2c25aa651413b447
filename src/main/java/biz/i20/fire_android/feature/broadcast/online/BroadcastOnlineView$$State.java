/*
 * Records each call a presenter makes on BroadcastOnlineView as a ViewCommand and forwards it to
 * the views currently attached, so that a view attaching later can be brought up to date by
 * replaying the stored queue. Each public method builds its command, passes it to
 * mViewCommands.beforeApply, returns early when mViews is null or empty, calls the same method on
 * every attached view, and then calls mViewCommands.afterApply. Each nested command class keeps
 * the call's arguments in final fields and repeats the call in apply, which the queue uses on
 * replay. The strategy class given to each command's super constructor decides what the queue
 * keeps. AddToEndSingleStrategy keeps the newest command of its kind at the end of the queue.
 * OneExecutionStateStrategy keeps a command only until it has been applied, and SkipStrategy does
 * not store it at all.
 */
package biz.i20.fire_android.feature.broadcast.online;

import android.support.annotation.StringRes;

import biz.i20.fire_android.base.network.ServerResponse;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.VideoLayer;

import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implements BroadcastOnlineView itself, so a presenter can hold this object as its view. It
 * declares no fields of its own and works only through mViewCommands and mViews inherited from
 * MvpViewState. The command classes are inner classes, not static ones, so each instance also
 * holds a reference to this state object along with its arguments.
 */
public class BroadcastOnlineView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView> implements biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView
{
    /**
     * Trace of the order every method here follows: if setComments is called while no view is
     * attached, beforeApply has already queued the command. The early return then skips both the
     * loop and afterApply, and the list reaches the first view that attaches through
     * SetCommentsCommand.apply.
     */
    public void setComments(List<UserCommentVm> comments)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetCommentsCommand setCommentsCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetCommentsCommand(comments);
        // Registering the command first is what lets a call made while detached survive. Moving
        // this call below the emptiness check would drop any update made while the screen has no
        // view.
        mViewCommands.beforeApply(setCommentsCommand);

        // Covers both a null and an empty view set. Returning here leaves afterApply uncalled,
        // which matters for the one-shot strategy further down, because that strategy removes a
        // command only in afterApply.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Attached views are called directly with the original argument rather than through the
        // command's apply. A live call and a replayed call therefore end in the same view method
        // with the same value.
        for (BroadcastOnlineView view : mViews)
        {
            view.setComments(comments);
        }

        // afterApply lets the strategy update the queue once the views have run, and under
        // AddToEndSingleStrategy the command stays stored. If a view method throws, execution does
        // not reach this line.
        mViewCommands.afterApply(setCommentsCommand);
    }

    /**
     * Holds the list passed to setComments by reference, without copying it. A replay hands the
     * view that same list object as it is at replay time, including any changes made to it after
     * the call.
     */
    public class SetCommentsCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final List<UserCommentVm> comments;

        SetCommentsCommand(List<UserCommentVm> comments)
        {
            // AddToEndSingleStrategy keeps only the newest setComments command in the queue. A
            // view that attaches after several updates receives the most recent list once, not
            // every earlier one.
            super("setComments", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.comments = comments;
        }

        /**
         * Used by the queue when replaying to a newly attached view; it repeats the original call
         * with the stored list.
         */
        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setComments(comments);
        }
    }

    /**
     * Only the latest SetPassedCommand is kept, so ten setPassed calls made while detached leave
     * one queued command. A reattached view then receives only the last value instead of ten
     * updates.
     */
    public void setPassed(long passed)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetPassedCommand setPassedCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetPassedCommand(passed);
        mViewCommands.beforeApply(setPassedCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.setPassed(passed);
        }

        mViewCommands.afterApply(setPassedCommand);
    }

    /**
     * The long is copied into a final field at construction, so what apply replays cannot change
     * after the call.
     */
    public class SetPassedCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final long passed;

        SetPassedCommand(long passed)
        {
            super("setPassed", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.passed = passed;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setPassed(passed);
        }
    }

    /**
     * Queue order follows the latest call of each kind. For example, setDuration(d1),
     * setPassed(p), setDuration(d2) leaves setPassed(p) followed by setDuration(d2), and a replay
     * applies them in that order.
     */
    public void setDuration(long duration)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetDurationCommand setDurationCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetDurationCommand(duration);
        mViewCommands.beforeApply(setDurationCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.setDuration(duration);
        }

        mViewCommands.afterApply(setDurationCommand);
    }

    public class SetDurationCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final long duration;

        SetDurationCommand(long duration)
        {
            super("setDuration", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.duration = duration;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setDuration(duration);
        }
    }

    /**
     * Takes no arguments but is still queued under AddToEndSingleStrategy. A view that attaches
     * after the player was reported ready receives onPlayerReady again during replay.
     */
    public void onPlayerReady()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.OnPlayerReadyCommand onPlayerReadyCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.OnPlayerReadyCommand();
        mViewCommands.beforeApply(onPlayerReadyCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.onPlayerReady();
        }

        mViewCommands.afterApply(onPlayerReadyCommand);
    }

    /**
     * Stores no data; apply only repeats the call, so the command is meaningful purely by its
     * presence in the queue.
     */
    public class OnPlayerReadyCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        OnPlayerReadyCommand()
        {
            super("onPlayerReady", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.onPlayerReady();
        }
    }

    /**
     * The parameter names differ from the command's field names. timePosition is stored as millis
     * and preview as allowSeekAhead, and apply passes them back in the same order, so the view
     * gets the same two values whether the call is live or replayed.
     */
    public void seekTo(long timePosition, boolean preview)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SeekToCommand seekToCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SeekToCommand(timePosition, preview);
        mViewCommands.beforeApply(seekToCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.seekTo(timePosition, preview);
        }

        mViewCommands.afterApply(seekToCommand);
    }

    /**
     * Only the newest seek is kept. After seekTo(5000, true) followed by seekTo(12000, false), a
     * reattached view replays just seekTo(12000, false).
     */
    public class SeekToCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final long millis;
        public final boolean allowSeekAhead;

        SeekToCommand(long millis, boolean allowSeekAhead)
        {
            super("seekTo", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.millis = millis;
            this.allowSeekAhead = allowSeekAhead;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.seekTo(millis, allowSeekAhead);
        }
    }

    /**
     * startListenVideoProgress and stopListenVideoProgress are separate commands, and each keeps
     * its own newest entry. On replay both may be present, and they run in the order of their
     * latest calls, so whichever was called last decides the final state.
     */
    public void startListenVideoProgress()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.StartListenVideoProgressCommand startListenVideoProgressCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.StartListenVideoProgressCommand();
        mViewCommands.beforeApply(startListenVideoProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.startListenVideoProgress();
        }

        mViewCommands.afterApply(startListenVideoProgressCommand);
    }

    public class StartListenVideoProgressCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        StartListenVideoProgressCommand()
        {
            super("startListenVideoProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.startListenVideoProgress();
        }
    }

    /**
     * Example: start, stop, start leaves the queue as stop followed by start. The first start is
     * removed when the second arrives, so a replay ends with listening started.
     */
    public void stopListenVideoProgress()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.StopListenVideoProgressCommand stopListenVideoProgressCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.StopListenVideoProgressCommand();
        mViewCommands.beforeApply(stopListenVideoProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.stopListenVideoProgress();
        }

        mViewCommands.afterApply(stopListenVideoProgressCommand);
    }

    public class StopListenVideoProgressCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        StopListenVideoProgressCommand()
        {
            super("stopListenVideoProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.stopListenVideoProgress();
        }
    }

    /**
     * The float is stored exactly as given. No range check happens here, so any limit on valid
     * progress values has to be kept by the caller or the view.
     */
    public void setVideoProgress(float progress)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetVideoProgressCommand setVideoProgressCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetVideoProgressCommand(progress);
        mViewCommands.beforeApply(setVideoProgressCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.setVideoProgress(progress);
        }

        mViewCommands.afterApply(setVideoProgressCommand);
    }

    /**
     * apply passes the stored float back to the view unchanged.
     */
    public class SetVideoProgressCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final float progress;

        SetVideoProgressCommand(float progress)
        {
            super("setVideoProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setVideoProgress(progress);
        }
    }

    /**
     * play and pause are independent commands, each keeping only its latest entry. Calling play
     * then pause leaves play followed by pause, and a replay ends paused. Calling pause then play
     * reverses the queue order, and a replay ends playing.
     */
    public void play()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.PlayCommand playCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.PlayCommand();
        mViewCommands.beforeApply(playCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.play();
        }

        mViewCommands.afterApply(playCommand);
    }

    public class PlayCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        PlayCommand()
        {
            super("play", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.play();
        }
    }

    /**
     * Works with play as described there; the later of the two calls is applied last on replay.
     */
    public void pause()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.PauseCommand pauseCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.PauseCommand();
        mViewCommands.beforeApply(pauseCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.pause();
        }

        mViewCommands.afterApply(pauseCommand);
    }

    public class PauseCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        PauseCommand()
        {
            super("pause", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.pause();
        }
    }

    /**
     * Kept apart from onFullscreenStateChanged, which is its own command with its own queue entry.
     * If both were called, both are replayed in the order of their latest calls.
     */
    public void setFullscreen(boolean isFullscreen)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetFullscreenCommand setFullscreenCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetFullscreenCommand(isFullscreen);
        mViewCommands.beforeApply(setFullscreenCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.setFullscreen(isFullscreen);
        }

        mViewCommands.afterApply(setFullscreenCommand);
    }

    public class SetFullscreenCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final boolean fullscreen;

        SetFullscreenCommand(boolean fullscreen)
        {
            super("setFullscreen", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.fullscreen = fullscreen;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setFullscreen(fullscreen);
        }
    }

    /**
     * The first parameter is named videoLayer but carries the FullActInfo, and the second carries
     * the VideoLayer. The command keeps the same names and order, so apply hands the view the info
     * first and the layer second, matching the interface's setActInfo(info, videoLayer).
     */
    public void setActInfo(FullActInfo videoLayer, VideoLayer video)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetActInfoCommand setActInfoCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetActInfoCommand(videoLayer, video);
        mViewCommands.beforeApply(setActInfoCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.setActInfo(videoLayer, video);
        }

        mViewCommands.afterApply(setActInfoCommand);
    }

    /**
     * Keeps both references together, so a replay delivers the most recent info and layer as one
     * pair rather than mixing values from different calls.
     */
    public class SetActInfoCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final FullActInfo videoLayer;
        public final VideoLayer video;

        SetActInfoCommand(FullActInfo videoLayer, VideoLayer video)
        {
            super("setActInfo", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.videoLayer = videoLayer;
            this.video = video;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setActInfo(videoLayer, video);
        }
    }

    /**
     * The latest expanded flag stays queued, so a newly attached view restores the description to
     * the last requested state.
     */
    public void setDescriptionExpanded(boolean isExpanded)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetDescriptionExpandedCommand setDescriptionExpandedCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetDescriptionExpandedCommand(isExpanded);
        mViewCommands.beforeApply(setDescriptionExpandedCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.setDescriptionExpanded(isExpanded);
        }

        mViewCommands.afterApply(setDescriptionExpandedCommand);
    }

    public class SetDescriptionExpandedCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final boolean expanded;

        SetDescriptionExpandedCommand(boolean expanded)
        {
            super("setDescriptionExpanded", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.expanded = expanded;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setDescriptionExpanded(expanded);
        }
    }

    /**
     * Stores enable as passed. After setUiEnabled(false), a newly attached view is disabled again
     * on replay until a later setUiEnabled(true) replaces the queued command.
     */
    public void setUiEnabled(boolean enable)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetUiEnabledCommand setUiEnabledCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetUiEnabledCommand(enable);
        mViewCommands.beforeApply(setUiEnabledCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.setUiEnabled(enable);
        }

        mViewCommands.afterApply(setUiEnabledCommand);
    }

    public class SetUiEnabledCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final boolean enable;

        SetUiEnabledCommand(boolean enable)
        {
            super("setUiEnabled", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setUiEnabled(enable);
        }
    }

    /**
     * This class has no matching command that undoes it. Once enableSharing is queued it stays
     * there, and views attaching later receive it on replay.
     */
    public void enableSharing()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.EnableSharingCommand enableSharingCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.EnableSharingCommand();
        mViewCommands.beforeApply(enableSharingCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.enableSharing();
        }

        mViewCommands.afterApply(enableSharingCommand);
    }

    public class EnableSharingCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        EnableSharingCommand()
        {
            super("enableSharing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.enableSharing();
        }
    }

    /**
     * Keeps the latest show flag, so button visibility survives a view being detached and
     * reattached.
     */
    public void setHandleButtonsShowing(boolean show)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetHandleButtonsShowingCommand setHandleButtonsShowingCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetHandleButtonsShowingCommand(show);
        mViewCommands.beforeApply(setHandleButtonsShowingCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.setHandleButtonsShowing(show);
        }

        mViewCommands.afterApply(setHandleButtonsShowingCommand);
    }

    public class SetHandleButtonsShowingCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final boolean show;

        SetHandleButtonsShowingCommand(boolean show)
        {
            super("setHandleButtonsShowing", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setHandleButtonsShowing(show);
        }
    }

    /**
     * The provider value is stored as given, including null if null is passed, and the most recent
     * one is replayed to a reattached view.
     */
    public void setVideoProvider(VideoLayer.VideoProvider videoProvider)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetVideoProviderCommand setVideoProviderCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetVideoProviderCommand(videoProvider);
        mViewCommands.beforeApply(setVideoProviderCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setVideoProvider(videoProvider);
        }

        mViewCommands.afterApply(setVideoProviderCommand);
    }

    public class SetVideoProviderCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final VideoLayer.VideoProvider videoProvider;

        SetVideoProviderCommand(VideoLayer.VideoProvider videoProvider)
        {
            super("setVideoProvider", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.videoProvider = videoProvider;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setVideoProvider(videoProvider);
        }
    }

    /**
     * Unlike the one-shot effects further down, this uses AddToEndSingleStrategy. It therefore
     * remains queued, and a view attached later also clears its comment focus during replay.
     */
    public void clearCommentFocus()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ClearCommentFocusCommand clearCommentFocusCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ClearCommentFocusCommand();
        mViewCommands.beforeApply(clearCommentFocusCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.clearCommentFocus();
        }

        mViewCommands.afterApply(clearCommentFocusCommand);
    }

    public class ClearCommentFocusCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        ClearCommentFocusCommand()
        {
            super("clearCommentFocus", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.clearCommentFocus();
        }
    }

    /**
     * Also stays queued. Its place in the replay order follows its latest call, so it runs before
     * or after other queued commands according to when clearCommentText was last called.
     */
    public void clearCommentText()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ClearCommentTextCommand clearCommentTextCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ClearCommentTextCommand();
        mViewCommands.beforeApply(clearCommentTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.clearCommentText();
        }

        mViewCommands.afterApply(clearCommentTextCommand);
    }

    public class ClearCommentTextCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        ClearCommentTextCommand()
        {
            super("clearCommentText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.clearCommentText();
        }
    }

    /**
     * Only the newest title is kept and replayed; a null title would be stored and passed to the
     * view as is.
     */
    public void setTitle(String title)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetTitleCommand setTitleCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetTitleCommand(title);
        mViewCommands.beforeApply(setTitleCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setTitle(title);
        }

        mViewCommands.afterApply(setTitleCommand);
    }

    public class SetTitleCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final String title;

        SetTitleCommand(String title)
        {
            super("setTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setTitle(title);
        }
    }

    /**
     * Like setComments, the emoji list is held by reference. A replay therefore shows the list
     * object's current contents, not a snapshot taken at call time.
     */
    public void setEmojiList(List<EmojiData> emojiList)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetEmojiListCommand setEmojiListCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetEmojiListCommand(emojiList);
        mViewCommands.beforeApply(setEmojiListCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setEmojiList(emojiList);
        }

        mViewCommands.afterApply(setEmojiListCommand);
    }

    public class SetEmojiListCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final List<EmojiData> emojiList;

        SetEmojiListCommand(List<EmojiData> emojiList)
        {
            super("setEmojiList", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.emojiList = emojiList;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setEmojiList(emojiList);
        }
    }

    /**
     * Uses OneExecutionStateStrategy, matching the annotation on the interface method. beforeApply
     * queues the command and afterApply removes it once views have received it. With no attached
     * view the early return skips afterApply, so the selector is shown once to the next view that
     * attaches and then dropped.
     */
    public void showQualitySelector(List<String> qualities, String selectedItem)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowQualitySelectorCommand showQualitySelectorCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowQualitySelectorCommand(qualities, selectedItem);
        mViewCommands.beforeApply(showQualitySelectorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.showQualitySelector(qualities, selectedItem);
        }

        // Here afterApply removes the selector command from the queue, so a later reattachment
        // does not open the selector again.
        mViewCommands.afterApply(showQualitySelectorCommand);
    }

    /**
     * Keeps the quality list by reference and the selected item as given; the interface names that
     * second argument currentQuality.
     */
    public class ShowQualitySelectorCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final List<String> qualities;
        public final String selectedItem;

        ShowQualitySelectorCommand(List<String> qualities, String selectedItem)
        {
            super("showQualitySelector", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.qualities = qualities;
            this.selectedItem = selectedItem;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.showQualitySelector(qualities, selectedItem);
        }
    }

    /**
     * Kept separately from showQualitySelector. The selector is a one-shot prompt, while the
     * chosen quality string stays queued and is replayed.
     */
    public void setQualityToExoPlayer(String selectedItem)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetQualityToExoPlayerCommand setQualityToExoPlayerCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetQualityToExoPlayerCommand(selectedItem);
        mViewCommands.beforeApply(setQualityToExoPlayerCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setQualityToExoPlayer(selectedItem);
        }

        mViewCommands.afterApply(setQualityToExoPlayerCommand);
    }

    /**
     * The field quality holds the selectedItem argument and is passed back unchanged by apply.
     */
    public class SetQualityToExoPlayerCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final String quality;

        SetQualityToExoPlayerCommand(String quality)
        {
            super("setQualityToExoPlayer", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.quality = quality;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setQualityToExoPlayer(quality);
        }
    }

    /**
     * The boolean parameter b is stored as isFullscreen and the VideoLayer as video. apply passes
     * them back in that order, matching the interface's (isFullscreen, videoLayer) signature.
     */
    public void onFullscreenStateChanged(boolean b, VideoLayer videoLayer)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.OnFullscreenStateChangedCommand onFullscreenStateChangedCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.OnFullscreenStateChangedCommand(b, videoLayer);
        mViewCommands.beforeApply(onFullscreenStateChangedCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.onFullscreenStateChanged(b, videoLayer);
        }

        mViewCommands.afterApply(onFullscreenStateChangedCommand);
    }

    /**
     * Holds the last fullscreen flag with its layer, so only the most recent pair is replayed.
     */
    public class OnFullscreenStateChangedCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final boolean isFullscreen;
        public final VideoLayer video;

        OnFullscreenStateChangedCommand(boolean isFullscreen, VideoLayer video)
        {
            super("onFullscreenStateChanged", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isFullscreen = isFullscreen;
            this.video = video;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.onFullscreenStateChanged(isFullscreen, video);
        }
    }

    /**
     * One-shot message. OneExecutionStateStrategy adds each call to the queue and removes it only
     * after it is applied. Two calls made while no view is attached therefore both stay queued,
     * and the next view that attaches shows the success message twice.
     */
    public void showSendCommentSuccess()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowSendCommentSuccessCommand showSendCommentSuccessCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowSendCommentSuccessCommand();
        mViewCommands.beforeApply(showSendCommentSuccessCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.showSendCommentSuccess();
        }

        // Removes this command from the queue after the views have shown the message, so it is not
        // repeated on a later reattachment.
        mViewCommands.afterApply(showSendCommentSuccessCommand);
    }

    public class ShowSendCommentSuccessCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        ShowSendCommentSuccessCommand()
        {
            super("showSendCommentSuccess", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.showSendCommentSuccess();
        }
    }

    /**
     * One-shot like the success message. If called while detached, it is delivered once to the
     * next attached view and then removed.
     */
    public void showNewFireMarkCreated()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowNewFireMarkCreatedCommand showNewFireMarkCreatedCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowNewFireMarkCreatedCommand();
        mViewCommands.beforeApply(showNewFireMarkCreatedCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.showNewFireMarkCreated();
        }

        mViewCommands.afterApply(showNewFireMarkCreatedCommand);
    }

    public class ShowNewFireMarkCreatedCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        ShowNewFireMarkCreatedCommand()
        {
            super("showNewFireMarkCreated", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.showNewFireMarkCreated();
        }
    }

    /**
     * The emoji argument is stored under the name emojiName and passed back unchanged; each call
     * is queued separately until applied.
     */
    public void showNewEmojiMarkCreated(String emoji)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowNewEmojiMarkCreatedCommand showNewEmojiMarkCreatedCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowNewEmojiMarkCreatedCommand(emoji);
        mViewCommands.beforeApply(showNewEmojiMarkCreatedCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.showNewEmojiMarkCreated(emoji);
        }

        mViewCommands.afterApply(showNewEmojiMarkCreatedCommand);
    }

    public class ShowNewEmojiMarkCreatedCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final String emojiName;

        ShowNewEmojiMarkCreatedCommand(String emojiName)
        {
            super("showNewEmojiMarkCreated", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.emojiName = emojiName;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.showNewEmojiMarkCreated(emojiName);
        }
    }

    /**
     * Delivered once. When no view is attached at the time of the call, the error message appears
     * when a view next attaches rather than being lost.
     */
    public void showOpenVideoErrorMessage()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowOpenVideoErrorMessageCommand showOpenVideoErrorMessageCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowOpenVideoErrorMessageCommand();
        mViewCommands.beforeApply(showOpenVideoErrorMessageCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.showOpenVideoErrorMessage();
        }

        mViewCommands.afterApply(showOpenVideoErrorMessageCommand);
    }

    public class ShowOpenVideoErrorMessageCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        ShowOpenVideoErrorMessageCommand()
        {
            super("showOpenVideoErrorMessage", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.showOpenVideoErrorMessage();
        }
    }

    public void setEmojiStateSelected(@NotNull EmojiData emojiData)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetEmojiStateSelectedCommand setEmojiStateSelectedCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetEmojiStateSelectedCommand(emojiData);
        mViewCommands.beforeApply(setEmojiStateSelectedCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setEmojiStateSelected(emojiData);
        }

        mViewCommands.afterApply(setEmojiStateSelectedCommand);
    }

    public class SetEmojiStateSelectedCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final EmojiData emojiData;

        SetEmojiStateSelectedCommand(@NotNull EmojiData emojiData)
        {
            super("setEmojiStateSelected", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.emojiData = emojiData;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setEmojiStateSelected(emojiData);
        }
    }

    /**
     * One-shot command. If queued while detached, it runs when a view attaches, which may be some
     * time after the original call, and it is then removed so it does not repeat.
     */
    public void disableFireButtonForA3Seconds()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.DisableFireButtonForA3SecondsCommand disableFireButtonForA3SecondsCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.DisableFireButtonForA3SecondsCommand();
        mViewCommands.beforeApply(disableFireButtonForA3SecondsCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.disableFireButtonForA3Seconds();
        }

        mViewCommands.afterApply(disableFireButtonForA3SecondsCommand);
    }

    public class DisableFireButtonForA3SecondsCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        DisableFireButtonForA3SecondsCommand()
        {
            super("disableFireButtonForA3Seconds", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.disableFireButtonForA3Seconds();
        }
    }

    /**
     * Same one-shot handling. Several calls while detached queue several commands, and each is
     * applied once on reattachment.
     */
    public void vibrateOnFire()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.VibrateOnFireCommand vibrateOnFireCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.VibrateOnFireCommand();
        mViewCommands.beforeApply(vibrateOnFireCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.vibrateOnFire();
        }

        mViewCommands.afterApply(vibrateOnFireCommand);
    }

    public class VibrateOnFireCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        VibrateOnFireCommand()
        {
            super("vibrateOnFire", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.vibrateOnFire();
        }
    }

    /**
     * Stays queued under AddToEndSingleStrategy, unlike the one-shot commands above, so a
     * reattached view also hides its keyboard during replay.
     */
    public void hideSoftKeyboard()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.HideSoftKeyboardCommand hideSoftKeyboardCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.HideSoftKeyboardCommand();
        mViewCommands.beforeApply(hideSoftKeyboardCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView view : mViews)
        {
            view.hideSoftKeyboard();
        }

        mViewCommands.afterApply(hideSoftKeyboardCommand);
    }

    public class HideSoftKeyboardCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        HideSoftKeyboardCommand()
        {
            super("hideSoftKeyboard", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.hideSoftKeyboard();
        }
    }

    /**
     * Toasts and alerts use SkipStrategy, whose beforeApply and afterApply keep nothing. A call
     * made with no attached view is lost, and nothing is replayed later.
     */
    public void toast(String text)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ToastCommand toastCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ToastCommand(text);
        mViewCommands.beforeApply(toastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.toast(text);
        }

        // For SkipStrategy this call leaves the queue unchanged; it is kept only so the shape
        // matches every other method.
        mViewCommands.afterApply(toastCommand);
    }

    /**
     * Holds the text only for as long as the command object lives, since the queue does not store
     * it.
     */
    public class ToastCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final String text;

        ToastCommand(String text)
        {
            super("toast", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.text = text;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.toast(text);
        }
    }

    /**
     * Overload taking an Android string resource id. Its command class, Toast1Command, is distinct
     * from ToastCommand even though both use the tag "toast".
     */
    public void toast(@StringRes int text)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Toast1Command toast1Command
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Toast1Command(text);
        mViewCommands.beforeApply(toast1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.toast(text);
        }

        mViewCommands.afterApply(toast1Command);
    }

    /**
     * Stores the resource id as a plain int; apply calls the int overload of toast.
     */
    public class Toast1Command extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final int text;

        Toast1Command(@StringRes int text)
        {
            super("toast", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.text = text;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.toast(text);
        }
    }

    /**
     * Same skip handling as toast, for the toastL variant with a text argument.
     */
    public void toastL(String text)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ToastLCommand toastLCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ToastLCommand(text);
        mViewCommands.beforeApply(toastLCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.toastL(text);
        }

        mViewCommands.afterApply(toastLCommand);
    }

    public class ToastLCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final String text;

        ToastLCommand(String text)
        {
            super("toastL", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.text = text;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.toastL(text);
        }
    }

    /**
     * Resource id variant of toastL, recorded as ToastL1Command and likewise not kept in the
     * queue.
     */
    public void toastL(@StringRes int text)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ToastL1Command toastL1Command
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ToastL1Command(text);
        mViewCommands.beforeApply(toastL1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.toastL(text);
        }

        mViewCommands.afterApply(toastL1Command);
    }

    public class ToastL1Command extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final int text;

        ToastL1Command(@StringRes int text)
        {
            super("toastL", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.text = text;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.toastL(text);
        }
    }

    /**
     * There are six alert overloads, each with its own command class: AlertCommand, then
     * Alert1Command to Alert5Command, all tagged "alert". The numeric suffix only tells the
     * overloads apart. None is queued, so alerts reach only views attached at call time.
     */
    public void alert(CharSequence title, CharSequence message)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.AlertCommand alertCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.AlertCommand(title, message);
        mViewCommands.beforeApply(alertCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.alert(title, message);
        }

        mViewCommands.afterApply(alertCommand);
    }

    public class AlertCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final CharSequence title;
        public final CharSequence message;

        AlertCommand(CharSequence title, CharSequence message)
        {
            super("alert", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.title = title;
            this.message = message;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.alert(title, message);
        }
    }

    /**
     * Both title and message are string resource ids stored as ints.
     */
    public void alert(@StringRes int title, @StringRes int message)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert1Command alert1Command
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert1Command(title, message);
        mViewCommands.beforeApply(alert1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.alert(title, message);
        }

        mViewCommands.afterApply(alert1Command);
    }

    public class Alert1Command extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final int title;
        public final int message;

        Alert1Command(@StringRes int title, @StringRes int message)
        {
            super("alert", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.title = title;
            this.message = message;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.alert(title, message);
        }
    }

    /**
     * Mixed form: title as text, message as a resource id.
     */
    public void alert(CharSequence title, @StringRes int message)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert2Command alert2Command
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert2Command(title, message);
        mViewCommands.beforeApply(alert2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.alert(title, message);
        }

        mViewCommands.afterApply(alert2Command);
    }

    public class Alert2Command extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final CharSequence title;
        public final int message;

        Alert2Command(CharSequence title, @StringRes int message)
        {
            super("alert", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.title = title;
            this.message = message;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.alert(title, message);
        }
    }

    /**
     * Mixed form: title as a resource id, message as text.
     */
    public void alert(@StringRes int title, CharSequence message)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert3Command alert3Command
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert3Command(title, message);
        mViewCommands.beforeApply(alert3Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.alert(title, message);
        }

        mViewCommands.afterApply(alert3Command);
    }

    public class Alert3Command extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final int title;
        public final CharSequence message;

        Alert3Command(@StringRes int title, CharSequence message)
        {
            super("alert", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.title = title;
            this.message = message;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.alert(title, message);
        }
    }

    /**
     * Message-only form taking a resource id.
     */
    public void alert(@StringRes int message)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert4Command alert4Command
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert4Command(message);
        mViewCommands.beforeApply(alert4Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.alert(message);
        }

        mViewCommands.afterApply(alert4Command);
    }

    public class Alert4Command extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final int message;

        Alert4Command(@StringRes int message)
        {
            super("alert", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.alert(message);
        }
    }

    /**
     * The ServerError is passed through by reference. With SkipStrategy it reaches only the views
     * attached at the moment of the call.
     */
    public void showError(ServerResponse.ServerError error)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowErrorCommand showErrorCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.showError(error);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final ServerResponse.ServerError error;

        ShowErrorCommand(ServerResponse.ServerError error)
        {
            super("showError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.error = error;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.showError(error);
        }
    }

    /**
     * Message-only form taking text; handled by Alert5Command with the same skip behaviour.
     */
    public void alert(CharSequence message)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert5Command alert5Command
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.Alert5Command(message);
        mViewCommands.beforeApply(alert5Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.alert(message);
        }

        mViewCommands.afterApply(alert5Command);
    }

    public class Alert5Command extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final CharSequence message;

        Alert5Command(CharSequence message)
        {
            super("alert", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.message = message;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.alert(message);
        }
    }

    /**
     * Unlike toasts and alerts, progress visibility uses AddToEndSingleStrategy, so the latest
     * true or false is restored when a view reattaches.
     */
    public void setProgressVisible(boolean visible)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetProgressVisibleCommand setProgressVisibleCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetProgressVisibleCommand(visible);
        mViewCommands.beforeApply(setProgressVisibleCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setProgressVisible(visible);
        }

        mViewCommands.afterApply(setProgressVisibleCommand);
    }

    public class SetProgressVisibleCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible)
        {
            super("setProgressVisible", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setProgressVisible(visible);
        }
    }

    /**
     * finish stays in the queue under AddToEndSingleStrategy. A view attaching after finish was
     * called therefore also receives finish during replay.
     */
    public void finish()
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.FinishCommand finishCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.FinishCommand();
        mViewCommands.beforeApply(finishCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.finish();
        }

        mViewCommands.afterApply(finishCommand);
    }

    public class FinishCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        FinishCommand()
        {
            super("finish", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.finish();
        }
    }

    /**
     * Keeps the latest visibility flag for the gap, which is replayed alongside any queued gap
     * text and title.
     */
    public void setGapVisibility(boolean visible)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapVisibilityCommand setGapVisibilityCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapVisibilityCommand(visible);
        mViewCommands.beforeApply(setGapVisibilityCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setGapVisibility(visible);
        }

        mViewCommands.afterApply(setGapVisibilityCommand);
    }

    public class SetGapVisibilityCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final boolean visible;

        SetGapVisibilityCommand(boolean visible)
        {
            super("setGapVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setGapVisibility(visible);
        }
    }

    /**
     * String overload. It is recorded as SetGapTextCommand, a different class from the resource id
     * overload's SetGapText1Command, though both use the tag "setGapText".
     */
    public void setGapText(String gapText)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapTextCommand setGapTextCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapTextCommand(gapText);
        mViewCommands.beforeApply(setGapTextCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setGapText(gapText);
        }

        mViewCommands.afterApply(setGapTextCommand);
    }

    public class SetGapTextCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final String gapText;

        SetGapTextCommand(String gapText)
        {
            super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gapText = gapText;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setGapText(gapText);
        }
    }

    /**
     * Resource id overload. The int is stored in SetGapText1Command, and apply calls the int
     * version of setGapText.
     */
    public void setGapText(@StringRes int gapText)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapText1Command setGapText1Command
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapText1Command(gapText);
        mViewCommands.beforeApply(setGapText1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setGapText(gapText);
        }

        mViewCommands.afterApply(setGapText1Command);
    }

    public class SetGapText1Command extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final int gapText;

        SetGapText1Command(@StringRes int gapText)
        {
            super("setGapText", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gapText = gapText;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setGapText(gapText);
        }
    }

    /**
     * String overload, recorded as SetGapTitleCommand under the tag "setGapTitle".
     */
    public void setGapTitle(String gapTitle)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapTitleCommand setGapTitleCommand
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapTitleCommand(gapTitle);
        mViewCommands.beforeApply(setGapTitleCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setGapTitle(gapTitle);
        }

        mViewCommands.afterApply(setGapTitleCommand);
    }

    public class SetGapTitleCommand extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final String gapTitle;

        SetGapTitleCommand(String gapTitle)
        {
            super("setGapTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gapTitle = gapTitle;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setGapTitle(gapTitle);
        }
    }

    /**
     * Resource id overload, recorded as SetGapTitle1Command; apply calls the int version of
     * setGapTitle.
     */
    public void setGapTitle(@StringRes int gapTitle)
    {
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapTitle1Command setGapTitle1Command
                = new biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView$$State.SetGapTitle1Command(gapTitle);
        mViewCommands.beforeApply(setGapTitle1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for (BroadcastOnlineView view : mViews)
        {
            view.setGapTitle(gapTitle);
        }

        mViewCommands.afterApply(setGapTitle1Command);
    }

    public class SetGapTitle1Command extends ViewCommand<biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView>
    {
        public final int gapTitle;

        SetGapTitle1Command(@StringRes int gapTitle)
        {
            super("setGapTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.gapTitle = gapTitle;
        }

        public void apply(biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineView mvpView)
        {
            mvpView.setGapTitle(gapTitle);
        }
    }
}
