/*
 * Gson model of a rating reply: how many ratings were counted and their fractional value.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

public class DCRating extends DCResponse {


    @SerializedName("count")
    public int count;

    @SerializedName("rating")
    public float rating;
}
