package biz.i20.fire_android.core.service;

import biz.i20.fire_android.network.response.FiregramInfo;

import io.reactivex.Single;

public interface FiregramService {

    Single<FiregramInfo> getFireBarInfo(int actId);

    /**
     * Paged variant; the shorter overload does not let the caller choose offset or limit.
     */
    Single<FiregramInfo> getFireBarInfo(int actId, int offset, int limit);
}
