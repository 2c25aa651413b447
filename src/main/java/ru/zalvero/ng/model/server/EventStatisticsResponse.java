/*
 * Gson model of event statistics, nested under "data": counts of the user's labels, of all labels
 * and of all people.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

public class EventStatisticsResponse extends DCResponse {

    @SerializedName("data") public Data data;


    public static class Data {
        @SerializedName("countMyLabels") public int countMyLabels;
        @SerializedName("countAllLabels") public int countAllLabels;
        @SerializedName("countAllPeople") public int countAllPeople;
        /**
         * Read as an int, not a boolean, so any flag value the server sends is kept as the raw
         * number.
         */
        @SerializedName("isFiredByMyself") public int isFiredByMyself;

    }
}
