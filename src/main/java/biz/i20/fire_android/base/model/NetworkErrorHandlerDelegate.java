/*
 * Contract for RxJava transformers: one adds a default error mapping, the other prepares
 * server-response streams.
 */
package biz.i20.fire_android.base.model;

import biz.i20.fire_android.base.network.ServerResponse;

import io.reactivex.ObservableTransformer;

public interface NetworkErrorHandlerDelegate {
   <T> ObservableTransformer<T, T> assignDefaultErrorHandler();
    <T extends ServerResponse> ObservableTransformer<T, T> prepareObservable();

}
