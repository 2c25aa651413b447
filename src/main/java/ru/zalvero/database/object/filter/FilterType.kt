/*
 * String identifiers for filter kinds; code matches a filter's type against them, as DCSortObject
 * does with DATE to find the active date filter.
 */
package ru.zalvero.database.`object`.filter

object FilterType {
    const val PROGRAM = "program"
    const val RELATIONSHIP = "relationship"
    const val MINE = "mine"
    const val KEY = "key"
    const val PRIVATE = "private"
    const val FIELD = "field"
    const val SUBSTRING = "substring"
    const val FIELD_EXISTENCE = "field_existence"
    /**
     * The stored value differs from the constant's name, so matching must go through this constant
     * rather than the literal "date".
     */
    const val DATE = "date_equal"
    const val CURRENT_TIME = "current_time"
    const val NOW = "now"
    const val CONTENT = "content"
    const val FILTER_PLACES_WITH_EVENTS_TODAY = "filterPlacesWithEventsToday"
    const val FILTER_PLACES_WITH_EVENTS_COMING_TODAY = "filterPlacesWithEventsComingToday"
    const val FILTER_PLACES_WITH_EVENTS_COMING = "filterPlacesWithEventsComing"
    const val FILTER_PLACES_WITH_EVENTS_ALL = "filterPlacesWithEventsAll"
    const val FILTER_PLACES_WITH_FAVORITE_EVENTS = "filterPlacesWithFavoriteEvents"
    const val FILTER_CAN_I_MEET_WITH_USER = "filterCanIChatWithUser"
    /**
     * Alias of the constant above, so both names carry one string and a type check cannot tell the
     * two apart.
     */
    const val FILTER_CAN_I_CHAT_WITH_USER = FILTER_CAN_I_MEET_WITH_USER
    const val MY_SCHEDULE = "mySchedule"
    const val ACCESS = "access"
}
