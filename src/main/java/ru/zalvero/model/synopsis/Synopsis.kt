/*
 * Models a video fragment record that Gson deserializes from server JSON or that from() rebuilds
 * from a stored database EntityObject. Every newly constructed instance first gets a random UUID,
 * sentToServer set to true and the user-video fragment type, and JSON or entity values may then
 * overwrite these. The nested FragmentData holds URL, sharing and privacy data and turns its raw
 * JSON context into a SynopsisContext only when first read. isMine compares the owner profile id
 * with the profile id kept by ProtobrainSettingsManager.
 */
package ru.zalvero.model.synopsis

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.util.UUID

import kotlin.jvm.JvmStatic

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.response.ServerResponse
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager
import ru.zalvero.util.Util

class Synopsis : ServerResponse() {

    /**
     * Declared false here, but the init block below sets it to true, so every freshly constructed
     * instance, including those built by from(), starts out flagged as sent.
     */
    @SerializedName("sent_to_server")
    var sentToServer = false

    @SerializedName("streamId")
    var streamId: Int = 0

    /**
     * The lateinit is satisfied by the init block, which assigns a random UUID; from() then
     * replaces it with the stored uuid.
     */
    @SerializedName("uuid")
    lateinit var uuid: String

    @SerializedName("process_time")
    var processTime: Long = 0

    /**
     * Also lateinit, but the init block always assigns it; from() replaces it through byString,
     * with a fallback.
     */
    @SerializedName("fragment_type")
    lateinit var type: FragmentType

    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @SerializedName("timestamp")
    var synopsisCreateTime: Long = 0

    @SerializedName("profile_id")
    var profileId: Int = 0

    @SerializedName("platform_client_id")
    var platformClientId: Int = 0

    @SerializedName("data_layer_id")
    var dataLayerId: Int = 0

    @SerializedName("likes_count")
    var likesCount: Int = 0

    /**
     * This and offsetLength are nullable, unlike the other numeric fields, so a missing offset
     * stays null rather than becoming 0.
     */
    @SerializedName("offset_position")
    var offsetPosition: Long? = null

    @SerializedName("offset_length")
    var offsetLength: Long? = null

    @SerializedName("created")
    var created: Long = 0

    @SerializedName("description")
    var description: String? = null

    @SerializedName("short_title")
    var shortTitle: String? = null

    @SerializedName("is_invalid")
    var isInvalid: Boolean = false

    @SerializedName("external")
    var external: External? = null

    @SerializedName("fragment")
    var fragment: FragmentData? = null

    @SerializedName("is_private")
    var isPrivate: Boolean = false

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("start")
    var start: Long = 0

    @SerializedName("end")
    var end: Long = 0

    @SerializedName("length")
    var length: Long = 0

    @SerializedName("title")
    var title: String? = null

    /**
     * Runs after all the property initializers above, so these values take precedence over their
     * declared defaults.
     */
    init {
        uuid = UUID.randomUUID().toString()
        sentToServer = true

        type = FragmentType.USER_VIDEO_FRAGMENT
    }

    class External {

        @SerializedName("was_liked")
        var wasLiked: Boolean = false
    }

    /**
     * Declared inner, so an instance can only be created through a Synopsis, as from() does with
     * synopsis.FragmentData().
     */
    inner class FragmentData {

        @SerializedName("context")
        private var jsonContext: JsonElement? = null

        /**
         * A context assigned here directly, as from() does, is returned by the context getter
         * without looking at jsonContext.
         */
        var fContext: SynopsisContext? = null

        // Parses the raw JSON context on first access and caches it in fContext
        val context: SynopsisContext?
            get() {
                var result = fContext
                // Parsing happens only while nothing is cached yet.
                if (result == null) {
                    val json = jsonContext
                    // A JSON null, array or primitive yields null and caches nothing, so every
                    // later read checks the JSON again.
                    if (json != null && json.isJsonObject) {
                        fContext = Util.gson.fromJson(json, SynopsisContext::class.java)
                        result = fContext
                    } else {
                        result = null
                    }
                }
                return result
            }

        @SerializedName("url")
        var url: String? = null

        @SerializedName("type")
        var type: String? = null

        @SerializedName("share_url")
        var shareUrl: String? = null

        @SerializedName("is_private")
        var isPrivate: Boolean = false

        @SerializedName("access_type")
        var accessType: String? = null

        @SerializedName("facecast_numeric_id")
        var facecastNumericId: Int? = null
    }

