/*
 * Request body that sends one email address to subscribe.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

public class SubscribeRequest {

    @SerializedName("email")
    String email;

    public SubscribeRequest(String email) {
        this.email = email;
    }
}
