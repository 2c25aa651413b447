/*
 * Declares the network calls for acts: act details, video lookup and import by URL, paged playlist
 * acts, stream files, view tracking, share links, reports and Vimeo file config. Single-result
 * calls return Single and the others return Observable.
 */
package biz.i20.fire_android.core.service;

import biz.i20.fire_android.base.network.ShareUrlResponse;
import biz.i20.fire_android.feature.playlistng.data.PlaylistResponse;
import biz.i20.fire_android.network.response.Act;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.OkResponse;
import biz.i20.fire_android.network.response.StreamFileResponse;
import biz.i20.fire_android.network.response.VideoInfoResponse;
import biz.i20.fire_android.network.response.VimeoVideoConfigFilesResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * API to access fire-acts
 */
public interface ActService {

    /**
     * Fixed page size used by ActServiceImpl's deprecated getPlaylistActs; the playlist methods
     * declared here take an explicit limit instead.
     */
    int DEFAULT_LIMIT = 10;

    Observable<FullActInfo> getFullActInfo(int actId);

    Observable<VideoInfoResponse> getVideoInfoByUrl(String url);

    Observable<Act> importAct(String url);

    Single<PlaylistResponse> getPlaylistNgActs(int id, int page, int limit);

    Single<PlaylistResponse> getPlaylistNgActs(String url, int page, int limit);

    Single<StreamFileResponse> getStreamFile(int actId);

    Observable<OkResponse> viewAct(int actId);

    Observable<ShareUrlResponse> getShareUrlBy(String type, String id);

    Single<OkResponse> sendActReport(int id, String comment, String type);

    Single<VimeoVideoConfigFilesResponse> getVimeoVideoConfig(String videoUrl);
}
