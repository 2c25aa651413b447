/*
 * Builds the Gson-serialized body for creating a label on an act; the private constructor leaves
 * the companion factories as the only way to build one. Each factory sets actId and fills a subset
 * of position, created time, emoji and comment, leaving the others null. A label is anchored
 * either by a position in seconds (forPosition, forEmoji) or by a created time (forNow, forTime),
 * while forComment passes through whichever the caller gives.
 */
package biz.i20.fire_android.network.request

import biz.i20.fire_android.core.util.time.TimeProvider

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

/**
 *
 * Network label model to create new labels.
 */
class CreateLabelRequest private constructor(
        @SerializedName("act_id")
        val actId: Int,
        @SerializedName("position")
        val positionSeconds: Int? = null,
        @SerializedName("created")
        val created: Long? = null,
        @SerializedName("emoji")
        val emojiTag: String? = null,
        @SerializedName("comment")
        val comment: String? = null) {

    companion object {

        /**
         * Sets only the position; emoji and comment are left unset.
         */
        fun forPosition(actId: Int, position: Int): CreateLabelRequest =
                CreateLabelRequest(
                        actId = actId,
                        positionSeconds = position,
                        created = null,
                        emojiTag = null,
                        comment = null)

        /**
         * Reads the time from the TimeProvider when this runs, so the label is stamped with the
         * moment of the call.
         */
        @JvmStatic
        fun forNow(actId: Int,
                   timeProvider: TimeProvider,
                   emojiTag: String? = null,
                   comment: String? = null): CreateLabelRequest =
                CreateLabelRequest(
                        actId = actId,
                        positionSeconds = null,
                        created = timeProvider.getCurrentTimeSeconds(),
                        emojiTag = emojiTag,
                        comment = comment)

        /**
         * Works like forNow, except that the caller supplies the created time.
         */
        fun forTime(actId: Int,
                    time: Long,
                    emojiTag: String? = null,
                    comment: String? = null): CreateLabelRequest =
                CreateLabelRequest(
                        actId = actId,
                        positionSeconds = null,
                        created = time, // theoretical a time has to exist
                        emojiTag = emojiTag,
                        comment = comment)

        /**
         * With emoji and comment left null, this builds the same request as forPosition.
         */
        fun forEmoji(actId: Int,
                    position: Int,
                    emojiTag: String? = null,
                    comment: String? = null): CreateLabelRequest =
                CreateLabelRequest(
                        actId = actId,
                        positionSeconds = position,
                        created = null,
                        emojiTag = emojiTag,
                        comment = comment)

        /**
         * Time and position pass through as given, so both, one or neither may be set; because
         * comment has a default but comes before position, Kotlin callers who skip comment must
         * name position.
         */
        fun forComment(actId: Int,
                       time: Long?,
                       comment: String? = null,
                       position: Int?): CreateLabelRequest =
                CreateLabelRequest(
                        actId = actId,
                        positionSeconds = position,
                        created = time,
                        emojiTag = null,
                        comment = comment)

    }
}
