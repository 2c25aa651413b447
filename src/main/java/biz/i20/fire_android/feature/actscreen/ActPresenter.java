/*
 * Drives the act playback screen: once dependency injection has finished, it subscribes to the
 * interactor's streams and pushes their results to the view. These streams carry act info,
 * comments, the share link, created labels, audio recording and auth prompts. Act info selects a
 * video layer and a provider-specific load path, after which the player reports duration, current
 * time and state back here. A shared ActTime holds the current scene position, which seeking,
 * label creation and comment sending all read and write, while sceneDurationMillis converts
 * between seek-bar fractions and milliseconds. Locally created labels are kept in labels, which
 * lets fire and plain emoji taps skip a second own label in the same whole second. Each
 * label-created response bumps the header counters stored on the act or part metadata.
 */
package biz.i20.fire_android.feature.actscreen;

import android.net.Uri;
import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import biz.i20.fire_android.R;
import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.base.component.BasePresenter;
import biz.i20.fire_android.base.network.ListResponse;
import biz.i20.fire_android.base.network.ShareUrlResponse;
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.base.util.VimeoUriParser;
import com.pelnelor.youtubewebplayer.util.VideoUriParser;
import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.EmojiService;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.core.util.CoreUtils;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.feature.actscreen.player.VideoPlayer;
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.model.UserComment;
import biz.i20.fire_android.network.response.ActData;
import biz.i20.fire_android.network.response.ActInfo;
import biz.i20.fire_android.network.response.ActPart;
import biz.i20.fire_android.network.response.ActPartMeta;
import biz.i20.fire_android.network.response.FiregramInfo;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.OkResponse;
import biz.i20.fire_android.network.response.UserLabel;
import biz.i20.fire_android.network.response.VideoLayer;
import biz.i20.fire_android.widget.firegram.model.Label;
import biz.i20.fire_android.widget.firegram.model.Scene;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.terrakok.cicerone.Router;

import timber.log.Timber;

@InjectViewState
public class ActPresenter extends BasePresenter<ActView> {

  /**
   * The microphone level is divided by RECORD_ANIMATION_SOUND_LEVEL_MAX and clamped between these
   * two scale bounds; the arithmetic is in initAfterInject.
   */
  private static final float RECORD_ANIMATION_SCALE_MIN = 0.5f;
  private static final float RECORD_ANIMATION_SCALE_MAX = 1.0f;
  private static final float RECORD_ANIMATION_SOUND_LEVEL_MAX = 10000f;
  @Inject Router router;
  @Inject ActService api;
  @Inject EmojiService emojiService;
  @Inject UserManager userManager;
  /**
   * Act and optional part passed in by the screen: its part and offset drive ActTime and label
   * position shifting, and its id names the injector component that is released on destroy.
   */
  private ActExtendedInfo actExtendedInfo;
  /**
   * Set in onInfoObtained and null until the act info stream emits, which onFullscreenStateChanged
   * checks for.
   */
  private FullActInfo actInfo;
  /**
   * Set in setFiregramData before the emoji request, so onEmojiList and
   * needToIncrementAuthorsCount can read it.
   */
  private FiregramInfo firegramInfo;

  /**
   * Scene length reported by the player in onPlayerReady; it is 0 until then and is the divisor
   * for every fraction-to-millis conversion.
   */
  private long sceneDurationMillis;
  /**
   * Holds the current scene and act positions, plus the position captured for a pending comment by
   * checkCommentTime.
   */
  private ActTime time;
  /**
   * Quality names from the player; selectedItem is one of them, the first by default.
   */
  private List<String> qualities;
  private String selectedItem;
  /**
   * Share link; shareClicked acts only once it is non-empty.
   */
  private String shareUri;
  private boolean descriptionExpanded = false;

  /**
   * All labels known to this screen: loaded ones replace the list in onEmojiList, and local ones
   * are appended by putLabelToView and onSendCommentClick.
   */
  private List<Label> labels = new ArrayList<>();

  /**
   * Whether the player was playing when the view paused or a PAUSE action arrived; a later PLAY
   * action resumes playback only when this is true.
   */
  private boolean isVideoPlayingBefore;

