/*
 * Gson model of a polls reply that keeps each poll as a raw JsonObject for callers to read by key.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DCGetPollsListResponse extends DCResponse {
    @SerializedName("polls")
    public List<JsonObject> polls;
}
