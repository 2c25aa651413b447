/*
 * Saves the answers chosen for each poll as JSON in a private SharedPreferences file, with one
 * entry per poll id, and reads them back.
 */
package ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.presenter

import android.content.Context

import com.google.gson.reflect.TypeToken

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.crud.PreferencesWrapper
import ru.zalvero.ng.model.server.PollVoteBody
import ru.zalvero.util.Util

class PollAnswersPrefs(
) : PreferencesWrapper(ZalveroApplication.getInstance().getSharedPreferences("PollAnswersPrefs", Context.MODE_PRIVATE)) {

    /**
     * Replaces any answers stored earlier for the same poll id.
     */
    fun saveAnswersFor(pollId: Int, answers: List<PollVoteBody.Choice>) {
        val json = Util.gson.toJson(answers)
        save(getTagFor(pollId), json)
    }

    fun getAnswersFor(pollId: Int): MutableList<PollVoteBody.Choice> {
        // A poll with nothing stored reads as "[]", so callers get an empty list rather than null.
        val json = getString(getTagFor(pollId), "[]")
        val type = object : TypeToken<List<PollVoteBody.Choice>>(){}.type
        return Util.gson.fromJson(json, type)
    }

    /**
     * For example, poll id 42 gives the key "POLL_PREFS_42".
     */
    private fun getTagFor(pollId: Int) = "${POLL_PREFS}_$pollId"

    companion object {
        private const val POLL_PREFS = "POLL_PREFS"
    }
}
