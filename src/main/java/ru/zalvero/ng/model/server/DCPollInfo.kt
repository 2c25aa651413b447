/*
 * Holds one poll deserialized from JSON with Gson, including its choices, voting flags and info
 * text in up to three languages. Derived properties choose which choices to show and in what
 * order: either all choices sorted by weight, or only those whose access rules pass for the
 * current user, or for an anonymous visitor when nobody is signed in. The info text falls back
 * from the plain field to the locale-matched field, then to the first non-blank one. Choices are
 * matched to a submitted vote by key.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName
import java.util.Locale
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.access.Relationship
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.model.server.dcinstance.ZalveroFunction
import ru.zalvero.ng.model.server.dcinstance.FunctionAccess

data class DCPollInfo (
    @field:SerializedName("id") var id: Int = 0,
    @field:SerializedName("is_multiple") var isMultiple: Boolean = false,
    @field:SerializedName("weight") var weight: Int = 0,
    @field:SerializedName("active") var active: Boolean = false,
    @field:SerializedName("max_choices") var maxChoices: Int? = null,
    @field:SerializedName("question") var question: String = "",
    @field:SerializedName("choices") var choices: List<ChoiceInfo> = emptyList(),
    @field:SerializedName("created") var created: Long = 0,
    @field:SerializedName("votes") var votes: Int = 0,
    @field:SerializedName("voted") var voted: Boolean = false,
    @field:SerializedName("viewmode") val viewMode: ViewMode = ViewMode.TEXT,
    @field:SerializedName("info") private val info: String = "",
    @field:SerializedName("info_ru") private val infoRu: String = "",
    @field:SerializedName("info_en") private val infoEn: String = "",
    @field:SerializedName("relationships") val relationships: List<Relationship> = emptyList()
) {
    /**
     * A vote is accepted only while the poll is active and not yet voted on; both flags come from
     * the JSON.
     */
    fun mayBeVotedYet(): Boolean {
        return active && !voted
    }

    /**
     * Sorted again on every read, and equal weights keep their list order because sortedBy is
     * stable.
     */
    val choicesSorted: List<ChoiceInfo>
        get() = choices.sortedBy { it.weight }

    val choicesAccessedAndSorted: List<ChoiceInfo>
        get() {
            // The user is read once, so every choice is checked against the same user.
            val user: EntityObject? = DCUserManager.getUserAsEntity()
            // Each choice with access rules is wrapped in a throwaway ZalveroFunction to reuse its
            // access checks. When the user is null, the anonymous check is used.
            return choices
                .filter {
                    // Choices without access rules are always shown
                    it.accesses.isEmpty() ||
                            ZalveroFunction("dummy", it.accesses.toMutableList()).let { function ->
                                if (user != null) function.hasAccessForMeTo(user)
                                else function.hasAccessForAnonymous()
                            }
                }.sortedBy { it.weight }
        }

    /**
     * Example: info is blank, the default locale is ru_RU, infoRu is blank and infoEn is "Hello".
     * localeInfo yields blank, so anyInfo returns "Hello".
     */
    fun getInfo(): String {
        return info
                .takeIf { it.isNotBlank() }
                ?: localeInfo
                    .takeIf { it.isNotBlank() }
                ?: anyInfo
    }

    private val localeInfo: String
        get() {
            val locale = Locale.getDefault()
            // Only an exact ru_RU match gets Russian text. Every other locale, including plain
            // "ru", gets infoEn.
            return if (locale == Locale.ENGLISH) infoEn
            else if (locale == Locale("ru", "RU")) infoRu
            else infoEn
        }

    private val anyInfo: String
        get() {
            // Yields an empty string when all three fields are blank.
            return listOf(info, infoEn, infoRu)
                .firstOrNull { !it.isBlank() }
                .orEmpty()
        }

    /**
     * Gson maps the enum through SerializedName. jsonName repeats the same strings so that
     * toString prints them.
     */
    enum class ViewMode(val jsonName: String) {
        @SerializedName("slider")
        SLIDER("slider"),
        @SerializedName("stars")
        STARS("stars"),
        @SerializedName("text_with_image")
        TEXT_WITH_IMAGE("text_with_image"),
        @SerializedName("image")
        IMAGE("image"),
        @SerializedName("text")
        TEXT("text");

        override fun toString(): String = jsonName
    }

    data class ChoiceInfo (
        @field:SerializedName("key") var key: String = "",
        @field:SerializedName("choice") var choice: String = "",
        @field:SerializedName("image") var image: String = "",
        @field:SerializedName("write_in") var writeIn: Boolean = false,
        @field:SerializedName("write_in_limit") var writeInLimit: Int = 0,
        @field:SerializedName("amount") var amount: Int = 0,
        @field:SerializedName("color") var color: ColorInfo? = null,
        @field:SerializedName("weight") var weight: Int = 0,
        @field:SerializedName("access") var accesses: List<FunctionAccess> = emptyList()
    ) {
        /**
         * Matches on the key alone.
         */
        fun appropriateTo(choice: PollVoteBody.Choice): Boolean =
            key == choice.choiceId
    }

    data class ColorInfo (
        @field:SerializedName("HEX") var HEX: String? = null
    )
}
