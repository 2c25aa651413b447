/*
 * Drives the live broadcast screen: it loads the act's info, picks a playable video layer and
 * hands it to the view, and tracks the playback position, comments, emoji and share link. The
 * constructor starts the long-lived subscriptions to the interactor's streams, and the view then
 * calls back with player events (ready, time, state, error) and user clicks. Handlers share
 * actInfo, passed and duration. actInfo stays null until onInfoObtained runs, and duration stays 0
 * until onPlayerReady. Control overlays are hidden by a single replaceable timer held in
 * changeStateDisposable.
 */
package biz.i20.fire_android.feature.broadcast.online;

import android.net.Uri;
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
import biz.i20.fire_android.feature.actscreen.PlayerData;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.feature.actscreen.player.VideoPlayer;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.network.response.ActData;
import biz.i20.fire_android.network.response.ActInfo;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.VideoLayer;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.arellomobile.mvp.InjectViewState;
import com.pelnelor.exoplayerdelegate.VideoSample;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import ru.terrakok.cicerone.Router;

import timber.log.Timber;

@InjectViewState
public class BroadcastOnlinePresenter extends BasePresenter<BroadcastOnlineView> {

    /**
     * Milliseconds the controls stay visible after a tap or after playback starts, before the
     * timer hides them.
     */
    private final int CONTROLS_HIDING_DELAY = 3700;
    private int actId;
    private ActService actService;
    private BroadcastOnlineInteractor actInteractor;
    /**
     * The one pending hide-controls timer; playerStateChanged and onPlayerTap dispose it before
     * replacing it, so only the latest timer can fire.
     */
    private Disposable changeStateDisposable;
    private boolean descriptionExpanded = false;

    /**
     * Index into the quality list used to preselect an entry in the selector; it starts at 0 and
     * this class never assigns it.
     */
    private int exoPlayerSelectedQualityRendererIndex = 0;
    private Router router;
    private EmojiService emojiService;
    private UserManager userManager;
    /**
     * Positions in milliseconds, as the comparison with TimeUnit.SECONDS.toMillis in
     * onFullscreenStateChanged shows; duration is 0 until onPlayerReady.
     */
    private long duration, passed, commentPassed;
    private String shareUri;
    /**
     * Cleared on the first onPlayerReady, so only the first ready event jumps to the live
     * position.
     */
    private boolean isFirstLaunch = true;
    private boolean showOnlyMyComments = false;
    /**
     * Last state passed to playerStateChanged; null before the first call, so a first PLAYING
     * starts the hide timer but does not seek.
     */
    private VideoPlayer.PlayerState currentState;
    /**
     * Null until onInfoObtained; fireClicked, selectQuality and infoExpandClicked dereference it
     * without a check, while onFullscreenStateChanged and onDestroy test it first.
     */
    private FullActInfo actInfo;

