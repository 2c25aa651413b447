/*
 * Declares the Retrofit service for the main backend, covering polls and quizzes, discussions and
 * channels, ratings, schedule, meetings, users, news, likes, comments, contests, banners, events
 * and broadcasts. Retrofit generates the implementation, and each method maps to one HTTP request
 * whose relative path resolves against the configured base URL. Methods returning
 * Single<Response<T>> deliver any HTTP status as a value the caller must check. A bare Single<T>
 * signals an error on a non-2xx status, and a Call<T> sends nothing until the caller executes or
 * enqueues it. Many results stay as Gson JsonObject, leaving their parsing to callers.
 */
package ru.zalvero.interfaces

import com.google.gson.JsonObject

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

import ru.zalvero.model.server.instance.comment.CommentAdd
import ru.zalvero.model.server.instance.comment.CommentAddedResponse
import ru.zalvero.model.server.protobrain.request.BannerClickRequest
import ru.zalvero.model.server.protobrain.response.BannerClickResponse
import ru.zalvero.model.server.protobrain.response.ProductStatus
import ru.zalvero.network.request.CreateNewsRequest
import ru.zalvero.network.request.CreatePushRequest
import ru.zalvero.network.request.EditNewsRequest
import ru.zalvero.network.request.MeetingChangeStatusRequest
import ru.zalvero.network.request.MeetingCreateRequest
import ru.zalvero.network.request.UploadTransactionsRequest
import ru.zalvero.network.request.UserAvatarRequest
import ru.zalvero.network.request.UserInfoRequest
import ru.zalvero.network.request.UserPointAddRequest
import ru.zalvero.network.response.CreateMeetingResponse
import ru.zalvero.network.response.ListResponse
import ru.zalvero.network.response.UploadTransactionsResponse
import ru.zalvero.network.response.UserContactsListResponse
import ru.zalvero.network.response.UserPointResponse
import ru.zalvero.network.response.UserSearchResponse
import ru.zalvero.network.response.VoteResponse
import ru.zalvero.ng.engine.component.access.AccessUser
import ru.zalvero.ng.engine.component.access.EntityResponse
import ru.zalvero.ng.engine.manager.FireTagManager
import ru.zalvero.ng.model.server.ActiveBroadcastsResponse
import ru.zalvero.ng.model.server.ActiveEventsResponse
import ru.zalvero.ng.model.server.BannerListResponse
import ru.zalvero.ng.model.server.CreateAssetImageRequest
import ru.zalvero.ng.model.server.CreateChannelPostRequest
import ru.zalvero.ng.model.server.CreateDiscussionChannelRequest
import ru.zalvero.ng.model.server.CreateQuestionRequest
import ru.zalvero.ng.model.server.DCCreateDiscussionRequestBody
import ru.zalvero.ng.model.server.DCCreateDiscussionResponseBody
import ru.zalvero.ng.model.server.DCDiscussionList
import ru.zalvero.ng.model.server.DCGetPollInfoResponse
import ru.zalvero.ng.model.server.DCGetPollsListResponse
import ru.zalvero.ng.model.server.DCInstance
import ru.zalvero.ng.model.server.DCRating
import ru.zalvero.ng.model.server.DCResponse
import ru.zalvero.ng.model.server.DCSendMessageRequest
import ru.zalvero.ng.model.server.DCSendMessageResponse
import ru.zalvero.ng.model.server.DCSetRatingBody
import ru.zalvero.ng.model.server.EventStatisticsResponse
import ru.zalvero.ng.model.server.EventStatusResponse
import ru.zalvero.ng.model.server.EventsList
import ru.zalvero.ng.model.server.GetMessageListResponse
import ru.zalvero.ng.model.server.GetPollsAndQuizzesResponse
import ru.zalvero.ng.model.server.MultiplePollVoteRequest
import ru.zalvero.ng.model.server.PollVoteBody
import ru.zalvero.ng.model.server.SubscribeRequest
import ru.zalvero.ng.model.server.UserInfoResponse

/**
 * Every path here is relative, so it is joined to the base URL given when the Retrofit instance is
 * built; a leading slash would instead resolve from the host root.
 */
interface ZalveroApi {
    //region <<<<< PolLS METHODS/POLLS МЕТОДЫ >>>>>

    @GET("polls/{id}")
    fun getPollInfo(@Path("id") id: Int): Single<DCGetPollInfoResponse>