    open class SynopsisContext {

        @SerializedName("key")
        var key: String? = null

        @SerializedName("eid")
        var eid: Int? = null

        @SerializedName("access_keys")
        val accessKeys: List<String>? = mutableListOf()
    }

    enum class FragmentType(val type: String) {

        @SerializedName("user_video_fragment")
        USER_VIDEO_FRAGMENT("user_video_fragment"),
        @SerializedName("editor_video_fragment")
        EDITOR_VIDEO_FRAGMENT("editor_video_fragment"),
        @SerializedName("full_stream")
        FULL_STREAM("full_stream");

        companion object {

            /**
             * The input is lowercased before matching; for example "FULL_STREAM" becomes
             * "full_stream" and matches FULL_STREAM, while a string that matches no entry gives
             * null.
             */
            @JvmStatic
            fun byString(type: String): FragmentType? = values().find { it.type == type.toLowerCase() }
        }
    }

    /**
     * Returns true only when the settings manager supplies a profile id equal to profileId; if it
     * supplies null, let is skipped and null == true is false.
     */
    fun isMine(): Boolean {
        val generatedId = profileId
        return ProtobrainSettingsManager. getProfileId()?.let {
            generatedId == it
        } == true
    }

    companion object {

        /**
         * Rebuilds a synopsis from a stored entity by reading each value under its stored key,
         * starting from a constructed instance, so sentToServer stays true.
         */
        @JvmStatic
        fun from(entity: EntityObject): Synopsis {
            val synopsis = Synopsis()
            synopsis.id = entity.id
            synopsis.platformClientId = entity.getInt("platformClientId")
            synopsis.profileId = entity.getInt("PROFILE_ID")
            synopsis.description = entity.getString("description")
            synopsis.dataLayerId = entity.getInt("dataLayerId")
            synopsis.uuid = entity.getString("uuid")
            synopsis.likesCount = entity.getInt("LIKES_COUNT")
            synopsis.offsetLength = entity.getLong("offsetLength")
            synopsis.offsetPosition = entity.getLong("offsetPosition")
            synopsis.length = entity.getLong("length")
            synopsis.processTime = entity.getLong("process_time")
            synopsis.thumbnail = entity.getString("thumbnail")
            synopsis.synopsisCreateTime = entity.getLong("create_time")
            // The flat WAS_LIKED value is wrapped in a new External object, the nested form that
            // the JSON model uses.
            synopsis.external = External().apply {
                wasLiked = entity.getBoolean("WAS_LIKED")
            }

            // If byString cannot match the stored type string, the type falls back to
            // USER_VIDEO_FRAGMENT.
            synopsis.type = FragmentType.byString(entity.getString("type")) ?: FragmentType.USER_VIDEO_FRAGMENT
            synopsis.description = entity.getString("description")
            // It has to be created through the synopsis instance because FragmentData is an inner
            // class.
            synopsis.fragment = synopsis.FragmentData()
                .apply {
                    url = entity.getString("uri")
                    shareUrl = entity.getString("share_uri")
                    isPrivate = entity.getBoolean("isPrivate")
                    // Because fContext is set directly and jsonContext stays null, the context
                    // getter returns this key and eid without parsing anything.
                    fContext = SynopsisContext().apply {
                        key = entity.getString("key")
                        eid = entity.getInt("eid")
                    }
                }
            return synopsis
        }
    }
}