    public BroadcastOnlinePresenter(int actId, ActService actService, BroadcastOnlineInteractor actInteractor, Router router, EmojiService emojiService, UserManager userManager) {
        this.actId = actId;
        this.actService = actService;
        this.actInteractor = actInteractor;
        this.router = router;
        this.emojiService = emojiService;
        this.userManager = userManager;

        // Subscriptions start here, before any view attaches; Moxy's view state records the
        // commands issued below so a view that attaches later can receive them, subject to each
        // command's strategy.
        trackSubscription(subscribeToActInfo());
        trackSubscription(subscribeToShareUrl());

        loadUserComments();
        setProgressVisible(true);

        BroadcastOnlineView viewState = getViewState();
        viewState.setDescriptionExpanded(false);
        // Controls stay disabled until onPlayerReady enables them, or onPlayerError leaves them
        // off.
        viewState.setUiEnabled(false);
        trackSubscription(subscribeToNeedAuth());
        viewState.setTitle("");
        updateEmoji();
        subscribeToKeyboardCloseEvents();
        subscribeToCommentSent();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    private Disposable subscribeToActInfo() {
        return actInteractor
                .getActInfo()
                .compose(handleError())
                .subscribe(this::onInfoObtained, Timber::e);
    }

    private Disposable subscribeToShareUrl() {
        return actInteractor
                .onShareUrlObtained()
                .compose(handleError())
                .subscribe(this::onShareUrlObtained, Timber::e);
    }

    private Disposable subscribeToNeedAuth() {
        return actInteractor
                .getIsNeedAuth()
                .subscribe(needAuth -> {
                    // Only a true value acts: the half-typed comment is dropped and playback
                    // pauses before the app leaves for authorization.
                    if (needAuth) {
                        BroadcastOnlineView viewState = getViewState();
                        viewState.clearCommentFocus();
                        viewState.clearCommentText();
                        auth();
                    }

                }, Timber::e);
    }

    private void onInfoObtained(FullActInfo data) {
        actInfo = data;

        VideoLayer video;
        BroadcastOnlineView viewState = getViewState();

        // VIDEO_STREAM acts play their stream layer; all other content types, including a null
        // type, play the recorded video layer.
        ActInfo.ActContentType contentType = data.getAct().getContentType();
        if (contentType != null && contentType == ActInfo.ActContentType.VIDEO_STREAM) {
            video = data.getVideoStream();
        } else {
            video = data.getVideo();
        }

        Optional.ofNullable(video).executeIfPresent(layer -> {
            viewState.setVideoProvider(layer.getVideoProvider());
        });

        if (video != null) {
            String url = video.getUrl();
            VideoLayer.VideoProvider videoProvider = video.getVideoProvider();
            // A layer counts as playable when its URL or its provider marks it as YouTube or
            // Vimeo, or when its provider is one of the two Wowza kinds; any other layer, or a
            // missing one, closes the screen with a toast.
            boolean isYoutubeVideo = VideoUriParser.isYoutubeVideoUrl(url) || videoProvider == VideoLayer.VideoProvider.VIDEO_YOUTUBE;
            boolean isVimeoVideo = VimeoUriParser.isVimeoVideoUrl(url) || (videoProvider == VideoLayer.VideoProvider.VIDEO_VIMEO);
            boolean isLocalVideo = (videoProvider == VideoLayer.VideoProvider.VIDEO_WOWZA || videoProvider == VideoLayer.VideoProvider.STREAM_WOWZA);
            if (!isYoutubeVideo && !isVimeoVideo && !isLocalVideo) {
                router.exit();
                toast(R.string.video_cannot_be_played);
            } else {
                setUrl(video, data, videoProvider, viewState);
            }
        } else {
            router.exit();
            toast(R.string.video_cannot_be_played);
        }
    }

    /**
     * Prepares the URL or samples for each provider kind. Wowza takes precedence over Vimeo, and
     * any other accepted layer is treated as YouTube and passed straight to the view.
     */
    private void setUrl(VideoLayer video, FullActInfo data, VideoLayer.VideoProvider videoProvider, BroadcastOnlineView viewState) {
        boolean isLocalVideo = (videoProvider == VideoLayer.VideoProvider.VIDEO_WOWZA || videoProvider == VideoLayer.VideoProvider.STREAM_WOWZA);
        boolean isVimeoVideo = VimeoUriParser.isVimeoVideoUrl(video.getUrl()) || (videoProvider == VideoLayer.VideoProvider.VIDEO_VIMEO);

        if (isLocalVideo) {
            // Wowza layers get their playable file URL from the service; the layer's URL is
            // overwritten before the view sees it, and unlike the other branches this one does not
            // call play.
            trackSubscription(actService
                    .getStreamFile(video.getId())
                    .subscribe(response -> {

                        video.setUrl(response.getFileUrl());
                        viewState.setActInfo(data, video);

                    }, e -> {
                        Timber.e(e);
                        router.exit();
                        toast(R.string.video_cannot_be_played);
                    }));

        } else if (isVimeoVideo) {
            // Vimeo playback needs the sample list from the interactor attached to the layer
            // before the view receives it; a failure closes the screen.
            trackSubscription(actInteractor.getVimeoVideoSamples().subscribe(streams -> {
                video.setVideoSamples(streams);
                viewState.setActInfo(data, video);
                viewState.play();
            }, e -> {
                Timber.e(e);
                toast(R.string.act_cannot_be_loaded);
                router.exit();
            }));

        } else {
            viewState.setActInfo(data, video);
            viewState.play();
        }
    }

    private void auth() {
        getViewState().pause();
        router.navigateTo("AUTHORIZATION");
    }

    private void onShareUrlObtained(ShareUrlResponse data) {
        // A non-empty redirect here is what makes shareClicked act.
        shareUri = data.getRedirect();
        getViewState().enableSharing();
    }

    private void loadUserComments() {
        trackSubscription(getUserComments());
    }

    private Disposable getUserComments() {
        // showOnlyMyComments is read for each emitted list, so each list that arrives after
        // onOnlyMyChecked is filtered with the new flag value.
        return actInteractor.getComments()
                .compose(handleError())
                .map(list -> Stream
                        .of(list)
                        .filter(vm -> !showOnlyMyComments || ((vm.getUserComment().getProfileId() == userManager.getUserId())))
                        .toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setUserComments, Timber::e);
    }

    private void setUserComments(List<UserCommentVm> comments) {
        getViewState().setComments(comments);
    }

    private void updateEmoji() {
        // Asks for up to 100 emoji from offset 0 and retries every 10 seconds after each error,
        // with no limit. Empty responses are dropped, each entry becomes EmojiData (a blank image
        // URL maps to Uri.EMPTY), and the entries are sorted by ascending weight. Only the five
        // lightest are kept, for example weights 7, 1, 4, 9, 2, 6 give 1, 2, 4, 6, 7, and an empty
        // result never reaches the view.
        trackSubscription(emojiService.getEmoji(100, 0)
                .retryWhen(flowable -> flowable.flatMap(throwable -> Flowable.just(1).delay(10, TimeUnit.SECONDS)))
                .filter(res -> res.getCount() > 0)
                .map(ListResponse::getData)
                .flatMapObservable(Observable::fromIterable)
                .map(emojiInfo -> new EmojiData(emojiInfo.getMashineName(), emojiInfo.getWeight(), emojiInfo.getImageInfo().getUrl().isEmpty() ? Uri.EMPTY : Uri.parse(emojiInfo.getImageInfo().getUrl())))
                .sorted((data, otherData) -> data.getWeight() - otherData.getWeight())
                .take(5)
                .toList()
                .filter(list -> !list.isEmpty())
                .subscribe(this::onEmojiList, Timber::e));
    }

    private void onEmojiList(List<EmojiData> emojiInfos) {
        getViewState().setEmojiList(emojiInfos);
    }


    private void updatePassed() {
        BroadcastOnlineView viewState = getViewState();
        // Posted to the Android main thread, so the view updates run there whatever thread
        // reported the time.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            viewState.setPassed(passed);
            // The fraction of the duration played, for example 30000 of 120000 ms gives 0.25;
            // while duration is still 0, float division yields infinity or NaN instead of
            // throwing.
            viewState.setVideoProgress((float) passed / duration);
        });
    }

    private void goToCurrentTime() {
        // special position value used to seek to the current (live) time
        passed = -9223372036854775807L;
        updatePassed();
        // The second argument is passed as true on every seek in this class.
        getViewState().seekTo(passed, true);
    }

    /**
     * Called by the view with the player's position; it updates both the stored value and the
     * progress display.
     */
    void onCurrentTimeChanged(long currentTime) {
        passed = currentTime;
        updatePassed();

    }

    void onPlayerReady(PlayerData data) {
        duration = data.getDuration();
        BroadcastOnlineView viewState = getViewState();
        viewState.onPlayerReady();
        viewState.setUiEnabled(true);
        // Later ready events only re-enable the UI and hide the progress indicator, without
        // seeking.
        if (isFirstLaunch) {
            isFirstLaunch = false;
            goToCurrentTime();
        }

        setProgressVisible(false);
    }

    void onPlayerError(int errorCode) {
        getViewState().setUiEnabled(false);
        setProgressVisible(false);
    }

    void shareClicked() {
        // Does nothing until onShareUrlObtained has stored a redirect; playback pauses here and
        // resumes in onShareActionComplete.
        if (!TextUtils.isEmpty(shareUri)) {
            getViewState().pause();
            router.navigateTo("ACT_SHARE", shareUri);
        }
    }

    public void fullscreenActivateClicked() {
        getViewState().setFullscreen(true);
    }

    public void qualitySelectorClicked() {
        // Flattens the recorded video's samples into their quality labels; a null video layer or
        // null sample list gives an empty list, and no selector is shown.
        List<String> list = Optional.ofNullable(actInfo.getVideo())
                .map(VideoLayer::getVideoSamples)
                .stream()
                .flatMap(Stream::of)
                .map(s -> s.getVideoQuality().getQuality())
                .toList();

        if (list.isEmpty()) {
            return;
        }
        getViewState().showQualitySelector(list, list.get(exoPlayerSelectedQualityRendererIndex));
    }

    public void onFullscreenStateChanged(boolean fullscreen) {
        if (actInfo == null) {
            return;
        }

        // Uses the same layer choice as onInfoObtained, so the view receives the layer that is
        // actually playing.
        VideoLayer video;

        ActInfo.ActContentType contentType = actInfo.getAct().getContentType();
        if (contentType != null && contentType == ActInfo.ActContentType.VIDEO_STREAM) {
            video = actInfo.getVideoStream();
        } else {
            video = actInfo.getVideo();
        }

        getViewState().onFullscreenStateChanged(fullscreen, video);

        // Near the end the position is kept, otherwise the player jumps to live. For example, with
        // duration 600000 ms the threshold is 590000, so passed 595000 seeks back to 595000 and
        // passed 300000 goes live.
        if (passed < duration - TimeUnit.SECONDS.toMillis(10)) {
            goToCurrentTime();
        } else {
            getViewState().seekTo(passed, true);
        }
    }

    public void selectQuality(int selected) {
        // selected indexes the same sample order that qualitySelectorClicked listed, and only the
        // quality label is passed to the player.
        List<VideoSample> streams = actInfo.getVideo().getVideoSamples();
        String quality = streams.get(selected).getVideoQuality().getQuality();

        getViewState().setQualityToExoPlayer(quality);
    }

    public void fullscreenCancelClicked() {
        getViewState().setFullscreen(false);
    }

    public void fireClicked() {
        // The vibration runs right after the request is handed to the interactor, without waiting
        // for any result.
        putFire();
        getViewState().vibrateOnFire();
    }

    private void putFire() {

        // Bumps the locally held fire count; this needs actInfo, which is null until the act info
        // has arrived.
        incrementFiregramHeaderData();
        createFireLabel();
        getViewState().disableFireButtonForA3Seconds();
    }

    private void createFireLabel() {
        actInteractor.createFireLabel();
    }


    public void emojiPushed(@NotNull EmojiData emojiData) {
        // The interactor settles authorization first; only a logged-in user gets the emoji marked
        // as selected.
        trackSubscription(actInteractor.authIfNeedAnfGetIsLoggedIn().subscribe(loggedIn -> {
            if (loggedIn) {
                getViewState().setEmojiStateSelected(emojiData);
            }
        }, Timber::e));
    }

    public void onEmojiClicked(EmojiData emojiData, String text) {
        // With no text only the emoji label is created; otherwise the text is sent as a comment
        // tagged with the emoji, and the input field is cleared.
        if (Utils.isEmpty(text)) {
            actInteractor.createEmojiLabel(emojiData.getEmojiTag(), null);
        } else {
            getViewState().clearCommentText();
            actInteractor.createFireLabelWithComment(text, emojiData.getEmojiTag());
        }
    }

    private void incrementFiregramHeaderData() {
        ActData actData = actInfo.getAct().getActData();
        actData.setFiresCount(actData.getFiresCount() + 1);
    }


    public void infoExpandClicked() {
        // An empty description leaves the expanded flag and the view unchanged.
        if (!TextUtils.isEmpty(actInfo.getAct().getActData().getDescription())) {
            descriptionExpanded = !descriptionExpanded;
            getViewState().setDescriptionExpanded(descriptionExpanded);
        }
    }

    void onShareActionComplete() {
        getViewState().play();
    }

    void onBackPressedInFullScreenMode() {
        getViewState().setFullscreen(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Components are released by actId, and the act screen component by the act's own id,
        // which is only known once info has arrived.
        actInteractor.release();
        FireApplication.getInjector().releaseBroadcastOnlineComponent(actId);
        if (actInfo != null) {
            FireApplication.getInjector().cleanActScreenComponent(actInfo.getAct().getId());
        }
    }

    void playerStateChanged(VideoPlayer.PlayerState state) {

        BroadcastOnlineView viewState = getViewState();

        // Only a change into PLAYING restarts the hide timer, and repeated PLAYING reports are
        // ignored. Resuming from PAUSED jumps to the live position, so a paused live stream does
        // not continue from where it stopped.
        if (state == VideoPlayer.PlayerState.PLAYING) {
            if (this.currentState != VideoPlayer.PlayerState.PLAYING) {

                Utils.unsubscribe(changeStateDisposable);
                changeStateDisposable = Observable.timer(CONTROLS_HIDING_DELAY, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(time -> viewState.setHandleButtonsShowing(false), Timber::e);

                trackSubscription(changeStateDisposable);

                if (this.currentState == VideoPlayer.PlayerState.PAUSED) {
                    goToCurrentTime();
                }
            }

        } else {
            // Leaving PLAYING cancels any pending hide and shows the controls on the main thread;
            // a change between two non-playing states does nothing.
            if (this.currentState == VideoPlayer.PlayerState.PLAYING) {
                Utils.unsubscribe(changeStateDisposable);
                AndroidSchedulers.mainThread().scheduleDirect(() -> viewState.setHandleButtonsShowing(true));
            }
        }

        this.currentState = state;
    }

    void rememberCommentPassedTime() {
        commentPassed = passed;
    }

    void onSendCommentClick(String text) {
        actInteractor.createFireLabelWithComment(text, null);
    }

    void onCommentEnteringStart() {
        actInteractor.authIfNeed();
    }

    @Override
    public boolean onBackPressed() {
        // Always leaves through the router and reports the press as handled.
        router.exit();
        return true;
    }

    public void switcherLiveClicked() {
        actInteractor.switcherLiveClicked();
        getViewState().clearCommentText();
    }

    public void onPlayerTap() {
        BroadcastOnlineView viewState = getViewState();
        // Each tap cancels the previous timer, so the controls hide 3.7 seconds after the last
        // tap.
        viewState.setHandleButtonsShowing(true);
        Utils.unsubscribe(changeStateDisposable);
        changeStateDisposable = Observable.timer(CONTROLS_HIDING_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> viewState.setHandleButtonsShowing(false), Timber::e);

        trackSubscription(changeStateDisposable);
    }

    public void screenWasResumed() {
        actInteractor.screenWasOpened();
    }

    private void subscribeToKeyboardCloseEvents() {
        trackSubscription(actInteractor
                .getKeyboardCloseEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hide -> getViewState().hideSoftKeyboard(), Timber::e)
        );
    }

    private void subscribeToCommentSent() {
        trackSubscription(actInteractor.getCommentSended()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> getViewState().showSendCommentSuccess(), Timber::e));
    }

    public void onOnlyMyChecked(Boolean onlyMy) {
        showOnlyMyComments = onlyMy;
        // The flag is set before the refresh, so the next comment list emitted is filtered with
        // the new value.
        actInteractor.updateComments();
    }

    public void questionClicked() {
        router.navigateTo("ZALVERO_FIRE_GUIDE");
    }
}
