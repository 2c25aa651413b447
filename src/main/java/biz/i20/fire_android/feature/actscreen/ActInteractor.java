/*
 * Contract for the act screen. It covers fetching act details and comments, posting and editing
 * comments, creating fire and emoji labels at playback positions, recording audio comments,
 * reporting, sharing, video play/pause commands and auth checks. Results come back on Rx streams,
 * many wrapped in Response, and commands return void.
 */
package biz.i20.fire_android.feature.actscreen;

import android.support.annotation.Nullable;

import biz.i20.fire_android.base.model.Response;
import biz.i20.fire_android.base.network.ShareUrlResponse;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.model.UserComment;
import biz.i20.fire_android.network.response.FiregramInfo;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.OkResponse;

import com.pelnelor.exoplayerdelegate.VideoSample;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public interface ActInteractor {

  void authIfNeed();

  Observable<Response<FullActInfo>> getActInfo();

  Observable<Pair<EmojiData, Long>> getAddEmojiObservable();
  Observable<VideoState> getPlayPauseVideoAction();

  /**
   * The two commands sent on the getPlayPauseVideoAction stream.
   */
  enum VideoState {
    PLAY,
    PAUSE
  }

  Single<List<VideoSample>> getVimeoVideoSamples();

  void release();

  void updateComments();

  Observable<Response<List<UserCommentVm>>> getComments();

  Observable<Boolean> getIsNeedAuth();

  Observable<Unit> getKeyboardCloseEvents();

  void commentTextChanged(CharSequence text);

  Single<OkResponse> sendActReport(String state, String shortComment);

  Observable<Response<OkResponse>> onLabelCreated();

  /**
   * This one takes a position in seconds, while the two label methods below take milliseconds.
   */
  void createFireLabel(int positionSeconds);

  Observable<Response<ShareUrlResponse>> onShareUrlObtained();

  void startRecordAudioComment();

  Observable<Integer> getAudioCommentLength();

  Observable<AudioCommentRecordView.CommentRecordState> getAudioCommentState();

  Observable<Integer> getSoundLevel();

  void stopRecordAudioComment();

  /**
   * Combines the auth check with a stream of the resulting login state.
   */
  Observable<Boolean> authIfNeedAndGetIsLoggedIn();

  Observable<Unit> getCommentSended();

  void createFireLabelWithComment(long positionMillis, String message, @Nullable EmojiData data);

  /**
   * Takes both positionMillis and a separate labelPosition, and the message may be null.
   */
  void createEmojiLabel(long positionMillis, EmojiData data, @Nullable String message, long labelPosition);

  void editComment(UserComment comment, String newMessage);

  Observable<Response<FiregramInfo>> getFiregramInfo();
}
