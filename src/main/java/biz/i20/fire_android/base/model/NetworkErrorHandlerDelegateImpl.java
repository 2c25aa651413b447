/*
 * Converts failures from server-response streams into ModelException values in two stages.
 * prepareObservable subscribes on the RxJava io scheduler and rewrites errors. A response carrying
 * an error object becomes a ModelException, while HTTP, unknown-host and timeout failures are
 * wrapped in a NetworkException that holds a built ServerResponse. assignDefaultErrorHandler then
 * maps any error reaching it through createModelException, which reads the code and info from
 * those wrapped responses or otherwise asks the injected ErrorResolver. Applying prepareObservable
 * before assignDefaultErrorHandler is what lets the wrapped codes reach createModelException.
 */
package biz.i20.fire_android.base.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import biz.i20.fire_android.base.exception.ModelException;
import biz.i20.fire_android.base.exception.NetworkException;
import biz.i20.fire_android.base.interfaces.ErrorResolver;
import biz.i20.fire_android.base.network.ServerResponse;
import biz.i20.fire_android.base.util.Utils;

import com.annimon.stream.Optional;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class NetworkErrorHandlerDelegateImpl implements NetworkErrorHandlerDelegate {

    /**
     * Builds ModelException instances for codes that arrive without usable server info.
     */
    private ErrorResolver errorResolver;

    @Inject
    public NetworkErrorHandlerDelegateImpl(ErrorResolver errorResolver) {
        this.errorResolver = errorResolver;
    }

    @Override
    public <T> ObservableTransformer<T, T> assignDefaultErrorHandler() {
        // The stream still ends in an error, but the error is now the ModelException built by
        // createModelException.
        return observable -> observable.onErrorResumeNext((Throwable throwable) -> Observable.error(createModelException(throwable)));
    }

    /**
     * Logs the throwable, then chooses the result by its type. A type that matches no branch, or a
     * NetworkException without a response or error object, keeps the UNEXPECTED_ERROR result.
     */
    private ModelException createModelException(Throwable throwable) {
        ModelException finalException;
        Timber.e(throwable);
        // UNEXPECTED_ERROR stays only if no branch below replaces it.
        finalException = errorResolver.createExceptionByErrorCode(ErrorResolver.UNEXPECTED_ERROR, throwable);

        if (throwable instanceof NetworkException) {
            NetworkException networkException = (NetworkException) throwable;
            if (networkException.getResponse() != null) {
                ServerResponse.ServerError error = networkException.getResponse().getError();
                if (error != null) {
                    int code = error.getCode();
                    // Example: an HTTP 404 whose body held the info "Not found" arrives as code
                    // 404 and yields ModelException(404, "Not found"). Without body info it
                    // arrives as -404, fails this test and goes to the resolver instead.
                    if (code > 0) {
                        String info = error.getInfo();
                        if (!TextUtils.isEmpty(info)) {
                            finalException = new ModelException(code, info);
                            // The cause is the original HTTP, unknown-host or timeout throwable
                            // that convertErrorToNetworkException wrapped, not the wrapper.
                            finalException.setThrowable(networkException.getCause());
                            return finalException;
                        }
                    }
                    // This line is reached by non-positive codes and by positive codes with empty
                    // info; for example, -1 from a wrapped unknown-host error becomes the
                    // resolver's connection exception.
                    finalException = errorResolver.createExceptionByErrorCode(code, throwable);
                    finalException.setThrowable(networkException.getCause());
                }
            }
        } else if (throwable instanceof UnknownHostException) {
            // This branch applies only when an unknown-host error arrives unwrapped, because
            // convertErrorToNetworkException turns such errors into a NetworkException first.
            finalException = errorResolver.createExceptionByErrorCode(ErrorResolver.CONNECTION_ERROR, throwable);
        } else if (throwable instanceof ModelException) {
            // Errors that are already converted, such as those built from response error objects
            // in convertErrorToNetworkException, pass through unchanged.
            finalException = (ModelException) throwable;
        } else if (throwable instanceof SocketTimeoutException) {
            finalException = errorResolver.createExceptionByErrorCode(ErrorResolver.NO_RESPONSE_ERROR, throwable);
        }
        return finalException;
    }

    @Override
    public <T extends ServerResponse> ObservableTransformer<T, T> prepareObservable() {
        // The subscription moves to the io scheduler and errors are then rewritten; the thread on
        // which results are observed is left to the caller.
        return observable -> observable
                .compose(assignDefaultSchedulers())
                .compose(convertErrorToNetworkException());
    }

    private <T extends ServerResponse> ObservableTransformer<T, T> assignDefaultSchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io());
    }

    private <T extends ServerResponse> ObservableTransformer<T, T> convertErrorToNetworkException() {
        return observable -> observable
                .doOnNext(response -> {
                    // Throwing inside doOnNext ends the stream with this exception, so a response
                    // with a non-null error object is treated as a failure by the
                    // onErrorResumeNext below.
                    if (response.getError() != null) {
                        throw new NetworkException(null, response);
                    }
                })
                .onErrorResumeNext(throwable -> {
                    Throwable customThrowable = throwable;

                    if (throwable instanceof NetworkException) {
                        ServerResponse.ServerError error = ((NetworkException) throwable).getResponse().getError();
                        // Error objects from successful responses become a ModelException
                        // directly, using the server code and message.
                        customThrowable = new ModelException(error.getCode(), error.getMessage().toString());
                    } else if (throwable instanceof HttpException) {
                        HttpException httpException = (HttpException) throwable;
                        ServerResponse response = new ServerResponse();
                        // Server info is read from the HTTP error body; an empty result falls back
                        // to the HTTP status message.
                        String info = getServerErrorFromHttpException(httpException);
                        boolean noInfo = TextUtils.isEmpty(info);
                        if (noInfo) {
                            info = httpException.message();
                        }
                        // without server info the HTTP code is negated
                        int code = noInfo ? (-1 * httpException.code()) : httpException.code();
                        // Example: a 500 with no readable info and the message "Internal Server
                        // Error" becomes code -500 with that text, which createModelException
                        // sends to the resolver as a non-positive code.
                        response.setError(new ServerResponse.ServerError(code, info));
                        customThrowable = new NetworkException(throwable, response);
                    } else if (throwable instanceof UnknownHostException) {
                        // Stores CONNECTION_ERROR (-1) and the exception message, so
                        // createModelException later passes -1 to the resolver; the timeout branch
                        // does the same with NO_RESPONSE_ERROR (-2).
                        ServerResponse.ServerError error = new ServerResponse.ServerError(ErrorResolver.CONNECTION_ERROR, throwable.getMessage());
                        ServerResponse serverResponse = new ServerResponse();
                        serverResponse.setError(error);
                        customThrowable = new NetworkException(throwable, serverResponse);
                    } else if (throwable instanceof SocketTimeoutException) {
                        ServerResponse.ServerError error = new ServerResponse.ServerError(ErrorResolver.NO_RESPONSE_ERROR, throwable.getMessage());
                        ServerResponse serverResponse = new ServerResponse();
                        serverResponse.setError(error);
                        customThrowable = new NetworkException(throwable, serverResponse);
                    }
                    // Any other throwable type is re-emitted unchanged.
                    return Observable.error(customThrowable);
                });
    }

    @NonNull
    private String getServerErrorFromHttpException(HttpException httpException) {
        // Each mapping runs only while a value is present, and a null from any mapper empties the
        // Optional. So a missing response or body, a failed parse or an absent error object all
        // end in an empty string.
        return Optional.ofNullable(httpException)
                .map(HttpException::response)
                .<ResponseBody>map(Response::errorBody)
                .map(responseBody -> {
                    try {
                        // Reading the body consumes it; an IOException is logged and treated as an
                        // empty body.
                        return responseBody.string();
                    } catch (IOException e) {
                        Timber.e(e);
                        return "";
                    }
                }).map(plainResponse -> {
                    try {
                        return Utils.GSON
                                .fromJson(plainResponse, ServerResponse.class);
                    } catch (JsonParseException e) {
                        Timber.e(e);
                        // A body that is not valid JSON for ServerResponse is logged and yields
                        // null, which ends the chain in the empty default.
                        return null;
                    }
                })
                .map(ServerResponse::getError)
                .map(ServerResponse.ServerError::getInfo)
                .orElse("");
    }
}
