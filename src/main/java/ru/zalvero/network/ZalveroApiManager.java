/*
 * Serves as the app's single gateway to the backend: one lazily created instance builds several
 * OkHttp clients with different interceptor chains and binds Retrofit service interfaces to them.
 * Static helpers wrap those services into RxJava Singles subscribed on the io scheduler, so
 * callers only choose where to observe results. Entity payloads go through a parse pipeline:
 * mapping runs on one dedicated thread, then access filtering and model mapping run on the main
 * thread. Push-token and device-registration flags live in default SharedPreferences, and ETags in
 * a shared storage. reInit discards the instance so every client is rebuilt against the currently
 * selected server.
 */
package ru.zalvero.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.readystatesoftware.chuck.ChuckInterceptor;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.data.myschedule.MySchedule;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.database.object.wrap.news.News;
import ru.zalvero.interfaces.ZalveroApi;
import ru.zalvero.interfaces.ZalveroAuthApi;
import ru.zalvero.interfaces.ZalveroDeviceApi;
import ru.zalvero.interfaces.ImagesApi;
import ru.zalvero.interfaces.PostEditApi;
import ru.zalvero.interfaces.ProjectApi;
import ru.zalvero.model.server.instance.AuthorizeAction;
import ru.zalvero.model.server.instance.AuthorizeAnswer;
import ru.zalvero.model.server.instance.DeviceInfo;
import ru.zalvero.model.server.instance.RefreshToken;
import ru.zalvero.model.server.instance.comment.CommentAdd;
import ru.zalvero.model.server.instance.comment.CommentAddedResponse;
import ru.zalvero.model.server.protobrain.request.BannerClickRequest;
import ru.zalvero.model.server.protobrain.response.BannerClickResponse;
import ru.zalvero.model.server.protobrain.response.ProductStatus;
import ru.zalvero.network.request.CreateNewsRequest;
import ru.zalvero.network.request.CreatePushRequest;
import ru.zalvero.network.request.EditNewsRequest;
import ru.zalvero.network.request.MeetingChangeStatusRequest;
import ru.zalvero.network.request.MeetingCreateRequest;
import ru.zalvero.network.request.UploadTransactionsRequest;
import ru.zalvero.network.request.UserAvatarRequest;
import ru.zalvero.network.request.UserInfoRequest;
import ru.zalvero.network.request.UserPointAddRequest;
import ru.zalvero.network.response.CreateMeetingResponse;
import ru.zalvero.network.response.ListResponse;
import ru.zalvero.network.response.RequestCodeAnswer;
import ru.zalvero.network.response.UploadTransactionsResponse;
import ru.zalvero.network.response.UserContactsListResponse;
import ru.zalvero.network.response.UserPointResponse;
import ru.zalvero.network.response.UserSearchResponse;
import ru.zalvero.network.response.VoteResponse;
import ru.zalvero.ng.db.ZalveroNgWrapper;
import ru.zalvero.ng.engine.component.access.AccessTransaction;
import ru.zalvero.ng.engine.component.access.AccessUser;
import ru.zalvero.ng.engine.component.access.EntityResponse;
import ru.zalvero.ng.engine.component.channel.PendingChannel;
import ru.zalvero.ng.engine.component.meeting.screen.MeetingStatus;
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopVm;
import ru.zalvero.ng.engine.component.pushmanager.model.Push;
import ru.zalvero.ng.engine.component.userpoint.add.UserPointAddComponent;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.engine.manager.DCLifecycleManager;
import ru.zalvero.ng.engine.manager.DCSettingsManager;
import ru.zalvero.ng.engine.manager.DCUserManager;
import ru.zalvero.ng.engine.manager.FireTagManager;
import ru.zalvero.ng.model.Attach;
import ru.zalvero.ng.model.server.ActiveBroadcastsResponse;
import ru.zalvero.ng.model.server.ActiveEventsResponse;
import ru.zalvero.ng.model.server.BannerListResponse;
import ru.zalvero.ng.model.server.CreateAssetImageRequest;
import ru.zalvero.ng.model.server.CreateChannelPostRequest;
import ru.zalvero.ng.model.server.CreateQuestionRequest;
import ru.zalvero.ng.model.server.DCCreateDiscussionRequestBody;
import ru.zalvero.ng.model.server.DCCreateDiscussionResponseBody;
import ru.zalvero.ng.model.server.DCDiscussionList;
import ru.zalvero.ng.model.server.DCGetPollInfoResponse;
import ru.zalvero.ng.model.server.DCGetPollsListResponse;
import ru.zalvero.ng.model.server.DCInstance;
import ru.zalvero.ng.model.server.DCRating;
import ru.zalvero.ng.model.server.DCResponse;
import ru.zalvero.ng.model.server.DCSendMessageRequest;
import ru.zalvero.ng.model.server.DCSendMessageResponse;
import ru.zalvero.ng.model.server.DCSetRatingBody;
import ru.zalvero.ng.model.server.EventStatisticsResponse;
import ru.zalvero.ng.model.server.EventStatusResponse;
import ru.zalvero.ng.model.server.EventsList;
import ru.zalvero.ng.model.server.GetMessageListResponse;
import ru.zalvero.ng.model.server.GetPollsAndQuizzesResponse;
import ru.zalvero.ng.model.server.MultiplePollVoteRequest;
import ru.zalvero.ng.model.server.PollVoteBody;
import ru.zalvero.ng.model.server.SubscribeRequest;
import ru.zalvero.ng.model.server.UserInfoResponse;
import ru.zalvero.saas.ZalveroApplicationModeManager;
import ru.zalvero.saas.ZalveroServerInfoStorage;
import ru.zalvero.saas.SaasServerInfoStorage;
import ru.zalvero.util.IOUtil;
import ru.zalvero.util.Progress;
import ru.zalvero.util.Util;