    /**
     * The fixed query string in the path is sent as written, and each map entry is appended after
     * it as key=value, so a map with the single entry k to 5 adds k=5 after the two fixed
     * parameters.
     */
    @GET("polls?relationship[type]=event&relationship[identifiers][]=id")
    fun getPollsForEvent(@QueryMap entityInfo: Map<String, Int>): Single<Response<DCGetPollsListResponse>>

    /**
     * Builds exactly the same request as getPollInfo; only the method name differs.
     */
    @GET("polls/{id}")
    fun getPollInfoNew(@Path("id") id: Int): Single<DCGetPollInfoResponse>

    /**
     * Sends no filter parameters, so the server decides which polls to return; the Response
     * wrapper lets callers inspect status and headers.
     */
    @GET("polls")
    fun getPolls(): Single<Response<DCGetPollsListResponse>>

    /**
     * A list parameter repeats the query key once per element, so identifiers [3, 7] become two
     * relationship[identifiers][] parameters, 3 and 7, and an empty list adds no identifier key at
     * all.
     */
    @GET("polls")
    fun getPolls(
        @Query("relationship[type]") relationshipType: String,
        @Query("relationship[identifiers][]") relationId: List<Int>,
    ): Single<Response<DCGetPollsListResponse>>

    /**
     * Uses the same endpoint as the filtered getPolls, but the caller supplies parameter names and
     * values as a map, so any filter keys can be sent.
     */
    @GET("polls")
    fun getPollsForEntity(@QueryMap entityInfo: Map<String, Int>): Single<Response<DCGetPollsListResponse>>

    /**
     * Sends the same query as the filtered getPolls but decodes the body as a
     * DCGetPollInfoResponse, and, without the Response wrapper, fails the Single on a non-2xx
     * status.
     */
    @GET("polls")
    fun getPollsNew(
        @Query("relationship[type]") relationshipType: String,
        @Query("relationship[identifiers][]") relationId: List<Int>,
    ): Single<DCGetPollInfoResponse>

    /**
     * Votes on the one poll identified in the path; the chosen options travel as the JSON body.
     */
    @POST("polls/{id}/vote")
    fun sendPollVote(
        @Path("id") pollId: Int,
        @Body choices: PollVoteBody,
    ): Single<DCResponse>

    /**
     * Submits votes in one request with no poll id in the path, so everything the server needs
     * comes from the body.
     */
    @POST("polls/votes")
    fun sendPollVotes(
        @Body choices: MultiplePollVoteRequest,
    ): Single<VoteResponse>
    //endregion

    //region <<<<< DISCUSSION COLLECTION METHODS/DISCUSSION COLLECTION МЕТОДЫ >>>>>
    @GET("discussions")
    fun getDiscussionCollection(): Single<Response<DCDiscussionList>>

    @Streaming
    @GET
    fun downloadFile(
        @Url url: String,
    ): Single<ResponseBody>

    /**
     * type and id fill both path segments, e.g. type "post" and id 12 request rating/post/12; the
     * id is a Long here, unlike most ids in this interface.
     */
    @GET("rating/{type}/{id}")
    fun getRating(
        @Path("type") type: String,
        @Path("id") id: Long,
    ): Single<Response<DCRating>>

    /**
     * Posts to the same path as getRating and, per its declared type, also returns a DCRating.
     */
    @POST("rating/{type}/{id}")
    fun setRating(
        @Path("type") type: String,
        @Path("id") id: Long,
        @Body ratingBody: DCSetRatingBody,
    ): Single<Response<DCRating>>


    /**
     * Uses the singular discussion path, distinct from the plural discussions listing above.
     */
    @POST("discussion")
    fun sendCreateDiscussionRequest(@Body requestBody: DCCreateDiscussionRequestBody): Single<Response<DCCreateDiscussionResponseBody>>

    @GET("content/streams/info")
    fun getEventsInfo(): Single<Response<EventsList>>

    @GET("discussion/{id}/messages")
    fun getMessages(@Path("id") id: Int): Single<Response<GetMessageListResponse>>

    /**
     * Finds a discussion by its companion rather than by its id, sending companion[type] and
     * companion[id] as query parameters, and decodes the same message list type as getMessages.
     */
    @GET("discussion/companion")
    fun getDiscussion(
        @Query("companion[type]") companionType: String,
        @Query("companion[id]") relationId: Int,
    ): Single<Response<GetMessageListResponse>>


