/*
 * Decides whether a list should scroll to its first event that has not expired. An
 * ActualEventScrollStrategy is returned only when the scrollToCurrentEvent setting is on and the
 * collection type is an event type; otherwise the result is null.
 */
package ru.zalvero.ng.engine.component.list.core.scrollToStrategy

import kotlin.jvm.JvmStatic

import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.util.type.CollectionType
import ru.zalvero.util.type.ComplexCollectionType
import ru.zalvero.util.type.SimpleCollectionType

@Suppress("IfThenToElvis")
object ScrollToStrategyFactory {

    private val EVENT_TYPES = listOf("event", "meeting")

    @JvmStatic
    fun defineScrollStrategy(type: CollectionType?): ScrollToStrategy? =
        if (needToCreateActualEventScrollStrategy(type)) {
            ActualEventScrollStrategy()
        } else {
            null
        }

    private fun needToCreateActualEventScrollStrategy(type: CollectionType?): Boolean {
        val scrollToTheCurrentEvent = DCSettingsManager.getInstance().scrollToCurrentEvent
        val isSimpleType = type is SimpleCollectionType && EVENT_TYPES.contains(type.type)
        // A complex type matches only when its types are exactly event then meeting. Both
        // [meeting, event] and a list with extra types give false.
        val isComplexType = type is ComplexCollectionType && EVENT_TYPES == type.types.toList()
        return scrollToTheCurrentEvent && (isSimpleType || isComplexType)
    }
}
