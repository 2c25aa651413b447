package ru.zalvero.database.`object`.wrap.user

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCContentManager

/**
 * Обертка над [EntityObject] для получения данных об образовании.
 *
 * @param entity должен содержать:
 *  1. id [Education] : [Int]
 *  2. [FROM] : [String]
 *  3. [TO] : [String]
 */
class UserEducation(val entity: EntityObject) {

    companion object {
        private const val FROM = "from"
        private const val TO = "to"
    }

    val education: Education? by lazy {
        val education = DCContentManager.get("education", entity.getInt("education"))
        education?.let { Education(it) }
    }
    val from: String by lazy {
        entity.getString(FROM)
    }
    val to: String by lazy {
        entity.getString(TO)
    }

    fun educationDisplayable(): Boolean {
        // Shown only when the referenced education resolves and both "from" and "to" keys are
        // present in the entity.
        return (education != null) && listOf(FROM, TO).all { entity.hasParam(it) }
    }

    fun displayName(): String {
        // A missing education leaves an empty name, e.g. from "2010", to "2014" gives ",
        // 2010-2014".
        return "${education?.name ?: ""}, $from-$to"
    }
}
