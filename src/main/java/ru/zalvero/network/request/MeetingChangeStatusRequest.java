/*
 * Request body holding a single meeting status, which Gson maps to the JSON key "status".
 */
package ru.zalvero.network.request;

import com.google.gson.annotations.SerializedName;

import ru.zalvero.ng.engine.component.meeting.screen.MeetingStatus;

public class MeetingChangeStatusRequest {

    @SerializedName("status")
    MeetingStatus status;

    public MeetingChangeStatusRequest(MeetingStatus status) {
        this.status = status;
    }
}
