/*
 * Gson model of a silent push whose data names a SilentPushMessageType.
 */
package ru.zalvero.ng.engine.manager.push

import com.google.gson.annotations.SerializedName

class SilentPushMessage : PushMessageNg() {

    @SerializedName("data")
    var data: SilentPushMessageData? = null

    class SilentPushMessageData {

        /**
         * Gson leaves this null if the type string matches no constant.
         */
        @SerializedName("type")
        var type: SilentPushMessageType? = null

    }

}
