/*
 * Base class for these server replies, adding the "result" string to ServerResponse; the other
 * response models extend it.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

import ru.zalvero.network.response.ServerResponse;

public class DCResponse extends ServerResponse {

    public static final int INVALID_SYMBOL_CODE = 22007;

    @SerializedName("result")
    public String result;
}
