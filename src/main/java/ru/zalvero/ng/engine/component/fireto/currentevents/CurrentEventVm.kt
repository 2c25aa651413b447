/*
 * Bundles an event entity with its optional place, term and user entities and an on-air flag for
 * display.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents

import ru.zalvero.database.`object`.EntityObject

data class CurrentEventVm(val event: EntityObject,
                          val place: EntityObject?,
                          val term: EntityObject?,
                          val user: EntityObject?,
                          val isOnAirVisible: Boolean)
