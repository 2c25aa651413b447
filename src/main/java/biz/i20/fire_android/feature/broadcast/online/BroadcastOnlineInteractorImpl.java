/*
 * Drives the online broadcast screen. The constructor loads the act's full info, retrying every
 * two seconds until the act is ready, then fetches the share URL and marks the act viewed. Label
 * requests pass through a throttled queue to LabelService, and each created label is appended to
 * the comment list. Comments from the user and friends are cached in a BehaviorSubject of view
 * models with a bubble colour per author, loaded only from screenWasOpened when the reload flag is
 * set. Subjects are the shared state that callers subscribe to, and every subscription goes into
 * one CompositeDisposable that release clears.
 */
package biz.i20.fire_android.feature.broadcast.online;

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
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.base.util.VimeoUriParser;
import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.FiregramService;
import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.service.usermanager.AuthStatus;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.core.util.time.TimeProvider;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.fire_android.feature.firebutton.components.CommentDelegate;
import biz.i20.fire_android.model.UserComment;
import biz.i20.fire_android.network.FireApi;
import biz.i20.fire_android.network.request.CreateLabelRequest;
import biz.i20.fire_android.network.response.ActInfo;
import biz.i20.fire_android.network.response.EmojiInfo;
import biz.i20.fire_android.network.response.FiregramInfo;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.ImageData;
import biz.i20.fire_android.network.response.OkResponse;
import biz.i20.fire_android.network.response.UserLabel;
import biz.i20.fire_android.network.response.VideoLayer;
import biz.i20.fire_android.network.response.VimeoVideoInfoResponse;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.pelnelor.exoplayerdelegate.VideoQuality;
import com.pelnelor.exoplayerdelegate.VideoSample;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

public class BroadcastOnlineInteractorImpl implements BroadcastOnlineInteractor {

    private static final String REPORT_ACCESS_ERROR_MESSAGE = "Need authorization for report.";
    private final int actId;
    private final FiregramService firegramService;
    private final ActService actService;
    private final LabelService labelService;
    private final UserManager userManager;
    private final EmojiRepository emojiRepository;
    private final ActScreenCrudPreferences preferences;
    private final TimeProvider timeProvider;
    private final FireApi fireApi;
    private final BroadcastScreenInteractor broadcastScreenInteractor;
    /**
     * Holds one lookup Observable per emoji machine name, built on first request in getEmojiUri
     * and reused afterwards.
     */
    private final Map<String, Observable<String>> emojiMap = new HashMap<>();
    private final PublishSubject<Unit> keyboardCloseEventSubject = PublishSubject.create();

    public BroadcastOnlineInteractorImpl(int actId,
    FiregramService firegramService,
    ActService actService,
    LabelService labelService,
    ActScreenCrudPreferences preferences,
    UserManager userManager,
    EmojiRepository emojiRepository,
    BroadcastScreenInteractor broadcastScreenInteractor,
    TimeProvider timeProvider,
    FireApi fireApi) {
        this.actId = actId;
        this.firegramService = firegramService;
        this.actService = actService;
        this.labelService = labelService;
        this.userManager = userManager;
        this.emojiRepository = emojiRepository;
        this.preferences = preferences;
        this.timeProvider = timeProvider;
        this.fireApi = fireApi;
        // Field initializers run before this body, so the subjects and compositeDisposable that
        // getFullAct uses already exist here.
        getActScreenInfo(actId);
        this.broadcastScreenInteractor = broadcastScreenInteractor;

        initCommentsSync();
        // Failures also arrive through onNext as Response.error, so the getSuccess check keeps
        // them from counting as a created label; the lambda uses the constructor parameter, not
        // the field.
        trackSubscription(createLabel
                .subscribe(labelResponse -> {
                    if (labelResponse.getSuccess()) {
                        broadcastScreenInteractor.labelOnOnlineScreenCreated();
                    }
                }, Timber::e));

        trackSubscription(subscribeOnCreateLabelRequest());
    }

