package ru.zalvero.util

import io.realm.Realm
import ru.zalvero.database.model.DCModel

/**
 * Hands out the generatedId of new models, one counter per model class, starting after the
 * largest id stored at the first request.
 */
object PrimaryKeyFactory {

    private val lastIds = HashMap<Class<*>, Int>()

    @Synchronized
    fun <T : DCModel> getNextId(clazz: Class<T>): Int {
        val last = lastIds[clazz]
            ?: Realm.getDefaultInstance().use { it.where(clazz).max(DCModel.FIELD_GENERATED_ID)?.toInt() }
            ?: 0
        return (last + 1).also { lastIds[clazz] = it }
    }
}
