/*
 * Holds the display texts for one to five star ratings, each read by Gson from its own key and
 * empty by default.
 */
package ru.zalvero.ng.model.server.dcinstance

import com.google.gson.annotations.SerializedName

class RatingLabels {
    @SerializedName("oneStar")
    var oneStar: String = ""
    @SerializedName("twoStars")
    var twoStars: String = ""
    @SerializedName("threeStars")
    var threeStars: String = ""
    @SerializedName("fourStars")
    var fourStars: String = ""
    @SerializedName("fiveStars")
    var fiveStars: String = ""
}
