/*
 * Holds the live state of one act screen in Rx subjects. On construction it loads the firegram
 * data and the full act info, then exposes them as observables. It also takes user actions: fire
 * and emoji labels, comment edits, act reports and audio-comment recording. Network results go
 * into BehaviorSubjects, so late subscribers get the last Response, while one-shot events go
 * through PublishSubjects. Comment lists are built from user and friend labels with avatar and
 * emoji URLs and per-author colors, then patched in place after a create or edit. Every
 * subscription joins one CompositeDisposable that release() disposes.
 */
package biz.i20.fire_android.feature.actscreen;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import biz.i20.fire_android.R;
import biz.i20.fire_android.application.FireZalveroDelegates;
import biz.i20.fire_android.base.crud.ActScreenCrudPreferences;
import biz.i20.fire_android.base.model.Response;
import biz.i20.fire_android.base.network.ShareUrlResponse;
import biz.i20.fire_android.base.util.CollectionUtils;
import biz.i20.fire_android.base.util.EndlessIterator;
import biz.i20.fire_android.base.util.RandomString;
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.base.util.VimeoUriParser;
import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.FiregramService;
import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.service.usermanager.AuthStatus;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.feature.actscreen.components.actcomment.AudioCommentRecordView;
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository;
import biz.i20.fire_android.feature.firebutton.components.CommentDelegate;
import biz.i20.fire_android.model.EmojiData;
import biz.i20.fire_android.model.UserComment;
import biz.i20.fire_android.network.FireApi;
import biz.i20.fire_android.network.request.CreateLabelRequest;
import biz.i20.fire_android.network.response.ActInfo;
import biz.i20.fire_android.network.response.ActPart;
import biz.i20.fire_android.network.response.EmojiInfo;
import biz.i20.fire_android.network.response.FiregramInfo;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.ImageData;
import biz.i20.fire_android.network.response.OkResponse;
import biz.i20.fire_android.network.response.UserLabel;
import biz.i20.fire_android.network.response.VideoLayer;
import biz.i20.fire_android.network.response.VimeoVideoConfigFilesResponse;
import biz.i20.fire_android.network.response.VimeoVideoInfoResponse;
import biz.i20.fire_android.widget.firegram.model.Label;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.pelnelor.exoplayerdelegate.VideoQuality;
import com.pelnelor.exoplayerdelegate.VideoSample;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;

import timber.log.Timber;

public class ActInteractorImpl implements ActInteractor {

    private static final String REPORT_ACCESS_ERROR_MESSAGE = "Need authorization for report.";
    /**
     * Three minutes in seconds, which is 180. startRecordAudio uses it as the take() count on a
     * one-second interval, so the length counter emits at most 0 through 179.
     */
    private static final long MAX_AUDIO_COMMENT_LENGTH = TimeUnit.MINUTES.toSeconds(3);

    /**
     * Orders comments by position ascending through subtraction. For positions 30 and 12 the
     * result is 18, so the comment at 12 sorts first.
     */
    private static final Comparator<UserComment> COMMENTS_COMPARATOR = (comment, otherComment) -> comment.getPosition() - otherComment.getPosition();

    /**
     * Maps an emoji name to the observable built for it by getEmojiUri, so each name's lookup
     * chain is created only once per instance.
     */
    private final Map<String, Observable<String>> emojiMap = new HashMap<>();
    private final FiregramService firegramService;
    private final ActService actService;
    private final LabelService labelService;
    private final UserManager userManager;
    private final EmojiRepository emojiRepository;
    private final RandomString randomString;
    private final ActScreenCrudPreferences preferences;
    private final String audioCommentsDirName;
    /**
     * Disposed, if set and still active, both when a recording starts and when it stops.
     */
    private Disposable soundLevelDisposable;

    private final PublishSubject<Unit> keyboardCloseEventSubject = PublishSubject.create();

    /**
     * The three BehaviorSubjects keep the latest success or error Response, so a view that
     * subscribes after a load finishes still receives it.
     */
    private BehaviorSubject<Response<FiregramInfo>> firegramInfo = BehaviorSubject.create();
    private BehaviorSubject<Response<List<UserCommentVm>>> userComments = BehaviorSubject.create();
    private BehaviorSubject<Response<FullActInfo>> actInfo = BehaviorSubject.create();
    private PublishSubject<Response<OkResponse>> createLabel = PublishSubject.create();
    private PublishSubject<Response<ShareUrlResponse>> onShareUrlObtained = PublishSubject.create();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private PublishSubject<Boolean> isNeedAuth = PublishSubject.create();

