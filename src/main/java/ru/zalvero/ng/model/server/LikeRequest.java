/*
 * Request body that likes a stream, stamping it with the time it was built.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

public class LikeRequest {

    @SerializedName("created")
    long created;
    @SerializedName("stream_id")
    int streamId;

    public LikeRequest(int streamId) {
        // The millisecond clock is divided by 1000 to give whole seconds, for example 1500 ms
        // becomes 1.
        this.created = System.currentTimeMillis() / 1000;
        this.streamId = streamId;
    }
}
