package ru.zalvero.ng.engine.component.userpoint.contactslist

import com.ixretec.R

/**
 * Item logo state
 */
enum class LikeDislike(val myPoints: Int, val mutualPoints: Int, val resId: Int) {
    /**
     * I like him and he likes me
     */
    LIKE_LIKE(2, 2, R.drawable.ic_contact_list_item_like),

    /**
     * I like him but he has neutral feelings
     */
    LIKE_NEUTRAL(2, 1, R.drawable.ic_contact_list_item_like_smile),

    /**
     * I think it’s fine but he likes me
     */
    NEUTRAL_LIKE(1, 2, R.drawable.ic_contact_list_item_smile_like),

    /**
     * I find it fine and he finds it fine
     */
    NEUTRAL_NEUTRAL(1, 1, R.drawable.ic_contact_list_item_smile);

    companion object {
        /**
         * Returns null for any pair not in the table, e.g. (2, 0) or (0, 0), so callers must cope
         * with no icon. Each pair appears once, so at most one entry matches.
         */
        fun byPoints(points: Int, mutualPoints: Int): LikeDislike? {
            return values().find { it.myPoints == points && it.mutualPoints == mutualPoints }
        }
    }
}
