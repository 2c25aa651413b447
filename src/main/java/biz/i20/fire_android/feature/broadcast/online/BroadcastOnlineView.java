/*
 * Declares the operations a presenter can call on the online broadcast screen: playback control
 * and progress, comments, emoji and fire marks, quality choice and fullscreen. The interface-level
 * annotation makes AddToEndSingleStrategy the default, and methods annotated with
 * OneExecutionStateStrategy are delivered once and not replayed afterwards.
 * BroadcastOnlineView$$State implements this interface and passes the matching strategy to each
 * command. Toast, alert, error, progress, finish and gap methods are reached through BaseView.
 */
package biz.i20.fire_android.feature.broadcast.online;

import biz.i20.fire_android.base.component.BaseView;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.VideoLayer;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Applies to every method below that has no annotation of its own, so their latest call is kept
 * and replayed.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
interface BroadcastOnlineView extends BaseView {

    void setComments(List<UserCommentVm> comments);

    void setPassed(long passed);

    void setDuration(long duration);

    void onPlayerReady();

    void seekTo(long timePosition, boolean preview);

    void startListenVideoProgress();

    void stopListenVideoProgress();

    void setVideoProgress(float progress);

    void play();

    void pause();

    void setFullscreen(boolean isFullscreen);

    void setActInfo(FullActInfo info, VideoLayer videoLayer);

    void setDescriptionExpanded(boolean isExpanded);

    void setUiEnabled(boolean isEnabled);

    void enableSharing();

    void setHandleButtonsShowing(boolean isShowing);

    void setVideoProvider(VideoLayer.VideoProvider videoProvider);

    void clearCommentFocus();

    void clearCommentText();

    void setTitle(String title);

    void setEmojiList(List<EmojiData> emojis);

    /**
     * Overrides the default so the quality selector opens once instead of again on every
     * reattachment.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showQualitySelector(List<String> qualities, String currentQuality);

    void setQualityToExoPlayer(String selectedItem);

    void onFullscreenStateChanged(boolean isFullscreen, VideoLayer videoLayer);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showSendCommentSuccess();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showNewFireMarkCreated();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showNewEmojiMarkCreated(String emoji);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void showOpenVideoErrorMessage();

    void setEmojiStateSelected(@NotNull EmojiData emojiData);

    /**
     * One-shot as well; a replay would otherwise disable the button again after reattachment.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void disableFireButtonForA3Seconds();

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void vibrateOnFire();
}