import timber.log.Timber;

public class ZalveroApiManager extends BaseApiManager {

    /**
     * Preference key for the last push token passed to savePushToken or sendPushToken.
     */
    private static final String PUSH_TOKEN = "push_token";
    /**
     * Preference key for the boolean read by isPushTokenSent and written by setPushTokenSent.
     */
    private static final String PUSH_TOKEN_SENT = "push_token_sent";
    /**
     * Preference key for the boolean read by isDeviceRegistered and written by
     * setDeviceRegistered.
     */
    private static final String PREF_DEVICE_REGISTERED = "PREF_DEVICE_REGISTERED";
    /**
     * One storage shared by the language and etag interceptors, so both see the same saved ETags;
     * clearEtags and reInit empty it.
     */
    private final EtagStorage etagStorage;

    private final ChuckInterceptor chuckInterceptor;
    private final LanguageInterceptor languageInterceptor;
    private final AccessTokenInterceptor accessTokenInterceptor;
    private final ZalveroInterceptor zalveroInterceptor;
    private final RegistrationInterceptor registrationInterceptor;
    private final EtagInterceptor etagInterceptor;

    /**
     * Bound to the full default chain (registration, language, access token, debug); most static
     * helpers go through this service.
     */
    private final ZalveroApi restService;
    /**
     * Same interface as restService but built on the anonymous client, which adds only the common
     * headers interceptor and logging.
     */
    private final ZalveroApi anonymousRestService;
    /**
     * Built from its own Retrofit over a second default client, so it has the same interceptor
     * chain as restService.
     */
    private final PostEditApi postRestService;
    /**
     * Uses the registration client, which has no registration or access-token interceptor; those
     * depend on this manager and on authService respectively.
     */
    private final ZalveroDeviceApi deviceService;
    /**
     * Uses the auth client, which has no access-token interceptor, so calls made through
     * authService, including those from AccessTokenInterceptor, skip that interceptor.
     */
    private final ZalveroAuthApi authService;
    /**
     * Serves the project description for getInfoServer; its client runs the etag interceptor ahead
     * of all others.
     */
    private final ProjectApi projectApi;
    private final ImagesApi imagesApi;


    /**
     * Created on the first getInstance call; reInit sets it back to null so the next call builds a
     * fresh one.
     */
    private static ZalveroApiManager sInstance = null;

