/*
 * Gson model of the old push payload, made of a component id and an optional entity given as a
 * type string and an id.
 */
package ru.zalvero.ng.engine.manager.push

import com.google.gson.annotations.SerializedName

class PushMessageOld {

    @SerializedName("component")
    var component: PushComponent? = null

    class PushComponent {

        /**
         * Stays 0 when the key is absent.
         */
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("entity")
        var entity: PushComponentEntity? = null

        class PushComponentEntity {

            @SerializedName("type")
            var type: String? = null

            @SerializedName("id")
            var id: Int = 0
        }
    }
}