    /**
     * Recording length in whole seconds, fed by the interval in startRecordAudio and reset to 0 on
     * stop.
     */
    private BehaviorSubject<Integer> currentAudioCommentLengthSubject = BehaviorSubject.create();
    /**
     * Starts at READY. startRecordAudioComment acts only in READY and stopRecordAudioComment acts
     * only in IN_PROGRESS, so this value gates both.
     */
    private BehaviorSubject<AudioCommentRecordView.CommentRecordState> audioCommentRecordStateSubject = BehaviorSubject.createDefault(AudioCommentRecordView.CommentRecordState.READY);
    private BehaviorSubject<VideoState> videoStateSubject = BehaviorSubject.createDefault(VideoState.PLAY);
    private BehaviorSubject<CharSequence> commentTextSubject = BehaviorSubject.createDefault("");
    private BehaviorSubject<Integer> soundLevelSubject = BehaviorSubject.createDefault(0);
    private PublishSubject<Unit> commentSendedSubject = PublishSubject.create();

    private PublishSubject<Pair<EmojiData, Long>> addEmojiSubject = PublishSubject.create();

    /**
     * Maps a profile id to a color resource. A color is assigned the first time an author is seen,
     * so that author keeps the same bubble color across rebuilds of the list for the life of this
     * instance.
     */
    private HashMap<Integer, Integer> usersColorsMap = new HashMap<>();

    private List<Integer> commentBubbleColors = Arrays.asList(new Integer[]{
            R.color.comment_back_1,
            R.color.comment_back_2,
            R.color.comment_back_3,
            R.color.comment_back_4,
            R.color.comment_back_5,
            R.color.comment_back_6,
            R.color.comment_back_7,
            R.color.comment_back_8,
            R.color.comment_back_9,
            R.color.comment_back_10
    });

    /**
     * The supplier hands the iterator a fresh iterator over the palette each time it is called.
     * mapCommentsColors draws one color from it per new author.
     */
    private EndlessIterator<Integer> colorsIterator = new EndlessIterator<>(
            () -> commentBubbleColors.iterator()
    );
    private int actId;
    private Context appContext;
    private FireApi fireApi;

    @Nullable
    private ActPart actPart;

    private static final int ACT_INFO_REQUEST_RETRY_DELAY_IN_SECONDS = 2;

    public ActInteractorImpl(int actId,
                             @Nullable ActPart actPart,
                             FiregramService firegramService,
                             ActService actService,
                             LabelService labelService,
                             ActScreenCrudPreferences preferences,
                             UserManager userManager,
                             EmojiRepository emojiRepository,
                             String baseCacheDir,
                             Context context,
                             FireApi fireApi) {
        // The private constructor runs first, so services, the cache path and the comment-text
        // pipeline exist before the fields below are set and loading starts.
        this(
                firegramService,
                actService,
                labelService,
                preferences,
                userManager,
                emojiRepository,
                baseCacheDir);
        // actId must be set before any label, report or view request, since those methods read
        // this field rather than taking an id.
        this.actId = actId;
        this.actPart = actPart;
        appContext = context;
        this.fireApi = fireApi;

        // Starts both requests at once. Their results arrive asynchronously in firegramInfo,
        // userComments and actInfo.
        getActScreenInfo(actId, actPart);
    }

    private ActInteractorImpl(FiregramService firegramService,
                              ActService actService,
                              LabelService labelService,
                              ActScreenCrudPreferences preferences,
                              UserManager userManager,
                              EmojiRepository emojiRepository,
                              String baseCacheDir) {
        this.randomString = new RandomString(8);
        this.firegramService = firegramService;
        this.actService = actService;
        this.labelService = labelService;
        this.userManager = userManager;
        this.emojiRepository = emojiRepository;
        this.preferences = preferences;
        // Audio comments live in a fixed subfolder of the supplied cache directory.
        this.audioCommentsDirName = baseCacheDir + "/audiocomments";


        // Subscribed for the life of the instance, so every commentTextChanged call pushes a state
        // into audioCommentRecordStateSubject. getAudioCommentState's distinctUntilChanged drops
        // repeats.
        trackSubscription(
                commentTextSubject
                        .map(CharSequence::length)
                        .map(length -> length > 0)
                        .map(isHasText -> {
                            if (isHasText) {
                                return AudioCommentRecordView.CommentRecordState.HIDDEN;
                            } else {
                                return AudioCommentRecordView.CommentRecordState.READY;
                            }
                        })
                        .map(commentRecordState -> AudioCommentRecordView.CommentRecordState.READY)
                        .subscribe(audioCommentRecordStateSubject::onNext,
                                Timber::e));
    }

