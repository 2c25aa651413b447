/*
 * Fragment that acts as the Moxy view for ActPresenter and shows one act: a video player, the
 * firegram bars with scenes and labels, a list of comments, and a comment input with emoji.
 * Touches, seeks, clicks and comment input are forwarded to the presenter, which calls back
 * through the ActView methods to update the bound observables, the embedded item and the
 * fullscreen widgets. Every mutable player-related value lives in this one instance: the player is
 * rebuilt on each setActInfo, dateFormat is built by setDuration and read by the time displays,
 * and fullscreenVersionVisible follows the screen orientation and decides where the player view
 * sits. init must run before the presenter callbacks, because it creates actInfoItem, itemBinding
 * and commentDelegate. Seek and label listeners are attached only in onPlayerReady.
 */
package biz.i20.fire_android.feature.actscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.application.FireZalveroDelegates;
import biz.i20.fire_android.base.binding.ObservableBool;
import biz.i20.fire_android.base.binding.ObservableFloat;
import biz.i20.fire_android.base.binding.ObservableInteger;
import biz.i20.fire_android.base.binding.ObservableString;
import biz.i20.fire_android.base.component.BaseFragment;
import biz.i20.fire_android.base.listcomponent.BaseItem;
import biz.i20.fire_android.base.listcomponent.OrderedItemAdapter;
import biz.i20.fire_android.base.util.Dialogs;
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.core.util.CoreUtils;
import biz.i20.fire_android.databinding.EditCommentViewBinding;
import biz.i20.fire_android.databinding.ItemActScreenContentBinding;
import biz.i20.fire_android.databinding.ViewActBinding;
import biz.i20.fire_android.databinding.ViewActFullscreenBinding;
import biz.i20.fire_android.feature.actscreen.comments.CommentItem;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.feature.actscreen.commentscountheader.CommentsCountHeaderItem;
import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView;
import biz.i20.fire_android.feature.actscreen.content.ActInfoItem;
import biz.i20.fire_android.feature.actscreen.player.ExoPlayerVideoPlayerImpl;
import biz.i20.fire_android.feature.actscreen.player.VideoPlayer;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor;
import biz.i20.fire_android.feature.firebutton.components.CommentDelegate;
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.model.UserComment;
import biz.i20.fire_android.network.response.ActData;
import biz.i20.fire_android.network.response.ActPart;
import biz.i20.fire_android.network.response.ActPartMeta;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.VideoLayer;
import biz.i20.fire_android.widget.firegram.TimeProcess;
import biz.i20.fire_android.widget.firegram.labelbar.LabelContainer;
import biz.i20.fire_android.widget.firegram.labelbar.labeldialog.LabelDialog;
import biz.i20.fire_android.widget.firegram.model.Clusterable;
import biz.i20.fire_android.widget.firegram.model.Label;
import biz.i20.fire_android.widget.firegram.model.Scene;
import biz.i20.screenrotationhandler.ScreenRotationHandler;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.pelnelor.exoplayerdelegate.VideoSample;
import com.jakewharton.rxbinding2.view.RxView;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class ActVm extends BaseFragment<ViewActBinding> implements ActView {


    /**
     * Public observables are handed to the layouts through setVm(this) in init. Setting one of
     * them is how the presenter's data reaches the screen.
     */
    public ObservableString actTitle = new ObservableString();
    public ObservableString actDescription = new ObservableString();

    public ObservableFloat progress = new ObservableFloat();
    public ObservableString currentTime = new ObservableString();
    public ObservableString duration = new ObservableString();
    public ObservableInteger usersCount = new ObservableInteger();
    public ObservableInteger firesCount = new ObservableInteger();
    public ObservableString videoQuality = new ObservableString();
    /**
     * Holds true while the landscape (fullscreen) layout is shown. It is set from the orientation
     * in init and in onConfigurationChanged, and its change listener forwards it to
     * presenter.onFullscreenStateChanged. setActInfo also reads it to decide which wrapper
     * receives a new player.
     */
    public ObservableBool fullscreenVersionVisible = new ObservableBool();
    public ObservableBool qualitySelectorVisible = new ObservableBool();
    /**
     * Becomes true when any firegram column is above zero or a label is added. Its listener
     * onFiresAppeared expands or collapses the firegram in actInfoItem.
     */
    private ObservableBool firegramHasFires = new ObservableBool();
    /**
     * Request code that onActivityResult matches to read a speech-recognition result into the
     * comment field.
     */
    private static final int REQ_CODE_SPEECH_INPUT = 7679;
    private ItemActScreenContentBinding itemBinding;
    private boolean shareMenuItemVisible = true;

    private FastItemAdapter<BaseItem> commentsAdapter = new FastItemAdapter<>();
    private HeaderAdapter<ActInfoItem> actInfoAdapter = new HeaderAdapter<>();
    private OrderedItemAdapter<CommentsCountHeaderItem> commentsCountAdapter = new OrderedItemAdapter<>(200);
    public ActInfoItem actInfoItem;
    /**
     * Holds null until the first setActInfo, and again after destroyPlayer. play, pause, onPause
     * and onResume check for null before using it.
     */
    private VideoPlayer player;
    /**
     * Subscription to the current player's state stream. setActInfo replaces it together with the
     * player.
     */
    private @Nullable
    Disposable playerStateDisposable;
    private Snackbar snackbar;
    private TextView snackbarTextView;
    /**
     * Set only by enableSharing. It is one of the three conditions in onPrepareOptionsMenu for
     * showing the share item.
     */
    private boolean videoSharingEnabled;
    private RxAnimator fireButtonAnimator;

    public CommentDelegate commentDelegate;

    @InjectPresenter
    public ActPresenter presenter;
    private ScreenRotationHandler screenRotationHandler;
    private VideoLayer.VideoProvider videoProvider;
    /**
     * Holds null until setDuration runs. Its pattern is chosen from the video length, and it uses
     * GMT so that a millisecond count prints as elapsed time. For example, format(65000) is 1
     * minute 5 seconds past midnight, with no zone shift added.
     */
    private SimpleDateFormat dateFormat;
    private static final String EXTRA_ACT_INFO = "EXTRA_ACT_INFO";
    public static final int SHARE_REQUEST_CODE = 1;

    /**
     * Stores the act info in the arguments bundle, where providePresenter reads it back. The
     * fragment therefore has to be created through this method.
     */
    public static ActVm newInstance(ActExtendedInfo actExtendedInfo) {
        ActVm fragment = new ActVm();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_ACT_INFO, actExtendedInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_act;
    }
    /**
     * Called through the presenter binder when the presenter is needed. It builds the presenter
     * from the ActExtendedInfo that newInstance put in the arguments.
     */
    @ProvidePresenter
    public ActPresenter providePresenter() {
        ActExtendedInfo actInfo = getArguments().getParcelable(EXTRA_ACT_INFO);
        return new ActPresenter(actInfo);
    }
    /**
     * Prepares the screen in a fixed order. It sets the window flags and data binding, creates
     * actInfoItem before anything subscribes to it, builds the list adapters, sets up the
     * orientation state and the toolbar, and only then wires the duration stream, the fire button
     * animation and the comment delegate.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Activity activity = getActivity();
        Window window = activity.getWindow();
        // Keeps the display on while this screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ViewActBinding b = getBinding();
        b.setVm(this);

        actInfoItem = new ActInfoItem(this);
        this.itemBinding = b.content;
        itemBinding.playerSeekBar.setPadding(0,0,0,0);
        itemBinding.setVm(this);
        // The adapters are nested, so the list shows the act info item first, then the
        // comment-count header, then the comments.
        b.list.setAdapter(actInfoAdapter.wrap(commentsCountAdapter.wrap(commentsAdapter)));
        actInfoAdapter.set(Collections.singletonList(actInfoItem));
        // With no item animator, list updates appear at once without change animations.
        b.list.setItemAnimator(null);
        fullscreenVersionVisible.setChangeListener(presenter::onFullscreenStateChanged);
        int screenOrientation = getResources().getConfiguration().orientation;
        // Starting in landscape shows the fullscreen version right away, the same as a later
        // rotation to landscape does.
        fullscreenVersionVisible.set(screenOrientation == Configuration.ORIENTATION_LANDSCAPE);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // UNSPECIFIED lets the system rotate freely. setFullscreen later locks the screen to
        // landscape or portrait when the presenter asks.
        appCompatActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        Toolbar toolbar = b.toolbar;
        appCompatActivity.setSupportActionBar(toolbar);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for this
        // fragment.
        setHasOptionsMenu(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_act);
        // The toolbar arrow uses the same path as the back key, so in fullscreen it tells the
        // presenter to leave fullscreen instead of going back.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setOverflowIcon(ContextCompat.getDrawable (getContext () , R.drawable.ic_more_vert_act));

        firegramHasFires.setChangeListener(this::onFiresAppeared);

        screenRotationHandler = new ScreenRotationHandler(appCompatActivity);
        subscribeOnVideoDuration();

        initFullscreenButtonAnimation();

        //comment delegate
        initCommentDelegate();

        // Returns false so the touch is not consumed. The overlay only takes focus away from the
        // comment and hides the keyboard.
        b.focusableOverlay.setOnTouchListener((v, event) -> {
            // This is for focusing on an empty part of the screen when the comment is focused.
            v.requestFocus();
            hideSoftKeyboard();
            return false;
        });
    }

    /**
     * Creates the comment delegate only when the activity is attached and no delegate exists yet.
     * Its callbacks turn typing, emoji gestures and the send button into presenter calls or
     * onFireClick.
     */
    private void initCommentDelegate() {
        ViewActBinding b = getBinding();
        FragmentActivity activity = getActivity();
        if(activity != null) {
            if(commentDelegate == null) {
                CommentDelegate.Config config = new CommentDelegate.Config();
                commentDelegate = new CommentDelegate(activity, b.commentContainer, b.emojiAnimationContainer, compositeSubscription, config) {

                    @Override
                    public void commentChanged(@NotNull CharSequence comment) {
                        presenter.commentTextChanged(comment);
                    }

                    @Override
                    public void commentEmojiPushed(@NotNull EmojiData emoji) {
                        presenter.emojiPushed(emoji);
                    }

                    @Override
                    public void commentEmojiReleased(@NotNull EmojiData emoji, boolean onButton) {
                        // An emoji released over its button becomes CLICKED, and one released
                        // anywhere else goes back to UNSELECTED. Only the CLICKED case sends the
                        // emoji, with the current comment text, to the presenter.
                        FireButtonCommentsInteractor.EmojiState state = onButton
                                ? FireButtonCommentsInteractor.EmojiState.CLICKED
                                : FireButtonCommentsInteractor.EmojiState.UNSELECTED;
                        commentDelegate.updateCommentEmojiState(emoji.getEmojiTag(), state);

                        if(onButton) {
                            presenter.onEmojiClicked(emoji, commentDelegate.getCommentText());
                        }
                    }

                    @Override
                    public void sendCommentButtonClicked(String text) {
                       // The send button goes through onFireClick, which decides between sending
                       // the comment and sending a fire.
                       ActVm.this.onFireClick(text);
                    }
                };
            }
        }

        // On gaining focus, the time passed is stored before the entering-start notice goes out.
        // The same notice can also arrive from the delegate's stream subscribed below.
        commentDelegate.setOnCommentFocusChanged(hasFocus -> {
            if (hasFocus) {
                presenter.rememberCommentPassedTime();
                presenter.onCommentEnteringStart();
            }
        });

        trackSubscription(commentDelegate.onCommentEnteringStart()
                .subscribe(
                        text -> presenter.onCommentEnteringStart(),
                        Timber::e
                ));
    }

    /**
     * When actInfoItem emits the video duration, this copies it to the three fullscreen time
     * widgets, shows it as text, and resets the current time to zero. The text uses dateFormat,
     * which setDuration creates.
     */
    private void subscribeOnVideoDuration() {
        ViewActBinding binding = getBinding();
        trackSubscription(actInfoItem.onDuration().subscribe(
                duration -> {
                    // Each of these widgets is cast to TimeProcess, so all three have to implement
                    // it.
                    Stream.of(binding.fullscreen.firebar,
                            binding.fullscreen.labelContainer,
                            binding.fullscreen.sceneBar)
                            .forEach(widget -> ((TimeProcess) widget).setDuration(duration));
                    this.duration.set(dateFormat.format(duration));
                    currentTime.set(this.dateFormat.format(0));
                }
                , Timber::e));
    }

    @Override
    public void clearCommentFocus() {
        commentDelegate.clearCommentFocus();
    }

    @Override
    public void clearCommentText() {
        commentDelegate.clearCommentText();
    }

    /**
     * Moves the one player view between the embedded wrapper and the fullscreen wrapper, then
     * changes the window's system UI to match. The player must already exist.
     */
    @Override
    public void onFullscreenStateChanged(boolean fullscreen, VideoLayer videoLayer) {
        ViewActBinding b = getBinding();
        View view = player.getView();
        ViewParent parent = view.getParent();
        // An Android view can have only one parent, so it is detached first. Adding it to the new
        // wrapper while it is still attached would throw.
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }

        if (fullscreen) {
            b.fullscreen.videoViewWrapper.addView(view);
        } else {
            itemBinding.videoViewWrapper.addView(view);
        }
        Window window = getActivity().getWindow();
        View decorView = window.getDecorView();

        if (fullscreen) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );

            // The immersive sticky flag keeps the status and navigation bars hidden. They appear
            // only briefly when the user swipes from the edge.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            // Leaving fullscreen keeps the decor's fullscreen flag but clears the window flag.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    private void onFiresAppeared(boolean fires) {
        actInfoItem.expandFiregram(fires);
    }

    @Override
    public void setVideoProvider(VideoLayer.VideoProvider videoProvider) {
        this.videoProvider = videoProvider;
        // The quality selector is shown only for the Vimeo provider and hidden for every other
        // provider.
        qualitySelectorVisible.set(videoProvider == VideoLayer.VideoProvider.VIDEO_VIMEO);
    }

    @Override
    public void hideFiregram() {
        actInfoItem.expandFiregram(false);
    }


    @Override
    public void setFiregramInfo(List<Float> firegramData, List<Scene> scenes, List<Label> labels) {
        actInfoItem.setColumnValues(firegramData);
        actInfoItem.setScenes(scenes);
        actInfoItem.setLabels(labels);
        ViewActBinding binding = getBinding();
        binding.fullscreen.firebar.setColumnValues(firegramData);
        binding.fullscreen.sceneBar.setScenes(scenes);
        binding.fullscreen.labelContainer.setLabels(labels);

        // True if at least one column is positive. For example, [0, 0, 0.3] gives true, while an
        // all-zero or empty list gives false and collapses the firegram.
        boolean hasAppeared = Stream.of(firegramData).anyMatch(value -> value > 0);

        firegramHasFires.set(hasAppeared);

        actInfoItem.updateFiregramInfo();
    }

    @Override
    public void setEmojiList(List<EmojiData> emojiList) {
        commentDelegate.setEmojiList(emojiList);
    }

    @Override
    public void setEmojiStateSelected(@NotNull EmojiData emoji) {
        commentDelegate.updateCommentEmojiState(emoji.getEmojiTag(), FireButtonCommentsInteractor.EmojiState.SELECTED);
    }

    /**
     * Opens the quality picker only when the player is the ExoPlayer implementation and the
     * fragment has an activity. Otherwise the call does nothing. The choice goes back to
     * presenter.selectQuality.
     */
    @Override
    public void showQualitySelector(String quality) {
        if (player instanceof ExoPlayerVideoPlayerImpl) {
            FragmentActivity activity = getActivity();
            if(activity != null) {
                ((ExoPlayerVideoPlayerImpl) player).selectQuality(activity, presenter::selectQuality, quality);
            }
        }
    }
    @Override
    public void setQualityToExoPlayer(String quality) {
        // Both the embedded and the fullscreen selector labels are updated so they show the same
        // quality.
        itemBinding.qualitySelector.setText(quality);
        getBinding().fullscreen.qualitySelector.setText(quality);
    }

    /**
     * Replaces the comment-count header and the whole comment list. It also sets a click listener
     * again each time it is called.
     */
    @Override
    public void setComments(List<UserCommentVm> comments) {
        // The header gets the comment count and two callbacks. The Kotlin callbacks must return
        // Unit.INSTANCE.
        CommentsCountHeaderItem commentsCountHeaderItem = new CommentsCountHeaderItem(comments.size(), myComments -> {
            presenter.onOnlyMyChecked(myComments);
            return Unit.INSTANCE;
        }, () -> {
            presenter.questionClicked();
            return Unit.INSTANCE;
        });

        commentsCountHeaderItem.setActivity(getActivity());

        commentsCountAdapter.set(Collections.singletonList(commentsCountHeaderItem));

        // First and last are found with indexOf, which compares with equals. With three distinct
        // comments, only the first gets the first flag and only the third gets the last flag. An
        // element equal to an earlier one takes the earlier one's index.
        List<BaseItem> commentItems = Stream.of(comments)
                .map(userCommentVm ->
                        new CommentItem(userCommentVm,
                                comments.indexOf(userCommentVm) == 0,
                                comments.indexOf(userCommentVm) == comments.size() - 1,
                                presenter::onEditCommentClick))
                .select(BaseItem.class)
                .toList();

        commentsAdapter.set(commentItems);
        commentsAdapter.withOnClickListener((v, adapter, item, position) -> {
            if(item instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) item;
                // Scrolls back to the top, where the act info item with the player is, and passes
                // the comment's position value to the presenter. Returning true marks the click as
                // handled.
                getBinding().list.smoothScrollToPosition(0);
                presenter.onCommentClick(commentItem.getModel().getUserComment().getPosition());
            }
            return true;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT:
                // A speech result is used only on RESULT_OK with data. The first recognized string
                // is inserted at the comment cursor.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String speech = result.get(0);
                    commentDelegate.inputTextIntoCurrentCommentCursorPosition(speech);
                }
                break;
            case SHARE_REQUEST_CODE:
                // The presenter is told the share flow has finished, whatever the result code is.
                presenter.onShareActionComplete();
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

    /**
     * Only locks the screen orientation. The layout switch follows from the orientation state that
     * init and onConfigurationChanged read.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        getActivity().setRequestedOrientation(fullscreen
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        );
    }

    @Override
    public void putLabel(Label label) {
        ViewActBinding b = getBinding();
        actInfoItem.putLabel(label);
        b.fullscreen.labelContainer.putLabel(label);
        // Adding a label counts as having fires, so the firegram expands even when every column is
        // zero.
        firegramHasFires.set(true);
    }

    @Override
    public void enableSharing() {
        videoSharingEnabled = true;
        // Redrawing the menu makes onPrepareOptionsMenu check the share item again. Optional skips
        // this when the fragment is detached.
        Optional.ofNullable(getActivity()).ifPresent(Activity::invalidateOptionsMenu);
    }

    /**
     * Shows or hides the controls of the fullscreen version.
     */
    @Override
    public void setHandleButtonsShowing(boolean shown) {
        int transitionDuration = 300;
        Transition fade = new Fade()
                .setDuration(transitionDuration);
        // INVISIBLE keeps the controls' layout space, so hiding them does not shift the video.
        // beginDelayedTransition fades the change over 300 ms.
        int visibility = shown ? View.VISIBLE : View.INVISIBLE;
        ViewActBinding b = getBinding();
        ViewActFullscreenBinding fullscreenVmBinding = b.fullscreen;
        TransitionManager.beginDelayedTransition((ViewGroup) fullscreenVmBinding.getRoot(), fade);

        Stream.of(
                fullscreenVmBinding.currentTime,
                fullscreenVmBinding.duration,
                fullscreenVmBinding.fullscreenCancel,
                fullscreenVmBinding.qualitySelector,
                fullscreenVmBinding.labelContainer,
                fullscreenVmBinding.firebar,
                fullscreenVmBinding.sceneBar
        )
                .forEach(view -> view.setVisibility(visibility));
        // The menu is redrawn so the toolbar options are built again after the controls change.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void putLabelAt(long labelTime) {
        Label label = new Label(labelTime, true);
        putLabel(label);
    }

    @Override
    public void updateFiregramHeader(int firesTotal, int usersTotal) {
        this.firesCount.set(firesTotal);
        this.usersCount.set(usersTotal);
    }

    /**
     * Returns the fire total and the author total. With no part it uses the act's overall data.
     * With a part it uses the part's meta, and if meta is null both totals stay 0. For example, a
     * part whose meta has 12 fires from 4 authors gives (12, 4).
     */
    private Pair<Integer, Integer> computeFiresAndAuthors(FullActInfo fullActInfo,
                                                          @Nullable ActPart part) {
        int firesCount = 0;
        int usersCount = 0;
        if (part == null) {
            ActData actData = fullActInfo.getAct().getActData();
            firesCount = actData.getFiresCount();
            usersCount = actData.getFiresAuthorsCount();
        } else {
            ActPartMeta meta = part.getMeta();
            if (meta != null) {
                firesCount = meta.getFires();
                usersCount = meta.getFireAuthors();
            }
        }
        return new Pair<>(firesCount, usersCount);
    }


    /**
     * Loads a new act or part. It detaches and releases any old player, builds a new one in the
     * wrapper for the current mode, subscribes to its state, then fills the counters, title,
     * description and first quality label.
     */
    @Override
    public void setActInfo(FullActInfo fullActInfo, @Nullable ActPart part, VideoLayer videoLayer){
        if (player != null && player.getView() != null && player.getView().getParent() != null) {
            ((ViewGroup) player.getView().getParent()).removeView(player.getView());
        }
        destroyPlayer();
        this.player = createPlayer(videoLayer,
                fullscreenVersionVisible.get()
                        ? getBinding().fullscreen.videoViewWrapper
                        : itemBinding.videoViewWrapper,
                part);

        // The previous state subscription is passed to Utils.unsubscribe before the field is
        // overwritten, so only the new player's state is subscribed here.
        Utils.unsubscribe(playerStateDisposable);
        playerStateDisposable = player.getPlayerState()
                .subscribe(presenter::playerStateChanged, Timber::e);
        trackSubscription(playerStateDisposable);

        Pair<Integer, Integer> firesAndUsers = computeFiresAndAuthors(fullActInfo, part);

        ActData actData = fullActInfo.getAct().getActData();
        // Comments can be sent once act data has been shown.
        commentDelegate.setSendButtonClickable(true);

        this.firesCount.set(firesAndUsers.first);
        this.usersCount.set(firesAndUsers.second);
        this.actTitle.set(computeTitle(fullActInfo, part));
        this.actDescription.set(actData.getDescription());

        List<VideoSample> videoSamples = videoLayer.getVideoSamples();

        // The quality label is taken from the first sample. With null or empty samples, the label
        // keeps its previous text.
        if (null != videoSamples && !videoSamples.isEmpty()) {
            String quality = videoSamples.get(0).getVideoQuality().getQuality();
            itemBinding.qualitySelector.setText(quality);
        }
    }

    /**
     * The act title is used for the whole act. For a part, the part's comment text is used as its
     * title.
     */
    private String computeTitle(FullActInfo fullActInfo, @Nullable ActPart part) {
        ActData actData = fullActInfo.getAct().getActData();
        if (part == null) {
            return actData.getTitle();
        } else {
            return part.getComment();
        }
    }

    /**
     * Builds a player through VideoPlayerResolver and connects its time, error, ready and quality
     * events to the presenter.
     */
    private VideoPlayer createPlayer(VideoLayer videoLayer, ViewGroup container, @Nullable ActPart part) {
        VideoPlayer videoPlayer = VideoPlayerResolver.createVideoPlayer(container, videoLayer, part);
        View playerView = videoPlayer.getView();
        if (playerView != null) {
            playerView.setOnTouchListener((v, event) -> {
                // Only ACTION_DOWN counts as a tap. performClick keeps the accessibility click
                // behaviour, and returning false lets the player still receive the touch.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    presenter.onVideoTap();
                    v.performClick();
                }
                return false;
            });
        }

        videoPlayer.addOnCurrentTimeChangedListener(presenter::onCurrentTimeChanged);
        videoPlayer.addOnPlayerErrorListener(presenter::onPlayerError);
        videoPlayer.addOnPlayerReadyListener(presenter::onPlayerReady);
        videoPlayer.addOnQualitiesListener(presenter::addQualities);
        return videoPlayer;
    }


    @Override
    public void setQuality(String quality) {
        this.videoQuality.set(quality);
    }

    @Override
    public void setDescriptionExpanded(boolean isExpanded) {
        actInfoItem.expandDescription(isExpanded);
    }

    @Override
    public void showEditCommentDialog(UserComment comment) {
        // The edit field starts with the current text. Only Save sends the edited text to the
        // presenter, and Cancel just closes the dialog.
        EditCommentViewBinding layout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.edit_comment_view, null, false);
        layout.comment.setText(comment.getComment());
        Dialogs.material(getContext())
                .setTitle(R.string.comment_editing)
                .setView(layout.getRoot())
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    presenter.editComment(comment, layout.comment.getText().toString());
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();

    }

    @Override
    public void setTitle(String title) {
        getBinding().toolbar.setTitle(title);
    }

    @Override
    public void setUiEnabled(boolean enabled) {
        ViewActBinding b = getBinding();
        actInfoItem.setUiEnabled(enabled);
        // The enable change is posted to the root view's queue, so it runs on the UI thread after
        // the current work finishes.
        b.getRoot().post(() ->
                Stream
                        .of(
                                itemBinding.playerSeekBar,
                                b.fullscreen.fireBtn,
                                b.fullscreen.sceneBar
                        )
                        .forEach(view -> view.setEnabled(enabled)));
    }
    @Override
    public void setPassed(long passed) {
        ViewActBinding b = getBinding();
        // Updates the embedded item and the fullscreen widgets with the passed time on the UI
        // thread. The time text is skipped until setDuration has created dateFormat.
        b.root.post(() -> {
                    actInfoItem.setPassed(passed);
                    Stream
                            .of(b.fullscreen.firebar,
                                    b.fullscreen.labelContainer,
                                    b.fullscreen.sceneBar)
                            .forEach(widget -> ((TimeProcess) widget).setPassed(passed));
                    if (null != dateFormat) {
                        currentTime.set(this.dateFormat.format(passed));
                    }

                }
        );
    }

    @Override
    public void setDuration(long duration) {
        // A new format is built on every call, because the pattern depends on the length, for
        // example whether hours are needed. GMT stops the local zone offset from being added to
        // the time.
        this.dateFormat = new SimpleDateFormat(CoreUtils.getAppropriateDateFormat(duration), getLocale());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        ViewActBinding b = getBinding();
        b.root.post(() -> actInfoItem.setDuration(duration));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_act, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_act_share) {
            presenter.shareClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The share item is visible only when sharing is enabled, the item is allowed, and the
        // app-wide showShareOnFire check returns true.
        menu.findItem(R.id.menu_act_share)
                .setVisible(videoSharingEnabled
                        && shareMenuItemVisible
                        && FireZalveroDelegates.getShowShareOnFire().invoke());
    }

    /**
     * Seek and label input is connected only once the player reports ready. The fullscreen bars,
     * the embedded seek bar and the embedded firegram all use the same presenter handlers.
     */
    @Override
    public void onPlayerReady() {
        ViewActBinding binding = getBinding();
        Stream
                .of(
                        binding.fullscreen.firebar,
                        binding.fullscreen.sceneBar
                )
                .peek(changer -> changer.setOnProgressChanged(presenter::onUserSeekBarMove))
                .peek(changer -> changer.setOnTouchDownListener(presenter::onUserSeekBarTouch))
                .forEach(changer -> changer.setOnTouchUpListener(presenter::onUserSeekBarCancel))
        ;
        LabelContainer.OnLabelClickListener onLabelClickListener = createOnLabelClickListener();
        LabelContainer.OnClusterClickListener onClusterClickListener = createOnClusterClickListener();
        SeekBar.OnSeekBarChangeListener listener = createSeekBarChangeListener();

        binding.fullscreen.labelContainer.setOnLabelClickListener(onLabelClickListener);
        binding.fullscreen.labelContainer.setOnClusterClickListener(onClusterClickListener);

        itemBinding.playerSeekBar.setOnSeekBarChangeListener(listener);

        actInfoItem.setOnFiregramProgressChangeListener(presenter::onUserSeekBarMove);
        actInfoItem.setOnFiregramTouchDownListener(presenter::onUserSeekBarTouch);
        actInfoItem.setOnFiregramTouchUpListener(presenter::onUserSeekBarCancel);
        actInfoItem.setOnLabelClickListener(onLabelClickListener);
        actInfoItem.setOnClusterClickListener(onClusterClickListener);
        actInfoItem.setPlayerReady(true);
    }

    @NonNull
    private LabelContainer.OnLabelClickListener createOnLabelClickListener() {
        // The label's progress argument is not used. Only the label is passed on.
        return (label, labelProgress) -> presenter.onLabelClick(label);
    }

    @NonNull
    private LabelContainer.OnClusterClickListener createOnClusterClickListener() {
        // A cluster of labels opens a dialog listing its labels one by one. Choosing one goes to
        // the same onLabelClick as a direct label tap.
        return (Clusterable<Label> cluster) -> {
            LabelDialog labelDialog = LabelDialog.newInstance(new ArrayList<>(cluster.split()));
            labelDialog.setLabelClickListener(presenter::onLabelClick);
            labelDialog.show(getChildFragmentManager(), null);
        };
    }

    private SeekBar.OnSeekBarChangeListener createSeekBarChangeListener() {
        return new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Changes the value to a fraction from 0 to 1. For example, 250 with a max of
                    // 1000 gives 0.25. Changes made in code, where fromUser is false, are ignored.
                    presenter.onUserSeekBarMove(progress * 1f / seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                presenter.onUserSeekBarTouch(seekBar.getProgress() * 1f / seekBar.getMax());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                presenter.onUserSeekBarCancel();
            }
        };
    }

    /**
     * seekTo and the two progress methods use the player without a null check, so setActInfo must
     * have run first.
     */
    @Override
    public void seekTo(long time, boolean fromUser) {
        player.seekTo(time, fromUser);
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
        if (itemBinding != null) {
            itemBinding.videoViewWrapper.removeAllViews();
        }

        destroyPlayer();

        if (fireButtonAnimator != null) {
            fireButtonAnimator.stop();
        }

        screenRotationHandler.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is moved to the background before the presenter is told about the pause.
        if (player != null) {
            player.background();
        }
        presenter.viewWasPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.foreground();
        }
        presenter.viewWasResumed();
        // Clears any toolbar title each time the screen resumes.
        this.setTitle(null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches to the fullscreen version and portrait switches back. Any other
        // orientation value leaves the mode unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                screenRotationHandler.setFullScreenMode();
                fullscreenVersionVisible.set(true);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                screenRotationHandler.setPortraitMode();
                fullscreenVersionVisible.set(false);
                break;
        }

        commentDelegate.onScreenConfigurationChanged(newConfig);
        hideSoftKeyboard();
    }

    /**
     * While the send icon shows, non-empty text is sent, and the text and focus are then cleared.
     * Empty text does nothing. When the icon is hidden, the press counts as a fire.
     */
    public void onFireClick(String commentText) {
        if(commentDelegate.getSendIconVisible().get()) {
            if(!TextUtils.isEmpty(commentText)) {
                presenter.onSendCommentClick(commentText);
                clearCommentText();
                clearCommentFocus();
            }
        } else {
            presenter.fireClicked();
        }
    }

    /**
     * Always returns true, so the back press is consumed either way. In fullscreen it asks the
     * presenter to leave fullscreen, otherwise it passes the back press to the presenter.
     */
    @Override
    public boolean onBackPressed() {
        if (fullscreenVersionVisible.get()) {
            presenter.onBackPressedInFullScreenMode();
            return true;
        } else {
            presenter.onBackPressed();
            return true;
        }
    }

    private void requestVoiceRecordPermission() {
        presenter.audioRecordButtonPressed();
    }

    private Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public void showSendCommentSuccess() {
        toast(R.string.broadcast_live_comment_sended);
    }

    @Override
    public void showNewFireMarkCreated() {
        toast(R.string.fire_mark_sended);
    }

    @Override
    public void showNewEmojiMarkCreated(String emojiTag) {
        toast(getString(R.string.emoji_mark_sended, emojiTag));
    }

    /**
     * Disables the comment delegate's fire button and the fullscreen fire button for the same
     * period, which comes from CommentDelegate.
     */
    @Override
    public void disableFireButtonForA3Seconds() {
        commentDelegate.disableFireButtonForA3Seconds();
        trackSubscription(Utils
                .disableViewForAFewSeconds(
                        getBinding().fullscreen.fireBtn,
                        CommentDelegate.getEmojiDisablingPeriodInSeconds())
                .subscribe(
                        done -> {},
                        Timber::e
                ));
    }

    @Override
    public void showOpenVideoErrorMessage() {
        toast(R.string.act_cannot_be_loaded);
    }

    @Override
    public void vibrateOnFire() {
        Utils.vibrateShort(getContext());
    }

    @Override
    public void setCommentRecordState(@NotNull AudioCommentRecordView.CommentRecordState state) {
    }

    @Override
    public void setCurrentRecordLength(int audioLengthSeconds) {
    }

    @Override
    public void setSoundLevel(float soundLevel) {
    }

    @Override
    public void setRecordAnimationVisibility(boolean visible) {
    }

    @Override
    public void setCommentTextHintVisibility(boolean visible) {
    }

    /**
     * The fullscreen fire button runs a press animation. ACTION_DOWN starts it and shows the
     * pressed state. ACTION_UP reverses it, clears the pressed state and sends a fire. All other
     * touch actions are filtered out.
     */
    private void initFullscreenButtonAnimation() {
        View fireBtn = getBinding().fullscreen.fireBtn;
        fireButtonAnimator = new RxAnimator(fireBtn, 200);
        trackSubscription(RxView.touches(fireBtn)
                .map(MotionEvent::getAction)
                .filter(action -> action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)
                .subscribe(action -> {
                    if (action == MotionEvent.ACTION_DOWN) {
                        fireButtonAnimator.start();
                        fireBtn.setPressed(true);
                    } else {
                        fireButtonAnimator.reverse();
                        fireBtn.setPressed(false);
                        presenter.fireClicked();
                    }
                }));

    }

    /**
     * Pauses the player before releasing it, then sets the field to null so later null checks skip
     * it.
     */
    private void destroyPlayer() {
        if (player != null) {
            player.pause();
            player.release();
            player = null;
        }
    }
}
