/*
 * Gson model of an update notice; the android section stays null when the JSON lacks it, and
 * otherwise carries the version target, link and prompt texts.
 */
package ru.zalvero.ng.model.server.dcinstance

import com.google.gson.annotations.SerializedName

class Update {
    @SerializedName("android")
    var android: Android? = null

    /**
     * Every parameter has a default, so the class can be built with no arguments.
     */
    class Android(@field:SerializedName("targetProjectVersion")
                  var targetProjectVersion: Int = 0,
                  @field:SerializedName("link")
                  var link: String = "",

                  @field:SerializedName("title")
                  var title: String = "",
                  @field:SerializedName("message")
                  var message: String = "",
                  @field:SerializedName("button")
                  var button: String = "")
}