    /**
     * throttleFirst passes only the first request in each emoji-disabling period and silently
     * drops the rest. The request's comment travels in the Pair because onFireLabelCreated needs
     * it to decide whether to fire keyboard and comment-sent events. An error is forwarded to
     * createLabel and the chain keeps handling later requests.
     */
    private Disposable subscribeOnCreateLabelRequest() {
        return createLabelRequestSubject
                .throttleFirst(CommentDelegate.getEmojiDisablingPeriodInSeconds(), TimeUnit.SECONDS)
                .flatMap(requestAndComment -> labelService.createLabel(requestAndComment.getFirst())
                        .toObservable()
                        .map(label -> new Pair<>(label, requestAndComment.getSecond()))
                        .doOnError(e -> createLabel.onNext(Response.error(e)))
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(Schedulers.computation())
                .subscribe(labelPair -> onFireLabelCreated(labelPair.getFirst(),
                        labelPair.getSecond()), e -> {
                    // Reached when onFireLabelCreated throws or the chain itself fails, because
                    // per-request service errors are already swallowed above; after this the
                    // subscription ends and later requests are no longer handled.
                    createLabel.onNext(Response.error(e));
                });
    }

    /**
     * Only delegates to getFullAct.
     */
    private void getActScreenInfo(int publicationId) {
        getFullAct(publicationId);
    }

    /**
     * On success the labels become comment view models; on failure userComments receives
     * Response.error instead of terminating.
     */
    private void getFiregramInfo(int publicationId) {
        trackSubscription(firegramService.getFireBarInfo(publicationId)
                .subscribe(this::onFiregramInfoSuccess, this::onFiregramInfoError));
    }

    /**
     * A BehaviorSubject so late subscribers get the latest list and onFireLabelCreated can read
     * getValue to append to it.
     */
    private BehaviorSubject<Response<List<UserCommentVm>>> userComments = BehaviorSubject.create();
    /**
     * A BehaviorSubject so getVimeoVideoSamples can take its first or latest value whenever it is
     * called.
     */
    private BehaviorSubject<Response<FullActInfo>> actInfo = BehaviorSubject.create();
    /**
     * Carries both success and error as Response values so the subject itself never terminates.
     */
    private PublishSubject<Response<OkResponse>> createLabel = PublishSubject.create();
    /**
     * A PublishSubject, so a subscriber that attaches after the share URL arrives does not receive
     * it.
     */
    private PublishSubject<Response<ShareUrlResponse>> onShareUrlObtained = PublishSubject.create();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Emits true when the screen should ask the user to log in, false when it need not.
     */
    private PublishSubject<Boolean> isNeedAuth = PublishSubject.create();
    /**
     * Determines whether [userComments] should be reloaded when the screen is opened.
     * Set to true by default for the initial load of comments.
     * Reset to false in [screenWasOpened] after the comments are requested.
     * Set to true again every time the broadcast screen requests a reload of comments.
     */
    private boolean needReloadCommentsList = true;
    private PublishSubject<Unit> commentSendedSubject = PublishSubject.create();
    /**
     * Pairs each request with its raw comment text, which subscribeOnCreateLabelRequest carries to
     * onFireLabelCreated.
     */
    private PublishSubject<Pair<CreateLabelRequest, String>> createLabelRequestSubject = PublishSubject.create();

    /**
     * Maps profile id to a colour resource for the lifetime of this object, so an author keeps the
     * same colour across reloads.
     */
    private HashMap<Integer, Integer> usersColorsMap = new HashMap<>();
    private List<Integer> commentBubbleColors = Arrays.asList(R.color.comment_back_1,
            R.color.comment_back_2,
            R.color.comment_back_3,
            R.color.comment_back_4,
            R.color.comment_back_5,
            R.color.comment_back_6,
            R.color.comment_back_7,
            R.color.comment_back_8,
            R.color.comment_back_9,
            R.color.comment_back_10);
    /**
     * Hands the next bubble colour to each newly seen author in mapCommentsColors; the supplier
     * gives it a fresh iterator over commentBubbleColors.
     */
    private EndlessIterator<Integer> colorsIterator = new EndlessIterator<>(() -> commentBubbleColors.iterator());

    private void onFiregramInfoSuccess(FiregramInfo firegramInfo) {
        setUserComments(firegramInfo);
    }

    private void onFiregramInfoError(Throwable t) {
        userComments.onNext(Response.error(t));
    }

    /**
     * Concatenates the user's labels with friends' labels, dropping those with empty comments.
     * Each label is resolved to a UserComment, and the whole set is sorted by position, for
     * example 30 and 10 become 10, 30. replay(1).autoConnect runs the label lookups once on the
     * first auth status, and later auth changes reuse the cached list.
     */
    private void setUserComments(FiregramInfo firegramInfo) {
        Observable<List<UserComment>> allLabels = Observable.concat(
                // Map current user labels
                Observable.fromIterable(firegramInfo.getUserLabels())
                        .filter(label -> !TextUtils.isEmpty(label.getComment()))
                        .flatMap(label -> toCommentObservable(label, true)),
                // Map friends' labels
                Observable.fromIterable(firegramInfo.getFriendLabels())
                        .filter(label -> !TextUtils.isEmpty(label.getComment()))
                        .flatMap(label -> toCommentObservable(label, false)))
                .sorted(COMMENTS_COMPARATOR)
                .toList()
                .toObservable()
                .replay(1)
                .autoConnect();

        // Starts with the current login state and then follows changes, so comments are published
        // at least once without waiting for a change.
        Observable<AuthStatus> authStatuses = Observable.just(userManager.isUserLoggedIn())
                .map(loggedIn -> loggedIn ? AuthStatus.LOGGED_IN : AuthStatus.LOGGED_OUT)
                .mergeWith(userManager.onAuthStatusChanged());

        // Mapping method
        Function<UserComment, UserCommentVm> mapper = comment -> new UserCommentVm(comment, false, !comment.isMine(), R.color.white);

        // Re-emit the cached comments on every auth status change
        trackSubscription(authStatuses.flatMap(authStatus -> allLabels)
                .map(comments -> CollectionUtils.map(comments, mapper))
                .map(this::mapCommentsColors)
                .subscribe(list -> userComments.onNext(Response.success(list)), e -> userComments.onNext(Response.error(e))));
    }

    /**
     * Decides avatar visibility within runs of one author: the first and last items always show
     * it, and a middle item hides it only when both neighbours share its profile id. For profile
     * ids A, A, A, B, index 1 hides, while 0, 2 and 3 show. The view models are mutated in place
     * and the same objects are returned.
     */
    private List<UserCommentVm> mapVmsWithHidingAvatars(List<UserCommentVm> vms) {
        return Stream.range(0, vms.size())
                .peek(i -> {
                    boolean needShowAvatar = true;
                    // Skipping the ends also keeps i - 1 and i + 1 within the list.
                    if (i != 0 && i != vms.size() - 1) {
                        UserComment current = vms.get(i).getUserComment();
                        UserComment following = vms.get(i + 1).getUserComment();
                        UserComment preceding = vms.get(i - 1).getUserComment();
                        if (current.getProfileId() == preceding.getProfileId()
                                && current.getProfileId() == following.getProfileId()) {
                            needShowAvatar = false;
                        } else {
                            needShowAvatar = true;
                        }
                    }
                    vms.get(i).getShowAvatar().set(needShowAvatar);
                }).map(vms::get)
                .toList();
    }

    /**
     * Gives each author other than the current user a colour on first sight and reuses it
     * afterwards; the current user's comments keep the colour set by the mapper. With user 5 and
     * authors 7, 9, 7, author 7 takes the iterator's next colour, 9 the one after, and the second
     * 7 reuses 7's.
     */
    private List<UserCommentVm> mapCommentsColors(List<UserCommentVm> comments) {
        return Stream.of(comments)
                .peek(vm -> {
                    int profileId = vm.getUserComment().getProfileId();
                    if (userManager.getUserId() != profileId && !usersColorsMap.containsKey(profileId)) {
                        usersColorsMap.put(profileId, colorsIterator.next());
                    }
                    if (profileId != userManager.getUserId()) {
                        vm.setBubbleColor(usersColorsMap.get(profileId));
                    }
                })
                .toList();
    }

    /**
     * Zips the author's avatar URL with the emoji URI into one UserComment; a null emoji is looked
     * up under the empty name.
     */
    private Observable<UserComment> toCommentObservable(UserLabel userLabel, boolean isMine) {
        return Observable.zip(
                getImageForLabel((userLabel)),
                getEmojiUri(userLabel.getEmoji() == null ? "" : userLabel.getEmoji()),
                (image, userEmoji) -> new UserComment(
                        userLabel,
                        image,
                        isMine,
                        userEmoji));
    }

    /**
     * Errors go straight to actInfo with no retry; only a not-ready act triggers the timed retry
     * in onFullActDataObtain.
     */
    private void getFullAct(int actId) {
        trackSubscription(actService.getFullActInfo(actId)
                .subscribe(this::onFullActDataObtain, e -> actInfo.onNext(Response.error(e))));
    }

    private void getShareUrl(String alias, String hash) {
        trackSubscription(actService.getShareUrlBy(alias, hash)
                .subscribe(s -> onShareUrlObtained.onNext(Response.success(s)),
                        e -> onShareUrlObtained.onNext(Response.error(e))));
    }

    /**
     * A ready act is published, followed by the share URL request and the viewed mark; otherwise
     * the fetch is repeated after ACT_INFO_REQUEST_RETRY_DELAY_IN_SECONDS, looping until the act
     * is ready.
     */
    private void onFullActDataObtain(FullActInfo fullActInfo) {
        final ActInfo act = fullActInfo.getAct();
        // A missing ready flag counts as not ready.
        final boolean actIsInvalid = fullActInfo.getActIsReady() == null || !fullActInfo.getActIsReady();
        if (actIsInvalid) {
            Timber.d("Resulting act's info doesn't corresponds to the valid act. " +
                    "Retry in %d seconds", ACT_INFO_REQUEST_RETRY_DELAY_IN_SECONDS);
            // Each retry adds a new timer to compositeDisposable, so release also stops the retry
            // loop.
            trackSubscription(Observable.timer(ACT_INFO_REQUEST_RETRY_DELAY_IN_SECONDS, TimeUnit.SECONDS)
                    .subscribe(l -> getFullAct(act.getId()), Timber::e));
        } else {
            this.actInfo.onNext(Response.success(fullActInfo));
            getShareUrl(act.getAlias(), act.getBasePersonalHash());

            // mark act as viewed
            trackSubscription(actService.viewAct(actId)
                    .subscribe(response -> {
                    }, Timber::e));
        }
    }

    @Override
    public Observable<Response<FullActInfo>> getActInfo() {
        // hide keeps callers from casting the stream back to the subject and pushing values into
        // it.
        return actInfo.hide();
    }

    @Override
    public Observable<Response<ShareUrlResponse>> onShareUrlObtained() {
        return onShareUrlObtained.hide();
    }

    /**
     * Recomputes avatar visibility on every emission for every subscriber. setData replaces the
     * data on the same Response object that userComments holds.
     */
    @Override
    public Observable<Response<List<UserCommentVm>>> getComments() {
        return userComments
                .map(response -> {
                    if (response.getSuccess() && response.getData() != null) {
                        response.setData(mapVmsWithHidingAvatars(response.getData()));
                    }
                    return response;
                });
    }

    @Override
    public Observable<Boolean> getIsNeedAuth() {
        return isNeedAuth.hide();
    }

    @Override
    public void createFireLabel() {
        // A plain fire label carries neither comment nor emoji.
        createFireLabelWithComment(null, null);
    }

    @Override
    public void createEmojiLabel(String emoji, @Nullable String comment) {
        // Swaps the arguments into the comment-then-emoji order of createFireLabelWithComment.
        createFireLabelWithComment(comment, emoji);
    }

    private void trackSubscription(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void release() {
        // clear disposes every tracked subscription but leaves the container usable, so later
        // trackSubscription calls still take effect.
        compositeDisposable.clear();
    }

    @Override
    public void createFireLabelWithComment(@Nullable String comment, @Nullable String emoji) {
        // The comment also travels beside the request, so onFireLabelCreated knows whether text
        // was sent.
        CreateLabelRequest labelRequest = CreateLabelRequest.forNow(actId, timeProvider, emoji, comment);
        createLabelRequestSubject.onNext(new Pair<>(labelRequest, comment));
    }

    /**
     * Runs on the computation scheduler. It reports success on createLabel, then rebuilds the
     * label as the user's own comment with an empty image and the resolved emoji URI. The comment
     * is appended to the current list, and text comments also fire the keyboard-close and
     * comment-sent events.
     */
    private void onFireLabelCreated(UserLabel userLabel, String comment) {
        OkResponse okResponse = new OkResponse();
        okResponse.setStatus("ok");
        createLabel.onNext(Response.success(okResponse));

        // Also - add new comment to list
        UserLabel label = new UserLabel();
        label.setId(userLabel.getId());
        label.setCreated(userLabel.getCreated());
        label.setPositionSeconds(userLabel.getPositionSeconds());
        label.setComment(userLabel.getComment());
        label.setType(userLabel.getType());
        String emojiUri = null;
        if (!Utils.isEmpty(userLabel.getEmoji())) {
            try {
                // Blocks the current computation thread until the emoji lookup yields its first
                // value.
                emojiUri = getEmojiUri(userLabel.getEmoji()).blockingFirst();
            } catch (NoSuchElementException ex) {
                Timber.e(ex);
            }
        }
        final UserComment userComment = new UserComment(label,
                "",
                true,
                emojiUri);
        UserCommentVm commentVm = new UserCommentVm(userComment, false, false, R.color.white);
        // With no list yet, or when the last value was an error, the new comment starts a fresh
        // one-element list.
        Response<List<UserCommentVm>> commentsResponse = userComments.getValue();
        if (commentsResponse != null && commentsResponse.getSuccess()) {
            List<UserCommentVm> currentData = commentsResponse.getData();
            if (currentData != null) {
                // Appends to the list held by the current response, then re-sorts it by position
                // before publishing.
                currentData.add(commentVm);
                onUserCommentsObtains(currentData);
            } else {
                // Wrapped in an ArrayList because a singletonList is immutable and the next append
                // would throw.
                userComments.onNext(Response.success(new ArrayList<>(
                        Collections.singletonList(commentVm))));
            }
        } else {
            userComments.onNext(Response.success(new ArrayList<>(
                    Collections.singletonList(commentVm))));
        }
        // Fire or emoji labels without text leave the keyboard and the comment-sent stream alone.
        if (!Utils.isEmpty(comment)) {
            keyboardCloseEventSubject.onNext(Unit.INSTANCE);
            commentSendedSubject.onNext(Unit.INSTANCE);
        }
    }

    /**
     * Sorts by position on the computation scheduler and publishes on the main thread; positions
     * 40, 10, 25 come out as 10, 25, 40. A sort failure is reported on createLabel.
     */
    private void onUserCommentsObtains(List<UserCommentVm> currentData) {
        trackSubscription(Observable.fromIterable(currentData)
                .observeOn(Schedulers.computation())
                .sorted((o1, o2) -> o1.getUserComment().getPosition() - o2.getUserComment().getPosition())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(vms -> userComments.onNext(Response.success(vms)),
                        e -> createLabel.onNext(Response.error(e))));
    }

    @Override
    public Observable<Boolean> authIfNeedAnfGetIsLoggedIn() {
        // May push an auth prompt first, then returns a one-value snapshot of the login state
        // taken at call time.
        authIfNeed();
        return Observable.just(userManager.isUserLoggedIn());
    }

    @Override
    public void authIfNeed() {
        // Only when the delegate says commenting needs auth; it then emits true for a logged-out
        // user and false for a logged-in one.
        if (FireZalveroDelegates.getNeedAuthToComment().invoke()) {
            isNeedAuth.onNext(!userManager.isUserLoggedIn());
        }
    }

    @Override
    public Single<OkResponse> sendActReport(String type, String text) {
        // A logged-out user is prompted through isNeedAuth and gets a failed Single without any
        // call to the service.
        if (userManager.isUserLoggedIn()) {
            return actService.sendActReport(actId, type, text);
        } else {
            isNeedAuth.onNext(true);
            return Single.error(new IllegalAccessError(REPORT_ACCESS_ERROR_MESSAGE));
        }
    }

    @Override
    public void switcherLiveClicked() {
        broadcastScreenInteractor.switcherLiveClicked();
    }

    private Observable<String> getImageForLabel(UserLabel userLabel) {
        // Looks up the avatar by the label author's profile id.
        return labelService.getUserAvatarUrl(userLabel.getProfileId());
    }

    /**
     * The Observable filters the emoji list by machine name and emits the first match's image URL,
     * or the empty-string default once the list completes without a match.
     */
    private Observable<String> getEmojiUri(@NonNull String emojiName) {
        if (!emojiMap.containsKey(emojiName)) {
            Observable<String> emojiResultObservable = emojiRepository.getEmojiList()
                    .flatMap(Observable::fromIterable)
                    .filter(e -> e.getMashineName().equals(emojiName))
                    .map(EmojiInfo::getImageInfo)
                    .map(ImageData::getUrl)
                    .first("")
                    .toObservable();
            emojiMap.put(emojiName, emojiResultObservable);
        }
        return emojiMap.get(emojiName);
    }

    /**
     * Ascending by position, computed by subtraction.
     */
    private static final Comparator<UserComment> COMMENTS_COMPARATOR = (o1, o2) -> o1.getPosition() - o2.getPosition();

    /**
     * Delay between repeated full-act requests while the act is not ready.
     */
    private static final int ACT_INFO_REQUEST_RETRY_DELAY_IN_SECONDS = 2;

    @Override
    public Observable<Unit> getKeyboardCloseEvents() {
        return keyboardCloseEventSubject.hide();
    }

    @Override
    public Observable<Unit> getCommentSended() {
        // Each subscriber sees every comment-sent event 150 ms after it was emitted.
        return commentSendedSubject.delay(150, TimeUnit.MILLISECONDS);
    }

    @Override
    public Single<List<VideoSample>> getVimeoVideoSamples() {
        // Waits for the first act info and picks the stream layer for VIDEO_STREAM content,
        // otherwise the plain video layer. The layer is kept only when its URL or provider is
        // Vimeo, and a missing or non-Vimeo layer fails the Single. Samples are sorted by height,
        // so 1080, 360, 720 become 360, 720, 1080, and qualities that VideoQuality cannot parse
        // are dropped.
        return getActInfo().firstOrError()
                .map(Response::getData)
                .flatMapMaybe(info -> {
                    VideoLayer layer = info.getAct().getContentType() != null
                            && info.getAct().getContentType() == ActInfo.ActContentType.VIDEO_STREAM
                            ? info.getVideoStream() : info.getVideo();
                    return layer == null ? Maybe.<VideoLayer>empty() : Maybe.just(layer);
                })
                .filter(v -> v != null)
                .filter(videoLayer -> VimeoUriParser.isVimeoVideoUrl(videoLayer.getUrl())
                        || videoLayer.getVideoProvider() == VideoLayer.VideoProvider.VIDEO_VIMEO)
                .toSingle()
                .map(VideoLayer::getUrl)
                .flatMap(videoUrl -> {
                    // An ID parsed from the URL avoids the extra API call that resolves it from
                    // the video info.
                    String videoId = VimeoUriParser.getVimeoVideoId(videoUrl);
                    if (videoId != null) {
                        return Single.just(videoId);
                    } else {
                        return fireApi.getVimeoVideoInfoByUrl(videoUrl)
                                .map(VimeoVideoInfoResponse::getVideoId)
                                .map(Object::toString);
                    }
                })
                .flatMap(actService::getVimeoVideoConfig)
                .map(response -> Stream.of(response.getVimeoSource())
                        .sorted((o1, o2) -> o1.getHeight() - o2.getHeight())
                        .filter(vimeoInfo -> VideoQuality.fromString(vimeoInfo.getQuality()) != null)
                        .map(vimeoInfo -> new VideoSample(VideoQuality.fromString(vimeoInfo.getQuality()),
                                vimeoInfo.getUrl()))
                        .toList());
    }

    @Override
    public void screenWasOpened() {
        // Loads comments at most once per reload flag; the flag starts true, so the first open
        // always loads.
        if (needReloadCommentsList) {
            needReloadCommentsList = false;
            getFiregramInfo(actId);
        }
    }

    /**
     * Only sets the flag; the reload itself waits for the next screenWasOpened.
     */
    private void initCommentsSync() {
        trackSubscription(broadcastScreenInteractor
                .needReloadCommentsOnOnlineScreen()
                .subscribe(unit -> needReloadCommentsList = true, Timber::e));
    }

    @Override
    public void updateComments() {
        Response<List<UserCommentVm>> current = userComments.getValue();
        if (current != null) {
            userComments.onNext(current);
        }
    }
}
