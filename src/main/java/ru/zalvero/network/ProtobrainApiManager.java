/*
 * A lazily created singleton that talks to the Protobrain API. It builds its Retrofit service
 * against DCSettingsManager's Protobrain URL plus "/api/v1" and adds auth, inspection, request-id
 * and logging interceptors. Each public method wraps a single API call in a cold Single that
 * subscribes on the io scheduler. getMySynopses first loads the user's ids from the about-me
 * endpoint if they are not yet stored. clear drops the instance, so the next getInstance re-reads
 * the URL and builds a new client.
 */
package ru.zalvero.network;

import android.support.annotation.Nullable;

import com.annimon.stream.Optional;
import com.readystatesoftware.chuck.ChuckInterceptor;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.interfaces.ProtobrainApi;
import ru.zalvero.model.DataLayer;
import ru.zalvero.model.server.instance.AuthorizeAnswer;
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
import ru.zalvero.ng.engine.manager.DCSettingsManager;
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager;
import ru.zalvero.ng.model.server.DCResponse;
import ru.zalvero.ng.model.server.LikeRequest;

public class ProtobrainApiManager extends BaseApiManager {

    private final ProtobrainApi api;
    private static ProtobrainApiManager instance;

    private ProtobrainApiManager() {
        super(ZalveroApplication.getInstance(), DCSettingsManager.getInstance().getProtobrainUrl() + "/api/v1");
        // OkHttp runs application interceptors in the order they were added. ProtobrainInterceptor
        // therefore acts first, and the logger sees the request after the other three have handled
        // it.
        api = getRetrofit(CustomTrust.trustLetsEncrypt(getOkHttpClient())
                .addInterceptor(new ProtobrainInterceptor())
                .addInterceptor(new ChuckInterceptor(ZalveroApplication.getInstance())
                        .showNotification(false))
                .addInterceptor(requestIdInterceptor)
                .addInterceptor(getLoggingInterceptor())
                .build()).create(ProtobrainApi.class);
    }

    /**
     * Synchronized so that concurrent first calls create only one manager.
     */
    public static synchronized ProtobrainApiManager getInstance() {
        if (instance == null) {
            instance = new ProtobrainApiManager();
        }
        return instance;
    }

    /**
     * The next getInstance call builds a new manager, picking up any changed Protobrain URL.
     */
    public static void clear(){
        instance = null;
    }

    /**
     * A null response leaves the stored credentials untouched. Otherwise all three token values
     * are saved before notifyUserSet is called.
     */
    public static void saveUserInfo(@Nullable AuthorizeAnswer.ProtobrainAuthResponse protobrainAuthResponse) {
        if (protobrainAuthResponse != null) {
            ProtobrainSettingsManager.setAccessToken(protobrainAuthResponse.getAccessToken());
            ProtobrainSettingsManager.setRefreshToken(protobrainAuthResponse.getRefreshToken());
            ProtobrainSettingsManager.setTokenType(protobrainAuthResponse.getTokenType());
            ProtobrainSettingsManager.notifyUserSet();
        }
    }

    public Single<CreateSynopsisResponse> createSynopsis(String uuid, int streamId, long started, long length, String title, String description) {
        // Nothing is sent until the caller subscribes, and the request then runs on the io
        // scheduler.
        return api.createFragment(new CreateSynopsisRequest(uuid, streamId, started, length, title, description)).subscribeOn(Schedulers.io());
    }

    public Single<Synopsis> editSynopsis(int id, String title, String description) {
        // The id is passed both as the path argument and inside the request body.
        return api.editFragment(id, new EditSynopsisRequest(id, title, description)).subscribeOn(Schedulers.io());
    }