  /**
   * Starts false and turns true at the end of inject; as a BehaviorSubject it replays the latest
   * value, so the later subscription in onFirstViewAttach still sees true.
   */
  private BehaviorSubject<Boolean> isInitialized = BehaviorSubject.createDefault(false);

  private boolean showOnlyMyComments = false;

  @Inject ActInteractor actInteractor;

  /**
   * Last state passed to playerStateChanged, kept so that only transitions into or out of PLAYING
   * toggle the controls.
   */
  private VideoPlayer.PlayerState currentState;

  /**
   * Pending timer that hides the playback controls; cancelled and replaced whenever a new timer
   * starts.
   */
  private Disposable changeStateDisposable;


  ActPresenter(ActExtendedInfo actExtendedInfo) {
    this.actExtendedInfo = actExtendedInfo;
    // ActTime is built from the part before injection, and inject then flips isInitialized.
    time = new ActTime(actExtendedInfo.getPart());
    inject(actExtendedInfo);
  }

  private void inject(ActExtendedInfo actExtendedInfo) {
    // The component is keyed by the act info and released in onDestroy through
    // cleanActScreenComponent.
    FireApplication.getInjector().getActScreenComponent(actExtendedInfo).inject(this);
    isInitialized.onNext(true);
  }

  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();
    // initAfterInject runs once for each true value of isInitialized.
    trackSubscription(isInitialized.filter(it -> it).subscribe(i -> this.initAfterInject()));
  }

  public void initAfterInject() {
    trackSubscription(subscribeToLabelCreation());

    trackSubscription(subscribeToActInfo());

    trackSubscription(subscribeToShareUrl());

    loadFiregramInfo();
    loadUserComments();

    // The progress indicator stays visible until onPlayerReady or onPlayerError hides it.
    setProgressVisible(true);

    subscribeToAudioCommentLength();
    subscribeToRecordAudioState();
    subscribeToVideoActions();

    ActView view = getViewState();
    view.setDescriptionExpanded(false);
    // Controls stay disabled until the player reports a positive duration in onPlayerReady.
    view.setUiEnabled(false);

    trackSubscription(subscribeToNeedAuth());

    trackSubscription(actInteractor
        .getSoundLevel()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(value -> {
          // Example: 3000 / 10000 = 0.3 is raised to 0.5; 7500 gives 0.75 unchanged; 20000 gives
          // 2.0, which is capped at 1.0.
          float maxValue = value / RECORD_ANIMATION_SOUND_LEVEL_MAX;
          if (maxValue > RECORD_ANIMATION_SCALE_MAX) {
            maxValue = RECORD_ANIMATION_SCALE_MAX;
          }
          if (maxValue < RECORD_ANIMATION_SCALE_MIN) {
            maxValue = RECORD_ANIMATION_SCALE_MIN;
          }
          getViewState().setSoundLevel(maxValue);
        }, Timber::e));

    getViewState().setTitle("");

    subscribeToKeyboardCloseEvents();
    subscribeToCommentSended();

    trackSubscription(
        actInteractor.getAddEmojiObservable().subscribe(pair -> {
          // The pair's second value is passed as the label position in millis and its first as the
          // emoji, matching putLabelToView(millis, emoji).
          putLabelToView(pair.getSecond(), pair.getFirst());
        }, Timber::e));
  }

  private void subscribeToRecordAudioState() {
    trackSubscription(actInteractor.getAudioCommentState()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(getViewState()::setCommentRecordState));
  }

  private void subscribeToAudioCommentLength() {
    trackSubscription(actInteractor.getAudioCommentLength()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(getViewState()::setCurrentRecordLength));
  }

  private Disposable subscribeToLabelCreation() {
    return actInteractor.onLabelCreated()
        .compose(handleError())
        .subscribe(this::onLabelCreated, Timber::e);
  }

  private Disposable subscribeToActInfo() {
    // Act info is required: if it fails, the error message is shown and the screen closes.
    return actInteractor.getActInfo()
        .compose(handleError())
        .subscribe(this::onInfoObtained, error -> {
          ActView view = getViewState();
          view.showOpenVideoErrorMessage();
          Timber.e(error);
          router.exit();
        });
  }

  private Disposable subscribeToShareUrl() {
    return actInteractor.onShareUrlObtained()
        .compose(handleError())
        .subscribe(this::onShareUrlObtained, Timber::e);
  }

  private Disposable subscribeToNeedAuth() {
    return actInteractor.getIsNeedAuth()
        .subscribe(needed -> {
          // A true value drops the draft comment and its focus, then pauses playback and opens
          // authorization.
          if (needed) {
            ActView view = getViewState();
            view.clearCommentFocus();
            view.clearCommentText();
            auth();
          }
        }, Timber::e);
  }

  public void onVideoTap() {
    ActView view = getViewState();
    view.setHandleButtonsShowing(true);

    // Cancelling the previous timer means repeated taps restart the 3.7-second countdown, so an
    // earlier tap cannot hide the controls early.
    Utils.unsubscribe(changeStateDisposable);
    changeStateDisposable = Observable.timer(3700, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(i -> {
          view.setHandleButtonsShowing(false);
        }, Timber::e);
  }

  private void onInfoObtained(FullActInfo actInfo) {
    this.actInfo = actInfo;
    ActView view = getViewState();
    VideoLayer videoLayer;

    // Stream acts use the videoStream layer; any other or missing content type falls back to the
    // video layer.
    ActInfo.ActContentType contentType = actInfo.getAct().getContentType();
    if (contentType != null && contentType == ActInfo.ActContentType.VIDEO_STREAM) {
      videoLayer = actInfo.getVideoStream();
    } else {
      videoLayer = actInfo.getVideo();
    }

    Optional.ofNullable(videoLayer)
        .executeIfPresent(videoLayer1 -> {
          view.setVideoProvider(videoLayer1.getVideoProvider());
        });

    ActPart part = actExtendedInfo.getPart();
    if (videoLayer != null) {
      final VideoLayer layer = videoLayer;
      String videoUrl = videoLayer.getUrl();
      // Each flag is set by URL pattern or by the declared provider, and more than one can be
      // true; the branches below test wowza first, then vimeo, and treat what remains as youtube.
      boolean youtube = VideoUriParser.isYoutubeVideoUrl(videoUrl)
          || VideoLayer.VideoProvider.VIDEO_YOUTUBE == videoLayer.getVideoProvider();
      boolean vimeo = VimeoUriParser.isVimeoVideoUrl(videoUrl)
          || VideoLayer.VideoProvider.VIDEO_VIMEO == videoLayer.getVideoProvider();
      boolean wowza  = VideoLayer.VideoProvider.VIDEO_WOWZA == videoLayer.getVideoProvider()
          || VideoLayer.VideoProvider.STREAM_WOWZA == videoLayer.getVideoProvider();

      if (!youtube && !vimeo && !wowza) {
        router.exit();
        toast(R.string.video_cannot_be_played);
      } else {

        if (wowza) {
          // The stream file URL replaces the layer URL before the view receives the layer; this
          // branch does not call play.
          trackSubscription(
              api.getStreamFile(layer.getId()).subscribe(streamFileResponse -> {
                layer.setUrl(streamFileResponse.getFileUrl());
                view.setActInfo(actInfo, part, layer);
              }, error -> {
                Timber.e(error);
                router.exit();
                toast(R.string.video_cannot_be_played);
              }));
        } else if (vimeo) {
          trackSubscription(
              actInteractor.getVimeoVideoSamples().subscribe(videoSamples -> {
                layer.setVideoSamples(videoSamples);
                view.setActInfo(actInfo, part, layer);
                view.play();
              }, error -> {
                Timber.e(error);
                toast(R.string.act_cannot_be_loaded);
                router.exit();
              }));
        } else {
          // Only youtube reaches here; it needs no extra request and starts playing at once.
          view.setActInfo(actInfo, part, videoLayer);
          view.play();
        }
      }
    } else {
      // With no layer at all the screen closes.
      router.exit();
      toast(R.string.video_cannot_be_played);
    }
  }

  private void auth() {
    ActView view = getViewState();
    view.pause();
    router.navigateTo("AUTHORIZATION");
  }

  private void onShareUrlObtained(ShareUrlResponse shareUrlResponse) {
    // The redirect value becomes the share link used by shareClicked.
    shareUri = shareUrlResponse.getRedirect();
    getViewState().enableSharing();
  }

  private void onLabelCreated(OkResponse okResponse) {
    // Each successful label creation bumps the header counters locally.
    incrementFiregramHeaderData();
  }

  private void loadFiregramInfo() {
    trackSubscription(getFiregramInfo());
  }

  private void loadUserComments() {
    trackSubscription(getUserComments());
  }

  private Disposable getFiregramInfo() {
    return actInteractor.getFiregramInfo()
        .compose(handleError())
        .subscribe(this::setFiregramData, Timber::e);
  }

  private Disposable getUserComments() {
    // showOnlyMyComments is read on every emission, so a changed filter takes effect from the next
    // list the interactor emits.
    return actInteractor.getComments()
        .compose(handleError())
        .map(userCommentVmList -> Stream.of(userCommentVmList)
            .filter(
                userCommentVm -> !showOnlyMyComments  //если фильтра нет, показываем все
                    || userCommentVm.getUserComment().getProfileId() == userManager.getUserId() //если фильтр есть, проверяем по ид
            )
            .toList())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setUserComments, Timber::e);
  }

  private void setUserComments(List<UserCommentVm> userCommentVmList) {
    getViewState().setComments(userCommentVmList);
  }


  private void setFiregramData(FiregramInfo info) {
    firegramInfo = info;
    trackSubscription(
        emojiService.getEmoji(100, 0)
            .retryWhen(throwableFlowable -> throwableFlowable.flatMap(
                throwable -> Flowable.just(1).delay(10, TimeUnit.SECONDS)))
            .filter(emojiResponse -> emojiResponse.getCount() > 0)
            .map(ListResponse::getData)
            .flatMapObservable(Observable::fromIterable)
            .map(emoji -> new EmojiData(emoji.getMashineName(), emoji.getWeight(),
                emoji.getImageInfo().getUrl().isEmpty() ? Uri.EMPTY
                    : Uri.parse(emoji.getImageInfo().getUrl())))
            .sorted((o1, o2) -> o1.getWeight() - o2.getWeight())
            .take(5)
            .toList()
            .filter(emojiDataList -> !emojiDataList.isEmpty())
            .subscribe(
                this::onEmojiList,
                Timber::e)
    );
  }

  private void onEmojiList(List<EmojiData> emojiDataList) {
    List<Float> fireBar = firegramInfo.getFireBar();
    // Scenes are parsed against whatever sceneDurationMillis holds at this moment.
    List<Scene> scenes = CoreUtils.parse(firegramInfo.getScenes(), sceneDurationMillis);
    // Own labels come first, then friends' labels; this new list replaces any labels added locally
    // before it arrived.
    labels = Stream.concat(
        Stream.of(firegramInfo.getUserLabels()).map(label -> createLabel(label, emojiDataList, true)),
        Stream.of(firegramInfo.getFriendLabels()).map(label -> createLabel(label, emojiDataList, false)))
        .toList();

    ActView view = getViewState();
    view.setEmojiList(emojiDataList);
    view.setDuration(sceneDurationMillis);
    view.setFiregramInfo(fireBar, scenes, labels);
  }

  private Label createLabel(UserLabel label, List<EmojiData> emojiDataList, boolean isMine) {
    String emojiName = label.getEmoji();
    // Server positions are shifted by the part offset into scene time: 125 s with an offset of 100
    // s gives 25 s, that is 25000 ms.
    long positionSeconds = label.getPositionSeconds() - actExtendedInfo.getOffsetSeconds();
    long positionMillis = TimeUnit.SECONDS.toMillis(positionSeconds);
    EmojiData emojiData = getEmojiDataByTag(emojiDataList, emojiName);
    return new Label(positionMillis, isMine, emojiData);
  }

  @Nullable
  private EmojiData getEmojiDataByTag(List<EmojiData> emojiDataList, String emojiName) {
    // Null is also returned when no emoji matches the tag, so a label may carry no emoji.
    if (emojiDataList == null || emojiDataList.isEmpty() || TextUtils.isEmpty(emojiName)) {
      return null;
    }
    return Stream.of(emojiDataList).filter(emojiData -> emojiData.getEmojiTag().equals(emojiName))
        .findFirst().orElse(null);
  }

  private void updatePassed() {
    ActView view = getViewState();
    long scenePassedMillis = time.getScenePassedMillis();
    view.setPassed(scenePassedMillis);
    // Progress is a fraction of the scene: 30000 ms of 120000 ms gives 0.25.
    view.setVideoProgress(scenePassedMillis / (float) sceneDurationMillis);
  }

  /**
   * Dragging and touching both seek and also capture the new position as the comment time.
   */
  void onUserSeekBarMove(@FloatRange(from = 0, to = 1) float value) {
    moveTo(value);
    time.checkCommentTime();
  }

  void onUserSeekBarTouch(@FloatRange(from = 0, to = 1) float value) {
    moveTo(value);
    time.checkCommentTime();
  }

  /**
   * Comment positions arrive in whole seconds. moveTo recomputes millis from the fraction, seeks
   * and stops progress listening, and then playback starts.
   */
  void onCommentClick(int positionSeconds) {
    long millis = TimeUnit.SECONDS.toMillis(positionSeconds);
    time.setScenePassedMillis(millis);
    time.checkCommentTime();
    updatePassed();
    moveTo(millis / (float) sceneDurationMillis);
    getViewState().play();
  }

  void onUserSeekBarCancel() {
    ActView view = getViewState();
    // Returns the player to the last stored position and restarts the progress updates that moveTo
    // stopped.
    view.seekTo(time.getScenePassedMillis(), true);
    view.startListenVideoProgress();
  }

  private void moveTo(@FloatRange(from = 0, to = 1) float value) {
    setTime(value);
    // Progress listening stays off until onUserSeekBarCancel restarts it.
    getViewState().stopListenVideoProgress();
  }

  private void setTime(@FloatRange(from = 0, to = 1) float value) {
    // Fraction to millis: 0.25 of a 120000 ms scene gives 30000 ms; the cast drops any fraction of
    // a millisecond.
    long millis = (long) (sceneDurationMillis * value);
    time.setScenePassedMillis(millis);
    updatePassed();
    getViewState().seekTo(millis, true);
  }

  public void onUserSeekBarClick(@FloatRange(from = 0, to = 1) float value) {
    setTime(value);
  }

  public void onLabelClick(Label label) {
    // The label position is turned into a fraction so that setTime can turn it back into millis.
    setTime(label.getPositionMillis() / (float) sceneDurationMillis);
  }

  void onCurrentTimeChanged(long currentTime) {
    // The time reported by the player overwrites the stored scene position.
    time.setScenePassedMillis(currentTime);
    updatePassed();
  }

  void onPlayerReady(PlayerData data) {
    ActView view = getViewState();
    sceneDurationMillis = data.getDuration();
    // A zero or negative duration leaves the controls disabled; the progress indicator is hidden
    // in both cases.
    if (data.getDuration() > 0) {
      view.onPlayerReady();
      view.setDuration(sceneDurationMillis);
      view.setUiEnabled(true);
    } else {
      view.setUiEnabled(false);
    }
    setProgressVisible(false);
  }

  void addQualities(List<String> list) {
    // Null or empty lists are ignored and keep any earlier selection; otherwise the first entry
    // becomes selected.
    if (list != null && list.size() > 0) {
      qualities = list;
      selectedItem = list.get(0);
      getViewState().setQuality(selectedItem);
    }
  }

  void onPlayerError(int errorCode) {
    getViewState().setUiEnabled(false);
    setProgressVisible(false);
  }

  void shareClicked() {
    // Without a share link the click does nothing; otherwise playback pauses before the share
    // screen opens, and onShareActionComplete resumes it.
    if (!TextUtils.isEmpty(shareUri)) {
      getViewState().pause();
      router.navigateTo("ACT_SHARE", shareUri);
    }
  }

  public void fullscreenActivateClicked() {
    getViewState().setFullscreen(true);
  }

  public void qualitySelectorClicked() {
    if (qualities != null && qualities.size() > 0) {
      getViewState().showQualitySelector(selectedItem);
    }
  }

  public void onFullscreenStateChanged(boolean isFullscreen) {
    FullActInfo fullActInfo = this.actInfo;
    // Ignored until act info has arrived. The layer choice matches onInfoObtained, and the seek
    // afterwards restores the stored position once the view has switched.
    if (fullActInfo == null) {
      return;
    }
    VideoLayer videoLayer;
    ActInfo.ActContentType contentType = fullActInfo.getAct().getContentType();
    if (contentType != null && contentType == ActInfo.ActContentType.VIDEO_STREAM) {
      videoLayer = fullActInfo.getVideoStream();
    } else {
      videoLayer = fullActInfo.getVideo();
    }
    getViewState().onFullscreenStateChanged(isFullscreen, videoLayer);
    getViewState().seekTo(time.getScenePassedMillis(), true);
  }

  public void selectQuality(int position) {
    // position indexes the qualities list offered through qualitySelectorClicked.
    selectedItem = qualities.get(position);
    getViewState().setQualityToExoPlayer(selectedItem);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    actInteractor.release(); //destroys subscriptions configured for act screen
    FireApplication.getInjector().cleanActScreenComponent(actExtendedInfo.getId()); //destroys component
  }

  public void fullscreenCancelClicked() {
    getViewState().setFullscreen(false);
  }

  public void fireClicked() {
    putFire();
    getViewState().vibrateOnFire();
  }

  private void putFire() {
    // A second tap within the same whole second adds nothing and leaves the button enabled.
    if (!existsMyLabelAtThisMoment(time.getScenePassedMillis())) {
      createFireLabel();
      getViewState().disableFireButtonForA3Seconds();
    }
  }

  private void createFireLabel() {
    // The view gets the scene position, while the server gets the act position truncated to whole
    // seconds: 12900 ms sends 12.
    putLabelToView(time.getScenePassedMillis());
    int second = (int) TimeUnit.MILLISECONDS.toSeconds(time.getActPassedMillis());
    actInteractor.createFireLabel(second);
  }

  public void emojiPushed(@NotNull EmojiData emojiData) {
    // The emoji is marked selected only after the interactor reports the user as logged in.
    trackSubscription(actInteractor.authIfNeedAndGetIsLoggedIn().subscribe(isLoggedIn -> {
      if (isLoggedIn) {
        getViewState().setEmojiStateSelected(emojiData);
      }
    }, Timber::e));
  }

  public void onEmojiClicked(EmojiData emojiData, String comment) {
    long actTime = time.getActPassedMillis();
    // Without text, a plain emoji label is created only if there is no own label in this second;
    // with text, the comment and emoji are sent without that check and the input is cleared.
    if (Utils.isEmpty(comment)) {
      if (!existsMyLabelAtThisMoment(time.getScenePassedMillis())) {
        actInteractor.createEmojiLabel(actTime, emojiData, null, time.getScenePassedMillis());
      }
    } else {
      ActView view = getViewState();
      view.clearCommentText();
      view.clearCommentFocus();
      actInteractor.createFireLabelWithComment(actTime, comment, emojiData);
    }
  }

  private Label putLabelToView(long millis) {
    return putLabelToView(millis, null);
  }

  private Label putLabelToView(long millis, @Nullable EmojiData emojiData) {
    // Labels created here are always marked as the user's own and appended to labels, so the
    // per-second check sees them.
    Label label = new Label(millis, true);
    label.setEmoji(emojiData);
    labels.add(label);
    getViewState().putLabel(label);
    return label;
  }

  private boolean existsMyLabelAtThisMoment(long millis) {
    List<Label> labelAt = getLabelsAt(millis);
    return Stream.of(labelAt).anyMatch(Label::isMine);
  }

  @Nullable
  private Label getLabelAt(long millis) {
    long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
    return Stream.of(labels)
        .filter(label -> seconds == TimeUnit.MILLISECONDS.toSeconds(label.getPositionMillis()))
        .findFirst().orElse(null);
  }


  private List<Label> getLabelsAt(long millis) {
    // Matching is by whole seconds: 12400 ms and 12900 ms both fall in second 12.
    long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
    return Stream.of(labels)
        .filter(label -> seconds == TimeUnit.MILLISECONDS.toSeconds(label.getPositionMillis()))
        .toList();
  }

  /**
   * The act fires count is incremented and returned. The header shows the part fires when there is
   * a part, otherwise that count. The act authors count is set to the returned authors value only
   * when there is no part.
   */
  private void incrementFiregramHeaderData() {
    // The counters are updated in place on the cached act and part objects, so each later call
    // builds on these values.
    int actFiresCount = incrementActFireCount();
    @Nullable Integer likesCount = incrementSceneFireCount();
    int authorsLikesCount = incrementFireAuthorsIfNeed();
    int newLikesCount = likesCount != null ? likesCount : actFiresCount;
    if (actExtendedInfo.getPart() == null) {
      actInfo.getAct().getActData().setFiresAuthorsCount(authorsLikesCount);
    }
    getViewState().updateFiregramHeader(newLikesCount, authorsLikesCount);
  }

  @Nullable
  private Integer incrementSceneFireCount() {
    ActPart part = actExtendedInfo.getPart();
    if (part == null) {
      return null;
    }
    ActPartMeta actPartMeta = part.getMetaSafe();
    // Part fires rise by one per call, e.g. 7 becomes 8.
    int newFiresCount = actPartMeta.getFires() + 1;
    actPartMeta.setFires(newFiresCount);
    return newFiresCount;
  }

  private int incrementActFireCount() {
    ActData actData = actInfo.getAct().getActData();
    // Act fires rise by one per call, e.g. 41 becomes 42.
    int newFiresCount = actData.getFiresCount() + 1;
    int fireAuthorsCount = actData.getFiresAuthorsCount();
    actData.setFiresCount(newFiresCount);
    return newFiresCount;
  }

  private int incrementFireAuthorsIfNeed() {
    int fireAuthorsCount;
    ActPart part = actExtendedInfo.getPart();
    if (part == null) {
      ActData actData = actInfo.getAct().getActData();
      fireAuthorsCount = actData.getFiresAuthorsCount();
      // The authors count rises only for the user's first label: 4 becomes 5, and later fires
      // leave it at 5.
      if (needToIncrementAuthorsCount()) {
        fireAuthorsCount++;
      }
      actData.setFiresAuthorsCount(fireAuthorsCount);
    } else {
      ActPartMeta partMeta = part.getMetaSafe();
      fireAuthorsCount = partMeta.getFireAuthors();
      if (needToIncrementAuthorsCount()) {
        fireAuthorsCount++;
      }
      partMeta.setFireAuthors(fireAuthorsCount);
    }
    return fireAuthorsCount;
  }

  private boolean needToIncrementAuthorsCount() {
    boolean needToIncrement;
    List<UserLabel> labels = firegramInfo.getUserLabels();
    // Requires firegramInfo from setFiregramData. An empty own-label list marks the user's first
    // label, and the placeholder UserLabel added to that list makes later calls return false.
    needToIncrement = labels.isEmpty();
    if (needToIncrement) {
      labels.add(new UserLabel());
    }
    return needToIncrement;
  }

  public void infoExpandClicked() {
    String description = actInfo.getAct().getActData().getDescription();
    // The description only toggles when there is a description to show.
    if (!TextUtils.isEmpty(description)) {
      descriptionExpanded = !descriptionExpanded;
      getViewState().setDescriptionExpanded(descriptionExpanded);
    }
  }

  void onShareActionComplete() {
    // Resumes the playback that shareClicked paused.
    getViewState().play();
  }

  void onBackPressedInFullScreenMode() {
    getViewState().setFullscreen(false);
  }

  public void editComment(UserComment comment, String newMessage) {
    actInteractor.editComment(comment, newMessage);
  }

  public void onEditCommentClick(UserComment comment) {
    if (comment != null) {
      getViewState().showEditCommentDialog(comment);
    }
  }

  public void viewWasResumed() {
  }

  void playerStateChanged(VideoPlayer.PlayerState state) {
    ActView view = getViewState();
    if (state == VideoPlayer.PlayerState.PLAYING) {
      // Only the transition into PLAYING starts the hide timer; repeated PLAYING reports leave the
      // running timer alone.
      if (currentState != VideoPlayer.PlayerState.PLAYING) {
        // playback has just started: hide the controls after a delay
        Utils.unsubscribe(changeStateDisposable);
        changeStateDisposable = Observable.timer(3700, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(i -> {
              view.setHandleButtonsShowing(false);
            }, Timber::e);
        trackSubscription(changeStateDisposable);
      }
    } else {
      if (currentState == VideoPlayer.PlayerState.PLAYING) {
        // playback has just stopped: show the controls
        Utils.unsubscribe(changeStateDisposable);
        // Any pending hide was cancelled first, so the controls are not hidden right after they
        // appear.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
          view.setHandleButtonsShowing(true);
        });
      }
    }
    // Updated last, so the checks above compare against the previous state.
    this.currentState = state;
  }

  void rememberCommentPassedTime() {
    time.checkCommentTime();
  }

  void onSendCommentClick(String message) {
    // The label uses the scene position captured by the last checkCommentTime, and the server gets
    // the matching act position rather than the current playback time.
    final Label label = new Label(time.getSceneCommentPassedMillis(), true);
    labels.add(label);
    getViewState().putLabel(label);
    actInteractor.createFireLabelWithComment(time.getActCommentPassedMillis(), message, null);
  }

  void onCommentEnteringStart() {
    actInteractor.authIfNeed();
  }

  public void viewWasPaused() {
    // Remembered so a later PLAY action resumes only a video that was playing.
    isVideoPlayingBefore = currentState == VideoPlayer.PlayerState.PLAYING;
  }

  @Override public boolean onBackPressed() {
    // Always consumes the back press by closing the screen.
    router.exit();
    return true;
  }

  public void audioRecordButtonPressed() {
    if (userManager.isUserLoggedIn()) {
      // The comment position is fixed when recording starts, not when it ends.
      time.checkCommentTime();
      actInteractor.startRecordAudioComment();
      ActView view = getViewState();
      view.setCommentTextHintVisibility(false);
      view.setRecordAnimationVisibility(true);
    } else {
      // Users who are not logged in are sent through authorization and no recording starts.
      actInteractor.authIfNeed();
    }
  }

  public void audioRecordButtonReleased() {
    actInteractor.stopRecordAudioComment();
    ActView view = getViewState();
    view.setCommentTextHintVisibility(true);
    view.setRecordAnimationVisibility(false);
  }

  private void subscribeToVideoActions() {
    trackSubscription(actInteractor.getPlayPauseVideoAction()
        .subscribe(videoState -> {
          // PAUSE remembers whether playback was running, and PLAY resumes only in that case, so a
          // video the user had paused stays paused.
          if (videoState == ActInteractor.VideoState.PAUSE) {
            isVideoPlayingBefore = currentState == VideoPlayer.PlayerState.PLAYING;
            getViewState().pause();
          } else if (videoState == ActInteractor.VideoState.PLAY) {
            //if video was playing, then resumed
            if (isVideoPlayingBefore) {
              getViewState().play();
            }
          }
        }));
  }

  private void subscribeToKeyboardCloseEvents() {
    trackSubscription(actInteractor.getKeyboardCloseEvents()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          getViewState().hideSoftKeyboard();
        }));
  }

  private void subscribeToCommentSended() {
    trackSubscription(actInteractor.getCommentSended()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          getViewState().showSendCommentSuccess();
        }, Timber::e));
  }

  public void commentTextChanged(CharSequence text) {
    actInteractor.commentTextChanged(text);
  }

  public void onOnlyMyChecked(Boolean isChecked) {
    // getUserComments reads the flag on the next comments list; updateComments asks the interactor
    // to refresh.
    showOnlyMyComments = isChecked;
    actInteractor.updateComments();
  }

  public void questionClicked() {
    router.navigateTo("ZALVERO_FIRE_GUIDE");
  }

}
