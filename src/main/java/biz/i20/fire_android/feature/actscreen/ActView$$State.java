/*
 * Records each ActView call as a command object and forwards it to the views attached at that
 * moment, so that a view attaching later can be brought up to date. Each interface method builds
 * its command and passes it to mViewCommands.beforeApply, so that the command's strategy can queue
 * or ignore it. It then calls the same method on every view in mViews, and finally calls
 * afterApply so that the strategy can drop commands that run only once. The nested command classes
 * hold the arguments and a strategy class, and their apply method repeats the original call on one
 * view during replay.
 */
package biz.i20.fire_android.feature.actscreen;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import biz.i20.fire_android.base.network.ServerResponse;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.model.UserComment;
import biz.i20.fire_android.network.response.ActPart;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.VideoLayer;
import biz.i20.fire_android.widget.firegram.model.Label;
import biz.i20.fire_android.widget.firegram.model.Scene;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * mViews (the attached views) and mViewCommands (the replay queue) are inherited from
 * MvpViewState. Every method below touches them in the same fixed order: record, deliver, then
 * settle.
 */
public class ActView$$State extends MvpViewState<ActView> implements ActView {

    /**
     * The three lists go into the command by reference, not as copies. If the caller later changes
     * one of them, a view that attaches afterwards replays the changed contents. Two calls made
     * while no view is attached leave only the second set queued.
     */
    @Override
    public void setFiregramInfo(List<Float> levels, List<Scene> scenes, List<Label> labels) {

        SetFiregramInfoCommand command = new SetFiregramInfoCommand(levels, scenes, labels);
        // beforeApply has to come before the attached-view check, because that is how a call made
        // with no view is remembered. If it moved below the return, every call made while detached
        // would be lost, including ones a later view needs.
        mViewCommands.beforeApply(command);

        // With no view attached the method returns here and never reaches afterApply. A one-shot
        // command therefore stays queued until a view attaches and runs it. A SkipStrategy command
        // was never queued, so the call is simply lost.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same argument objects in turn. Nothing here catches
        // exceptions, so a view that throws stops delivery to the remaining views, and afterApply
        // is not reached for this call.
        for (ActView view : mViews) {
            view.setFiregramInfo(levels, scenes, labels);
        }

        // afterApply runs only after all attached views have been called. This is where
        // OneExecutionStateStrategy removes its command; AddToEndSingleStrategy leaves the command
        // in the queue for later replay.
        mViewCommands.afterApply(command);
    }

