/*
 * Holds a push notification that Gson maps from JSON: title, message, recipient filters and a
 * scheduled send time kept as UTC epoch seconds, where zero means unset. The date and time editors
 * all write through changeDateTime. isValid checks the content and targeting, and
 * computeDelayedTimeFromNowInSeconds turns the stored time into a delay from now.
 */
package ru.zalvero.ng.engine.component.pushmanager.model

import com.google.gson.annotations.SerializedName
import com.ixretec.R
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import ru.zalvero.ZalveroApplication

data class Push(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("delayedTimeSeconds")
    var delayedTimeSeconds: Long = 0,
    @SerializedName("created")
    var createMillis: Long = 0,
    @SerializedName("rightNow")
    var rightNow: Boolean = true,
    @SerializedName("all")
    var all: Boolean = true,
    @SerializedName("emails")
    var emails: List<String> = arrayListOf(),
    @SerializedName("uids")
    var uids: List<Int> = arrayListOf(),
    @SerializedName("rids")
    var rids: List<Int> = arrayListOf(),
    @SerializedName("certificate")
    var certificate: String = "") {

    /**
     * Falls back to the current moment, so editing only the date or only the time of an unset push
     * starts from now.
     */
    fun toLocalDateTime() = toLocalDateTimeNullable() ?: LocalDateTime.now()

    // A zero delay means no send time has been set yet
    fun toLocalDateTimeNullable(): LocalDateTime? {
        return if (delayedTimeSeconds == 0L) {
            null
        } else
            LocalDateTime.ofEpochSecond(delayedTimeSeconds, 0, ZoneOffset.UTC)
    }

    /**
     * Keeps the stored date (today if unset) and swaps in the time-of-day.
     */
    fun changeTime(time: LocalTime) {
        LocalDateTime.of(toLocalDateTime().toLocalDate(), time).apply {
            changeDateTime(this)
        }
    }

    fun changeDate(date: LocalDate) {
        LocalDateTime.of(date, toLocalDateTime().toLocalTime()).apply {
            changeDateTime(this)
        }
    }

    fun changeDateTime(dateTime: LocalDateTime) {
        // Local wall-clock time is stored as if it were UTC, which matches how
        // toLocalDateTimeNullable reads it back, so the two round-trip.
        delayedTimeSeconds = dateTime.toEpochSecond(ZoneOffset.UTC)
    }

    fun isValid(): Boolean {
        // The length limit is inclusive.
        val checkMsg = !title.isBlank() && !message.isBlank() && message.length <= PUSH_MESSAGE_MAX_LENGTH
        // Zero passes, so a push with no scheduled time is still valid.
        val checkSend = delayedTimeSeconds >= 0
        // Either everyone or at least one explicit recipient must be targeted
        val checkPick = !(!all && emails.isEmpty() && uids.isEmpty() && rids.isEmpty())

        return checkMsg && checkSend && checkPick
    }

    fun computeDelayedTimeFromNowInSeconds(): Long {
        return if (rightNow) {
            0L
        } else {
            val nowSeconds = LocalDateTime.now().toInstant(ZoneOffset.UTC).epochSecond
            // Both values read local wall-clock time as UTC, so the offsets cancel. The result is
            // negative once the scheduled time has passed.
            delayedTimeSeconds - nowSeconds
        }
    }


    companion object {

        /**
         * Read once from application resources when the companion is first used.
         */
        private var PUSH_MESSAGE_MAX_LENGTH = ZalveroApplication.getInstance().resources.getInteger(R.integer.push_message_max_length)

    }
}
