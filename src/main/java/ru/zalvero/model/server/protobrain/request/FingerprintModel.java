/*
 * Request body that sends a single fingerprint string to the server under the JSON key
 * "fingerprint".
 */
package ru.zalvero.model.server.protobrain.request;

import com.google.gson.annotations.SerializedName;

public class FingerprintModel {

    @SerializedName("fingerprint")
    String fingerprint;

    public FingerprintModel(String fingerprint) {
        this.fingerprint = fingerprint;
    }
}
