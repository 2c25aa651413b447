/*
 * Declares the server endpoints as a Retrofit service interface. Each annotated method describes
 * one HTTP request: @Path values are filled into the path template, @Query values are appended as
 * query parameters, and @Body objects are serialized as the request body. Relative paths resolve
 * against the base URL of the Retrofit instance, while the Vimeo and YouTube entries give absolute
 * URLs that replace it. Results come back as an RxJava Observable or Single of the parsed response
 * type. FireApiManager implements the same interface and forwards its calls through lambdas that
 * receive an instance of it.
 */
package biz.i20.fire_android.network;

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
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every method except isVimeoVideoExists carries an HTTP verb annotation. That one has no request
 * mapping and is built in FireApiManager from getVimeoVideoConfig.
 */
public interface FireApi {

    /**
     * limit and offset are sent as plain query parameters, for example limit=20&offset=40. The
     * other paged list endpoints below use the same pair.
     */
    @GET("fire/main")
    Observable<FiredFeedItemResponse> getMainActs(@Query("limit") int limit, @Query("offset") int offset);

    @GET("fire/act/fired")
    Observable<FiredActsResponse> getFiredActs(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * Retrofit URL-encodes the search text and omits the parameter when it is null.
     */
    @GET("fire/act/search")
    Observable<FiredActsResponse> searchActsBy(@Query("query") String query, @Query("limit") int limit, @Query("offset") int offset);

    @GET("fire/act/history")
    Observable<FiredActsResponse> getHistoryActs(@Query("limit") int limit, @Query("offset") int offset);

    @GET("fire/act/fired/my")
    Observable<FiredActsResponse> getMyFiredActs(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * counfOfPieces is sent as count_of_pieces. Being a primitive int, it is always present in the
     * query.
     */
    @GET("digest/dynamic/fire-bar-chart/act/{act_id}")
    Single<FiregramInfo> getFireBarChartInfo(@Path("act_id") int actId, @Query("count_of_pieces") int counfOfPieces);

    /**
     * Same path as the two-argument overload, with started and finished added as extra query
     * parameters.
     */
    @GET("digest/dynamic/fire-bar-chart/act/{act_id}")
    Single<FiregramInfo> getFireBarChartInfo(@Path("act_id") int actId, @Query("count_of_pieces") int counfOfPieces, @Query("started") int started, @Query("finished") int finished);

    @GET("act/{id}")
    Single<ActInfo> getAct(@Path("id") int id);

    @GET("act/{id}/expanded")
    Observable<FullActInfo> getFullAct(@Path("id") int id);

    @PUT("act/import")
    Observable<Act> importAct(@Body ImportActRequest data);

    /**
     * Shares its path with getShareUrlBy; the two differ only in the type the response body is
     * parsed into.
     */
    @GET("hash/act/{alias}/{base_personal_hash}")
    Observable<FullActInfo> getFullAct(@Path("alias") String alias, @Path("base_personal_hash") String basePersonalHash);

    @GET("fire/video/info")
    Observable<VideoInfoResponse> getVideoInfoByUrl(@Query("url") String url);

    @GET("https://vimeo.com/api/oembed.json")
    Single<VimeoVideoInfoResponse> getVimeoVideoInfoByUrl(@Query("url") String url);

    /**
     * The fixed format=json query stays on the URL and the url parameter is appended after it,
     * giving ?format=json&url=<encoded>. The body is kept as a raw JsonObject.
     */
    @GET("https://www.youtube.com/oembed?format=json")
    Single<JsonObject> checkYoutubeVideoExists(@Query("url") String url);

    @GET("https://player.vimeo.com/video/{video_id}/config")
    Single<VimeoVideoConfigResponse> getVimeoVideoConfig(@Path("video_id") String videoId);

    /**
     * Has no HTTP annotation, so it is not a request endpoint. FireApiManager computes it from the
     * Vimeo config response.
     */
    Single<Boolean> isVimeoVideoExists(String videoId);

    @GET("hash/act/{alias}/{base_personal_hash}")
    Observable<ShareUrlResponse> getShareUrlBy(@Path("alias") String alias, @Path("base_personal_hash") String basePersonalHash);

    @POST("fire/act/{id}/view")
    Observable<OkResponse> viewAct(@Path("id") int actId);

    @GET("platform-client")
    Observable<PlatformClient> getPlatformClient();

    @POST("platform-client")
    Observable<PlatformClient> createPlatformClient(@Body CreatePlatformRequest request);

    @PUT("fire/label/{id}")
    Single<UserLabel> editLabel(@Path("id") int id, @Body CreateLabelRequest request);

    @GET("data_layer_item/{id}")
    Observable<VideoLayer> getVideoLayer(@Path("id") int id);

    @GET("fire/broadcast/active")
    Single<ActInfo> getActiveBroadcast();

    /**
     * Retrofit repeats status[] once per array element, so the array {"a","b"} becomes
     * status[]=a&status[]=b.
     */
    @GET("fire/broadcast/list")
    Single<FiredActsResponse> getBroadcastActs(@Query("limit") int limit, @Query("offset") int offset, @Query("status[]") String[] status, @Query("only_available") boolean onlyAvailable, @Query("is_private") boolean isPrivate);

    /**
     * Same endpoint as getBroadcastActs. Here the statuses are enum values turned into strings by
     * Retrofit's string converter, and the body is parsed as BroadcastListResponse.
     */
    @GET("fire/broadcast/list")
    Single<BroadcastListResponse> getBroadcasts(@Query("limit") int limit, @Query("offset") int offset, @Query("status[]") List<BroadcastService.BroadcastStatus> status, @Query("only_available") boolean onlyAvailable, @Query("is_private") boolean isPrivate);

    @GET("fire/emoji/list")
    Single<ListResponse<EmojiInfo>> getEmoji(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * Fetches the scenes of an act, filtered by activity, type and subtype. Null type or subtype
     * strings are left out of the query.
     */
    @GET("fire/act/{id}/scenes")
    Single<Votes> getActiveVote(@Path("id") int id, @Query("limit") int limit, @Query("offset") int offset, @Query("is_active") boolean isActive, @Query("type") String type, @Query("subtype") String subtype);

    @POST("fire/scene/{scene_id}/vote")
    Single<ServerResponse> setVote(@Path("scene_id") int sceneId, @Body VoteRequest voteRequest);

    @GET("fire/mobile/version")
    Single<VersionInfo> getUpdateInfo();

    @GET("fire/stream_file/{stream_id}")
    Single<StreamFileResponse> getStreamUrl(@Path("stream_id") int streamId);

    @POST("fire/claim")
    Single<OkResponse> sendReport(@Body ReportRequest request);

    /**
     * The social network name fills the path and the token object is serialized as the JSON body.
     */
    @POST("auth/social/token/{social_name}")
    Single<AuthData> authorizeSocial(@Path("social_name") String socialName, @Body SocialNetwork.SocialToken token);

    /**
     * All three lists are sent under the same dynamic_properties[] key. Retrofit emits the
     * elements of the first list, then the second, then the third, so the server sees one combined
     * repeated parameter. A null list adds nothing.
     */
    @GET("fire/playlist/{playlist_id}/item/list")
    Single<PlaylistResponse> getPlaylistNgActs(@Path("playlist_id") int id,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("dynamic_properties[]") List<String> dynamicProperties,
            @Query("dynamic_properties[]") List<String> dynamicProperties2,
            @Query("dynamic_properties[]") List<String> dynamicProperties3
    );

    @GET("fire/playlist/{name}/acts")
    Single<FiredActsResponse> getPlaylistActs(@Path("name") String playlistName, @Query("limit") int limit, @Query("offset") int offset);

    @GET
    Single<PlaylistResponse> getPlaylistNgActs(@Url String url, @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("dynamic_properties[]") List<String> dynamicProperties,
            @Query("dynamic_properties[]") List<String> dynamicProperties2,
            @Query("dynamic_properties[]") List<String> dynamicProperties3
    );

    @GET("me/info")
    Single<ProfileInfoResponse> getMeInfo();

    @GET("person/{id}")
    Observable<Person> getPerson(@Path("id") int id);

}
