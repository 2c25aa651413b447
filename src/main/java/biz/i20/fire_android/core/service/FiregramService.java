package biz.i20.fire_android.core.service;

import biz.i20.fire_android.network.response.FiregramInfo;

import io.reactivex.Single;

public interface FiregramService {

    Single<FiregramInfo> getFireBarInfo(int actId);

    /**
     * Variant for the span from startSeconds to endSeconds, sent as started and finished; the
     * shorter overload sends no span.
     */
    Single<FiregramInfo> getFireBarInfo(int actId, int startSeconds, int endSeconds);
}
