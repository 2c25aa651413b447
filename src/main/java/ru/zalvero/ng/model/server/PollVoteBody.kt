/*
 * Gson vote for one poll id, listing the chosen options, each with optional write-in text.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName

data class PollVoteBody(
    @SerializedName("id") val id: Int,
    @SerializedName("choices") val choices: List<Choice>
) {
    /**
     * Maps a poll id to its choice ids; write-in text stays null.
     */
    constructor(entry: Map.Entry<Int, List<String>>) : this(entry.key, entry.value.map { Choice(it) })

    data class Choice(
        @SerializedName("choice_id") var choiceId: String,
        @SerializedName("write_in_text") var writeInText: String? = null
    ) {
        // Valid unless write-in text is present but blank.
        fun isValid(): Boolean = writeInText?.let {
            it.isNotBlank()
        } ?: true
    }
}
