/*
 * Counts fire taps in a private preferences file, shows an achievement dialog at certain tap
 * counts and sends each tap to the server with the selected event id and the current time in
 * seconds. All state lives in one FireSettings instance, so the tap count, the event id and the
 * auth flag survive restarts. Callers store an event with selectEvent before tapping; until then
 * eventId reads -1.
 */
package ru.zalvero.ng.engine.manager

import android.content.Context
import android.support.v4.app.DialogFragment
import android.support.v7.app.AppCompatActivity

import com.google.gson.annotations.SerializedName
import com.ixretec.R

import io.reactivex.Single

import kotlin.jvm.JvmStatic

import retrofit2.Response

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.crud.PreferencesWrapper
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.model.server.DCResponse
import ru.zalvero.ui.fragment.FireAchievementDialogFragment

object FireTagManager {

    enum class TapSource {
        APPLICATION,
        PUSH
    }

    private const val PREF_FIRE_EVENT_ID = "PREF_FIRE_EVENT_ID"

    const val TAG_FIRE = "fire"

    /**
     * Built once, when the object is first used, so ZalveroApplication.getInstance() must already
     * return the application by then.
     */
    private val settings: FireSettings = FireSettings(ZalveroApplication.getInstance())

    fun isAuthShownOnce() = settings.isAuthShownOnce

    fun setAuthShownOnce(shown: Boolean) {
        settings.isAuthShownOnce = shown
    }

    /**
     * Тапнуть на огонь
     */
    fun internalTagTapped(tagType: String, activity: AppCompatActivity): Single<Response<DCResponse>> {

        // Runs before the request is made, so the count grows on every call even if the returned
        // Single is never subscribed or fails.
        showAchievementIfNeeded(activity)
        // eventId is read at this moment; with no event selected it is -1.
        return ZalveroApiManager.tagTapped(tagType, eventId, TimeManager.currentTimeSeconds())

    }

    @Suppress("LongMethod")
    private fun showAchievementIfNeeded(activity: AppCompatActivity) {
        // The count is raised before the switch reads it, so the first tap sees 1, and the tenth
        // goes from 9 to 10 and matches the 10 branch.
        settings.incrementFireAmount()
        var fragment: DialogFragment? = null
        // Only counts 1, 10, 30 and 50 pick a dialog; any other count leaves fragment null and
        // shows nothing, so taps past 50 never show a dialog.
        when (settings.fireAmount) {
            1 -> fragment = FireAchievementDialogFragment.getInstance(
                    R.drawable.fire_achievement_first,
                    activity.getString(R.string.achievement_first_fire_title),
                    activity.getString(R.string.achievement_first_fire_subtitle))
            10 -> fragment = FireAchievementDialogFragment.getInstance(
                    R.drawable.fire_achievement_10,
                    activity.getString(R.string.achievement_10_fire_title),
                    activity.getString(R.string.achievement_10_fire_subtitle))
            30 -> fragment = FireAchievementDialogFragment.getInstance(
                    R.drawable.fire_achievement_30,
                    activity.getString(R.string.achievement_30_fire_title),
                    activity.getString(R.string.achievement_30_fire_subtitle))
            50 -> fragment = FireAchievementDialogFragment.getInstance(
                    R.drawable.fire_achievement_50,
                    activity.getString(R.string.achievement_50_fire_title),
                    activity.getString(R.string.achievement_50_fire_subtitle))
        }

        if (fragment != null) {
            fragment.show(activity.supportFragmentManager, "")
        }
    }

    val eventId: Int
        get() = settings.eventId

    @JvmStatic
    fun selectEvent(eventId: Int) {
        // Saved at once, so later taps send this id.
        settings.eventId = eventId
    }

    fun needRequestEvent(): Boolean {
        // With no stored id (the -1 default, or any id of 0 or less), a request is always needed.
        if (!hasEventId()) {
            return true
        }
        // With a stored id, the answer is true when DCContentManager finds an "event" object for
        // it and false when it returns null.
        val event: EntityObject? = DCContentManager.get("event", eventId)
        return event != null
    }

    fun hasEventId(): Boolean = eventId > 0

    /**
     * Keeps its values in the FIRE_PREFERENCES shared preferences file, opened in private mode.
     */
    private class FireSettings(context: Context) : PreferencesWrapper(context.getSharedPreferences(FIRE_PREFERENCES, Context.MODE_PRIVATE)) {

        var eventId
            get() = getInt(PREF_FIRE_EVENT_ID, -1)
            set(value) = save(PREF_FIRE_EVENT_ID, value)

        // How many times fire tapped
        val fireAmount
            get() = getInt(PREF_FIRE_AMOUNT, 0)

        var isAuthShownOnce
            get() = getBool(PREF_FIRE_SHOWN_ONCE, false)
            set(value) = save(PREF_FIRE_SHOWN_ONCE, value)

        /**
         * Stores the current count plus one; an absent key counts as 0, so the first call writes
         * 1.
         */
        fun incrementFireAmount() = save(PREF_FIRE_AMOUNT, fireAmount + 1)

        companion object {
            const val FIRE_PREFERENCES = "FIRE_PREFERENCES"

            private const val PREF_FIRE_AMOUNT = "PREF_FIRE_AMOUNT"
            private const val PREF_FIRE_SHOWN_ONCE = "PREF_FIRE_SHOWN_ONCE"
        }
    }

    /**
     * Gson writes these fields as session_id and timestamp.
     */
    class FireTagTappedRequest(@SerializedName("session_id") var sessionId: Int,
                               @SerializedName("timestamp") var timestamp: Long)
}