    @POST("discussion/{id}/message")
    fun sendMessage(
        @Path("id") id: Int,
        @Body text: DCSendMessageRequest,
    ): Single<Response<DCSendMessageResponse>>


    /**
     * A non-2xx status fails the Single with Retrofit's HttpException, since the result is not
     * wrapped in Response.
     */
    @PUT("user/info")
    fun updateUserInfo(@Body request: UserInfoRequest): Single<DCResponse>

    @POST("subscriptions")
    fun subscribeTo(@Body request: SubscribeRequest): Single<Response<DCResponse>>

    /**
     * type and id become path segments under project/info/content, and the body decodes to one
     * DCInstance.
     */
    @GET("project/info/content/{type}/{id}")
    fun getEntityFromServer(
        @Path("type") type: String,
        @Path("id") id: Long,
    ): Single<DCInstance>

    @GET("user/info")
    fun getUserInfo(): Single<Response<UserInfoResponse>>

    /**
     * Sends the avatar as a serialized request body via PUT, not as a multipart file part.
     */
    @PUT("user/avatar")
    fun uploadUserAvatar(
        @Body body: UserAvatarRequest,
    ): Single<DCResponse>

    @GET
    fun getContentByPath(@Url path: String): Single<JsonObject>
    // endregion

    @GET("magic-link")
    fun getMagicLinkOnEmail(
        @Query("email") email: String,
    ): Single<Response<DCResponse>>

    /**
     * Shares its path with removeFromMySchedule; only the HTTP method decides whether the item is
     * added or removed.
     */
    @POST("my-schedule/{type}/{id}")
    fun addToMySchedule(
        @Path("type") type: String,
        @Path("id") id: Int,
    ): Single<DCResponse>

    @DELETE("my-schedule/{type}/{id}")
    fun removeFromMySchedule(
        @Path("type") type: String,
        @Path("id") id: Int,
    ): Single<DCResponse>

    /**
     * Items stay raw JsonObjects, so callers decide how to read each schedule entry.
     */
    @GET("my-schedule/list")
    fun getMySchedule(): Single<ListResponse<JsonObject>>

    /**
     * type becomes the last path segment under labels, and the tap details travel in the
     * FireTagManager request body.
     */
    @POST("labels/{type}")
    fun tagTapped(
        @Path("type") type: String,
        @Body fireTagTappedRequest: FireTagManager.FireTagTappedRequest,
    ): Single<Response<DCResponse>>


    /**
     * Uses the same relationship filter shape as getPolls, but against the combined
     * quizzes-and-polls endpoint.
     */
    @GET("quizzes-and-polls")
    fun getPollsAndQuizzesForEntity(
        @Query("relationship[type]") relationshipType: String,
        @Query("relationship[identifiers][]") relationId: List<Int>,
    ): Single<GetPollsAndQuizzesResponse>

    @GET("quizzes-and-polls")
    fun getPollsAndQuizzes(): Single<GetPollsAndQuizzesResponse>

    // Server methods
    @DELETE("meeting/{meetingId}")
    fun removeMeeting(@Path("meetingId") meetingId: Int): Single<Response<DCResponse>>

    @POST("meeting")
    fun createMeeting(@Body request: MeetingCreateRequest): Single<Response<CreateMeetingResponse>>

    /**
     * Reuses MeetingCreateRequest as the body for an edit, so one request shape serves both create
     * and update.
     */
    @PUT("meeting/{meetingId}")
    fun editMeeting(
        @Path("meetingId") meetingId: Int,
        @Body request: MeetingCreateRequest,
    ): Single<Response<CreateMeetingResponse>>

    @GET("user/list")
    fun getUsers(): Single<Response<ListResponse<AccessUser>>>

    /**
     * Hits the same user/list path as getUsers, adding an authorized flag sent as true or false;
     * items come back as JsonObject rather than AccessUser.
     */
    @GET("user/list")
    fun getUsersAvailableForMeeting(@Query("authorized") authorizedOnly: Boolean): Single<Response<ListResponse<JsonObject>>>

    @GET("meeting/list")
    fun getMeetings(): Single<Response<ListResponse<JsonObject>>>


