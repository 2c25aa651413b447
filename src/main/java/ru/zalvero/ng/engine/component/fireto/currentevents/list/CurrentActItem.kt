package ru.zalvero.ng.engine.component.fireto.currentevents.list

import biz.i20.fire_android.feature.main.section.general.item.ActItem

import ru.zalvero.ng.engine.component.fireto.currentevents.data.CurrentEvent

/**
 * Событие для отображения в списке событий
 *
 * @property currentEvent Модель текущего события
 *
 * @see CurrentEvent
 */
class CurrentActItem(val currentEvent: CurrentEvent) : ActItem(currentEvent.act)
