/*
 * Fragment screen for watching a broadcast with a comment list. It acts as the view for
 * BroadcastOnlinePresenter: clicks, touches, orientation changes and player callbacks are
 * forwarded to the presenter, which calls the overridden view methods back to set text, comments,
 * times and fullscreen state. init wires the data-bound layouts, list adapters, toolbar and
 * comment delegate. setActInfo later creates the video player, whose view onFullscreenStateChanged
 * moves between the portrait and fullscreen wrappers. A private ticker-based animator scales the
 * fullscreen fire button while it is held.
 */
package biz.i20.fire_android.feature.broadcast.online;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.base.binding.ObservableBool;
import biz.i20.fire_android.base.binding.ObservableFloat;
import biz.i20.fire_android.base.binding.ObservableInteger;
import biz.i20.fire_android.base.binding.ObservableString;
import biz.i20.fire_android.base.component.BaseFragment;
import biz.i20.fire_android.base.listcomponent.OrderedItemAdapter;
import biz.i20.fire_android.base.util.AnimationUtils;
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.core.util.CoreUtils;
import biz.i20.fire_android.databinding.ItemBroadcastInfoBinding;
import biz.i20.fire_android.databinding.ItemBroadcastOnlineContentBinding;
import biz.i20.fire_android.databinding.ViewBroadcastOnlineBinding;
import biz.i20.fire_android.feature.actscreen.VideoPlayerResolver;
import biz.i20.fire_android.feature.actscreen.comments.CommentItem;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.feature.actscreen.commentscountheader.CommentsCountHeaderItem;
import biz.i20.fire_android.feature.actscreen.player.ExoPlayerVideoPlayerImpl;
import biz.i20.fire_android.feature.actscreen.player.VideoPlayer;
import biz.i20.fire_android.feature.broadcast.online.content.BroadcastInfoItem;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor;
import biz.i20.fire_android.feature.firebutton.components.CommentDelegate;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.network.response.ActData;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.VideoLayer;
import biz.i20.screenrotationhandler.ScreenRotationHandler;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.daimajia.easing.BaseEasingMethod;
import com.daimajia.easing.Skill;
import com.pelnelor.exoplayerdelegate.VideoSample;
import com.jakewharton.rxbinding2.view.RxView;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class BroadcastOnlineVm extends BaseFragment<ViewBroadcastOnlineBinding> implements BroadcastOnlineView{

    /**
     * Bundle key for the act id, written by getArguments and read back in providePresenter.
     */
    private static final String EXTRA_ACT_ID = "EXTRA_ACT_ID";
    /**
     * Null until setActInfo runs and again after destroyPlayer. play, pause and the lifecycle
     * methods check for null, while seekTo and the progress methods expect a player to exist.
     */
    private VideoPlayer player;
    /**
     * Filled by the presenter binder with the instance from providePresenter; it stays public
     * because the binder assigns it directly.
     */
    @InjectPresenter
    public BroadcastOnlinePresenter presenter;

    public ObservableString actTitle = new ObservableString();
    public ObservableString actDescription = new ObservableString();
    public ObservableFloat progress = new ObservableFloat();
    public ObservableString currentTime = new ObservableString();
    public ObservableString duration = new ObservableString();
    public ObservableString symbolExpires = new ObservableString();
    public ObservableInteger usersCount = new ObservableInteger();
    public ObservableInteger firesCount = new ObservableInteger();
    /** Hidden/shown video version.
     * TRUE for fullscreen version and false for mode version (with comments) */
    public ObservableBool fullscreenVersionVisible = new ObservableBool();
    public ObservableBool commentFieldIsFocused = new ObservableBool();
    /**
     * Set to true only by enableSharing; onPrepareOptionsMenu combines it with
     * shareMenuItemVisible to decide whether the share item shows.
     */
    private boolean videoSharingEnabled;
    private boolean shareMenuItemVisible = true;

    /**
     * init chains these three adapters so the list shows the act info header first, then the
     * comments-count header, then the comments.
     */
    private FastItemAdapter<CommentItem> commentsAdapter = new FastItemAdapter<>();
    private HeaderAdapter<BroadcastInfoItem> actInfoAdapter = new HeaderAdapter<>();
    private OrderedItemAdapter<CommentsCountHeaderItem> commentsCountAdapter = new OrderedItemAdapter<>(200);
    private VideoLayer.VideoProvider videoProvider;
    @Nullable
    private ItemBroadcastInfoBinding broadcastInfoBinding;
    public CommentDelegate commentDelegate;
    /**
     * Created on the first setPassed or setDuration call and rebuilt whenever the time value needs
     * another pattern.
     */
    private SimpleDateFormat dateFormat;
    private ScreenRotationHandler screenRotationHandler;
    /**
     * Stores previous current time of the player. It's necessary in order to check if day changed for video.
     */
    private long previousPassed;
    /**
     * Binding of the portrait content, which holds the inline video wrapper, quality selector and
     * live switcher.
     */
    protected ItemBroadcastOnlineContentBinding itemBinding;
    /**
     * Created in initFullscreenButtonAnimation and stopped in onDestroy.
     */
    private RxAnimator fireButtonAnimator;

    /**
     * The maximum number of characters in the comment
     */
    public static final int MAX_SYMBOLS_NUMBER = 320;
    /**
     * Request code matched in onActivityResult to report that sharing finished.
     */
    public static final int SHARE_REQUEST_CODE = 1;
    /**
     * Kept apart from the other subscriptions so setActInfo can dispose the previous player's
     * state stream before subscribing to the new player.
     */
    private Disposable playerStateDisposable;


    /**
     * Arguments are attached before the fragment is shown so providePresenter can read the act id.
     */
    public static BroadcastOnlineVm newInstance(int actId) {
        BroadcastOnlineVm vm = new BroadcastOnlineVm();
        vm.setArguments(BroadcastOnlineVm.getArguments(actId));
        return vm;
    }

    public static Bundle getArguments(int actId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ACT_ID, actId);
        return bundle;
    }

    /**
     * A missing bundle or key falls back to act id 0. The id selects the injector component; for
     * example, newInstance(42) produces the presenter from getBroadcastOnlineComponent(42).
     */
    @ProvidePresenter
    public BroadcastOnlinePresenter providePresenter() {
        int actId;
        @Nullable Bundle args = getArguments();
        if (args != null) {
            actId = args.getInt(EXTRA_ACT_ID, 0);
        } else {
            actId = 0;
        }
        return FireApplication.getInjector().getBroadcastOnlineComponent(actId).getBroadcastOnlinePresenter();
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

        // Do not allow screen go sleep while the act screen is visible
        getActivity()
                .getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ViewBroadcastOnlineBinding binding = getBinding();

        // The same fragment is set as vm on both the outer layout and the nested content layout,
        // so both can bind to its observable fields.
        binding.setVm(this);

        BroadcastInfoItem actHeaderInfoItem = new BroadcastInfoItem(this);

        itemBinding = binding.content;
        itemBinding.setVm(this);

        // The soft keyboard is hidden before the presenter handles the live switch.
        itemBinding.switcherLive.setOnClickListener(v -> {
            hideSoftKeyboard();
            presenter.switcherLiveClicked();
        });

        //noinspection unchecked
        binding.list.setAdapter(actInfoAdapter.wrap(commentsCountAdapter.wrap(commentsAdapter)));

        // The header adapter holds exactly one item, the act info, whose binding is captured
        // further down.
        actInfoAdapter.set(Collections.singletonList(actHeaderInfoItem));

        // Registered before the orientation-based set below, so any change notification from that
        // first value also reaches the presenter.
        fullscreenVersionVisible.setChangeListener(presenter::onFullscreenStateChanged);

        // Landscape at start means fullscreen; any other orientation starts in the mode with
        // comments.
        int orientation = getResources().getConfiguration().orientation;
        fullscreenVersionVisible.set(orientation == Configuration.ORIENTATION_LANDSCAPE);

        // The cast assumes the host is an AppCompatActivity, which setSupportActionBar needs.
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        // The header item delivers its binding through a stream. It is stored for
        // setDescriptionExpanded, and errors are only logged.
        trackSubscription(actHeaderInfoItem.getBinding().subscribe(b -> broadcastInfoBinding = b, Timber::e));

        Toolbar toolbar = binding.toolbar;
        activity.setSupportActionBar(toolbar);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);
        toolbar.setNavigationIcon(biz.i20.fire_android.R.drawable.ic_arrow_back_act);
        // The toolbar arrow goes through onBackPressed so the fullscreen-specific back handling
        // applies to it as well.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setOverflowIcon(ContextCompat.getDrawable(getContext(), biz.i20.fire_android.R.drawable.ic_more_vert_act));
        //noinspection ConstantConditions
        screenRotationHandler = new ScreenRotationHandler(activity);

        binding.focusableOverlay.setOnTouchListener((view, event) -> {
            // We need this to drop status comment edit text
            view.requestFocus();
            hideSoftKeyboard();
            // Returning false leaves the touch unconsumed, so views under the overlay still
            // receive it after focus has moved off the comment field.
            return false;
        });

        // Both helpers read bindings that are set above, so they must run after them.
        initFullscreenButtonAnimation();
        initCommentDelegate();

    }

    /**
     * Creates the delegate only when an activity is attached and no delegate exists yet, mapping
     * its emoji and send callbacks to the presenter. It then hooks the focus and typing-start
     * events.
     */
    private void initCommentDelegate() {
        ViewBroadcastOnlineBinding binding = getBinding();
        FragmentActivity activity = getActivity();
        if (activity != null && commentDelegate == null) {

            commentDelegate = new CommentDelegate(
                    activity,
                    binding.commentContainer,
                    binding.emojiAnimationContainer,
                    compositeSubscription,
                    new CommentDelegate.Config()) {
                        @Override
                        public void commentEmojiPushed(@NotNull EmojiData emoji) {
                            presenter.emojiPushed(emoji);
                        }

                        @Override
                        public void commentEmojiReleased(@NotNull EmojiData emoji, boolean emojiClicked) {
                            // Acts only while the emoji is still SELECTED. A click marks it
                            // CLICKED and sends it with the current comment text; otherwise it
                            // returns to UNSELECTED.
                            if (commentDelegate.getCurrentEmojiState() == FireButtonCommentsInteractor.EmojiState.SELECTED) {
                                FireButtonCommentsInteractor.EmojiState emojiState = emojiClicked ? FireButtonCommentsInteractor.EmojiState.CLICKED : FireButtonCommentsInteractor.EmojiState.UNSELECTED;
                                commentDelegate.updateCommentEmojiState(emoji.getEmojiTag(), emojiState);
                                if (emojiClicked) {
                                    presenter.onEmojiClicked(emoji, commentDelegate.getCommentText());
                                }
                            }
                        }

                        @Override
                        public void sendCommentButtonClicked(String commentText) {
                            // The send button shares onFireClick with the fire action, which posts
                            // a comment only while the field is focused.
                            onFireClick(commentText);
                        }

                        @Override
                        public void commentChanged(@NotNull CharSequence comment) {
                        }
                    };
        }

        // On gaining focus the presenter first records the passed time and is then told that entry
        // has started; losing focus only updates the observable.
        commentDelegate.setOnCommentFocusChanged(isFocused -> {
            commentFieldIsFocused.set(isFocused);
            if (isFocused) {
                presenter.rememberCommentPassedTime();
                presenter.onCommentEnteringStart();
            }
        });

        // Typing start also arrives from the delegate's own stream, so
        // presenter.onCommentEnteringStart can be reached both from here and from the focus
        // handler.
        trackSubscription(commentDelegate
                .onCommentEnteringStart()
                .subscribe(v -> presenter.onCommentEnteringStart(), Timber::e));
    }

    @Override
    public void clearCommentFocus() {
        commentDelegate.clearCommentFocus();
    }

    @Override
    public void clearCommentText() {
        commentDelegate.clearCommentText();
    }

    @Override
    public void onFullscreenStateChanged(boolean fullscreenMode, VideoLayer videoLayer) {
        ViewBroadcastOnlineBinding binding = getBinding();

        // The player view is detached from its current parent first, because a View can have only
        // one parent and addView would throw otherwise.
        View playerView = player.getView();
        ViewParent playerViewParent = playerView.getParent();
        if (playerViewParent != null) {
            ((ViewGroup) playerViewParent).removeView(playerView);
        }

        if (fullscreenMode) {
            binding.fullscreen.videoViewWrapper.addView(playerView);
        } else {
            itemBinding.videoViewWrapper.addView(playerView);
        }

        Activity activity = getActivity();
        Window window = activity.getWindow();
        View decorView = window.getDecorView();

        // Fullscreen hides the status and navigation bars with sticky immersive flags. Leaving
        // fullscreen keeps only SYSTEM_UI_FLAG_FULLSCREEN, which drops the immersive and
        // hide-navigation flags, and clears the window fullscreen flag.
        if (fullscreenMode) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Hide both the navigation bar and the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void setVideoProvider(VideoLayer.VideoProvider videoProvider) {
        this.videoProvider = videoProvider;
        // In both layouts the quality selector is visible only for the Vimeo provider and gone for
        // every other provider.
        itemBinding.qualitySelector.setVisibility(videoProvider == VideoLayer.VideoProvider.VIDEO_VIMEO ? View.VISIBLE : View.GONE);
        getBinding().fullscreen.qualitySelector.setVisibility(videoProvider == VideoLayer.VideoProvider.VIDEO_VIMEO ? View.VISIBLE : View.GONE);
    }

    @Override
    public void disableFireButtonForA3Seconds() {
        commentDelegate.disableFireButtonForA3Seconds();

        // The fullscreen fire button is disabled for the same period the delegate uses, so both
        // fire entry points become usable again together. The emitted value is ignored and errors
        // are logged.
        trackSubscription(Utils.disableViewForAFewSeconds(
                getBinding().fullscreen.fireBtn,
                CommentDelegate.getEmojiDisablingPeriodInSeconds())
                        .subscribe(v -> {}, e-> Timber.e(e)));
    }

    @Override
    protected int getLayoutId() {
        return biz.i20.fire_android.R.layout.view_broadcast_online;
    }

    @Override
    public void setEmojiList(List<EmojiData> emojiDataList) {
        commentDelegate.setEmojiList(emojiDataList);
    }

    @Override
    public void setEmojiStateSelected(@NotNull EmojiData emoji) {
        commentDelegate.updateCommentEmojiState(emoji.getEmojiTag(), FireButtonCommentsInteractor.EmojiState.SELECTED);
    }

    @Override
    public void showQualitySelector(List<String> qualities, String currentQuality) {
        // Only the ExoPlayer implementation opens a quality choice; for any other player this call
        // does nothing. The chosen quality goes to presenter::selectQuality.
        if(player instanceof ExoPlayerVideoPlayerImpl){
            ((ExoPlayerVideoPlayerImpl)player).selectQuality(
                    getActivity(),
                    presenter::selectQuality,
                    currentQuality);
        }
    }

    @Override
    public void setQualityToExoPlayer(String quality) {
        // The label is updated in both layouts so they match whichever one is visible.
        itemBinding.qualitySelector.setText(quality);
        getBinding().fullscreen.qualitySelector.setText(quality);
    }

    @Override
    public void setComments(List<UserCommentVm> comments) {
        // Each call rebuilds the single count header and replaces the whole comment list. The
        // lambdas return Unit.INSTANCE because the header item takes Kotlin function types.
        CommentsCountHeaderItem commentsCountHeaderItem = new CommentsCountHeaderItem(
                comments.size(),
                isChecked -> {
                    presenter.onOnlyMyChecked(isChecked);
                    return Unit.INSTANCE;
                },
                () -> {
                    presenter.questionClicked();
                    return Unit.INSTANCE;
                });
        commentsCountHeaderItem.setActivity(getActivity());
        commentsCountAdapter.set(Collections.singletonList(commentsCountHeaderItem));

        // The first and last flags come from indexOf, which finds the first equal element. For
        // example, three distinct comments give the flag pairs (true, false), (false, false) and
        // (false, true). An empty list yields a header with count 0 and no items.
        List<CommentItem> commentItems = Stream.of(comments)
                .map(comment -> new CommentItem(
                        comment,
                        comments.indexOf(comment) == 0,
                        comments.indexOf(comment) == comments.size() - 1,
                        commentVm -> {})).toList();

        commentsAdapter.set(commentItems);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the share request is handled, and the presenter is notified whatever the resultCode
        // is.
        switch (requestCode) {
            case SHARE_REQUEST_CODE:
                presenter.onShareActionComplete();
                break;
        }
    }

    @Override
    public void setVideoProgress(float progress) {
        this.progress.set(progress);
    }

    @Override
    public void play() {
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void setFullscreen(boolean fullscreenEnabled) {
        // Only locks the activity orientation: landscape for fullscreen, portrait otherwise. The
        // layout state is changed separately, from the resulting orientation, in init and
        // onConfigurationChanged.
        Activity activity = getActivity();
        //noinspection ConstantConditions
        activity.setRequestedOrientation(fullscreenEnabled ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void enableSharing() {
        videoSharingEnabled = true;
        // Invalidating the menu makes onPrepareOptionsMenu run again so the share item can appear.
        // The call is skipped when the fragment is detached.
        Optional.ofNullable(getActivity()).ifPresent(Activity::invalidateOptionsMenu);
    }

    @Override
    public void setHandleButtonsShowing(boolean isShowing) {
        // Fades the fullscreen cancel button over 300 ms. INVISIBLE, rather than GONE, keeps its
        // space in the layout, and the menu is rebuilt to match.
        Transition transition = new Fade();
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(getBinding().root, transition);

        int flag = isShowing ? View.VISIBLE : View.INVISIBLE;
        getBinding().fullscreen.fullscreenCancel.setVisibility(flag);
        //noinspection ConstantConditions
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void setActInfo(FullActInfo fullActInfo, VideoLayer videoLayer) {
        // Any previous player is fully replaced: its view is detached and the player released
        // before a new one is created for this layer.
        View oldPlayerView = player != null ? player.getView() : null;
        if (oldPlayerView != null && oldPlayerView.getParent() != null) {
            ((ViewGroup) oldPlayerView.getParent()).removeView(oldPlayerView);
        }
        destroyPlayer();
        player = createPlayer(videoLayer);

        // The old state stream is disposed so that only the current player reports to
        // presenter.playerStateChanged.
        Utils.unsubscribe(playerStateDisposable);
        playerStateDisposable = player
                .getPlayerState()
                .subscribe(presenter::playerStateChanged, Timber::e);

        // Also handed to trackSubscription, like the fragment's other streams.
        trackSubscription(playerStateDisposable);

        ActData act = fullActInfo.getAct().getActData();
        firesCount.set(act.getFiresCount());
        usersCount.set(act.getFiresAuthorsCount());
        actTitle.set(act.getTitle());
        actDescription.set(act.getDescription());


        // The portrait selector starts with the first sample's quality label. With null or empty
        // samples it keeps its previous text.
        List<VideoSample> videoSamples = videoLayer.getVideoSamples();
        if (videoSamples != null && !videoSamples.isEmpty()) {
            VideoSample firstQuality = videoSamples.get(0);
            itemBinding.qualitySelector.setText(firstQuality.getVideoQuality().getQuality());
        }
    }

    private VideoPlayer createPlayer(VideoLayer videoLayer) {
        ViewGroup videoContainer;

        ViewBroadcastOnlineBinding binding = getBinding();

        // The new player goes into the wrapper that matches the current orientation: the
        // fullscreen wrapper in landscape, the portrait wrapper otherwise.
        boolean playerStartWithFullscreen = getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (playerStartWithFullscreen) {
            videoContainer = binding.fullscreen.videoViewWrapper;
        } else {
            videoContainer = itemBinding.videoViewWrapper;
        }

        return createPlayer(videoLayer, videoContainer);
    }

    private VideoPlayer createPlayer(VideoLayer videoLayer, ViewGroup videoContainer) {
        VideoPlayer player = VideoPlayerResolver.createVideoPlayer(videoContainer, videoLayer, null);

        View playerView = player.getView();

        if (playerView != null) {
            // A tap is reported on ACTION_UP, and returning false leaves the event for the
            // player's own touch handling. performClick keeps normal click semantics for
            // accessibility.
            playerView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    presenter.onPlayerTap();
                    v.performClick();
                }
                return false;
            });
        }

        // Time, error and ready events all go straight to the presenter.
        player.addOnCurrentTimeChangedListener(presenter::onCurrentTimeChanged);
        player.addOnPlayerErrorListener(presenter::onPlayerError);
        player.addOnPlayerReadyListener(presenter::onPlayerReady);
        return player;
    }

    @Override
    public void setDescriptionExpanded(boolean expanded) {
        if (broadcastInfoBinding == null) return;
        TextView descriptionView = broadcastInfoBinding.description;
        // The title's activated state mirrors the expansion flag while the description animates
        // open or closed.
        broadcastInfoBinding.actTitle.setActivated(expanded);
        if (expanded) {
            AnimationUtils.expand(descriptionView);
        } else {
            AnimationUtils.collapse(descriptionView);
        }
    }

    @Override
    public void setTitle(String actTitle) {
        getBinding().toolbar.setTitle(actTitle);
    }

    @Override
    public void setUiEnabled(boolean isEnabled) {
        ViewBroadcastOnlineBinding binding = getBinding();
        // Posting to the root view runs the change on the UI thread through its message queue,
        // whichever thread calls this method.
        binding.getRoot().post(() -> {
            binding.fullscreen.fireBtn.setEnabled(isEnabled);
        });
    }

    @Override
    public void setPassed(long passed) {
        // The pattern is rebuilt only when none exists yet or CoreUtils.isOneDateFormat says the
        // new time differs in format from the last one. previousPassed is updated afterwards, so
        // the next call compares against this value.
        if (!CoreUtils.isOneDateFormat(passed, previousPassed) || dateFormat == null) {
            initDateFormat(passed);
        }
        previousPassed = passed;
        currentTime.set(dateFormat.format(passed));
    }

    @Override
    public void setDuration(long duration) {
        // The pattern is chosen from the whole duration, and the current-time label is reset to
        // zero with it, so both labels start in the same format.
        initDateFormat(duration);

        this.duration.set(dateFormat.format(duration));
        currentTime.set(dateFormat.format(0));
    }

    private void initDateFormat(long time) {
        dateFormat = new SimpleDateFormat(CoreUtils.getAppropriateDateFormat(time), Locale.getDefault());
        // GMT makes the formatter treat the milliseconds as an elapsed span. For example, with an
        // HH:mm:ss pattern 90000 ms shows as 00:01:30 instead of being shifted by the local
        // offset.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(biz.i20.fire_android.R.menu.menu_act, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == biz.i20.fire_android.R.id.menu_act_share) {
            presenter.shareClicked();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(biz.i20.fire_android.R.id.menu_act_share);
        // The share item shows only when sharing has been enabled and the visibility flag is also
        // set.
        item.setVisible(videoSharingEnabled && shareMenuItemVisible);
    }

    @Override
    public void seekTo(long relativePosition, boolean byUserInteraction) {
        // Assumes a player exists, that is, that setActInfo has already run.
        player.seekTo(relativePosition, byUserInteraction);
    }

    @Override
    public void onPlayerReady() {
        // Do nothing
    }

    @Override
    public void startListenVideoProgress() {
        player.startListenVideoProgress();
    }

    @Override
    public void stopListenVideoProgress() {
        player.stopListenVideoProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the portrait wrapper and releases the player. It also stops the animator's
        // ticker, which otherwise keeps running on the computation scheduler.
        if (itemBinding != null) {
            itemBinding.videoViewWrapper.removeAllViews();
        }

        destroyPlayer();

        if (fireButtonAnimator != null) {
            fireButtonAnimator.stop();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        // Landscape switches to fullscreen and portrait switches back. Any other orientation value
        // changes neither the rotation handler nor the fullscreen flag.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenRotationHandler.setFullScreenMode();
            fullscreenVersionVisible.set(true);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenRotationHandler.setPortraitMode();
            fullscreenVersionVisible.set(false);
        }

        // The delegate and the keyboard are updated after every configuration change, whatever the
        // orientation.
        commentDelegate.onScreenConfigurationChanged(newConfig);

        hideSoftKeyboard();
    }

    public void onFireClick(String commentText) {
        // With the comment field focused, non-empty text is sent and the field is cleared and
        // unfocused, while empty text does nothing. Without focus the press counts as a fire.
        if (commentFieldIsFocused.get()) {
            if(!TextUtils.isEmpty(commentText)){
                presenter.onSendCommentClick(commentText);
                clearCommentText();
                clearCommentFocus();
                commentFieldIsFocused.set(false);
            }
        }else{
            presenter.fireClicked();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The back press is always consumed; the presenter decides what happens depending on the
        // fullscreen state.
        if (fullscreenVersionVisible.get()) {
            presenter.onBackPressedInFullScreenMode();
            return true;
        }else{
            presenter.onBackPressed();
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter hears about the resume before the player returns to the foreground.
        presenter.screenWasResumed();
        if (player != null) {
            player.foreground();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player goes to the background with the fragment and comes back in onResume.
        if (player != null) {
            player.background();
        }
    }


    @Override
    public void showSendCommentSuccess() {
        toast(biz.i20.fire_android.R.string.broadcast_live_comment_sended);
    }

    @Override
    public void showNewFireMarkCreated() {
        toast(biz.i20.fire_android.R.string.fire_mark_sended);
    }

    @Override
    public void showNewEmojiMarkCreated(String emojiTag) {
        toast(getString(biz.i20.fire_android.R.string.emoji_mark_sended, emojiTag));
    }

    @Override
    public void showOpenVideoErrorMessage() {
        toast(biz.i20.fire_android.R.string.act_cannot_be_loaded);
    }

    @Override
    public void vibrateOnFire() {
        Utils.vibrateShort(getContext());
    }

    private void initFullscreenButtonAnimation() {
        View view = getBinding().fullscreen.fireBtn;
        fireButtonAnimator = new RxAnimator(200);
        // Only DOWN and UP pass the filter. Pressing grows the button; releasing shrinks it back
        // and sends a fire. setPressed is set by hand because the touch stream takes the events.
        trackSubscription(RxView.touches(view)
                .map(MotionEvent::getAction)
                .filter(action -> action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
                .subscribe(action -> {
                    if (action == MotionEvent.ACTION_DOWN) {
                        fireButtonAnimator.start();
                        view.setPressed(true);
                    } else {
                        fireButtonAnimator.reverse();
                        view.setPressed(false);
                        presenter.fireClicked();
                    }}));
    }

    /**
     * Keeps a counter between 0 and duration that steps by 16 ms on every tick. start makes it
     * count up and reverse makes it count down, clamped at both ends. Each new step is mapped
     * through quad ease-in-out to a scale between 1 and 1.3 and applied on the main thread. The
     * ticker runs from construction until stop, and calling start after stop builds a new one.
     */
    private class RxAnimator {

        private final long duration;
        private final BaseEasingMethod easingMethod;
        private Disposable disposable;
        /**
         * Both flags are written on the main thread and read by the ticker on the computation
         * thread, so they are volatile.
         */
        private volatile boolean isDirectAnimationMode = false;
        private volatile boolean isStopped = false;


        public RxAnimator(long duration) {
            this.duration = duration;
            // The easing is built for the same duration as the counter, so a fraction from 0 to 1
            // covers the whole curve.
            this.easingMethod = Skill.QuadEaseInOut.getMethod(duration);
            initAnimation();
        }

        public void start() {
            if (isStopped) {
                isStopped = false;
                initAnimation();
            }
            isDirectAnimationMode = true;
        }

        public void reverse() {
            isDirectAnimationMode = false;
        }

        public void stop() {
            isStopped = true;

            if (disposable != null) {
                disposable.dispose();
            }
        }

        private void initAnimation() {
            // Animation works on the calculation thread
            long delay = 16L;
            // onBackpressureDrop discards ticks the chain cannot keep up with instead of failing.
            // takeUntil ends the stream on the first tick seen after stop.
            disposable = Flowable.interval(0L, delay, TimeUnit.MILLISECONDS) // 16ms sometimes is already slow, you can set about 10ms
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.computation())
                    .takeUntil(tick -> isStopped)
                    .map(tick -> delay)
                    .scan((accumulated, incomingValue) -> {
                        // With duration 200 and a held button, the counter runs 16, 32 … 192, then
                        // 208 is clamped to 200. The percentage is integer-divided, so 192 gives
                        // 96, that is 0.96, and 200 gives 1.0, which eases to scale 1.3. Releasing
                        // walks back down to 0, which gives scale 1.0. Repeated values at either
                        // end are dropped by distinctUntilChanged, so idle ticks emit nothing.
                        long newValue = accumulated + (isDirectAnimationMode ? 1 : -1) * incomingValue;
                        if (newValue < 0L) {
                            return 0L;
                        }

                        if (newValue > duration) {
                            return duration;
                        }
                        return newValue;
                    })
                    .distinctUntilChanged()
                    .map(value -> value * 100 / duration) // convert to percentage
                    .distinctUntilChanged() // takes only those percentage values, that are not used previously
                    .map(percent -> percent.floatValue() / 100) // convert to easing value
                    .map(percentFloat -> easingMethod.evaluate(percentFloat, 1F, 1.3F)) // evaluate easing parameter
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread()) // from here flow switches to the Main thread
                    .subscribe( // perform easing setting
                            curValue -> {
                                // Both axes get the same eased value so the button scales
                                // uniformly.
                                getBinding().fullscreen.fireBtn.setScaleX(curValue);
                                getBinding().fullscreen.fireBtn.setScaleY(curValue);
                            },
                            Timber::e
                    );
        }
    }

    /**
     * The player is paused before release, and the field is nulled so later calls see no player.
     * Repeated calls do nothing once the field is null.
     */
    private void destroyPlayer() {
        if (player != null) {
            player.pause();
            player.release();
            player = null;
        }
    }
}
