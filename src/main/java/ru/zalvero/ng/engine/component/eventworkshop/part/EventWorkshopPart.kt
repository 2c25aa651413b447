package ru.zalvero.ng.engine.component.eventworkshop.part

import ru.zalvero.base.util.RxTrackable
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopItem

// Subscription tracking is forwarded to the parent component.
abstract class EventWorkshopPart(val parent: EventWorkshopComponent) : EventWorkshopItem, RxTrackable by parent