    /**
     * The two loads are independent and run concurrently. A failure in one does not stop the
     * other.
     */
    private void getActScreenInfo(int actId, @Nullable ActPart actPart) {
        getFiregramInfo(actId, actPart);
        getFullAct(actId);
    }

    private void getFiregramInfo(int actId, @Nullable ActPart actPart) {
        Single<FiregramInfo> firegramInfoSingle;
        // With no part the whole act's firegram is requested. Otherwise only the part's range is
        // requested.
        if (actPart == null) {
            firegramInfoSingle = firegramService.getFireBarInfo(actId);
        } else {
            // The range is [position, position + length], with both values truncated to int. A
            // part at 40.7 with length 15 gives start 40 and end 55.
            int partStart = (int) actPart.getPosition();
            int partEnd = (int) (partStart + actPart.getLength());
            firegramInfoSingle = firegramService.getFireBarInfo(actId, partStart, partEnd);
        }
        trackSubscription(firegramInfoSingle
                .subscribe(firegramInfo -> {
                            onFiregramInfoSuccess(firegramInfo);
                        },
                        error -> {
                            onFiregramInfoError(error);
                        }));
    }

    /**
     * Publishes the raw firegram info first, then derives the comment list from the same labels.
     */
    private void onFiregramInfoSuccess(FiregramInfo firegramInfo) {
        this.firegramInfo.onNext(Response.success(firegramInfo));
        setUserComments(firegramInfo);
    }

    /**
     * The error also goes to userComments, because the comment list is derived only from firegram
     * info and would otherwise never emit.
     */
    private void onFiregramInfoError(Throwable error) {
        this.firegramInfo.onNext(Response.error(error));
        this.userComments.onNext(Response.error(error));
    }

    private void setUserComments(FiregramInfo firegramInfo) {
        // User labels are concatenated before friend labels, and the whole list is then sorted by
        // position. Each label with a non-empty comment is zipped with its avatar URL and emoji
        // URL, and a null emoji is looked up as "". A label is dropped if either source completes
        // without emitting. replay(1).autoConnect builds the list once, on first subscription, and
        // replays it for every later auth-status emission.
        Observable<List<UserComment>> commentsObservable = Observable.concat(
                Observable.fromIterable(firegramInfo.getUserLabels())
                        .filter(userLabel -> !TextUtils.isEmpty(userLabel.getComment()))
                        .flatMap(userLabel -> Observable.zip(
                                getImageForLabel(userLabel),
                                getEmojiUri(userLabel.getEmoji() == null ? "" : userLabel.getEmoji()),
                                (path, emoji) -> new UserComment(userLabel, path, true, emoji)

                        )),
                Observable.fromIterable(firegramInfo.getFriendLabels())
                        .filter(userLabel -> !TextUtils.isEmpty(userLabel.getComment()))
                        .flatMap(userLabel -> Observable.zip(
                                getImageForLabel(userLabel),
                                getEmojiUri(userLabel.getEmoji() == null ? "" : userLabel.getEmoji()),
                                (path, emoji) -> new UserComment(userLabel, path, false, emoji)
                        ))
        )
                .sorted(COMMENTS_COMPARATOR)
                .toList()
                .toObservable()
                .replay(1)
                .autoConnect();

        // Emits the current login status first and then every change. The comment list is
        // therefore published once right away and republished after each login or logout.
        Observable<AuthStatus> authStatusObservable = Observable.merge(Observable.just(userManager.isUserLoggedIn()).map(isAuthed -> isAuthed ? AuthStatus.LOGGED_IN : AuthStatus.LOGGED_OUT),
                userManager.onAuthStatusChanged());

        // isUserLoggedIn is read when each view model is created, not when this function is
        // declared. The second flag is true only for the user's own comments while logged in, the
        // third only for other users' comments. Every bubble starts white.
        Function<UserComment, UserCommentVm> transform = userComment -> new UserCommentVm(
                userComment,
                userManager.isUserLoggedIn() && userComment.isMine(),
                !userComment.isMine(),
                R.color.white
        );

        // Each auth emission maps the cached list into fresh view models and recolors them, so
        // flags that depend on login status are rebuilt rather than patched.
        trackSubscription(
                authStatusObservable
                        .flatMap(authStatus -> commentsObservable)
                        .map(userComments -> CollectionUtils.map(userComments, transform))
                        .map(this::mapCommentsColors)
                        .subscribe(userCommentVms -> {
                                    userComments.onNext(Response.success(userCommentVms));
                                },
                                error -> {
                                    userComments.onNext(Response.error(error));
                                }));
    }