    /**
     * The comment view models are stored by reference under AddToEndSingleStrategy. An attaching
     * view therefore receives only the list from the most recent call, not each list passed before
     * it.
     */
    @Override
    public void setComments(List<UserCommentVm> comments) {

        SetCommentsCommand command = new SetCommentsCommand(comments);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setComments(comments);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Worked case: calls with 1000, 2000 and 3000 while no view is attached leave one queued
     * command. An attaching view receives setPassed(3000) only, because AddToEndSingleStrategy
     * replaces the earlier command of the same kind.
     */
    @Override
    public void setPassed(long passedMillis) {

        SetPassedCommand command = new SetPassedCommand(passedMillis);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setPassed(passedMillis);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The parameter is named passedMillis here and in SetDurationCommand. It is handed unchanged
     * to setDuration, and only the last value is kept for replay.
     */
    @Override
    public void setDuration(long passedMillis) {

        SetDurationCommand command = new SetDurationCommand(passedMillis);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setDuration(passedMillis);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This takes no arguments and reads like an event, yet its command is kept under
     * AddToEndSingleStrategy. Once called, it stays queued, so each view that attaches later also
     * receives onPlayerReady during replay.
     */
    @Override
    public void onPlayerReady() {

        OnPlayerReadyCommand command = new OnPlayerReadyCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.onPlayerReady();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * seekTo(5000, true) followed by seekTo(8000, false) leaves only the second in the queue. A
     * later view replays seekTo(8000, false), and the updateUI flag replays with the position it
     * was paired with.
     */
    @Override
    public void seekTo(long millis, boolean updateUI) {

        SeekToCommand command = new SeekToCommand(millis, updateUI);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.seekTo(millis, updateUI);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Start and stop are separate kinds of command, so both can sit in the queue at once.
     * AddToEndSingleStrategy moves the newest one to the end, so start, stop, start replays as
     * stop followed by start, and the listener ends up running.
     */
    @Override
    public void startListenVideoProgress() {

        StartListenVideoProgressCommand command = new StartListenVideoProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.startListenVideoProgress();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Calling stop after start leaves the queue order start then stop. A view attaching later
     * therefore replays both and finishes with progress listening stopped.
     */
    @Override
    public void stopListenVideoProgress() {

        StopListenVideoProgressCommand command = new StopListenVideoProgressCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.stopListenVideoProgress();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The float is captured by value when the call is made. Only the latest progress survives in
     * the queue, so an attaching view jumps straight to it rather than stepping through earlier
     * values.
     */
    @Override
    public void setVideoProgress(float progress) {

        SetVideoProgressCommand command = new SetVideoProgressCommand(progress);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setVideoProgress(progress);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * play and pause are different kinds, so both may be queued. Their replay order follows their
     * latest calls: play, pause, play replays as pause then play, and the view ends up playing.
     */
    @Override
    public void play() {

        PlayCommand command = new PlayCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.play();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * pause called after play puts the pause command last in the queue. A later view therefore
     * replays play and then pause, and ends up paused.
     */
    @Override
    public void pause() {

        PauseCommand command = new PauseCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.pause();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This is tracked separately from onFullscreenStateChanged, so a later view can replay both.
     * Each keeps only its own latest argument.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {

        SetFullscreenCommand command = new SetFullscreenCommand(fullscreen);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setFullscreen(fullscreen);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This is kept apart from setQualityToExoPlayer and showQualitySelector. A later view replays
     * the latest setQuality and the latest setQualityToExoPlayer, each under
     * AddToEndSingleStrategy.
     */
    @Override
    public void setQuality(String quality) {

        SetQualityCommand command = new SetQualityCommand(quality);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setQuality(quality);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Only the latest putLabelAt is kept. If two positions are sent while no view is attached, an
     * attaching view receives just the second one.
     */
    @Override
    public void putLabelAt(long millisFromStart) {

        PutLabelAtCommand command = new PutLabelAtCommand(millisFromStart);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.putLabelAt(millisFromStart);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Both counts are primitive ints fixed at call time. A later call with new counts replaces the
     * queued one rather than adding to it.
     */
    @Override
    public void updateFiregramHeader(int columnsCount, int authorsCount) {

        UpdateFiregramHeaderCommand command = new UpdateFiregramHeaderCommand(columnsCount, authorsCount);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.updateFiregramHeader(columnsCount, authorsCount);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * selectedPart may be null and is passed through unchanged, both to attached views and into
     * the command. A replayed setActInfo can therefore deliver null as well.
     */
    @Override
    public void setActInfo(FullActInfo actInfo, @Nullable ActPart selectedPart, VideoLayer actVideoInfoLayer) {

        SetActInfoCommand command = new SetActInfoCommand(actInfo, selectedPart, actVideoInfoLayer);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setActInfo(actInfo, selectedPart, actVideoInfoLayer);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Unlike the setters around it, this uses OneExecutionStateStrategy. After it has run on a
     * view it leaves the queue, so a view attaching afterwards does not get the expanded state
     * back from replay.
     */
    @Override
    public void setDescriptionExpanded(boolean isExpanded) {

        SetDescriptionExpandedCommand command = new SetDescriptionExpandedCommand(isExpanded);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setDescriptionExpanded(isExpanded);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This is a one-shot command: if it is called while no view is attached, the dialog request
     * waits in the queue. After it runs on a view, afterApply removes it, so the dialog is not
     * reopened for later views.
     */
    @Override
    public void showEditCommentDialog(UserComment userComment) {

        ShowEditCommentDialogCommand command = new ShowEditCommentDialogCommand(userComment);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showEditCommentDialog(userComment);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Only the latest enable flag is kept, so disabling and then enabling while detached replays a
     * single setUiEnabled(true).
     */
    @Override
    public void setUiEnabled(boolean enable) {

        SetUiEnabledCommand command = new SetUiEnabledCommand(enable);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setUiEnabled(enable);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The Label object is held by reference. Because the strategy keeps one command of this kind,
     * only the most recently put label reaches a view through replay.
     */
    @Override
    public void putLabel(Label newLabel) {

        PutLabelCommand command = new PutLabelCommand(newLabel);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.putLabel(newLabel);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This has no argument and nothing in this class reverses it. Once called, it stays queued and
     * is replayed to each view that attaches afterwards.
     */
    @Override
    public void enableSharing() {

        EnableSharingCommand command = new EnableSharingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.enableSharing();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The latest show or hide flag for the handle buttons is the only one kept for replay.
     */
    @Override
    public void setHandleButtonsShowing(boolean isShow) {

        SetHandleButtonsShowingCommand command = new SetHandleButtonsShowingCommand(isShow);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setHandleButtonsShowing(isShow);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The provider object is stored by reference, and only the provider from the last call replays
     * to a later view.
     */
    @Override
    public void setVideoProvider(VideoLayer.VideoProvider videoProvider) {

        SetVideoProviderCommand command = new SetVideoProviderCommand(videoProvider);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setVideoProvider(videoProvider);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * hideFiregram is a different kind from setFiregramInfo, so both can stay queued. A view
     * attaching later replays them in the order of their latest calls.
     */
    @Override
    public void hideFiregram() {

        HideFiregramCommand command = new HideFiregramCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.hideFiregram();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This has no arguments and stays queued after running, so a view attaching later also has
     * focus cleared during replay.
     */
    @Override
    public void clearCommentFocus() {

        ClearCommentFocusCommand command = new ClearCommentFocusCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.clearCommentFocus();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Like clearCommentFocus, this stays in the queue under AddToEndSingleStrategy and runs again
     * for each newly attached view.
     */
    @Override
    public void clearCommentText() {

        ClearCommentTextCommand command = new ClearCommentTextCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.clearCommentText();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Only the last title string is kept, so an attaching view shows the newest title and never
     * sees intermediate ones.
     */
    @Override
    public void setTitle(String title) {

        SetTitleCommand command = new SetTitleCommand(title);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setTitle(title);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The emoji list is stored by reference, and only the list from the last call is replayed.
     */
    @Override
    public void setEmojiList(List<EmojiData> emojiList) {

        SetEmojiListCommand command = new SetEmojiListCommand(emojiList);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setEmojiList(emojiList);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This is a one-shot command. Two calls made while no view is attached are both queued and
     * both run once when a view attaches; after that they are gone.
     */
    @Override
    public void showQualitySelector(String selectedItem) {

        ShowQualitySelectorCommand command = new ShowQualitySelectorCommand(selectedItem);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showQualitySelector(selectedItem);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The chosen item is kept apart from setQuality, so the two can hold different values, and
     * each replays its own latest value.
     */
    @Override
    public void setQualityToExoPlayer(String item) {

        SetQualityToExoPlayerCommand command = new SetQualityToExoPlayerCommand(item);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setQualityToExoPlayer(item);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The flag and the layer are stored together, so replay repeats them as the pair they were
     * sent in, from the latest call only.
     */
    @Override
    public void onFullscreenStateChanged(boolean isFullscreen, VideoLayer actInfoVideoLayer) {

        OnFullscreenStateChangedCommand command = new OnFullscreenStateChangedCommand(isFullscreen, actInfoVideoLayer);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.onFullscreenStateChanged(isFullscreen, actInfoVideoLayer);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This group of record-related setters all keep only their latest value, so a view attaching
     * mid-recording receives the current hint, animation and level once each.
     */
    @Override
    public void setCommentTextHintVisibility(boolean isVisible) {

        SetCommentTextHintVisibilityCommand command = new SetCommentTextHintVisibilityCommand(isVisible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setCommentTextHintVisibility(isVisible);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setRecordAnimationVisibility(boolean isVisible) {

        SetRecordAnimationVisibilityCommand command = new SetRecordAnimationVisibilityCommand(isVisible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setRecordAnimationVisibility(isVisible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The sound level is a float captured when the call is made. Frequent updates do not pile up
     * in the queue, because each one replaces the last.
     */
    @Override
    public void setSoundLevel(float soundLevel) {

        SetSoundLevelCommand command = new SetSoundLevelCommand(soundLevel);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setSoundLevel(soundLevel);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * This and the following show methods are one-shot. Each call waits for a view if none is
     * attached, runs once, and is then removed by afterApply.
     */
    @Override
    public void showSendCommentSuccess() {

        ShowSendCommentSuccessCommand command = new ShowSendCommentSuccessCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showSendCommentSuccess();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showNewFireMarkCreated() {

        ShowNewFireMarkCreatedCommand command = new ShowNewFireMarkCreatedCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showNewFireMarkCreated();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The URL string is held in the command until the one-shot call has been delivered.
     */
    @Override
    public void showNewEmojiMarkCreated(String emojiUrl) {

        ShowNewEmojiMarkCreatedCommand command = new ShowNewEmojiMarkCreatedCommand(emojiUrl);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showNewEmojiMarkCreated(emojiUrl);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showOpenVideoErrorMessage() {

        ShowOpenVideoErrorMessageCommand command = new ShowOpenVideoErrorMessageCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showOpenVideoErrorMessage();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void disableFireButtonForA3Seconds() {

        DisableFireButtonForA3SecondsCommand command = new DisableFireButtonForA3SecondsCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.disableFireButtonForA3Seconds();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setEmojiStateSelected(@NotNull EmojiData emojiData) {

        SetEmojiStateSelectedCommand command = new SetEmojiStateSelectedCommand(emojiData);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setEmojiStateSelected(emojiData);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void vibrateOnFire() {

        VibrateOnFireCommand command = new VibrateOnFireCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.vibrateOnFire();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Kept under AddToEndSingleStrategy, so each view attaching later is also asked to hide the
     * keyboard during replay.
     */
    @Override
    public void hideSoftKeyboard() {

        HideSoftKeyboardCommand command = new HideSoftKeyboardCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.hideSoftKeyboard();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The command uses SkipStrategy, so beforeApply queues nothing. A toast requested while no
     * view is attached is lost, and a later view never sees it.
     */
    @Override
    public void toast(String text) {

        ToastCommand command = new ToastCommand(text);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.toast(text);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The resource-id overload gets its own command class, Toast1Command, with the same tag
     * "toast" and the same SkipStrategy behaviour.
     */
    @Override
    public void toast(@StringRes int text) {

        Toast1Command command = new Toast1Command(text);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.toast(text);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void toastL(String text) {

        ToastLCommand command = new ToastLCommand(text);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.toastL(text);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void toastL(@StringRes int text) {

        ToastL1Command command = new ToastL1Command(text);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.toastL(text);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * There are five alert overloads, each with its own command class (AlertCommand and
     * Alert1Command to Alert5Command). All share the tag "alert" and use SkipStrategy, so alerts
     * reach only views attached when the call is made.
     */
    @Override
    public void alert(CharSequence title, CharSequence message) {

        AlertCommand command = new AlertCommand(title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.alert(title, message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void alert(@StringRes int title, @StringRes int message) {

        Alert1Command command = new Alert1Command(title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.alert(title, message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void alert(CharSequence title, @StringRes int message) {

        Alert2Command command = new Alert2Command(title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.alert(title, message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void alert(@StringRes int title, CharSequence message) {

        Alert3Command command = new Alert3Command(title, message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.alert(title, message);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void alert(@StringRes int message) {

        Alert4Command command = new Alert4Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.alert(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * showError also uses SkipStrategy, so an error reported while no view is attached is not
     * shown later.
     */
    @Override
    public void showError(ServerResponse.ServerError error) {

        ShowErrorCommand command = new ShowErrorCommand(error);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.showError(error);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void alert(CharSequence message) {

        Alert5Command command = new Alert5Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.alert(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Showing and then hiding progress while detached leaves only the hide command, so an
     * attaching view starts with progress hidden.
     */
    @Override
    public void setProgressVisible(boolean visible) {

        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setProgressVisible(visible);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * finish is kept under AddToEndSingleStrategy, so it stays queued after running. Any view that
     * attaches afterwards also receives finish during replay.
     */
    @Override
    public void finish() {

        FinishCommand command = new FinishCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.finish();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setGapVisibility(boolean visible) {

        SetGapVisibilityCommand command = new SetGapVisibilityCommand(visible);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setGapVisibility(visible);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setGapText(String gapText) {

        SetGapTextCommand command = new SetGapTextCommand(gapText);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setGapText(gapText);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setGapText(@StringRes int gapText) {

        SetGapText1Command command = new SetGapText1Command(gapText);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setGapText(gapText);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void setGapTitle(String gapTitle) {

        SetGapTitleCommand command = new SetGapTitleCommand(gapTitle);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setGapTitle(gapTitle);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * As with setGapText, the int resource overload is stored in SetGapTitle1Command, separate
     * from the String form.
     */
    @Override
    public void setGapTitle(@StringRes int gapTitle) {

        SetGapTitle1Command command = new SetGapTitle1Command(gapTitle);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setGapTitle(gapTitle);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The record state passes through unchanged, and only the latest state replays.
     */
    @Override
    public void setCommentRecordState(@NotNull AudioCommentRecordView.CommentRecordState commentRecordState) {

        SetCommentRecordStateCommand command = new SetCommentRecordStateCommand(commentRecordState);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setCommentRecordState(commentRecordState);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The length is a primitive int captured at call time. Each new call replaces the queued
     * value.
     */
    @Override
    public void setCurrentRecordLength(int length) {

        SetCurrentRecordLengthCommand command = new SetCurrentRecordLengthCommand(length);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ActView view : mViews) {
            view.setCurrentRecordLength(length);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The first argument to super is the command's tag and the second is the strategy class that
     * mViewCommands consults in beforeApply and afterApply. The field fireColumns holds what the
     * outer method received as levels.
     */
    public class SetFiregramInfoCommand extends ViewCommand<ActView> {
        public final List<Float> fireColumns;
        public final List<Scene> scenes;
        public final List<Label> labels;

        SetFiregramInfoCommand(List<Float> fireColumns, List<Scene> scenes, List<Label> labels) {
            super("setFiregramInfo", AddToEndSingleStrategy.class);
            this.fireColumns = fireColumns;
            this.scenes = scenes;
            this.labels = labels;
        }

        /**
         * This is called during replay to repeat setFiregramInfo on a view that attached after the
         * original call, using the stored list references.
         */
        @Override
        public void apply(ActView mvpView) {
            mvpView.setFiregramInfo(fireColumns, scenes, labels);
        }
    }

    public class SetCommentsCommand extends ViewCommand<ActView> {
        public final List<UserCommentVm> comments;

        SetCommentsCommand(List<UserCommentVm> comments) {
            super("setComments", AddToEndSingleStrategy.class);
            this.comments = comments;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setComments(comments);
        }
    }

    /**
     * Because it holds a primitive long, the replayed value is fixed at call time, unlike the
     * commands that hold list references.
     */
    public class SetPassedCommand extends ViewCommand<ActView> {
        public final long passedMillis;

        SetPassedCommand(long passedMillis) {
            super("setPassed", AddToEndSingleStrategy.class);
            this.passedMillis = passedMillis;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setPassed(passedMillis);
        }
    }

    public class SetDurationCommand extends ViewCommand<ActView> {
        public final long passedMillis;

        SetDurationCommand(long passedMillis) {
            super("setDuration", AddToEndSingleStrategy.class);
            this.passedMillis = passedMillis;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setDuration(passedMillis);
        }
    }

    /**
     * Commands without arguments carry only a tag and a strategy. Their apply simply repeats the
     * call.
     */
    public class OnPlayerReadyCommand extends ViewCommand<ActView> {
        OnPlayerReadyCommand() {
            super("onPlayerReady", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.onPlayerReady();
        }
    }

    /**
     * Both fields are final, so a queued seek cannot be changed; a new seekTo call replaces the
     * whole command.
     */
    public class SeekToCommand extends ViewCommand<ActView> {
        public final long millis;
        public final boolean updateUI;

        SeekToCommand(long millis, boolean updateUI) {
            super("seekTo", AddToEndSingleStrategy.class);
            this.millis = millis;
            this.updateUI = updateUI;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.seekTo(millis, updateUI);
        }
    }

    public class StartListenVideoProgressCommand extends ViewCommand<ActView> {
        StartListenVideoProgressCommand() {
            super("startListenVideoProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.startListenVideoProgress();
        }
    }

    public class StopListenVideoProgressCommand extends ViewCommand<ActView> {
        StopListenVideoProgressCommand() {
            super("stopListenVideoProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.stopListenVideoProgress();
        }
    }

    public class SetVideoProgressCommand extends ViewCommand<ActView> {
        public final float progress;

        SetVideoProgressCommand(float progress) {
            super("setVideoProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setVideoProgress(progress);
        }
    }

    public class PlayCommand extends ViewCommand<ActView> {
        PlayCommand() {
            super("play", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.play();
        }
    }

    public class PauseCommand extends ViewCommand<ActView> {
        PauseCommand() {
            super("pause", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.pause();
        }
    }

    public class SetFullscreenCommand extends ViewCommand<ActView> {
        public final boolean fullscreen;

        SetFullscreenCommand(boolean fullscreen) {
            super("setFullscreen", AddToEndSingleStrategy.class);
            this.fullscreen = fullscreen;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setFullscreen(fullscreen);
        }
    }

    public class SetQualityCommand extends ViewCommand<ActView> {
        public final String quality;

        SetQualityCommand(String quality) {
            super("setQuality", AddToEndSingleStrategy.class);
            this.quality = quality;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setQuality(quality);
        }
    }

    public class PutLabelAtCommand extends ViewCommand<ActView> {
        public final long millisFromStart;

        PutLabelAtCommand(long millisFromStart) {
            super("putLabelAt", AddToEndSingleStrategy.class);
            this.millisFromStart = millisFromStart;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.putLabelAt(millisFromStart);
        }
    }

    public class UpdateFiregramHeaderCommand extends ViewCommand<ActView> {
        public final int columnsCount;
        public final int authorsCount;

        UpdateFiregramHeaderCommand(int columnsCount, int authorsCount) {
            super("updateFiregramHeader", AddToEndSingleStrategy.class);
            this.columnsCount = columnsCount;
            this.authorsCount = authorsCount;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.updateFiregramHeader(columnsCount, authorsCount);
        }
    }

    /**
     * selectedPart may hold null, because the outer method accepts a nullable part and passes it
     * straight here.
     */
    public class SetActInfoCommand extends ViewCommand<ActView> {
        public final FullActInfo actInfo;
        public final ActPart selectedPart;
        public final VideoLayer actVideoInfoLayer;

        SetActInfoCommand(FullActInfo actInfo, @Nullable ActPart selectedPart, VideoLayer actVideoInfoLayer) {
            super("setActInfo", AddToEndSingleStrategy.class);
            this.actInfo = actInfo;
            this.selectedPart = selectedPart;
            this.actVideoInfoLayer = actVideoInfoLayer;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setActInfo(actInfo, selectedPart, actVideoInfoLayer);
        }
    }

    /**
     * OneExecutionStateStrategy makes afterApply remove this command once a view has received it.
     */
    public class SetDescriptionExpandedCommand extends ViewCommand<ActView> {
        public final boolean isExpanded;

        SetDescriptionExpandedCommand(boolean isExpanded) {
            super("setDescriptionExpanded", OneExecutionStateStrategy.class);
            this.isExpanded = isExpanded;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setDescriptionExpanded(isExpanded);
        }
    }

    /**
     * The comment reference is held until the one-shot command runs, then released when the
     * command leaves the queue.
     */
    public class ShowEditCommentDialogCommand extends ViewCommand<ActView> {
        public final UserComment userComment;

        ShowEditCommentDialogCommand(UserComment userComment) {
            super("showEditCommentDialog", OneExecutionStateStrategy.class);
            this.userComment = userComment;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showEditCommentDialog(userComment);
        }
    }

    public class SetUiEnabledCommand extends ViewCommand<ActView> {
        public final boolean enable;

        SetUiEnabledCommand(boolean enable) {
            super("setUiEnabled", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setUiEnabled(enable);
        }
    }

    public class PutLabelCommand extends ViewCommand<ActView> {
        public final Label newLabel;

        PutLabelCommand(Label newLabel) {
            super("putLabel", AddToEndSingleStrategy.class);
            this.newLabel = newLabel;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.putLabel(newLabel);
        }
    }

    public class EnableSharingCommand extends ViewCommand<ActView> {
        EnableSharingCommand() {
            super("enableSharing", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.enableSharing();
        }
    }

    public class SetHandleButtonsShowingCommand extends ViewCommand<ActView> {
        public final boolean isShow;

        SetHandleButtonsShowingCommand(boolean isShow) {
            super("setHandleButtonsShowing", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setHandleButtonsShowing(isShow);
        }
    }

    public class SetVideoProviderCommand extends ViewCommand<ActView> {
        public final VideoLayer.VideoProvider videoProvider;

        SetVideoProviderCommand(VideoLayer.VideoProvider videoProvider) {
            super("setVideoProvider", AddToEndSingleStrategy.class);
            this.videoProvider = videoProvider;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setVideoProvider(videoProvider);
        }
    }

    public class HideFiregramCommand extends ViewCommand<ActView> {
        HideFiregramCommand() {
            super("hideFiregram", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.hideFiregram();
        }
    }

    public class ClearCommentFocusCommand extends ViewCommand<ActView> {
        ClearCommentFocusCommand() {
            super("clearCommentFocus", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.clearCommentFocus();
        }
    }

    public class ClearCommentTextCommand extends ViewCommand<ActView> {
        ClearCommentTextCommand() {
            super("clearCommentText", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.clearCommentText();
        }
    }

    public class SetTitleCommand extends ViewCommand<ActView> {
        public final String title;

        SetTitleCommand(String title) {
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setTitle(title);
        }
    }

    public class SetEmojiListCommand extends ViewCommand<ActView> {
        public final List<EmojiData> emojiList;

        SetEmojiListCommand(List<EmojiData> emojiList) {
            super("setEmojiList", AddToEndSingleStrategy.class);
            this.emojiList = emojiList;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setEmojiList(emojiList);
        }
    }

    /**
     * The selected item string is kept only until the selector has been shown once.
     */
    public class ShowQualitySelectorCommand extends ViewCommand<ActView> {
        public final String selectedItem;

        ShowQualitySelectorCommand(String selectedItem) {
            super("showQualitySelector", OneExecutionStateStrategy.class);
            this.selectedItem = selectedItem;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showQualitySelector(selectedItem);
        }
    }

    public class SetQualityToExoPlayerCommand extends ViewCommand<ActView> {
        public final String item;

        SetQualityToExoPlayerCommand(String item) {
            super("setQualityToExoPlayer", AddToEndSingleStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setQualityToExoPlayer(item);
        }
    }

    public class OnFullscreenStateChangedCommand extends ViewCommand<ActView> {
        public final boolean isFullscreen;
        public final VideoLayer actInfoVideoLayer;

        OnFullscreenStateChangedCommand(boolean isFullscreen, VideoLayer actInfoVideoLayer) {
            super("onFullscreenStateChanged", AddToEndSingleStrategy.class);
            this.isFullscreen = isFullscreen;
            this.actInfoVideoLayer = actInfoVideoLayer;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.onFullscreenStateChanged(isFullscreen, actInfoVideoLayer);
        }
    }

    public class SetCommentTextHintVisibilityCommand extends ViewCommand<ActView> {
        public final boolean isVisible;

        SetCommentTextHintVisibilityCommand(boolean isVisible) {
            super("setCommentTextHintVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setCommentTextHintVisibility(isVisible);
        }
    }

    public class SetRecordAnimationVisibilityCommand extends ViewCommand<ActView> {
        public final boolean isVisible;

        SetRecordAnimationVisibilityCommand(boolean isVisible) {
            super("setRecordAnimationVisibility", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setRecordAnimationVisibility(isVisible);
        }
    }

    public class SetSoundLevelCommand extends ViewCommand<ActView> {
        public final float soundLevel;

        SetSoundLevelCommand(float soundLevel) {
            super("setSoundLevel", AddToEndSingleStrategy.class);
            this.soundLevel = soundLevel;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setSoundLevel(soundLevel);
        }
    }

    public class ShowSendCommentSuccessCommand extends ViewCommand<ActView> {
        ShowSendCommentSuccessCommand() {
            super("showSendCommentSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showSendCommentSuccess();
        }
    }

    public class ShowNewFireMarkCreatedCommand extends ViewCommand<ActView> {
        ShowNewFireMarkCreatedCommand() {
            super("showNewFireMarkCreated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showNewFireMarkCreated();
        }
    }

    public class ShowNewEmojiMarkCreatedCommand extends ViewCommand<ActView> {
        public final String emojiUrl;

        ShowNewEmojiMarkCreatedCommand(String emojiUrl) {
            super("showNewEmojiMarkCreated", OneExecutionStateStrategy.class);
            this.emojiUrl = emojiUrl;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showNewEmojiMarkCreated(emojiUrl);
        }
    }

    public class ShowOpenVideoErrorMessageCommand extends ViewCommand<ActView> {
        ShowOpenVideoErrorMessageCommand() {
            super("showOpenVideoErrorMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showOpenVideoErrorMessage();
        }
    }

    /**
     * The strategy here matches the one-shot annotation on the interface method, so the command is
     * removed after its first run.
     */
    public class DisableFireButtonForA3SecondsCommand extends ViewCommand<ActView> {
        DisableFireButtonForA3SecondsCommand() {
            super("disableFireButtonForA3Seconds", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.disableFireButtonForA3Seconds();
        }
    }

    public class SetEmojiStateSelectedCommand extends ViewCommand<ActView> {
        public final EmojiData emojiData;

        SetEmojiStateSelectedCommand(@NotNull EmojiData emojiData) {
            super("setEmojiStateSelected", AddToEndSingleStrategy.class);
            this.emojiData = emojiData;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setEmojiStateSelected(emojiData);
        }
    }

    public class VibrateOnFireCommand extends ViewCommand<ActView> {
        VibrateOnFireCommand() {
            super("vibrateOnFire", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.vibrateOnFire();
        }
    }

    public class HideSoftKeyboardCommand extends ViewCommand<ActView> {
        HideSoftKeyboardCommand() {
            super("hideSoftKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.hideSoftKeyboard();
        }
    }

    /**
     * Since SkipStrategy never stores this command, its apply is not reached through replay. The
     * outer method delivers the toast directly.
     */
    public class ToastCommand extends ViewCommand<ActView> {
        public final String text;

        ToastCommand(String text) {
            super("toast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.toast(text);
        }
    }

    /**
     * text is a string resource id passed as an int, not a text value.
     */
    public class Toast1Command extends ViewCommand<ActView> {
        public final int text;

        Toast1Command(@StringRes int text) {
            super("toast", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.toast(text);
        }
    }

    public class ToastLCommand extends ViewCommand<ActView> {
        public final String text;

        ToastLCommand(String text) {
            super("toastL", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.toastL(text);
        }
    }

    public class ToastL1Command extends ViewCommand<ActView> {
        public final int text;

        ToastL1Command(@StringRes int text) {
            super("toastL", SkipStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.toastL(text);
        }
    }

    /**
     * The title and message are CharSequence references held only for the duration of the call,
     * since SkipStrategy does not queue them.
     */
    public class AlertCommand extends ViewCommand<ActView> {
        public final CharSequence title;
        public final CharSequence message;

        AlertCommand(CharSequence title, CharSequence message) {
            super("alert", SkipStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.alert(title, message);
        }
    }

    public class Alert1Command extends ViewCommand<ActView> {
        public final int title;
        public final int message;

        Alert1Command(@StringRes int title, @StringRes int message) {
            super("alert", SkipStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.alert(title, message);
        }
    }

    public class Alert2Command extends ViewCommand<ActView> {
        public final CharSequence title;
        public final int message;

        Alert2Command(CharSequence title, @StringRes int message) {
            super("alert", SkipStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.alert(title, message);
        }
    }

    public class Alert3Command extends ViewCommand<ActView> {
        public final int title;
        public final CharSequence message;

        Alert3Command(@StringRes int title, CharSequence message) {
            super("alert", SkipStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.alert(title, message);
        }
    }

    /**
     * This holds only a message resource id. The single-argument alert overloads differ by type:
     * int here, and CharSequence in Alert5Command.
     */
    public class Alert4Command extends ViewCommand<ActView> {
        public final int message;

        Alert4Command(@StringRes int message) {
            super("alert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.alert(message);
        }
    }

    /**
     * SkipStrategy means the error object is never kept after the outer method returns.
     */
    public class ShowErrorCommand extends ViewCommand<ActView> {
        public final ServerResponse.ServerError error;

        ShowErrorCommand(ServerResponse.ServerError error) {
            super("showError", SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.showError(error);
        }
    }

    public class Alert5Command extends ViewCommand<ActView> {
        public final CharSequence message;

        Alert5Command(CharSequence message) {
            super("alert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.alert(message);
        }
    }

    public class SetProgressVisibleCommand extends ViewCommand<ActView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }

    /**
     * Under AddToEndSingleStrategy this command remains queued after it runs, so apply runs again
     * for each view that attaches later.
     */
    public class FinishCommand extends ViewCommand<ActView> {
        FinishCommand() {
            super("finish", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.finish();
        }
    }

    public class SetGapVisibilityCommand extends ViewCommand<ActView> {
        public final boolean visible;

        SetGapVisibilityCommand(boolean visible) {
            super("setGapVisibility", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setGapVisibility(visible);
        }
    }

    public class SetGapTextCommand extends ViewCommand<ActView> {
        public final String gapText;

        SetGapTextCommand(String gapText) {
            super("setGapText", AddToEndSingleStrategy.class);
            this.gapText = gapText;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setGapText(gapText);
        }
    }

    public class SetGapText1Command extends ViewCommand<ActView> {
        public final int gapText;

        SetGapText1Command(@StringRes int gapText) {
            super("setGapText", AddToEndSingleStrategy.class);
            this.gapText = gapText;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setGapText(gapText);
        }
    }

    public class SetGapTitleCommand extends ViewCommand<ActView> {
        public final String gapTitle;

        SetGapTitleCommand(String gapTitle) {
            super("setGapTitle", AddToEndSingleStrategy.class);
            this.gapTitle = gapTitle;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setGapTitle(gapTitle);
        }
    }

    public class SetGapTitle1Command extends ViewCommand<ActView> {
        public final int gapTitle;

        SetGapTitle1Command(@StringRes int gapTitle) {
            super("setGapTitle", AddToEndSingleStrategy.class);
            this.gapTitle = gapTitle;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setGapTitle(gapTitle);
        }
    }

    /**
     * The record state object is stored by reference, and apply replays it to an attaching view.
     */
    public class SetCommentRecordStateCommand extends ViewCommand<ActView> {
        public final AudioCommentRecordView.CommentRecordState commentRecordState;

        SetCommentRecordStateCommand(@NotNull AudioCommentRecordView.CommentRecordState commentRecordState) {
            super("setCommentRecordState", AddToEndSingleStrategy.class);
            this.commentRecordState = commentRecordState;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setCommentRecordState(commentRecordState);
        }
    }

    /**
     * This is the last command kind in the class. It holds the record length as an int, and only
     * the latest value is replayed.
     */
    public class SetCurrentRecordLengthCommand extends ViewCommand<ActView> {
        public final int length;

        SetCurrentRecordLengthCommand(int length) {
            super("setCurrentRecordLength", AddToEndSingleStrategy.class);
            this.length = length;
        }

        @Override
        public void apply(ActView mvpView) {
            mvpView.setCurrentRecordLength(length);
        }
    }
}
