/*
 * Gson model of a push that carries a list of buttons and an optional main action under "data".
 */
package ru.zalvero.ng.engine.manager.push

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ActionsPushMessage : PushMessageNg() {

    @SerializedName("data")
    var data: ActionPushMessageData? = null

    class ActionPushMessageData {

        /**
         * Defaults to an empty list when the key is absent.
         */
        @SerializedName("actions")
        var actions: List<ActionButton> = ArrayList()

        @SerializedName("main_action")
        var mainAction: ActionPushMessage? = null

    }
}
