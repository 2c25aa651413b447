/*
 * Implements the server interface by routing each HTTP endpoint through the generic helpers of
 * FireBaseApiManager. Each override hands request (for Observable results) or requestSingle (for
 * Single results) a lambda or method reference. That lambda calls the same FireApi method with the
 * same arguments on the api instance the helper supplies. The server root comes from an
 * application-level delegate. Only isVimeoVideoExists adds logic of its own, turning the Vimeo
 * player config into a yes/no answer.
 */
package biz.i20.fire_android.network;

import biz.i20.fire_android.application.FireZalveroDelegates;
import biz.i20.fire_android.base.network.ListResponse;
import biz.i20.fire_android.base.network.ServerResponse;
import biz.i20.fire_android.base.network.ShareUrlResponse;
import biz.i20.fire_android.core.service.BroadcastService;
import biz.i20.fire_android.feature.playlistng.data.PlaylistResponse;
import biz.i20.fire_android.network.request.CreateLabelRequest;
import biz.i20.fire_android.network.request.CreatePlatformRequest;
import biz.i20.fire_android.network.request.ImportActRequest;
import biz.i20.fire_android.network.request.ReportRequest;
import biz.i20.fire_android.network.request.VoteRequest;
import biz.i20.fire_android.network.response.Act;
import biz.i20.fire_android.network.response.ActInfo;
import biz.i20.fire_android.network.response.AuthData;
import biz.i20.fire_android.network.response.BroadcastListResponse;
import biz.i20.fire_android.network.response.EmojiInfo;
import biz.i20.fire_android.network.response.FiredActsResponse;
import biz.i20.fire_android.network.response.FiredFeedItemResponse;
import biz.i20.fire_android.network.response.FiregramInfo;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.OkResponse;
import biz.i20.fire_android.network.response.Person;
import biz.i20.fire_android.network.response.PlatformClient;
import biz.i20.fire_android.network.response.ProfileInfoResponse;
import biz.i20.fire_android.network.response.StreamFileResponse;
import biz.i20.fire_android.network.response.UserLabel;
import biz.i20.fire_android.network.response.VersionInfo;
import biz.i20.fire_android.network.response.VideoInfoResponse;
import biz.i20.fire_android.network.response.VideoLayer;
import biz.i20.fire_android.network.response.VimeoVideoConfigResponse;
import biz.i20.fire_android.network.response.VimeoVideoInfoResponse;
import biz.i20.fire_android.network.response.Votes;
import biz.i20.fire_android.network.social.SocialNetwork;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * FireApi is both the base's type parameter and the implemented interface. Callers can use this
 * manager wherever a FireApi is expected, and their calls still pass through the base helpers.
 */
public class FireApiManager extends FireBaseApiManager<FireApi> implements FireApi {

    /**
     * Value of the config response's view field that isVimeoVideoExists treats as meaning the
     * video exists.
     */
    private static final int VIDEO_VIMEO_SUCCESS_CODE = 1;

    /**
     * Passes FireApi.class to the base, the same type as the generic parameter the lambdas below
     * are typed against.
     */
    public FireApiManager() {
        super(FireApi.class);
    }

    /**
     * Overrides the base's hook for the server root.
     */
    @Override
    protected String getBaseUrl() {
        // The delegate is a function object invoked on every call, so the URL is read fresh each
        // time rather than cached in this class.
        return FireZalveroDelegates.getProtobrainUrl().invoke();
    }

    /**
     * The lambda sends nothing by itself. It is called with the api instance the helper supplies,
     * and the Observable it returns goes through request.
     */
    @Override
    public Observable<FiredActsResponse> getFiredActs(int limit, int offset) {
        return request(api -> api.getFiredActs(limit, offset));
    }

    @Override
    public Observable<FiredActsResponse> getMyFiredActs(int limit, int offset) {
        return request(api -> api.getMyFiredActs(limit, offset));
    }

    @Override
    public Observable<FiredFeedItemResponse> getMainActs(int limit, int offset) {
        return request(api -> api.getMainActs(limit, offset));
    }