    /**
     * Wraps the single AccessUser in EntityResponse inside Response, so callers see the HTTP
     * status before the entity envelope.
     */
    @GET("user/{userId}")
    fun getUser(@Path("userId") userId: Int): Single<Response<EntityResponse<AccessUser>>>

    /**
     * The new status travels in the body, while the path only selects the meeting.
     */
    @PUT("meeting/{meetingId}/status")
    fun changeMeetingStatus(
        @Path("meetingId") meetingId: Int,
        @Body request: MeetingChangeStatusRequest,
    ): Single<Response<DCResponse>>

    @POST("push")
    fun createPush(@Body request: CreatePushRequest): Single<DCResponse>

    @POST("user/{userId}/verify")
    fun verifyUser(@Path("userId") userId: Int): Single<DCResponse>

    /**
     * Returns a plain Call rather than a Single, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @PUT("user/checkin")
    fun uploadTransactions(@Body uploadTransactionsRequest: UploadTransactionsRequest): Call<UploadTransactionsResponse>

    @GET("entities/{entityType}/list")
    fun getEntities(@Path("entityType") type: String): Single<JsonObject>

    /**
     * A paged overload of getEntities in which limit caps the page size and offset skips items,
     * e.g. limit 20 and offset 40 ask for the third page of 20.
     */
    @GET("entities/{entityType}/list")
    fun getEntities(
        @Path("entityType") type: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Single<JsonObject>

    @POST("entities/assetImage")
    fun createAsset(@Body request: CreateAssetImageRequest): Single<EntityResponse<JsonObject>>

    /**
     * Finds an entity's feedback channel through its type and identifier query parameters.
     */
    @GET("channel/feedback")
    fun getFeedbackChannel(
        @Query("type") entityType: String,
        @Query("identifier") entityId: Int,
    ): Single<EntityResponse<JsonObject>>

    @POST("channel/discussion")
    fun createDiscussionChannel(@Body request: CreateDiscussionChannelRequest): Single<EntityResponse<JsonObject>>

    /**
     * Looks up the personal channel by the companion id, passed as a query parameter.
     */
    @GET("channel/personal")
    fun getPersonalChannel(@Query("companion") companionId: Int): Single<EntityResponse<JsonObject>>

    @POST("channel/{channelId}/post")
    fun createChannelPost(
        @Path("channelId") channelId: Int,
        @Body channelPost: CreateChannelPostRequest,
    ): Single<EntityResponse<JsonObject>>

    /**
     * Declares the same POST to channel/{channelId}/post with the same parameter and body types as
     * createChannelPost.
     */
    @POST("channel/{channelId}/post")
    fun createChannelPost2(
        @Path("channelId") channelId: Int,
        @Body channelPost: CreateChannelPostRequest,
    ): Single<EntityResponse<JsonObject>>

    /**
     * Shares the post endpoint with createChannelPost but sends a CreateQuestionRequest body
     * instead.
     */
    @POST("channel/{channelId}/post")
    fun createQuestion(
        @Path("channelId") channelId: Int,
        @Body questionBody: CreateQuestionRequest,
    ): Single<EntityResponse<JsonObject>>

    @GET("channel/{id}")
    fun getChannel(@Path("id") channelId: Int): Single<EntityResponse<JsonObject>>

    /**
     * Paged like getEntities: offset counts posts to skip and limit caps the page.
     */
    @GET("channel/{id}/post/list")
    fun getPosts(
        @Path("id") channelId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Single<ListResponse<JsonObject>>

    /**
     * limit and offset are fixed in the path, so one call asks for at most 1000 channels starting
     * from the first, and callers cannot page further.
     */
    @GET("channel/list?limit=1000&offset=0")
    fun getChannels(): Single<ListResponse<JsonObject>>

    @DELETE("post/{postId}")
    fun deleteChannelPost(@Path("postId") postId: Int): Single<EntityResponse<JsonObject>>

    @GET("programs/list")
    fun getPrograms(): Single<Response<ListResponse<JsonObject>>>

    @POST("entities/news")
    fun createNews(
        @Body request: CreateNewsRequest,
    ): Single<Response<EntityResponse<JsonObject>>>

    /**
     * newsId in the path selects the news item, and EditNewsRequest is a separate body type from
     * the one used by createNews.
     */
    @PUT("entities/news/{newsId}")
    fun editNews(
        @Path("newsId") newsId: Int,
        @Body request: EditNewsRequest,
    ): Single<Response<EntityResponse<JsonObject>>>

    @DELETE("entities/news/{newsId}")
    fun deleteNews(@Path("newsId") newsId: Int): Single<DCResponse>

    @POST("post/{postId}/like")
    fun addLikeToPost(@Path("postId") postId: Int): Single<EntityResponse<JsonObject>>

    /**
     * Uses the same path as addLikeToPost; POST adds the like and DELETE removes it.
     */
    @DELETE("post/{postId}/like")
    fun removeLikeFromPost(@Path("postId") postId: Int): Single<EntityResponse<JsonObject>>

    /**
     * entityType and id form the path, e.g. entityType "news" and id 5 target
     * entities/news/5/like.
     */
    @POST("entities/{entityType}/{id}/like")
    fun addLikeToEntity(
        @Path("entityType") entityType: String,
        @Path("id") id: Int,
    ): Single<EntityResponse<JsonObject>>

    @DELETE("entities/{entityType}/{id}/like")
    fun removeLikeFromEntity(
        @Path("entityType") entityType: String,
        @Path("id") id: Int,
    ): Single<EntityResponse<JsonObject>>

    /**
     * Comments come back as a raw JsonObject, while addComment below decodes a typed
     * CommentAddedResponse.
     */
    @GET("content/{type}/{id}/comments")
    fun getComments(
        @Path("type") type: String,
        @Path("id") id: Int,
    ): Single<JsonObject>

    @POST("content/{type}/{id}/comments")
    fun addComment(
        @Path("type") type: String,
        @Path("id") id: Int,
        @Body commentAdd: CommentAdd,
    ): Single<CommentAddedResponse>

    @GET("contest/list")
    fun getContests(): Single<ListResponse<JsonObject>>

    @GET("contest/{id}")
    fun getContest(@Path("id") id: Int): Single<EntityResponse<JsonObject>>

    @POST("contest/{id}/register")
    fun registerForContest(@Path("id") contestId: Int): Single<EntityResponse<JsonObject>>

    /**
     * Undoes registerForContest through a DELETE on the same path.
     */
    @DELETE("contest/{id}/register")
    fun unregisterForContest(@Path("id") contestId: Int): Single<EntityResponse<JsonObject>>

    @GET("banners")
    fun getBanners(): Single<Response<BannerListResponse>>

    @POST("banners/click")
    fun clickOnBanner(@Body request: BannerClickRequest): Single<Response<BannerClickResponse>>

    /**
     * previousEventId is sent as a query parameter on every call, since the Int cannot be null.
     */
    @GET("content/events/active")
    fun getActiveEvents(@Query("previousEventId") previousEventId: Int): Single<Response<ActiveEventsResponse>>

    /**
     * Reads statistics from the labels path keyed by event id, not from the content/events paths.
     */
    @GET("labels/info/{eventId}/fire")
    fun getEventStatistics(@Path("eventId") id: Int): Single<Response<EventStatisticsResponse>>

    @GET("content/events/{eventId}/status")
    fun getEventStatus(@Path("eventId") eventId: Int): Single<Response<EventStatusResponse>>

    @GET("broadcast/list")
    fun getActiveBroadcasts(): Single<Response<ActiveBroadcastsResponse>>

    /**
     * Product ids are strings sent as the product_id query parameter, and both like and
     * getProductStatus decode a ProductStatus.
     */
    @GET("bm/label")
    fun like(@Query("product_id") productId: String): Single<Response<ProductStatus>>

    @GET("product/fire_payed")
    fun getProductStatus(@Query("product_id") productId: String): Single<Response<ProductStatus>>

    /**
     * Returns a Call of String, so the configured converters must produce a String from the body
     * and the caller must execute or enqueue the call.
     */
    @GET("project/info/content/{type}")
    fun getContent(@Path("type") type: String): Call<String>

    @POST("user/assessment")
    fun addUserPoints(@Body request: UserPointAddRequest): Single<Response<DCResponse>>

    @GET("user/points")
    fun getUserPoints(): Single<Response<UserPointResponse>>

    @GET("user/assessment/mutual")
    fun getMyContacts(): Single<Response<UserContactsListResponse>>

    @GET("user/by-number")
    fun getUserByNumber(@Query("number") number: Int): Single<Response<UserSearchResponse>>
}