    /**
     * Mutates each view model in place through peek. Own comments keep the white set by the
     * transform; other authors get their assigned color. With user 5 and comment authors 5, 7, 5,
     * only author 7 gets a palette color.
     */
    private List<UserCommentVm> mapCommentsColors(List<UserCommentVm> userCommentVms) {

        return Stream.of(userCommentVms)
                .peek(vm -> {
                    int profileId = vm.getUserComment().getProfileId();
                    if (userManager.getUserId() != profileId && !usersColorsMap.containsKey(profileId)) {
                        usersColorsMap.put(profileId, colorsIterator.next());
                    }

                    if (profileId != userManager.getUserId())
                        vm.setBubbleColor(usersColorsMap.get(profileId));
                })
                .toList();
    }

    /**
     * Sets showAvatar to true on the first and last items, and on any middle item whose author
     * differs from either neighbour. For authors A, A, A the middle item is hidden; for A, B, A it
     * is shown. A single item is both first and last, and an empty list yields an empty range.
     */
    private List<UserCommentVm> mapVmsWithHidingAvatars(List<UserCommentVm> userComments) {
        return Stream.range(0, userComments.size())
                .peek(index -> {
                    boolean isFirstOrLast = index == 0 || index == userComments.size() - 1;
                    if (isFirstOrLast) {
                        userComments.get(index).getShowAvatar().set(true);
                    } else {
                        UserComment comment = userComments.get(index).getUserComment();
                        UserComment next = userComments.get(index + 1).getUserComment();
                        UserComment prev = userComments.get(index - 1).getUserComment();

                        boolean isNeedDrawAvatar = comment.getProfileId() != prev.getProfileId()
                                || comment.getProfileId() != next.getProfileId();

                        userComments.get(index).getShowAvatar().set(isNeedDrawAvatar);
                    }
                })
                .map(userComments::get)
                .toList();
    }

    /**
     * A failure is published as an error Response, while a not-ready act is retried in
     * onFullActDataObtain.
     */
    private void getFullAct(int actId) {
        trackSubscription(
                actService.getFullActInfo(actId)
                        .subscribe(fullActInfo -> {
                                    onFullActDataObtain(fullActInfo);
                                },
                                error -> {
                                    actInfo.onNext(Response.error(error));
                                }
                        )
        );
    }

    /**
     * The share URL is requested only after the act is ready, using its alias and base personal
     * hash. The result or failure goes to onShareUrlObtained.
     */
    private void getShareUrl(String alias, String personalHash) {
        trackSubscription(actService.getShareUrlBy(alias, personalHash)
                .subscribe(
                        response -> {
                            onShareUrlObtained.onNext(Response.success(response));
                        },
                        error -> {
                            onShareUrlObtained.onNext(Response.error(error));
                        }));
    }

    /**
     * An act that is not ready, including a null flag, is requested again after
     * ACT_INFO_REQUEST_RETRY_DELAY_IN_SECONDS. This repeats with no limit until it is ready or
     * release() disposes the timers. Only a ready act is published, followed by the share-URL
     * request and the view registration.
     */
    private void onFullActDataObtain(FullActInfo fullActInfo) {
        ActInfo actInfo = fullActInfo.getAct();
        if (fullActInfo.getActIsReady() == null || !fullActInfo.getActIsReady()) {
            Timber.d("Resulting act's info doesn't corresponds to the valid act. Retry in 2 seconds");
            trackSubscription(Observable.timer(ACT_INFO_REQUEST_RETRY_DELAY_IN_SECONDS, TimeUnit.SECONDS)
                    .subscribe(next -> {
                        getFullAct(actInfo.getId());
                    }, Timber::e));
        } else {
            this.actInfo.onNext(Response.success(fullActInfo));
            getShareUrl(actInfo.getAlias(), actInfo.getBasePersonalHash());
            // The view registration's result is ignored. Only its errors are logged.
            trackSubscription(actService.viewAct(actId)
                    .subscribe(
                            response -> {
                            },
                            Timber::e));
        }
    }