    /**
     * Backed by a single-thread executor, so entity parsing from all callers is serialized and
     * runs one job at a time in submission order.
     */
    private static final Scheduler PARSE_SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor());

    /**
     * Default SharedPreferences of the application context, holding the push-token and
     * device-registration flags.
     */
    private SharedPreferences preferences;


    private ZalveroApiManager() {
        // The server URL is read once here, so every client built below stays bound to it until
        // reInit creates a new instance.
        super(ZalveroApplication.getInstance(), ZalveroServerInfoStorage.getCurrentServer().getServerUrl());

        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);

        this.etagStorage = new EtagStorageImpl(ZalveroApplication.getInstance());

        // Captures traffic for inspection without posting a notification for each request.
        this.chuckInterceptor = new ChuckInterceptor(getContext())
                .showNotification(false);
        this.languageInterceptor = new LanguageInterceptor(etagStorage, ZalveroApplication.getLocaleManager());
        this.zalveroInterceptor = new ZalveroInterceptor();

        // The registration client only needs the language, common and debug interceptors, which
        // are already assigned; registrationInterceptor is still null here and must not be part of
        // this client.
        Retrofit deviceRetrofit = getRetrofit(getRegistrationClient());
        this.deviceService = deviceRetrofit.create(ZalveroDeviceApi.class);
        // Created only after deviceService exists, because it receives this manager, whose
        // registerDevice uses that service.
        this.registrationInterceptor = new RegistrationInterceptor(this);

        // Built after registrationInterceptor is assigned, since the auth client includes it.
        Retrofit authRetrofit = getRetrofit(getAuthClient());
        this.authService = authRetrofit.create(ZalveroAuthApi.class);
        // Wraps authService, so it must come after that service and before any client that
        // includes this interceptor is built.
        this.accessTokenInterceptor = new AccessTokenInterceptor(authService);

        // Must be assigned before getProjectApiClient and getImagesApiClient run below, because
        // both add it to their chains.
        this.etagInterceptor = new EtagInterceptor(etagStorage);

        // Regular Retrofit API.
        Retrofit restRetrofit = getRetrofit(getDefaultClient());

        // Each service below gets its own Retrofit instance, so changing one client's chain does
        // not affect the others.
        this.restService = restRetrofit.create(ZalveroApi.class);

        Retrofit anonymousRestRetrofit = getRetrofit(getAnonymousClient());
        this.anonymousRestService = anonymousRestRetrofit.create(ZalveroApi.class);

        Retrofit postRestRetrofit = getRetrofit(getDefaultClient());
        this.postRestService = postRestRetrofit.create(PostEditApi.class);

        // The project and images clients are built from builders here because their chains are
        // assembled from shared builder methods.
        Retrofit projectApiRetrofit = getRetrofit(getProjectApiClient().build());
        this.projectApi = projectApiRetrofit.create(ProjectApi.class);

        Retrofit imagesApiRetrofit = getRetrofit(getImagesApiClient().build());
        this.imagesApi = imagesApiRetrofit.create(ImagesApi.class);


    }

    /**
     * Lazy singleton: the first call runs the constructor, which builds all clients and services;
     * later calls return the same object until reInit.
     */
    public static ZalveroApiManager getInstance() {
        if (sInstance == null) {
            sInstance = new ZalveroApiManager();
        }
        return sInstance;
    }

    /**
     * Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and hands it
     * to Gson; any failure, including a missing file or bad JSON, becomes a RuntimeException
     * wrapping a ServerException of type SERVER_ERROR, so callers see one error kind for local and
     * remote data.
     */
    public static <T> T parseJsonFileFromAssets(final String fileName, Class<T> clazz) {
        try {
            Gson gson = new GsonBuilder().create();
            InputStream is = ZalveroApplication.getInstance().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return gson.fromJson(new String(buffer, Charset.forName("UTF-8")), clazz);
        } catch (Exception e) {
            throw new RuntimeException(new DCLifecycleManager.ServerException(DCLifecycleManager.ErrorType.SERVER_ERROR, e));
        }
    }


    /**
     * Returns the raw JSON for a content path without running it through the entity parse
     * pipeline.
     */
    public static Single<JsonObject> getContentByPath(String entity) {
        return getRestService().getContentByPath(entity).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches one entity by type and id and parses it under the key "content/" plus the type, so
     * entity "news" is looked up as "content/news".
     */
    public static Single<List<EntityObject>> getEntityFromServerListed(String entity, long id) {
        return getRestService().getEntityFromServer(entity, id)
                .subscribeOn(Schedulers.io())
                .flatMap(dcInstance -> parseDataToEntitiesList(dcInstance, "content/" + entity));
    }

    public static Single<EntityObject> getEntityFromServer(String entity, long id) {
        // Keeps only the first parsed entity; an empty list makes get(0) throw
        // IndexOutOfBoundsException, which reaches the subscriber as an error.
        return getEntityFromServerListed(entity, id).map(entityObjects -> entityObjects.get(0));
    }


    /**
     * All calls share one single-thread executor. The JSON-to-entity mapping runs there, while
     * access filtering and object mapping run on the main thread after observeOn.
     */
    public static Single<List<EntityObject>> parseDataToEntitiesList(DCInstance dcInstance, String key) {
        Scheduler scheduler = PARSE_SCHEDULER;
        return Single.just(dcInstance).subscribeOn(scheduler)
                .map(instance -> {
                    JsonObject data = instance.getData();
                    // A response without a data object stops the chain with NoDataException
                    // instead of passing null to the mapper.
                    if (data == null) {
                        throw new DCInstance.NoDataException();
                    }
                    // The key chooses which part of the data object the wrapper maps;
                    // getEntityFromServerListed passes "content/" plus the entity type.
                    return new ZalveroNgWrapper().mapJsonToEntities(data, key);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(DCContentManager::filterAccess)
                .map(EntityObject::mapModelsToObjects);
    }


    /**
     * The second argument is fixed to "login" for every call made through this helper.
     */
    public static Single<Response<AuthorizeAnswer>> authorize(AuthorizeAction action) {
        return getAuthService().authorize(action, "login").subscribeOn(Schedulers.io());
    }

    public static Single<Response<AuthorizeAnswer>> register(AuthorizeAction action) {
        return getAuthService().register(action).subscribeOn(Schedulers.io());
    }

    /**
     * Goes through the same auth service as authorize, but calls its separate authorizeForce
     * endpoint.
     */
    public static Single<Response<AuthorizeAnswer>> authorizeForce(AuthorizeAction action) {
        return getAuthService().authorizeForce(action).subscribeOn(Schedulers.io());
    }

    public static Single<RequestCodeAnswer> requestCode(String reason) {
        return getAuthService()
                .requestCode(reason)
                .subscribeOn(Schedulers.io());
    }

    /**
     * apply writes asynchronously, so a getPushToken right after still sees the new value from the
     * in-memory preferences.
     */
    public static void savePushToken(String pushToken) {
        getInstance().preferences.edit()
                .putString(PUSH_TOKEN, pushToken)
                .apply();
    }

    @NonNull
    public static String getPushToken() {
        // Returns an empty string when no token has been saved yet.
        return getInstance().preferences.getString(PUSH_TOKEN, "");
    }

    @NonNull
    public static boolean isPushTokenSent() {
        // False until setPushTokenSent(true) is called on this preference.
        return getInstance().preferences.getBoolean(PUSH_TOKEN_SENT, false);
    }

    public static void setPushTokenSent(boolean success) {
        getInstance().preferences.edit()
                .putBoolean(PUSH_TOKEN_SENT, success)
                .apply();
    }

    /**
     * False until setDeviceRegistered(true) is called; sendPushToken updates the flags held by
     * ZalveroServerInfoStorage, not this preference.
     */
    public static boolean isDeviceRegistered() {
        return getInstance().preferences.getBoolean(PREF_DEVICE_REGISTERED, false);
    }

    public static void setDeviceRegistered(boolean success) {
        getInstance().preferences.edit()
                .putBoolean(PREF_DEVICE_REGISTERED, success)
                .apply();
    }

    /**
     * Synchronous: it blocks the caller on a token refresh. Any exception leaves the result false,
     * including a null body (the NPE in saveUserInfo), I/O failure, or
     * NetworkOnMainThreadException when called from the main thread.
     */
    public static boolean isLoggedOnServer() {
        boolean answer = false;
        RefreshToken refreshToken = new RefreshToken(ZalveroServerInfoStorage.getRefreshToken());
        try {
            Response<AuthorizeAnswer> response =
                    getAuthService().refreshToken(refreshToken).execute();
            AuthorizeAnswer body = response.body();
            // Runs before the checks below, so a server error answer clears the stored user even
            // though the method then returns false.
            saveUserInfo(body);
            // True only when the refreshed answer carries both an authorization and a user.
            if (body.getAuthorization() != null && body.getUser() != null) {
                answer = true;
            }
        } catch (Exception e) {
            // ignore.
        }

        return answer;
    }


    /**
     * Expects a non-null answer. An answer with an error wipes the local user; otherwise it stores
     * the user, both tokens and the Protobrain data, in that order, before reconciling the
     * schedule.
     */
    public static void saveUserInfo(AuthorizeAnswer answer) {
        if (answer.getError() != null) {
            DCUserManager.clearUserInfo();
        } else {
            AuthorizeAnswer.User user = answer.getUser();
            // Read before saveUser overwrites it, so the comparison below sees the previous
            // account.
            int oldUserId = DCUserManager.getUserId();
            int newUserId = user.getId();
            DCUserManager.saveUser(user);
            ZalveroServerInfoStorage.saveTokens(answer.getAccessToken(), answer.getRefreshToken());
            ProtobrainApiManager.saveUserInfo(answer.getProtobrainAuthResponse());

            // For example, old id 7 and new id 42 differ, so pending schedule changes are resolved
            // for user 42; logging in again as 42 does nothing.
            interceptMyScheduleUpdate(oldUserId, newUserId);
        }
    }

    private static void interceptMyScheduleUpdate(int oldUserId, int newUserId) {
        if (oldUserId != newUserId) {
            MySchedule.resolvePendingScheduleFor(newUserId);
        }
    }

    /**
     * All service getters go through getInstance, so the first call to any of them builds the
     * whole manager.
     */
    public static ZalveroApi getRestService() {
        return getInstance().restService;
    }

    public static PostEditApi getPostRestService() {
        return getInstance().postRestService;
    }

    public static ZalveroApi getAnonymousRestService() {
        return getInstance().anonymousRestService;
    }

    public static ZalveroDeviceApi getDeviceService() {
        return getInstance().deviceService;
    }

    public static ProjectApi getProjectApi() {
        return getInstance().projectApi;
    }

    public static ImagesApi getImagesApi() {
        return getInstance().imagesApi;
    }

    public static ZalveroAuthApi getAuthService() {
        return getInstance().authService;
    }

    public static Single<Response<DCCreateDiscussionResponseBody>> sendCreateDiscussionRequest(DCCreateDiscussionRequestBody requestBody) {
        return getRestService().sendCreateDiscussionRequest(requestBody).subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCCreateDiscussionResponseBody>> sendCreateDiscussionRequest(
            int userId, String topic, String text) {
        return getRestService()
                .sendCreateDiscussionRequest(new DCCreateDiscussionRequestBody(userId, topic, text))
                .subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCDiscussionList>> getDiscussionsCollection() {
        return getRestService().getDiscussionCollection().subscribeOn(Schedulers.io());
    }

    /**
     * Builds a one-entry map keyed by the entity type, so ("event", 5) sends {event=5} to
     * getPollsForEntity.
     */
    public static Single<Response<DCGetPollsListResponse>> getPollsList(String entityType, int id) {
        Map<String, Integer> params = new HashMap<>();
        params.put(entityType, id);
        return getRestService().getPollsForEntity(params).subscribeOn(Schedulers.io());
    }

    /**
     * Wraps the single id in an immutable one-element list, because the endpoint takes a list of
     * ids.
     */
    public static Single<Response<DCGetPollsListResponse>> getPollsListForEntity(String entityType, int id) {
        return getRestService().getPolls(entityType, Collections.singletonList(id)).subscribeOn(Schedulers.io());
    }

    public static Single<DCGetPollInfoResponse> getPollsListForEntityNew(String entityType, int id) {
        return getRestService().getPollsNew(entityType, Collections.singletonList(id)).subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCGetPollsListResponse>> getPollsList() {
        return getRestService().getPolls().subscribeOn(Schedulers.io());
    }

    public static Single<GetPollsAndQuizzesResponse> getPollsAndQuizzes() {
        return getRestService().getPollsAndQuizzes().subscribeOn(Schedulers.io());
    }

    public static Single<GetPollsAndQuizzesResponse> getPollsAndQuizzesForEntity(String entityType, int id) {
        return getRestService().getPollsAndQuizzesForEntity(entityType, Collections.singletonList(id)).subscribeOn(Schedulers.io());
    }

    public static Single<Response<GetMessageListResponse>> getDiscussionForUser(int userId) {
        // The discussion type is fixed to "user", so the id is always taken as a user id.
        return getRestService().getDiscussion("user", userId).subscribeOn(Schedulers.io());
    }

    public static Single<DCGetPollInfoResponse> getPollInfo(int pollId) {
        return getRestService().getPollInfo(pollId).subscribeOn(Schedulers.io());
    }

    public static Single<DCGetPollInfoResponse> getPollInfoNew(int pollId) {
        return getRestService().getPollInfoNew(pollId).subscribeOn(Schedulers.io());
    }

    public static Single<DCResponse> sendPollVote(int questionId, PollVoteBody pollVoteBody) {
        return getRestService().sendPollVote(questionId, pollVoteBody).subscribeOn(Schedulers.io());
    }

    public static Single<VoteResponse> sendPollVotes(List<PollVoteBody> pollVoteBody) {
        // Wraps all votes in one request, so the batch goes to the server in a single call.
        return getRestService().sendPollVotes(new MultiplePollVoteRequest(pollVoteBody)).subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCSendMessageResponse>> sendMessage(int userId, DCSendMessageRequest request) {
        return getRestService().sendMessage(userId, request).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> createChannelPost(int channelId, CreateChannelPostRequest request) {
        return getRestService().createChannelPost(channelId, request).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> createQuestion(int channelId, CreateQuestionRequest request) {
        return getRestService().createQuestion(channelId, request).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> editPost(int postId, CreateChannelPostRequest request) {
        // Uses the separate post-edit service; deletePost and likes go through the regular rest
        // service.
        return getPostRestService().editPost(postId, request).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> deletePost(int postId) {
        return getRestService().deleteChannelPost(postId).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> addLikeToPost(int postId) {
        return getRestService().addLikeToPost(postId).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> removeLikeFromPost(int postId) {
        return getRestService().removeLikeFromPost(postId).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> addLikeToEntity(String type, int entityId) {
        return getRestService().addLikeToEntity(type, entityId).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> removeLikeFromEntity(String type, int entityId) {
        return getRestService().removeLikeFromEntity(type, entityId).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> createQuestionAnonymous(int channelId, CreateQuestionRequest request) {
        // Goes through the anonymous client, so the request passes neither the registration nor
        // the access-token interceptor.
        return getAnonymousRestService().createQuestion(channelId, request).subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCRating>> getRating(String type, long questionId) {
        return getRestService().getRating(type, questionId).subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCRating>> setRating(String type, long questionId, int rating) {
        return getRestService().setRating(type, questionId, new DCSetRatingBody(rating)).subscribeOn(Schedulers.io());
    }

    /**
     * Checks only the active network; if there is none, getActiveNetworkInfo returns null and the
     * result is false.
     */
    public static boolean checkIsOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ZalveroApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public static Single<Response<DCResponse>> tagTapped(String type, int nodeId, long tagId) {
        // Sends the tapped node and tag ids in one request body, with the type passed as its own
        // argument.
        return getRestService()
                .tagTapped(type, new FireTagManager.FireTagTappedRequest(nodeId, tagId))
                .subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCResponse>> subscribeTo(String deviceId) {
        return getRestService()
                .subscribeTo(new SubscribeRequest(deviceId))
                .subscribeOn(Schedulers.io());
    }

    public static Single<Response<ProductStatus>> getProductStatus(String token) {
        return getRestService()
                .getProductStatus(token)
                .subscribeOn(Schedulers.io());
    }

    public static Single<Response<BannerListResponse>> getBanners() {
        return getRestService().getBanners().subscribeOn(Schedulers.io());
    }

    public static Single<Response<BannerClickResponse>> clickOnBanner(int id) {
        return getRestService()
                .clickOnBanner(new BannerClickRequest(id))
                .subscribeOn(Schedulers.io());
    }

    public static Single<Response<UserPointResponse>> getUserPoints() {
        return getRestService().getUserPoints().subscribeOn(Schedulers.io());
    }

    public static Single<Response<UserSearchResponse>> getUserByNumber(int number) {
        // Looks a user up by a numeric number, not by the user id used elsewhere in this class.
        return getRestService().getUserByNumber(number).subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCResponse>> addUserPoints(int sum, String userId, UserPointAddComponent.VoteButton action) {
        return getRestService()
                .addUserPoints(new UserPointAddRequest(sum, action, userId))
                .subscribeOn(Schedulers.io());
    }

    public static Single<Response<UserContactsListResponse>> getMyContacts() {
        return getRestService().getMyContacts().subscribeOn(Schedulers.io());
    }

    public static Single<ListResponse<JsonObject>> getContests() {
        return getRestService().getContests().subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> getContest(int nodeId) {
        return getRestService().getContest(nodeId).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> registerForContest(int nodeId) {
        return getRestService().registerForContest(nodeId).subscribeOn(Schedulers.io());
    }

    public static Single<EntityResponse<JsonObject>> unregisterForContest(int nodeId) {
        return getRestService().unregisterForContest(nodeId).subscribeOn(Schedulers.io());
    }

    /**
     * Turns a Response into its body for use with compose. A null body, which Retrofit gives for
     * non-2xx replies, or a body whose getError is non-null both throw NetworkException with the
     * body (possibly null), so only bodies without an error reach downstream.
     */
    public static <T extends DCResponse> SingleTransformer<Response<T>, T> throwOnCustomError() {
        return single -> single.map(response -> {
            T body = response.body();
            if (body == null || body.getError() != null) {
                throw new NetworkException(null, body);
            } else {
                return body;
            }
        });
    }

    public static Single<Response<EventStatisticsResponse>> getEventStatistics(int id) {
        return getRestService().getEventStatistics(id).subscribeOn(Schedulers.io());
    }

    public static Single<Response<EventStatusResponse>> getEventStatus(int id) {
        return getRestService().getEventStatus(id).subscribeOn(Schedulers.io());
    }

    public static Single<Response<ActiveEventsResponse>> getActiveEvents(int userId) {
        return getRestService().getActiveEvents(userId).subscribeOn(Schedulers.io());
    }

    public static Single<Response<ActiveBroadcastsResponse>> getActiveBroadcasts() {
        return getRestService().getActiveBroadcasts().subscribeOn(Schedulers.io());
    }

    public static Single<Response<ListResponse<JsonObject>>> getUsersAvailableForMeeting() {
        // Always asks for users available for meetings by passing true.
        return getRestService().getUsersAvailableForMeeting(true).subscribeOn(Schedulers.io());
    }

    public static Single<Response<ListResponse<AccessUser>>> getUsers() {
        return getRestService().getUsers().subscribeOn(Schedulers.io());
    }

    public static Single<Response<EntityResponse<AccessUser>>> getUser(int pmChatId) {
        return getRestService().getUser(pmChatId).subscribeOn(Schedulers.io());
    }

    public static Single<Response<CreateMeetingResponse>> createMeeting(MeetingCreateRequest request) {
        return getRestService().createMeeting(request).subscribeOn(Schedulers.io());
    }

    public static Single<Response<CreateMeetingResponse>> editMeeting(int id, MeetingCreateRequest request) {
        return getRestService().editMeeting(id, request).subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCResponse>> removeMeeting(int id) {
        return getRestService().removeMeeting(id).subscribeOn(Schedulers.io());
    }

    public static Single<Response<ListResponse<JsonObject>>> getMeetings() {
        return getRestService().getMeetings().subscribeOn(Schedulers.io());
    }

    public static Single<Response<ListResponse<JsonObject>>> getPrograms() {
        return getRestService().getPrograms().subscribeOn(Schedulers.io());
    }

    public static Single<Response<DCResponse>> changeMeetingStatus(@NonNull int id, @NonNull MeetingStatus status) {
        // Wraps the status in a request body; the id stays a path-style argument.
        return getRestService().changeMeetingStatus(id, new MeetingChangeStatusRequest(status)).subscribeOn(Schedulers.io());
    }

    /**
     * Reads the file on an io thread, Base64-encodes it in Base64.DEFAULT format (line-wrapped)
     * and sends the encoded bytes with the File and the show flag. A missing or unreadable file
     * fails the Single before any request is made.
     */
    public static Single<DCResponse> uploadUserAvatar(String path, boolean showAvatar) {
        File file = new File(path);
        return Single.fromCallable(() -> {
            FileInputStream fis = new FileInputStream(file);

            ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
            Base64OutputStream b64Stream = new Base64OutputStream(byteArrayOS, Base64.DEFAULT);

            IOUtil.fastCopy(fis, b64Stream);

            fis.close();
            // Closing the Base64 stream flushes the last partial group and its padding; reading
            // the array before this would drop up to the final three input bytes. A 300-byte file
            // gives 400 encoded characters plus line breaks.
            b64Stream.close();
            byteArrayOS.close();

            return byteArrayOS.toByteArray();
        }).subscribeOn(Schedulers.io())
                .flatMap(avatar -> getRestService().uploadUserAvatar(new UserAvatarRequest(file, showAvatar, avatar))
                        .subscribeOn(Schedulers.io()));
    }

    public static Single<Response<UserInfoResponse>> getUserInfo() {
        return getRestService().getUserInfo().subscribeOn(Schedulers.io());
    }

    public static Single<DCResponse> updateUserInfo(UserInfoRequest request) {
        return getRestService().updateUserInfo(request).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<DCResponse> verifyUser(@NotNull AccessUser user) {
        // Sends only the user's id; other fields of the AccessUser are not used.
        return getRestService().verifyUser(user.getId()).subscribeOn(Schedulers.io());
    }

    public static Single<Response<EventsList>> getEventsInfo() {
        return getRestService().getEventsInfo().subscribeOn(Schedulers.io());
    }

    /**
     * Order matters: ETags are cleared on the current instance first, because clearEtags itself
     * calls getInstance; then the instance is dropped and rebuilt, picking up the currently
     * selected server URL.
     */
    public static void reInit() {
        clearEtags();
        sInstance = null;
        getInstance();
    }

    public static void clearEtags() {
        // Creates the manager if none exists yet, so calling this before any request still works.
        ZalveroApiManager instance = getInstance();
        instance.etagStorage.clearEtags();
    }

    /**
     * Keys the ETag by the full URL string of the request that produced the raw response, query
     * included; a missing header gives null and nothing is stored.
     */
    public static <T> void saveEtagForResponse(Response<T> response) {
        okhttp3.Response rawResponse = response.raw();
        HttpUrl url = rawResponse.request().url();
        String etag = rawResponse.headers().get("ETag");
        if (!Util.isEmpty(etag)) {
            ZalveroApiManager instance = getInstance();
            instance.etagStorage.saveEtag(url.toString(), etag);
        }
    }

    /**
     * Returns an unexecuted Call with no scheduler, so the caller decides whether to execute it
     * synchronously or enqueue it.
     */
    public static Call<UploadTransactionsResponse> uploadTransactions(List<AccessTransaction> transactions) {
        return getRestService().uploadTransactions(new UploadTransactionsRequest(transactions));
    }

    @NotNull
    public static Single<EntityResponse<JsonObject>> createDiscussionChannel(@NotNull PendingChannel channel) {
        return getRestService().createDiscussionChannel(channel.toRequest()).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<EntityResponse<JsonObject>> getPersonalChannel(int userId) {
        return getRestService().getPersonalChannel(userId).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<EntityResponse<JsonObject>> getChannel(int channelId) {
        return getRestService().getChannel(channelId).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<ListResponse<JsonObject>> getChannels() {
        return getRestService().getChannels().subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<EntityResponse<JsonObject>> getFeedbackChannel(String type, int id) {
        return getRestService().getFeedbackChannel(type, id).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<ListResponse<JsonObject>> getPosts(int channelId, int page, int count) {
        return getRestService().getPosts(channelId, page, count).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<JsonObject> getEntities(String entityType) {
        return getRestService().getEntities(entityType).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<JsonObject> getEntities(String entityType, int page, int count) {
        return getRestService().getEntities(entityType, page, count).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<DCResponse> createPush(Push push) {
        return getRestService().createPush(new CreatePushRequest(push)).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<Response<EntityResponse<JsonObject>>> createNews(NewsWorkshopVm news,
                                                                          News.Status status) {
        return getRestService()
                .createNews(new CreateNewsRequest(news, status))
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<Response<EntityResponse<JsonObject>>> editNews(int id,
                                                                        EditNewsRequest news) {
        return getRestService()
                .editNews(id, news)
                .subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<DCResponse> deleteNews(int id) {
        return getRestService().deleteNews(id).subscribeOn(Schedulers.io());
    }

    public static Single<CommentAddedResponse> addComment(String type, int id, CommentAdd comment) {
        return getRestService().addComment(type, id, comment).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<JsonObject> getComments(int id, @NotNull String type) {
        return getRestService().getComments(type, id).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<ListResponse<JsonObject>> getMySchedule() {
        return getRestService().getMySchedule().subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<DCResponse> addToMySchedule(String type, int id) {
        return getRestService().addToMySchedule(type, id).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<DCResponse> addEventToMySchedule(int id) {
        // Shortcut that fixes the schedule item type to "event".
        return addToMySchedule("event", id);
    }

    @NotNull
    public static Single<DCResponse> removeFromMySchedule(String type, int id) {
        return getRestService().removeFromMySchedule(type, id).subscribeOn(Schedulers.io());
    }

    @NotNull
    public static Single<DCResponse> removeEventFromMySchedule(int id) {
        // Mirror of addEventToMySchedule for removal, with the same fixed type.
        return removeFromMySchedule("event", id);
    }

    @NonNull
    public static Single<EntityResponse<JsonObject>> createAsset(Attach attach) {
        return getRestService().createAsset(new CreateAssetImageRequest(attach)).subscribeOn(Schedulers.io());
    }

    @NonNull
    public static Single<Response<DCResponse>> getMagicLink(String email) {
        return getRestService().getMagicLinkOnEmail(email).subscribeOn(Schedulers.io());
    }

    @NonNull
    public static Single<ResponseBody> downloadFile(String url) {
        // Builds a new client and Retrofit for each download, with header-only logging so large
        // bodies are not logged; the interceptor chain otherwise matches the default client.
        return getInstance()
                .getRetrofit(getInstance().getClientWithoutBodyLogging().build())
                .create(ZalveroApi.class)
                .downloadFile(url)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Application interceptors run in the order added, so the headers interceptors modify the
     * request before the debug capture and the logger see it.
     */
    private OkHttpClient getDefaultClient() {
        return getOkHttpClient()
                // Customize headers.
                .addInterceptor(registrationInterceptor)
                .addInterceptor(languageInterceptor)
                .addInterceptor(zalveroInterceptor)
                .addInterceptor(accessTokenInterceptor)
                // Debug.
                .addInterceptor(chuckInterceptor)
                .addInterceptor(getLoggingInterceptor())
                .build();
    }

    /**
     * Same chain as the no-argument version, but starts from the base builder that takes a
     * progress listener.
     */
    private OkHttpClient getDefaultClient(Progress.ProgressListener listener) {
        return getOkHttpClient(listener)
                // Customize headers.
                .addInterceptor(registrationInterceptor)
                .addInterceptor(languageInterceptor)
                .addInterceptor(zalveroInterceptor)
                .addInterceptor(accessTokenInterceptor)
                // Debug.
                .addInterceptor(chuckInterceptor)
                .addInterceptor(getLoggingInterceptor())
                .build();
    }

    /**
     * Minimal chain: only the common headers interceptor and logging, with no registration,
     * language, token or debug capture.
     */
    private OkHttpClient getAnonymousClient() {
        return getOkHttpClient()
                // Customize headers.
                .addInterceptor(zalveroInterceptor)
                // Debug.
                .addInterceptor(getLoggingInterceptor())
                .build();
    }

    private OkHttpClient.Builder getClientWithoutBodyLogging() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS level logs request and response lines and headers but never bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        return getOkHttpClient()
                // Customize headers.
                .addInterceptor(registrationInterceptor)
                .addInterceptor(languageInterceptor)
                .addInterceptor(zalveroInterceptor)
                .addInterceptor(accessTokenInterceptor)
                // Debug.
                .addInterceptor(chuckInterceptor)
                .addInterceptor(loggingInterceptor);
    }

    /**
     * Default chain without any logging interceptor, returned as a builder so callers can add to
     * it.
     */
    private OkHttpClient.Builder getClientWithoutLogging() {
        return getOkHttpClient()
                // Customize headers.
                .addInterceptor(registrationInterceptor)
                .addInterceptor(languageInterceptor)
                .addInterceptor(zalveroInterceptor)
                .addInterceptor(accessTokenInterceptor)
                // Debug.
                .addInterceptor(chuckInterceptor);
    }

    private OkHttpClient.Builder getProjectApiClient() {
        OkHttpClient.Builder builder = getClientWithoutBodyLogging();
        // Inserted at index 0 so the etag interceptor runs before every interceptor added by
        // getClientWithoutBodyLogging.
        builder.interceptors().add(0, etagInterceptor);
        return builder;
    }

    /**
     * No registration or access-token interceptors, so image requests carry only ETag, language
     * and common headers, logged at header level.
     */
    private OkHttpClient.Builder getImagesApiClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        return getOkHttpClient()
                .addInterceptor(etagInterceptor)
                .addInterceptor(languageInterceptor)
                .addInterceptor(zalveroInterceptor)
                .addInterceptor(chuckInterceptor)
                .addInterceptor(loggingInterceptor);
    }

    /**
     * Same as the default chain minus the access-token interceptor, which itself depends on the
     * service this client serves.
     */
    private OkHttpClient getAuthClient() {
        return getOkHttpClient()
                // Customize headers.
                .addInterceptor(registrationInterceptor)
                .addInterceptor(languageInterceptor)
                .addInterceptor(zalveroInterceptor)
                // Debug.
                .addInterceptor(chuckInterceptor)
                .addInterceptor(getLoggingInterceptor())
                .build();
    }

    /**
     * Lacks the registration interceptor because that interceptor needs this manager, which is
     * still being built when this client is created.
     */
    private OkHttpClient getRegistrationClient() {
        return getOkHttpClient()
                // Customize headers.
                .addInterceptor(languageInterceptor)
                .addInterceptor(zalveroInterceptor)
                // Debug.
                .addInterceptor(chuckInterceptor)
                .addInterceptor(getLoggingInterceptor())
                .build();
    }

    /**
     * Chooses the source of the project description: in SaaS mode a selected instance is fetched
     * from the server and no selection falls back to saas.json; outside SaaS, the local-JSON
     * setting picks drupal.json over the server. Local results are wrapped as successful
     * Responses.
     */
    public Single<Response<DCInstance>> getInfo() {
        DCSettingsManager settingsManager = DCSettingsManager.getInstance();
        if (ZalveroApplicationModeManager.isSaas()) {
            if (SaasServerInfoStorage.isInstanceSelected()) {
                return getInfoServer();
            }
            return Single.just(getInfoLocalSaas());
        }
        return
                settingsManager.isLocalJson()
                        ? Single.just(getInfoLocal())
                        : getInfoServer();
    }

    public Response<DCInstance> getInfoLocal() {
        // Parse errors surface as the RuntimeException from parseJsonFileFromAssets, thrown on the
        // calling thread before the Single exists.
        return Response.success(parseJsonFileFromAssets("drupal.json", DCInstance.class));
    }

    public Response<DCInstance> getInfoLocalSaas() {
        return Response.success(parseJsonFileFromAssets("saas.json", DCInstance.class));
    }

    private Single<Response<DCInstance>> getInfoServer() {
        // Uses the project client, whose etag interceptor runs first on this request.
        return getProjectApi().getProjectInfo().subscribeOn(Schedulers.io());
    }

    public Single<Response<ResponseBody>> getImages() {
        return getImagesApi()
                .getImages(ZalveroApplication.getInstance().getResources().getDisplayMetrics().density)
                .subscribeOn(Schedulers.io());
    }

    public void sendPushToken(String token) {
        // Saved locally first, so the token survives even if the registration below fails.
        savePushToken(token);

        // Register the device with its push token on the server.
        String deviceId = DCUserManager.getFingerprint();
        // The fingerprint from DCUserManager serves as the device id sent with the token.
        DeviceInfo deviceInfo = new DeviceInfo(context, deviceId, token);
        getDeviceService().registerDevice(deviceInfo).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only a 2xx reply sets the flags; any other status leaves them as they were, with
                // nothing logged.
                if (response.isSuccessful()) {
                    ZalveroServerInfoStorage.setPushTokenSent(true);
                    ZalveroServerInfoStorage.setDeviceRegistered(true);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Network failures are only logged and the flags stay unchanged; nothing here
                // retries.
                Timber.e(t);
            }
        });
    }

    public Context getContext() {
        // Returns the context held by the base class, set from the application instance in the
        // constructor.
        return context;
    }

    public Call<Void> registerDevice(DeviceInfo info) {
        // Returns an unexecuted Call on the registration-client service; sendPushToken uses the
        // same service with enqueue.
        return deviceService.registerDevice(info);
    }

    /**
     * Unchecked and carries no message or cause.
     */
    public static class NoConnectionException extends RuntimeException {

    }
}
