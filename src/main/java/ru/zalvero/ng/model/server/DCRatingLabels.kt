/*
 * Supplies display labels for one to five star ratings. Labels received from the server are
 * written to shared preferences in init and overwrite earlier ones; when built with null,
 * previously stored labels stay. Each read maps the star count to its prefs key through the
 * SparseArray and falls back to the string resource named rating_N_stars, resolved against the top
 * screen.
 */
package ru.zalvero.ng.model.server

import android.content.Context
import android.support.annotation.IntRange
import android.util.SparseArray
import ru.zalvero.ng.engine.manager.ZalveroManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.model.server.dcinstance.RatingLabels
import ru.zalvero.util.Util

class DCRatingLabels(ratingLabels: RatingLabels?) {

    private val starsNumberToStringMap = SparseArray<String>()
    /**
     * Lazy, so the top screen is looked up only on the first label read, not at construction; a
     * null top screen then throws.
     */
    private val context: Context by lazy { DCScreenManager.getTopScreen()!! }

    init {
        if (ratingLabels != null) {
            ZalveroManager
                    .getPrefs()
                    .edit()
                    .putString(ONE_STAR, ratingLabels.oneStar)
                    .putString(TWO_STARS, ratingLabels.twoStars)
                    .putString(THREE_STARS, ratingLabels.threeStars)
                    .putString(FOUR_STARS, ratingLabels.fourStars)
                    .putString(FIVE_STARS, ratingLabels.fiveStars)
                    .apply()
        }
        // Maps star counts 1 to 5 to prefs keys; getStarsLabel depends on these entries covering
        // its IntRange.
        starsNumberToStringMap.put(1, ONE_STAR)
        starsNumberToStringMap.put(2, TWO_STARS)
        starsNumberToStringMap.put(3, THREE_STARS)
        starsNumberToStringMap.put(4, FOUR_STARS)
        starsNumberToStringMap.put(5, FIVE_STARS)
    }

    fun getRatingLabels(): RatingLabels =
            RatingLabels().apply {
                oneStar = getStarsLabel(1)
                twoStars = getStarsLabel(2)
                threeStars = getStarsLabel(3)
                fourStars = getStarsLabel(4)
                fiveStars = getStarsLabel(5)
            }

    val labelsList: List<String>
        get() = with(getRatingLabels()) {
            // Index 0 holds an empty string so that list index equals star count, e.g.
            // labelsList[3] is the three-star label.
            listOf("", oneStar, twoStars, threeStars, fourStars, fiveStars)
        }

    private fun getStarsLabel(@IntRange(from = 1, to = 5) nStars: Int): String {
        val defaultStringId = Util.getResourceId(context, "string", "rating_" + nStars + "_stars")
        val defaultString = context.resources.getString(defaultStringId)
        return ZalveroManager
                .getPrefs()
                .getString(starsNumberToStringMap.get(nStars), defaultString)
                ?: defaultString
    }

    companion object {

        private const val ONE_STAR = "oneStar"
        private const val TWO_STARS = "twoStars"
        private const val THREE_STARS = "threeStars"
        private const val FOUR_STARS = "fourStars"
        private const val FIVE_STARS = "fiveStars"
    }

}
