package ru.zalvero.ng.engine.component.fireto.currentevents.data

import biz.i20.fire_android.network.response.ActInfo

import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventVm

/**
 * Обертка для отображения Текущего события в списке ленты
 *
 * @property act Событие
 * @property currentEvent Модель вью для отображения текущего события
 */
data class CurrentEvent(
        val act: ActInfo,
        val currentEvent: CurrentEventVm? = null
)