    @Override
    public Observable<Response<FiregramInfo>> getFiregramInfo() {
        // hide() stops callers from casting back to the subject and pushing values. The accessors
        // below follow the same pattern.
        return firegramInfo.hide();
    }

    @Override
    public Observable<Response<FullActInfo>> getActInfo() {
        return actInfo.hide();
    }

    @Override
    public Observable<Response<OkResponse>> onLabelCreated() {
        return createLabel.hide();
    }

    @Override
    public Observable<Response<ShareUrlResponse>> onShareUrlObtained() {
        return onShareUrlObtained.hide();
    }

    @Override
    public Observable<Response<List<UserCommentVm>>> getComments() {
        // Recomputes avatar visibility on every emission. This writes into the Response stored in
        // the subject and into its view models, so the stored data changes as well.
        return userComments
                .map(userCommentsResponse -> {
                    if (userCommentsResponse.getSuccess() && userCommentsResponse.getData() != null) {
                        userCommentsResponse.setData(mapVmsWithHidingAvatars(userCommentsResponse.getData()));
                    }
                    return userCommentsResponse;
                });
    }

    @Override
    public Observable<Pair<EmojiData, Long>> getAddEmojiObservable() {
        // Once an emoji event passes, later ones are dropped until the disabling period ends. Each
        // subscriber gets its own throttle window.
        return addEmojiSubject.throttleFirst(CommentDelegate.getEmojiDisablingPeriodInSeconds(), TimeUnit.SECONDS).hide();
    }

    @Override
    public Observable<Boolean> getIsNeedAuth() {
        return isNeedAuth.hide();
    }

    @Override
    public void createFireLabel(int positionSeconds) {
        // A bare fire label at a position in seconds. The created label is replaced by a synthetic
        // "ok" response, since callers only need success or failure.
        CreateLabelRequest createLabelRequest = CreateLabelRequest.Companion.forPosition(actId, positionSeconds);

        trackSubscription(labelService.createLabel(createLabelRequest)
                .map(label -> {
                    OkResponse okResponse = new OkResponse();
                    okResponse.setStatus("ok");
                    return okResponse;
                })
                .subscribe(okResponse -> {
                            createLabel.onNext(Response.success(okResponse));
                        },
                        error -> {
                            createLabel.onNext(Response.error(error));
                        }));
    }

    @Override
    public void createEmojiLabel(long positionMilliseconds, EmojiData emojiData, @Nullable String comment, long labelPosition) {
        // Milliseconds are truncated to whole seconds, so 12999 ms is sent as 12.
        int positionSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(positionMilliseconds);
        CreateLabelRequest createLabelRequest = CreateLabelRequest.Companion.forEmoji(actId, positionSeconds, emojiData.getEmojiTag(), comment);

        trackSubscription(labelService.createLabel(createLabelRequest)
                .map(label -> {
                    // Emitted only after the server accepts the label, and before createLabel
                    // reports success. labelPosition is passed through unchanged for the view to
                    // place the emoji, separately from the request's seconds.
                    addEmojiSubject.onNext(new Pair<EmojiData, Long>(emojiData, labelPosition));
                    OkResponse okResponse = new OkResponse();
                    okResponse.setStatus("ok");
                    return okResponse;
                })
                .subscribe(okResponse -> {
                            createLabel.onNext(Response.success(okResponse));
                        },
                        error -> {
                            createLabel.onNext(Response.error(error));
                        }));
    }

    @Override
    public void release() {
        // After this call the CompositeDisposable disposes anything added to it straight away, so
        // this instance cannot start new work.
        compositeDisposable.dispose();
    }