    public Single<Synopsis> getSynopsis(int id) {
        return api.getFragment(id).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Synopsis>> getMySynopses(int offset, int limit) {
        // With no stored platform client id, the about-me profile is fetched first. The client and
        // profile ids are stored when present, and only then is the list requested.
        if (ProtobrainSettingsManager.getPlatformClientId() == null)
            return getInfoAboutMe().subscribeOn(Schedulers.io())
                    .doOnSuccess(aboutMeResponse -> {
                        Optional.ofNullable(aboutMeResponse.getPlatformClient())
                                .ifPresent(client -> ProtobrainSettingsManager.setPlatformClientId(client.getId()));
                        Optional.ofNullable(aboutMeResponse.getProfile())
                                .ifPresent(profile -> ProtobrainSettingsManager.setProfileId(profile.getId()));
                    })
                    .flatMap(aboutMeResponse -> api.getMySynopsesList(offset, limit, ProtobrainSettingsManager.getProfileId()).subscribeOn(Schedulers.io()));
        else {
            // The profile id can still be null when a client id exists, and it is passed on
            // unchanged.
            Integer profileId = ProtobrainSettingsManager.getProfileId();
            return api.getMySynopsesList(offset, limit, profileId).subscribeOn(Schedulers.io());
        }
    }

    public Single<ListResponse<Synopsis>> getStreamList(int offset, int limit) {
        return api.getStreamList(offset, limit).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Synopsis>> getUserSynopsesByTimeOfEditorialSynopsis(int streamId, long time, int profileId) {
        // The last argument to the API is always 0 here.
        return api.getUserSynopsesByTimeOfEditorialSynopsis(streamId, time, profileId, 0).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Synopsis>> getChildren(int streamId, int offset, int limit) {
        return api.getChildren(streamId, offset, limit).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Synopsis>> getSynopses(int offset, int limit) {
        return api.getSynopsesList(offset, limit).subscribeOn(Schedulers.io());
    }

    public Single<DCResponse> like(int id) {
        // This sends the id wrapped in a LikeRequest body, while likeFragment below calls the
        // other like overload with the bare id.
        return api.like(new LikeRequest(id)).subscribeOn(Schedulers.io());
    }

    public Single<Synopsis> deleteFragment(int id) {
        return api.deleteFragment(id).subscribeOn(Schedulers.io());
    }

    public Single<Tags> getStreamDefaultTags(long id) {
        return api.getStreamDefaultTags(id).subscribeOn(Schedulers.io());
    }

    public Single<Tags> getFragmentDefaultTags(long id) {
        return api.getFragmentDefaultTags(id).subscribeOn(Schedulers.io());
    }

    public Single<AboutMeResponse> getInfoAboutMe() {
        return api.getInfoAboutMe().subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Synopsis>> getMainScreenEditorialFragments(int offset, int limit) {
        return api.getMainScreenEditorialFragments(offset, limit).subscribeOn(Schedulers.io());
    }

    public Single<PrivateStreamInfo> getPrivateStreamInfo(int streamId, @NotNull String accessCode) {
        return api.getPrivateStreamInfo(streamId, accessCode).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Hashtag>> getMostPopularHashtags() {
        return api.getMostPopularHashtags().subscribeOn(Schedulers.io());
    }

    public Single<FireBmEventModel> createFireBmEventModel(FireBmEventModel model) {
        return api.createBmFireEvent(model).subscribeOn(Schedulers.io());
    }

    public Single<FireBmEventModel> updateFireBmEventModel(int builderId, FireBmEventModel model) {
        return api.updateBmFireEvent(builderId, model).subscribeOn(Schedulers.io());
    }

    public Single<DCResponse> likeFragment(int id) {
        // This uses the like overload that takes the id directly rather than a LikeRequest.
        return api.like(id).subscribeOn(Schedulers.io());
    }

    public Single<DCResponse> dislikeFragment(int id) {
        return api.dislike(id).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Synopsis>> searchSynopsesByTag(String hashtagName, int offset, int limit) {
        return api.searchSynopsesByTag(hashtagName, offset, limit).subscribeOn(Schedulers.io());
    }

    /**
     * Items are typed as Object, so Gson yields generic maps and lists that the caller must
     * interpret.
     */
    public Single<ListResponse<Object>> getDossierParts(int id) {
        return api.getDossierParts(id).subscribeOn(Schedulers.io());
    }

    /**
     * The metadata object is passed to the API as given, with no checks.
     */
    public Single<ListResponse<Object>> getThemesByDay(Object dossierPartMetadata) {
        return api.getThemesByDay(dossierPartMetadata).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<ServerDossier>> getAvailableDossiers(int offset, int limit) {
        return api.getAvailableDossiers(offset, limit).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Synopsis>> getStreamsByDossier(int id, int offset, int limit) {
        return api.getStreamsByDossier(id, offset, limit).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Synopsis>> getFragmentsByDataLayerId(int id, int offset, int limit) {
        // Paging works through offset and limit, as in the other list calls.
        return api.getFragmentsByDataLayerId(id, offset, limit).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<DataLayer>> getStreamDataLayerById(int id) {
        return api.getStreamDataLayerById(id).subscribeOn(Schedulers.io());
    }

    public Single<ListResponse<Synopsis.FragmentData>> getStreamDataByDataLayerId(int id) {
        // This returns stream data entries for the given data layer id.
        return api.getStreamDataByDataLayerId(id).subscribeOn(Schedulers.io());
    }
}
