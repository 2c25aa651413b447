/*
 * Gson maps this object to the JSON body for creating a synopsis, and each field is renamed by its
 * SerializedName.
 */
package ru.zalvero.model.synopsis;

import com.google.gson.annotations.SerializedName;

public class CreateSynopsisRequest {

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("stream_id")
    int streamId;
    /**
     * The start value is sent under the key "created", not "started".
     */
    @SerializedName("created")
    long started;
    @SerializedName("length")
    long length;
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;

    public CreateSynopsisRequest(String uuid, int streamId, long started, long length, String title, String description) {
        this.uuid = uuid;
        this.streamId = streamId;
        this.started = started;
        this.length = length;
        this.title = title;
        this.description = description;
    }
}