    @Override
    public void createFireLabelWithComment(long position, String comment, EmojiData emoji) {
        Label uLabel = new Label(position, true);
        uLabel.setEmoji(emoji);
        // The same millisecond-to-second truncation as createEmojiLabel.
        int positionSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(position);
        String emojiTag = emoji == null ? null : emoji.getEmojiTag();
        CreateLabelRequest createLabelRequest = CreateLabelRequest.Companion.forEmoji(actId, positionSeconds, emojiTag, comment);

        // The request runs on the io scheduler and the handler on the computation scheduler. All
        // subject emissions below therefore happen off the main thread.
        trackSubscription(labelService.createLabel(createLabelRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(label -> {
                            OkResponse okResponse = new OkResponse();
                            okResponse.setStatus("ok");
                            // With an emoji, success is signalled through addEmojiSubject with the
                            // millisecond position instead of createLabel.
                            if (emoji == null) {
                                createLabel.onNext(Response.success(okResponse));
                            } else {
                                addEmojiSubject.onNext(new Pair<EmojiData, Long>(emoji, position));
                            }

                            // Builds a local UserLabel from the server's result, owned by the
                            // current user, so the new comment can be shown without reloading the
                            // firegram.
                            UserLabel newUserLabel = new UserLabel();
                            newUserLabel.setId(label.getId());
                            newUserLabel.setProfileId(userManager.getUserId());
                            newUserLabel.setCreated(label.getCreated());
                            newUserLabel.setPositionSeconds(label.getPositionSeconds());
                            newUserLabel.setComment(label.getComment());
                            newUserLabel.setType(label.getType());
                            String emojiUri = null;
                            if (!Utils.isEmpty(label.getEmoji())) {
                                try {
                                    // Blocks the computation thread until the emoji lookup emits.
                                    // The lookup falls back to "" when no emoji matches; any
                                    // NoSuchElementException is only logged and leaves the URI
                                    // null.
                                    emojiUri = getEmojiUri(label.getEmoji()).blockingFirst();
                                } catch (NoSuchElementException nsee) {
                                    Timber.e(nsee);
                                }
                            }
                            UserComment userComment = new UserComment(newUserLabel, "", true, emojiUri);

                            UserCommentVm vm = new UserCommentVm(userComment, true, false, R.color.white);
                            // With a prior successful list, the new item is added to that stored
                            // list, which is sorted by position again and republished. With no
                            // success or null data, the list is replaced by a single-item list.
                            Response<List<UserCommentVm>> response = userComments.getValue();
                            if (response != null && response.getSuccess()) {
                                List<UserCommentVm> newVmsList = response.getData();
                                if (newVmsList != null) {
                                    newVmsList.add(vm);

                                    trackSubscription(Observable.fromIterable(newVmsList)
                                            .observeOn(Schedulers.computation())

                                            .sorted((c1, c2) -> c1.getUserComment().getPosition() - c2.getUserComment().getPosition())
                                            .toList()
                                            .subscribe(
                                                    commentVms -> userComments.onNext(Response.success(commentVms)),
                                                    e -> createLabel.onNext(Response.error(e))
                                            ));
                                } else {
                                    userComments.onNext(Response.success(Collections.singletonList(vm)));
                                }
                            } else {
                                userComments.onNext(Response.success(Collections.singletonList(vm)));
                            }

                            // Emitted after the list update has been issued, so the view closes
                            // the keyboard and reacts to the sent comment once the new comment is
                            // on its way to the list.
                            keyboardCloseEventSubject.onNext(Unit.INSTANCE);
                            commentSendedSubject.onNext(Unit.INSTANCE);
                        },
                        error -> {
                            createLabel.onNext(Response.error(error));
                        }));
    }

    @Override
    public void authIfNeed() {
        // Does nothing unless the delegate says comments need authorization. It then emits true
        // when logged out and false when logged in.
        if (FireZalveroDelegates.getNeedAuthToComment().invoke()) {
            isNeedAuth.onNext(!userManager.isUserLoggedIn());
        }
    }

    @Override
    public Observable<Boolean> authIfNeedAndGetIsLoggedIn() {
        authIfNeed();
        // A snapshot of login status taken after the auth prompt is triggered. It does not wait
        // for the user to log in.
        return Observable.just(userManager.isUserLoggedIn());
    }

    @Override
    public Single<OkResponse> sendActReport(String reason, String comment) {
        // A logged-out user gets an auth prompt and a Single that fails at once with
        // REPORT_ACCESS_ERROR_MESSAGE, with no network call.
        if (userManager.isUserLoggedIn()) {
            return actService.sendActReport(actId, reason, comment);
        } else {
            isNeedAuth.onNext(true);
            return Single.error(new IllegalAccessError(REPORT_ACCESS_ERROR_MESSAGE));
        }
    }

    @Override
    public void editComment(UserComment userComment, String newComment) {

        // On success, the view model with the same label id is removed, the edited one is
        // appended, and the list is sorted by position and republished. Failures are only logged,
        // and the list is left unchanged.
        trackSubscription(labelService.editLabel(actId, userComment, newComment)
                .subscribe(updatedLabel -> {
                    Response<List<UserCommentVm>> response = userComments.getValue();

                    // The avatar and emoji URIs carry over from the original comment, because the
                    // edit response is used only for the label data.
                    UserComment updatedUserLabel = new UserComment(updatedLabel, userComment.getAvatarUrl(), true, userComment.getEmojiUri());
                    UserCommentVm vm = new UserCommentVm(updatedUserLabel, true, false, R.color.white);

                    List<UserCommentVm> list;
                    if (response.getSuccess()) {
                        list = response.getData();
                        if (list == null) list = new ArrayList<>();
                        Stream.of(list)
                                .filter(commentVm -> commentVm.getUserComment().getId() == updatedLabel.getId())
                                .findFirst()
                                .ifPresent(list::remove);
                    } else {
                        list = new ArrayList<>();
                    }

                    list.add(vm);
                    Collections.sort(list, (commentVm1, commentVm2) -> commentVm1.getUserComment().getPosition() - commentVm2.getUserComment().getPosition());
                    userComments.onNext(Response.success(list));

                    keyboardCloseEventSubject.onNext(Unit.INSTANCE);

                }, Timber::e));
    }

    @Override
    public Observable<Integer> getAudioCommentLength() {
        // distinctUntilChanged stops the view from redrawing when the same second is pushed again,
        // such as the 0 reset right after a 0 tick.
        return currentAudioCommentLengthSubject.distinctUntilChanged();
    }

    @Override
    public void startRecordAudioComment() {
        // firstElement reads the current state from the BehaviorSubject once. Recording starts and
        // the video is asked to pause only when the state is READY, so repeated start calls do
        // nothing.
        trackSubscription(getAudioCommentState().firstElement()
                .filter(state -> state == AudioCommentRecordView.CommentRecordState.READY)
                .subscribe(next -> {
                            startRecordAudio();
                            videoStateSubject.onNext(VideoState.PAUSE);
                        },
                        Timber::e));
    }

    @Override
    public void stopRecordAudioComment() {
        // Resetting the state to READY also ends the length interval through its takeUntil. The
        // counter is then zeroed and the video resumed.
        trackSubscription(getAudioCommentState().firstElement()
                .filter(state -> state == AudioCommentRecordView.CommentRecordState.IN_PROGRESS)
                .subscribe(next -> {
                            audioCommentRecordStateSubject.onNext(AudioCommentRecordView.CommentRecordState.READY);
                            currentAudioCommentLengthSubject.onNext(0);
                            videoStateSubject.onNext(VideoState.PLAY);
                            if (soundLevelDisposable != null && !soundLevelDisposable.isDisposed()) {
                                soundLevelDisposable.dispose();
                            }
                        },
                        Timber::e));
    }

    @Override
    public Observable<AudioCommentRecordView.CommentRecordState> getAudioCommentState() {
        return audioCommentRecordStateSubject.distinctUntilChanged();
    }

    @Override
    public Observable<Integer> getSoundLevel() {
        // Zero levels are filtered out, including the subject's initial 0, so subscribers see only
        // positive readings.
        return soundLevelSubject.distinctUntilChanged().filter(soundLevel -> soundLevel > 0);
    }

    @Override
    public Observable<Unit> getKeyboardCloseEvents() {
        return keyboardCloseEventSubject.hide();
    }

    @Override
    public Observable<Unit> getCommentSended() {
        // Each sent-comment event reaches subscribers 150 ms late.
        return commentSendedSubject.delay(150L, TimeUnit.MILLISECONDS);
    }

    @Override
    public Single<List<VideoSample>> getVimeoVideoSamples() {
        // Waits for the first act-info Response. It then picks the stream layer for VIDEO_STREAM
        // acts and the plain video layer otherwise. A missing or non-Vimeo layer empties the
        // Maybe, and toSingle then fails with NoSuchElementException.
        return getActInfo().firstOrError()
                .map(Response::getData)
                .flatMapMaybe(fullActInfo -> {
                    ActInfo actInfo = fullActInfo.getAct();

                    ActInfo.ActContentType actContentType = actInfo.getContentType();
                    boolean isStream = actContentType != null && actContentType == ActInfo.ActContentType.VIDEO_STREAM;
                    VideoLayer videoLayer = isStream ? fullActInfo.getVideoStream() : fullActInfo.getVideo();
                    return videoLayer == null ? Maybe.<VideoLayer>empty() : Maybe.just(videoLayer);
                })
                .filter(layer -> layer != null)
                .filter(videoLayer -> VimeoUriParser.isVimeoVideoUrl(videoLayer.getUrl())
                        || videoLayer.getVideoProvider() == VideoLayer.VideoProvider.VIDEO_VIMEO)
                .toSingle()
                .map(VideoLayer::getUrl)
                .flatMap(fullUrl -> {
                    // The id is parsed from the URL when possible. Otherwise one API lookup
                    // resolves the URL to a numeric id, which is turned into a string.
                    String justId = VimeoUriParser.getVimeoVideoId(fullUrl);
                    if (justId != null) {
                        return Single.just(justId);
                    } else {
                        return fireApi.getVimeoVideoInfoByUrl(fullUrl)
                                .map(VimeoVideoInfoResponse::getVideoId)
                                .map(Object::toString);
                    }
                })
                .flatMap(vimeoId -> actService.getVimeoVideoConfig(vimeoId))
                .map(vimeoConfigResponse ->
                        Stream.of(vimeoConfigResponse.getVimeoSource())
                        .sortBy(VimeoVideoConfigFilesResponse.VimeoSource::getHeight)
                        .sorted((source, source2) -> source.getHeight() - source2.getHeight())
                        .filter(vimeoVideo -> VideoQuality.fromString(vimeoVideo.getQuality()) != null)
                        .map(vimeoVideo -> new VideoSample(VideoQuality.fromString(vimeoVideo.getQuality()), vimeoVideo.getUrl()))
                        .distinctBy(VideoSample::getVideoQuality)
                        .toList());
    }

    @Override
    public Observable<ActInteractor.VideoState> getPlayPauseVideoAction() {
        return videoStateSubject.hide();
    }

    @Override
    public void commentTextChanged(CharSequence text) {
        commentTextSubject.onNext(text);
    }

    /**
     * The avatar URL is looked up by the label author's profile id. The zip in setUserComments
     * waits for it.
     */
    private Observable<String> getImageForLabel(UserLabel label) {
        return labelService.getUserAvatarUrl(label.getProfileId());
    }

    /**
     * The chain is cached by name. first("") makes it emit "" when no emoji's machine name
     * matches, so the zip in setUserComments still gets a value.
     */
    private Observable<String> getEmojiUri(@NonNull String name) {
        if (!emojiMap.containsKey(name)) {

            Observable<String> observable = emojiRepository.getEmojiList()
                    .flatMap(Observable::fromIterable)
                    .filter(emoji -> emoji.getMashineName().equals(name))
                    .map(EmojiInfo::getImageInfo)
                    .map(ImageData::getUrl)
                    .first("")
                    .toObservable();

            emojiMap.put(name, observable);
        }
        return emojiMap.get(name);
    }

    /**
     * The state is set to IN_PROGRESS before the interval subscribes, so the takeUntil below does
     * not stop it at once.
     */
    private void startRecordAudio() {
        audioCommentRecordStateSubject.onNext(AudioCommentRecordView.CommentRecordState.IN_PROGRESS);

        // Ticks 0, 1, 2 … each second. It stops when the state leaves IN_PROGRESS or after 180
        // ticks, whichever comes first.
        trackSubscription(Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeUntil(
                        getAudioCommentState()
                                .filter(state -> state != AudioCommentRecordView.CommentRecordState.IN_PROGRESS))
                .take(MAX_AUDIO_COMMENT_LENGTH)
                .subscribe(
                        time -> currentAudioCommentLengthSubject.onNext(time.intValue()),
                        Timber::e));

        if (soundLevelDisposable != null && !soundLevelDisposable.isDisposed()) {
            soundLevelDisposable.dispose();
        }
    }

    /**
     * Every subscription in this class goes through here, so release() stops them all together.
     */
    private void trackSubscription(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void updateComments() {
        // Re-emits the stored Response so getComments subscribers recompute avatar flags. Nothing
        // is emitted before the first load finishes.
        if (userComments.hasValue()) {
            userComments.onNext(userComments.getValue());
        }
    }
}
