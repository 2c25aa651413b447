/*
 * JSON request body that sends a single integer rating.
 */
package ru.zalvero.ng.model.server;

import com.google.gson.annotations.SerializedName;

public class DCSetRatingBody {

    @SerializedName("rating")
    public int rating;

    public DCSetRatingBody(int rating) {
        this.rating = rating;
    }
}
