/*
 * Gson model of the reply to a sent message, carrying the stored ChatMessage.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

public class DCSendMessageResponse  extends  DCResponse{

    @SerializedName("message")
    public ChatMessage message;
}
