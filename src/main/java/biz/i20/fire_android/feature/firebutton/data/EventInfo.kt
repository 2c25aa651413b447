/*
 * Holds an event's numeric id and name, which are emitted through
 * FireButtonInteractor.currentEvent.
 */
package biz.i20.fire_android.feature.firebutton.data

data class EventInfo(
    val eventId: Int,
    val eventName: String
)
