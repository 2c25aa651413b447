/*
 * Request body for a started or finished event tied to a stream and a profile, with start and
 * finish times. Id and profile id are boxed, so either may be null until set.
 */
package ru.zalvero.model.server.protobrain.request;

import com.annimon.stream.Objects;
import com.google.gson.annotations.SerializedName;

public class FireBmEventModel {

    @SerializedName("id")
    Integer id;

    @SerializedName("profile_id")
    Integer profileId;

    @SerializedName("stream_id")
    int streamId;

    @SerializedName("type")
    FireBmEventType type;

    @SerializedName("started_on")
    Long startedOn;

    @SerializedName("finished_on")
    Long finishedOn;

    public FireBmEventModel(Integer id, Integer profileId, int streamId, FireBmEventType type, Long startedOn, Long finishedOn) {
        this.id = id;
        this.profileId = profileId;
        this.streamId = streamId;
        this.type = type;
        this.startedOn = startedOn;
        this.finishedOn = finishedOn;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public void setType(FireBmEventType type) {
        this.type = type;
    }

    public void setFinishedOn(Long finishedOn) {
        this.finishedOn = finishedOn;
    }

    /**
     * A null id reads as 0.
     */
    public int getId() {
        return id == null ? 0 : id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Two events are equal when profile id and start time match, compared null-safely; id, stream
     * id, type and finish time are ignored.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FireBmEventModel &&
                Objects.equals(profileId, ((FireBmEventModel) o).profileId) &&
                Objects.equals(startedOn, ((FireBmEventModel) o).startedOn);
    }

    /**
     * Gson writes these constants as "started" and "finished".
     */
    public enum  FireBmEventType {
        @SerializedName("started")
        STARTED,

        @SerializedName("finished")
        FINISHED
    }
}