    /**
     * The status array is forwarded as given, so its element order becomes the order of the
     * repeated status[] parameters.
     */
    @Override
    public Single<FiredActsResponse> getBroadcastActs(int limit, int offset, String[] status, boolean onlyAvailable, boolean isPrivate) {
        return requestSingle(api -> api.getBroadcastActs(limit, offset, status, onlyAvailable, isPrivate));
    }

    @Override
    public Single<StreamFileResponse> getStreamUrl(int streamId) {
        return requestSingle(api -> api.getStreamUrl(streamId));
    }

    @Override
    public Single<FiredActsResponse> getPlaylistActs(String name, int limit, int offset) {
        return requestSingle(api -> api.getPlaylistActs(name, limit, offset));
    }

    /**
     * The three property lists are passed through unchanged and in the same order, which fixes the
     * order of their merged dynamic_properties[] values.
     */
    @Override
    public Single<PlaylistResponse> getPlaylistNgActs(int id, int limit,
            int offset,
            List<String> dynamicProperties,
            List<String> dynamicProperties2,
            List<String> dynamicProperties3
    ) {
        return requestSingle(api -> api.getPlaylistNgActs(id, limit, offset, dynamicProperties, dynamicProperties2, dynamicProperties3));
    }

    /**
     * Forwards the caller's URL untouched; whether it is absolute or relative decides if the base
     * URL applies.
     */
    @Override
    public Single<PlaylistResponse> getPlaylistNgActs(String url, int limit,
            int offset,
            List<String> dynamicProperties,
            List<String> dynamicProperties2,
            List<String> dynamicProperties3) {
        return requestSingle(api -> api.getPlaylistNgActs(url, limit, offset, dynamicProperties, dynamicProperties2, dynamicProperties3));
    }

    @Override
    public Observable<FiredActsResponse> getHistoryActs(int limit, int offset) {
        return request(api -> api.getHistoryActs(limit, offset));
    }

    @Override
    public Observable<FiredActsResponse> searchActsBy(String query, int limit, int offset) {
        return request(api -> api.searchActsBy(query, limit, offset));
    }

    @Override
    public Single<FiregramInfo> getFireBarChartInfo(int actId, int countOfPieces) {
        return requestSingle(api -> api.getFireBarChartInfo(actId, countOfPieces));
    }

    /**
     * The four-argument overload is kept separate from the two-argument one because the interface
     * declares them as distinct requests with different query sets.
     */
    @Override
    public Single<FiregramInfo> getFireBarChartInfo(int actId, int countOfPieces, int started, int finished) {
        return requestSingle(api -> api.getFireBarChartInfo(actId, countOfPieces, started, finished));
    }

    @Override
    public Observable<FullActInfo> getFullAct(int id) {
        return request(api -> api.getFullAct(id));
    }

    @Override
    public Single<ActInfo> getAct(int id) {
        return requestSingle(api -> api.getAct(id));
    }

    @Override
    public Observable<FullActInfo> getFullAct(String alias, String basePersonalHash) {
        return request(api -> api.getFullAct(alias, basePersonalHash));
    }

    @Override
    public Observable<VideoInfoResponse> getVideoInfoByUrl(String url) {
        return request(api -> api.getVideoInfoByUrl(url));
    }

    @Override
    public Observable<Act> importAct(ImportActRequest data) {
        return request(api -> api.importAct(data));
    }

    @Override
    public Observable<PlatformClient> getPlatformClient() {
        // A method reference fits here because the call takes no arguments; it is equivalent to
        // api -> api.getPlatformClient().
        return request(FireApi::getPlatformClient);
    }

    @Override
    public Observable<PlatformClient> createPlatformClient(CreatePlatformRequest request) {
        return request(api -> api.createPlatformClient(request));
    }

    @Override
    public Single<UserLabel> editLabel(int id, CreateLabelRequest request) {
        return requestSingle(api -> api.editLabel(id, request));
    }

    @Override
    public Observable<VideoLayer> getVideoLayer(int id) {
        return request(api -> api.getVideoLayer(id));
    }

