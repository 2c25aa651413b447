/*
 * Exposes the like, dislike and favorite helpers as @JvmStatic members so Java callers can use
 * them; each method hands off to an extension or to MySchedule.
 */
package ru.zalvero.data

import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.`object`.EntityObject

object DataExtensions {
    @JvmStatic
    fun like(entityModel: DCEntityModel) {
        entityModel.like()
    }

    @JvmStatic
    fun dislike(entityModel: DCEntityModel) {
        entityModel.dislike()
    }

    @JvmStatic
    fun like(entityObject: EntityObject) {
        entityObject.like()
    }

    @JvmStatic
    fun dislike(entityObject: EntityObject) {
        // dislike on an EntityObject hands off to unlike, which stores favorite as false.
        entityObject.unlike()
    }

    @JvmStatic
    fun isFavorite(entityObject: EntityObject): Boolean {
        return MySchedule.isInMySchedule(entityObject)
    }
}
