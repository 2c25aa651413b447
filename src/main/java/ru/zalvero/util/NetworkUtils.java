/*
 * Turns any failed request into a message for the user, with the checks in a fixed order. A
 * NetworkException comes first, then the server's own error, then connection failures, and last
 * the exception's own message.
 */
package ru.zalvero.util;

import com.ixretec.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.network.NetworkException;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.network.response.ServerResponse;

public class NetworkUtils {

    /**
     * The text to show the user for a failed request: the server's own message when it sent one,
     * "check the connection" when the server could not be reached, otherwise the exception's
     * message or "unknown error".
     */
    public static String getErrorFromException(Throwable error) {
        ZalveroApplication app = ZalveroApplication.getInstance();
        if (error instanceof NetworkException) {
            NetworkException networkException = (NetworkException) error;
            if (networkException.getMessage() != null) {
                return networkException.getMessage();
            }
            // A NetworkException without a message is unwrapped, and its cause goes through the
            // same checks. For example, a wrapped UnknownHostException gives the connection text.
            if (networkException.getThrowable() != null) {
                return getErrorFromException(networkException.getThrowable());
            }
            return app.getString(R.string.unknown_error);
        }
        // A ServerException with no error message does not return here; it falls through to the
        // checks below.
        if (error instanceof ServerResponse.ServerException) {
            ServerResponse response = ((ServerResponse.ServerException) error).getResponse();
            if (response != null && response.getError() != null && response.getError().getMessage() != null) {
                return response.getError().getMessage();
            }
        }
        if (error instanceof ZalveroApiManager.NoConnectionException || error instanceof UnknownHostException
                || error instanceof ConnectException || error instanceof SocketTimeoutException) {
            return app.getString(R.string.check_connection_and_try_again);
        }
        // A null error reaches this point and gives the unknown-error text.
        if (error != null && error.getMessage() != null) {
            return error.getMessage();
        }
        return app.getString(R.string.unknown_error);
    }
}