    /**
     * The Retrofit annotations on these parameters have no effect in this class. The request is
     * built from the annotations on the FireApi method reached through the lambda.
     */
    @Override
    public Observable<Person> getPerson(@Path("id") int id) {
        return request(api -> api.getPerson(id));
    }

    /**
     * The response stays an untyped JsonObject; callers only learn whether the oEmbed lookup
     * succeeded and what fields it returned.
     */
    @Override
    public Single<JsonObject> checkYoutubeVideoExists(@Query("url") String url) {
        return requestSingle(api -> api.checkYoutubeVideoExists(url));
    }

    @Override
    public Single<BroadcastListResponse> getBroadcasts(int limit, int offset, List<BroadcastService.BroadcastStatus> status,
            boolean onlyAvailable, boolean isPrivate) {
        return requestSingle(api -> api.getBroadcasts(limit, offset, status, onlyAvailable, isPrivate));
    }

    @Override
    public Single<ListResponse<EmojiInfo>> getEmoji(int limit, int offset) {
        return requestSingle(api -> api.getEmoji(limit, offset));
    }

    @Override
    public Single<ActInfo> getActiveBroadcast() {
        return requestSingle(FireApi::getActiveBroadcast);
    }

    /**
     * As with getPerson, the parameter annotations here are not what shapes the request; the
     * interface method's annotations are.
     */
    @Override
    public Single<Votes> getActiveVote(@Path("id") int id, @Query("limit") int limit, @Query("offset") int offset,
            @Query("is_active") boolean isActive, @Query("type") String type, @Query("subtype") String subtype) {
        return requestSingle(api -> api.getActiveVote(id, limit, offset, isActive, type, subtype));
    }

    @Override
    public Single<ServerResponse> setVote(@Path("scene_id") int sceneId, @Body VoteRequest voteRequest) {
        return requestSingle(api -> api.setVote(sceneId, voteRequest));
    }

    @Override
    public Single<VersionInfo> getUpdateInfo() {
        return requestSingle(FireApi::getUpdateInfo);
    }

    @Override
    public Observable<ShareUrlResponse> getShareUrlBy(String alias, String basePersonalHash) {
        return request(api -> api.getShareUrlBy(alias, basePersonalHash));
    }

    @Override
    public Single<OkResponse> sendReport(ReportRequest request) {
        return requestSingle(api -> api.sendReport(request));
    }

    @Override
    public Single<AuthData> authorizeSocial(String socialName, SocialNetwork.SocialToken token) {
        return requestSingle(api -> api.authorizeSocial(socialName, token));
    }

    @Override
    public Single<ProfileInfoResponse> getMeInfo() {
        return requestSingle(FireApi::getMeInfo);
    }

    /**
     * Returns an Observable like the other act calls, so callers subscribe to it rather than to a
     * Single.
     */
    @Override
    public Observable<OkResponse> viewAct(int actId){
        return request(api -> api.viewAct(actId));
    }

    @Override
    public Single<VimeoVideoConfigResponse> getVimeoVideoConfig(String videoId) {
        return requestSingle(api -> api.getVimeoVideoConfig(videoId));
    }

    /**
     * Builds on getVimeoVideoConfig instead of calling a helper directly, because FireApi has no
     * request mapping for this method.
     */
    @Override
    public Single<Boolean> isVimeoVideoExists(String videoId) {
        // The view field is compared with VIDEO_VIMEO_SUCCESS_CODE: a view of 1 yields true, and
        // any other value, such as 2, yields false. A failed config request is not turned into
        // false; its error reaches the subscriber of the returned Single.
        return getVimeoVideoConfig(videoId)
                .map(VimeoVideoConfigResponse::getView)
                .map(view -> view == VIDEO_VIMEO_SUCCESS_CODE);
    }

    @Override
    public Single<VimeoVideoInfoResponse> getVimeoVideoInfoByUrl(String url) {
        return requestSingle(api -> api.getVimeoVideoInfoByUrl(url));
    }

}
