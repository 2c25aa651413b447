/*
 * Holds the editable state of a workshop event and builds it from an EntityObject. from copies the
 * entity's name, info, program id, dates and related terms, places and users, and always resets
 * forAll to false and sectionId to null. Dates come from entityDates when there are any, otherwise
 * from the entity's own dateStart and dateEnd. User relations are grouped by the roles in
 * DCSettingsManager.
 */
package ru.zalvero.ng.engine.component.eventworkshop.model

import org.threeten.bp.LocalDateTime

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.userpicker.model.UserRelGroup
import ru.zalvero.ng.engine.manager.DCSettingsManager

class WorkshopEvent {
    var title: String? = null
    var forAll: Boolean = false
    var programId: Int? = null
    var sectionId: Int? = null
    /**
     * Ids are kept in a set, so a term related twice is stored once.
     */
    var termsIds: MutableSet<Int> = hashSetOf()
    var description: String? = null
    var placeIds: MutableSet<Int> = hashSetOf()
    var dates: MutableSet<WorkshopEventDate> = hashSetOf()
    var userGroups: MutableSet<UserRelGroup> = hashSetOf()

    /**
     * Contained ids of documents
     */
    var documents: MutableSet<Int> = hashSetOf()

    companion object {
        // A null entity gives null text fields, false and empty sets.
        fun from(event: EntityObject?): WorkshopEvent =
            if (event == null) {
                WorkshopEvent()
            } else {
                WorkshopEvent().apply {
                    title = event.getString("name")
                    forAll = false
                    programId = event.programId
                    sectionId = null
                    termsIds.addAll(event.getRelated("term").map { it.id })
                    description = event.getString("info")
                    placeIds.addAll(event.getRelated("place").map { it.id })
                    dates.addAll(computeModelDates(event))
                    val roles = DCSettingsManager.getInstance().roles
                    // A relation type that matches no role name is dropped. When several roles
                    // share a name, the first one wins.
                    userGroups.addAll(event.getRelatedWithRelTypes("user").mapNotNull { (relType, users) ->
                        roles.firstOrNull { it.name == relType }
                            ?.let { UserRelGroup(it, users.map { user -> user.id }.toMutableSet()) }
                    })
                }
            }

      private fun computeModelDates(event: EntityObject): Set<WorkshopEventDate> =
          if (event.entityDates.isNotEmpty()) {
              // Equal dates collapse into one entry, since WorkshopEventDate compares by value.
              event.entityDates.map { toWorkshopEventDate(it) }.toSet()
          } else {
              // This path always yields exactly one date, even when both fields are missing
              // (allDay false, start and end null).
              setOf(toWorkshopEventDate(event))
          }


      private fun toWorkshopEventDate(entity: EntityObject): WorkshopEventDate {
          val start: LocalDateTime? = entity.getLocalDateTimeNullable("dateStart")
          val end: LocalDateTime? = entity.getLocalDateTimeNullable("dateEnd")
          // A start without an end marks an all-day date
          val allDay = start != null && end == null
          // For example, a start with no end gives allDay true, while a start with an end, or no
          // start at all, gives false.
          return WorkshopEventDate(allDay = allDay, start = start, end = end)
      }
    }
}
