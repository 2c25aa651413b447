/*
 * Models a server reply whose only mapped field is an optional "error" object. isOk() is true
 * exactly when that field is null, meaning the JSON had no "error" key or it was null. ErrorInfo
 * holds the numeric code, the message text and a free-form "extra" JSON object. ServerException is
 * unchecked and can carry the response that caused it.
 */
package ru.zalvero.network.response;

import android.support.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ServerResponse {

    @SerializedName("error")
    ErrorInfo error;

    @Nullable
    public ErrorInfo getError() {
        return error;
    }

    public boolean isOk() {
        return error == null;
    }

    public static class ErrorInfo {
        @SerializedName("code")
        int code;

        @SerializedName("message")
        String message;

        @SerializedName("extra")
        JsonObject extra;

        public String getMessage() {
            return message;
        }

        public int getCode() {
            return code;
        }

        public JsonObject getExtra() {
            return extra;
        }
    }

    public static class ServerException extends RuntimeException {

        private ServerResponse response;

        /**
         * The one-argument form leaves the attached response null, so getResponse() can return
         * null.
         */
        public ServerException(String message) {
            this(message, null);
        }

        public ServerException(String message, ServerResponse response) {
            super(message);
            this.response = response;
        }

        public ServerResponse getResponse() {
            return response;
        }
    }

}
