/*
 * Runs API calls on the injected FireApi or FireIgnoreAsyncApi client and passes each resulting
 * stream through two NetworkErrorHandlerDelegate transformers: the default error handler first,
 * then prepareObservable. Callers supply a function that picks the endpoint on the client, and the
 * fire* methods only fix which client is used.
 */
package biz.i20.fire_android.core;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.base.model.NetworkErrorHandlerDelegate;
import biz.i20.fire_android.base.network.ServerResponse;
import biz.i20.fire_android.network.FireApi;
import biz.i20.fire_android.network.FireIgnoreAsyncApi;

import com.annimon.stream.function.Function;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

public class NetworkService {

    @Inject
    FireApi fireApi;
    @Inject
    FireIgnoreAsyncApi fireIgnoreAsyncApi;
    @Inject
    NetworkErrorHandlerDelegate networkErrorHandlerDelegate;

    /**
     * The fields are filled from the main component here, so that component must be set up before
     * any instance is created.
     */
    public NetworkService() {
        FireApplication.getMainComponent().inject(this);
    }

    public <T extends ServerResponse> Observable<T> fireApiRequest(Function<FireApi, Observable<T>> apiCall) {
        return request(fireApi, apiCall);
    }

    public <T extends ServerResponse> Single<T> fireApiRequestSingle(Function<FireApi, Single<T>> apiCall) {
        return requestSingle(fireApi, apiCall);
    }

    public <T extends ServerResponse> Single<T> fireApiIgnoreAsyncRequestSingle(Function<FireIgnoreAsyncApi, Single<T>> apiCall) {
        return requestSingle(fireIgnoreAsyncApi, apiCall);
    }

    public <T extends ServerResponse, Api> Observable<T> request(Api api, Function<Api, Observable<T>> apiCall) {
        return apiCall.apply(api)
                .compose(networkErrorHandlerDelegate.assignDefaultErrorHandler())
                .compose(networkErrorHandlerDelegate.prepareObservable());
    }

    public <T extends ServerResponse, Api> Single<T> requestSingle(Api api, Function<Api, Single<T>> apiCall) {
        // The Single becomes an Observable so it can reuse the same transformers. singleOrError
        // turns it back and signals an error if the transformed stream completes empty or emits
        // more than one item.
        return apiCall.apply(api)
                .toObservable()
                .compose(networkErrorHandlerDelegate.assignDefaultErrorHandler())
                .compose(networkErrorHandlerDelegate.prepareObservable())
                .singleOrError();
    }
}
