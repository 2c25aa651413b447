/*
 * Gson model of an active-events reply: a list of event ids, and nextEventId, which stays -1 when
 * the reply omits it.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveEventsResponse extends DCResponse{

    @SerializedName("events")
    public List<Integer> events;

    @SerializedName("nextEventId")
    public int nextEventId = -1;
}
