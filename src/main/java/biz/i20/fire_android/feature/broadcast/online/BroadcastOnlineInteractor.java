/*
 * Declares the operations the online broadcast screen relies on. It exposes streams for act info,
 * the share URL, comments, auth prompts, keyboard-close and comment-sent events. It also offers
 * actions for fire and emoji labels, reports and auth checks, a lookup of Vimeo video samples, and
 * release as the teardown call.
 */
package biz.i20.fire_android.feature.broadcast.online;

import android.support.annotation.Nullable;

import biz.i20.fire_android.base.model.Response;
import biz.i20.fire_android.base.network.ShareUrlResponse;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.network.response.FullActInfo;
import biz.i20.fire_android.network.response.OkResponse;

import com.pelnelor.exoplayerdelegate.VideoSample;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

public interface BroadcastOnlineInteractor {

    Observable<Response<FullActInfo>> getActInfo();

    Observable<Response<ShareUrlResponse>> onShareUrlObtained();

    Observable<Response<List<UserCommentVm>>> getComments();

    Observable<Boolean> getIsNeedAuth();

    void createFireLabel();

    /**
     * The argument order here is emoji then comment, which is the reverse of
     * createFireLabelWithComment.
     */
    void createEmojiLabel(String emoji, @Nullable String comment);

    void release();

    /**
     * Takes comment first and emoji second; either may be null.
     */
    void createFireLabelWithComment(String comment, @Nullable String emoji);

    Observable<Boolean> authIfNeedAnfGetIsLoggedIn();

    void authIfNeed();

    /**
     * @return report result, or an error if the user is not logged in
     */
    Single<OkResponse> sendActReport(String reason, String description);

    void switcherLiveClicked();

    Observable<Unit> getKeyboardCloseEvents();

    Observable<Unit> getCommentSended();

    /**
     * @return List of available video samples provided from Vimeo, sorted by video height
     * in ascending order
     */
    Single<List<VideoSample>> getVimeoVideoSamples();

    void screenWasOpened();

    void updateComments();
}
