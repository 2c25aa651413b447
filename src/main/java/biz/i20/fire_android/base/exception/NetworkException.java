/*
 * Unchecked exception that pairs a failure cause with the ServerResponse involved.
 */
package biz.i20.fire_android.base.exception;

import biz.i20.fire_android.base.network.ServerResponse;

public class NetworkException extends RuntimeException {

    private final Throwable mCause;
    private final ServerResponse mResponse;

    public NetworkException(Throwable cause, ServerResponse response) {
        mCause = cause;
        mResponse = response;
    }

    /**
     * Returns the stored field because the superclass constructor is never given the cause.
     */
    @Override
    public Throwable getCause() {
        return mCause;
    }

    public ServerResponse getResponse() {
        return mResponse;
    }
}
