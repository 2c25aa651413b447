/*
 * Gson model of an advertisement that consists only of an image URL.
 */
package ru.zalvero.model.server.protobrain.response

import com.google.gson.annotations.SerializedName

class Advertisement(
    @SerializedName("url")
    var url: String
) {
    companion object {
        /**
         * Builds a fixed list of five Advertisement objects by mapping each hard-coded image URL
         * through the constructor, keeping the listed order; each call returns a new list.
         */
        fun testData(): List<Advertisement> {
            return listOf(
                "https://static1.squarespace.com/static/54e8ba93e4b07c3f655b452e/t/56c2a04520c64707756f4267/1493764650017/",
                "http://cdn3-www.cattime.com/assets/uploads/2011/08/best-kitten-names-1.jpg",
                "http://img.webmd.com/dtmcms/live/webmd/consumer_assets/site_images/articles/health_tools/taking_care_of_kitten_slideshow/photolibrary_rm_photo_of_kitten_in_grass.jpg",
                "https://fthmb.tqn.com/YYuzo9DHPf2r3DVDsfK9ayXfnbY=/5825x3884/filters:no_upscale():fill(transparent,1)/about/young-kitten-eating-from-blue-bowl-145561913-57d999a25f9b58651675f890.jpg",
                "https://cdn.pixabay.com/photo/2014/12/03/21/20/kittens-555822_960_720.jpg"
            ).map { Advertisement(it) }
        }
    }
}
