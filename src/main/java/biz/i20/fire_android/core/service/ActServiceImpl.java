/*
 * Implements ActService on the Fire API. Each method hands a lambda that calls one api method to
 * fireApiRequest (Observable) or fireApiRequestSingle (Single), both inherited from
 * NetworkService. The fingerprint set at construction goes into every import request. Both
 * playlist variants request the same three extra lists. The Vimeo call unwraps nested config
 * responses down to the files object. Two private transformers reshape a FiredActsResponse into a
 * FiredFeedItemResponse of feed items typed ACT.
 */
package biz.i20.fire_android.core.service;

import biz.i20.fire_android.base.network.ShareUrlResponse;
import biz.i20.fire_android.base.util.CollectionUtils;
import biz.i20.fire_android.core.NetworkService;
import biz.i20.fire_android.feature.playlistng.data.PlaylistResponse;
import biz.i20.fire_android.network.request.ImportActRequest;
import biz.i20.fire_android.network.request.ReportRequest;
import biz.i20.fire_android.network.response.Act;
import biz.i20.fire_android.network.response.FeedItem;
import biz.i20.fire_android.network.response.FiredActsResponse;
import biz.i20.fire_android.network.response.FiredFeedItemResponse;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.OkResponse;
import biz.i20.fire_android.network.response.StreamFileResponse;
import biz.i20.fire_android.network.response.VideoInfoResponse;
import biz.i20.fire_android.network.response.VimeoVideoConfigFilesResponse;
import biz.i20.fire_android.network.response.VimeoVideoConfigResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

public class ActServiceImpl extends NetworkService implements ActService {

    /**
     * Read only by importAct, which sends it with every import request.
     */
    private String fingerprint;

    public ActServiceImpl(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    @Override
    public Observable<FullActInfo> getFullActInfo(int actId) {
        return fireApiRequest(api -> api.getFullAct(actId));
    }

    @Override
    public Observable<VideoInfoResponse> getVideoInfoByUrl(String url) {
        return fireApiRequest(api -> api.getVideoInfoByUrl(url));
    }

    @Override
    public Observable<Act> importAct(String videoUrl) {
        // The request object is built when importAct is called, so the URL and fingerprint are
        // fixed before anything subscribes.
        ImportActRequest importVideoRequest = new ImportActRequest(videoUrl, fingerprint);
        return fireApiRequest(api -> api.importAct(importVideoRequest));
    }

    /**
     * Requests a page at the given offset with the fixed DEFAULT_LIMIT of 10, then reshapes the
     * response into feed items through mapActsToFeedSingle.
     */
    @Deprecated
    public Single<FiredFeedItemResponse> getPlaylistActs(String acts, int offset) {
        return fireApiRequestSingle(api -> api.getPlaylistActs(acts, DEFAULT_LIMIT, offset)
                .compose(mapActsToFeedSingle()));
    }

    @Override
    public Single<PlaylistResponse> getPlaylistNgActs(int playlistApiId, int offset, int limit) {
        // Passes three single-element string lists, table_of_contents, scene_fires_count and
        // scene_fire_authors_count, after the paging values; the URL overload sends the same
        // three.
        return fireApiRequestSingle(api -> api.getPlaylistNgActs(
                playlistApiId,
                offset,
                limit,
                CollectionUtils.asList("table_of_contents"),
                CollectionUtils.asList("scene_fires_count"),
                CollectionUtils.asList("scene_fire_authors_count")
        ));
    }

    @Override
    public Single<PlaylistResponse> getPlaylistNgActs(String playlistUrl, int offset, int limit) {
        return fireApiRequestSingle(api -> api.getPlaylistNgActs(
                playlistUrl,
                offset,
                limit,
                CollectionUtils.asList("table_of_contents"),
                CollectionUtils.asList("scene_fires_count"),
                CollectionUtils.asList("scene_fire_authors_count")
        ));
    }

    @Override
    public Single<StreamFileResponse> getStreamFile(int actId) {
        return fireApiRequestSingle(api -> api.getStreamUrl(actId));
    }

    @Override
    public Observable<OkResponse> viewAct(int actId) {
        return fireApiRequest(api -> api.viewAct(actId));
    }

    @Override
    public Observable<ShareUrlResponse> getShareUrlBy(String model, String id) {
        return fireApiRequest(api -> api.getShareUrlBy(model, id));
    }

    @Override
    public Single<OkResponse> sendActReport(int actId, String comment, String report) {
        // ReportRequest.forAct takes the report type before the comment, which is the reverse of
        // this method's parameter order.
        return fireApiRequestSingle(api -> api.sendReport(ReportRequest.forAct(actId, report, comment)));
    }

    @Override
    public Single<VimeoVideoConfigFilesResponse> getVimeoVideoConfig(String videoUrl) {
        // Narrows the config response to its request part and then to its files, so the Single
        // emits only the files object; under RxJava 2, a null at either step fails the Single with
        // NullPointerException.
        return fireApiRequestSingle(api -> api.getVimeoVideoConfig(videoUrl)
                .map(VimeoVideoConfigResponse::getRequest)
                .map(VimeoVideoConfigResponse.VimeoVideoConfigRequestResponse::getFiles));
    }

    /**
     * Observable twin of mapActsToFeedSingle: it keeps the response count and wraps each act in a
     * new FeedItem whose type is the ACT type.
     */
    private ObservableTransformer<FiredActsResponse, FiredFeedItemResponse> mapActsToFeed() {
        return observable -> observable.map(response -> new FiredFeedItemResponse(
                response.getCount(),
                CollectionUtils.map(response.getData(), act -> {
                            FeedItem item = new FeedItem();
                            item.setAct(act);
                            item.setType(FeedItem.FeedItemType.ACT.getType());
                            return item;
                        }
                )));
    }

    private SingleTransformer<FiredActsResponse, FiredFeedItemResponse> mapActsToFeedSingle() {
        // Builds one new FiredFeedItemResponse per emission, with one FeedItem per act from
        // getData, produced by CollectionUtils.map.
        return observable -> observable.map(response -> new FiredFeedItemResponse(
                response.getCount(),
                CollectionUtils.map(response.getData(), act -> {
                            FeedItem item = new FeedItem();
                            item.setAct(act);
                            item.setType(FeedItem.FeedItemType.ACT.getType());
                            return item;
                        }
                )));
    }
}
