/*
 * Declares the calls the act screen makes on its view, on top of those from BaseView and
 * AudioCommentRecordView. The interface-level StateStrategyType makes AddToEndSingleStrategy the
 * default, so an unannotated call is queued, with only its latest instance kept, and replayed to
 * views that attach later. Methods annotated with OneExecutionStateStrategy are instead kept only
 * until they have run once.
 */
package biz.i20.fire_android.feature.actscreen;

import android.support.annotation.Nullable;

import biz.i20.fire_android.base.component.BaseView;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.model.UserComment;
import biz.i20.fire_android.network.response.ActPart;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.VideoLayer;
import biz.i20.fire_android.widget.firegram.model.Label;
import biz.i20.fire_android.widget.firegram.model.Scene;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Changing this default changes how every unannotated method below is queued. ActView$$State
 * passes matching strategy classes to its command constructors.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
interface ActView extends BaseView, AudioCommentRecordView {

    void setFiregramInfo(List<Float> levels, List<Scene> scenes, List<Label> labels);

    void setComments(List<UserCommentVm> comments);

    void setPassed(long passedMillis);

    /**
     * ActView$$State names this argument passedMillis but forwards it unchanged.
     */
    void setDuration(long durationMillis);

    void onPlayerReady();

    void seekTo(long millis, boolean updateUI);

    void startListenVideoProgress();

    void stopListenVideoProgress();

    void setVideoProgress(float progress);

    void play();

    void pause();

    void setFullscreen(boolean fullscreen);

    void setQuality(String quality);

    void putLabelAt(long millisFromStart);

    void updateFiregramHeader(int columnsCount, int authorsCount);

    /**
     * selectedPart may be null and reaches the view as given.
     */
    void setActInfo(FullActInfo actInfo, @Nullable ActPart selectedPart, VideoLayer actVideoInfoLayer);

    /**
     * This is a one-shot command despite being a setter, so the expanded state is not restored to
     * a view that attaches after it has run.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setDescriptionExpanded(boolean isExpanded);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEditCommentDialog(UserComment userComment);

    void setUiEnabled(boolean enable);

    void putLabel(Label newLabel);

    void enableSharing();

    void setHandleButtonsShowing(boolean isShow);

    void setVideoProvider(VideoLayer.VideoProvider videoProvider);

    void hideFiregram();

    void clearCommentFocus();

    void clearCommentText();

    void setTitle(String title);

    void setEmojiList(List<EmojiData> emojiList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showQualitySelector(String selectedItem);

    void setQualityToExoPlayer(String item);

    void onFullscreenStateChanged(boolean isFullscreen, VideoLayer actInfoVideoLayer);

    void setCommentTextHintVisibility(boolean isVisible);

    void setRecordAnimationVisibility(boolean isVisible);

    void setSoundLevel(float soundLevel);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSendCommentSuccess();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNewFireMarkCreated();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNewEmojiMarkCreated(String emojiUrl);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showOpenVideoErrorMessage();

    /**
     * This runs once on the next attached view and is then dropped, so it is not replayed to every
     * newly attached view.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void disableFireButtonForA3Seconds();

    /**
     * No annotation here, so the interface default applies and the latest selection is replayed.
     */
    void setEmojiStateSelected(@NotNull EmojiData emojiData);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void vibrateOnFire();
}
