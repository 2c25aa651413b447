/*
 * Retrofit interface for the server's HTTP endpoints. Each annotated method returns an RxJava
 * Single that emits the parsed body once or fails. Path parameters fill the braces in the URL, and
 * Query parameters are appended to the query string. Most list endpoints page through a limit and
 * offset pair. Some URLs hard-code filter conditions in the query string, and Retrofit appends the
 * method's own query parameters after them.
 */
package ru.zalvero.interfaces;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.zalvero.model.DataLayer;
import ru.zalvero.model.server.protobrain.request.FireBmEventModel;
import ru.zalvero.model.server.protobrain.response.AboutMeResponse;
import ru.zalvero.model.server.protobrain.response.Hashtag;
import ru.zalvero.model.server.protobrain.response.PrivateStreamInfo;
import ru.zalvero.model.server.protobrain.response.ServerDossier;
import ru.zalvero.model.server.protobrain.response.Tags;
import ru.zalvero.model.synopsis.CreateSynopsisRequest;
import ru.zalvero.model.synopsis.CreateSynopsisResponse;
import ru.zalvero.model.synopsis.EditSynopsisRequest;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.network.response.ListResponse;
import ru.zalvero.ng.model.server.DCResponse;
import ru.zalvero.ng.model.server.LikeRequest;

public interface ProtobrainApi {

    @GET("fragment/hashtags/search")
    Single<ListResponse<Synopsis>> searchSynopsesByTag(
            @Query("tag") String tag,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    /**
     * profileId is a boxed Integer, and Retrofit leaves a null query value out, so null drops the
     * profile condition and keeps only the fixed fragment type filter.
     */
    @GET("fragment/list?condition[fragment_type]=user_video_fragment")
    Single<ListResponse<Synopsis>> getMySynopsesList(
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("condition[profile_id]") Integer profileId
    );

    @GET("bm/fragment/{data_layer_id}/editor-fragment")
    Single<ListResponse<Synopsis>> getFragmentsByDataLayerId(
            @Path("data_layer_id") int dataLayerId,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("fragment/list")
    Single<ListResponse<Synopsis>> getSynopsesList(
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("fragment/{id}")
    Single<Synopsis> getFragment(@Path("id") int id);

    /**
     * Page of children of one fragment; limit sets the page size and offset counts items already
     * received.
     */
    @GET("fragment/{id}/children")
    Single<ListResponse<Synopsis>> getChildren(@Path("id") int id, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Pages user fragments tied to an editorial fragment at a playback position, with the position
     * sent as a long query value.
     */
    @GET("fragment/editor_video_fragment/{id}/children-by-time")
    Single<ListResponse<Synopsis>> getUserSynopsesByTimeOfEditorialSynopsis(
            @Path("id") int id,
            @Query("position") long position,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    /**
     * Like and dislike share this path and differ only in verb, PUT to add and DELETE to remove.
     */
    @PUT("fragment/{id}/like")
    Single<DCResponse> like(@Path("id") long fragmentId);

    @GET("bm/main")
    Single<ListResponse<Synopsis>> getMainScreenEditorialFragments(
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    /**
     * Fetches items of one data layer, filtered by a fixed type in the URL plus the data layer id
     * condition.
     */
    @GET("data_layer_item/list?type=video_stream")
    Single<ListResponse<Synopsis.FragmentData>> getStreamDataByDataLayerId(
            @Query("condition[data_layer_id]") int dataLayerId
    );

    @DELETE("fragment/{id}/like")
    Single<DCResponse> dislike(@Path("id") long fragmentId);

    @GET("fragment/{id}/tags")
    Single<Tags> getFragmentDefaultTags(
            @Path("id") long entityId
    );

    @GET("stream/{id}/tags")
    Single<Tags> getStreamDefaultTags(
            @Path("id") long entityId
    );

    @POST("fragment")
    Single<CreateSynopsisResponse> createFragment(@Body CreateSynopsisRequest createSynopsisRequest);

    @PUT("fragment/{id}")
    Single<Synopsis> editFragment(
            @Path("id") int id,
            @Body EditSynopsisRequest editSynopsisRequest
    );

    /**
     * Deletion goes through PUT on a delete sub-path rather than an HTTP DELETE, and returns the
     * fragment.
     */
    @PUT("fragment/{id}/delete")
    Single<Synopsis> deleteFragment(@Path("id") int id);

    @GET("me/info")
    Single<AboutMeResponse> getInfoAboutMe();

    @GET("fragment/tophashtags")
    Single<ListResponse<Hashtag>> getMostPopularHashtags();

    @GET("data_layer/list?condition[type]=video_stream")
    Single<ListResponse<DataLayer>> getStreamDataLayerById(
            @Query("condition[entity_id]") int dataLayerId
    );

    /**
     * An absolute URL in the annotation replaces the Retrofit base URL for this call only.
     */
    @GET("https://edge-aux.facecast.net/viewer_auth")
    Single<PrivateStreamInfo> getPrivateStreamInfo(
            @Query("eid") int eId,
            @Query("key") String key
    );

    Single<ListResponse<Object>> getThemesByDay(Object day);

    @GET("bm/dossier/available")
    Single<ListResponse<ServerDossier>> getAvailableDossiers(
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("bm/main/full_stream")
    Single<ListResponse<Synopsis>> getStreamList(
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    Single<ListResponse<Object>> getDossierParts(int dossierId);

    @GET("bm/dossier/{id}/full-stream")
    Single<ListResponse<Synopsis>> getStreamsByDossier(
            @Path("id") int dossierId,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    /**
     * Overloads like: this one POSTs a LikeRequest body to a different path instead of using a
     * fragment id in the URL.
     */
    @POST("bm/label")
    Single<DCResponse> like(@Body LikeRequest request);

    /**
     * Creating a fire event POSTs the model; updating it PUTs to the same resource with the event
     * id in the path.
     */
    @POST("bm/fire-event")
    Single<FireBmEventModel> createBmFireEvent(@Body FireBmEventModel event);

    @PUT("bm/fire-event/{id}")
    Single<FireBmEventModel> updateBmFireEvent(@Path("id") int id, @Body FireBmEventModel event);

}
