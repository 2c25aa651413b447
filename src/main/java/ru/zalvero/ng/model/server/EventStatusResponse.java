/*
 * Gson model of an event status reply whose status string "0" or "1" maps to INACTIVE or ACTIVE.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

public class EventStatusResponse extends DCResponse {
    @SerializedName("status")
    public EventStatus status;

    public enum  EventStatus{
        @SerializedName("0") INACTIVE,
        @SerializedName("1") ACTIVE,
    }
}
