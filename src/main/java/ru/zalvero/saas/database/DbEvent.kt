/*
 * Names a stored Realm schema and its field keys as string constants, so migration code can refer
 * to old event records by name.
 */
package ru.zalvero.saas.database

@Deprecated("This class is used only for Realm migration.")
object DbEvent {

    /**
     * Names the schema itself; the constants below name fields within it.
     */
    const val SCHEMA_NAME = "DbEvent"
    const val API_KEY = "apiKey"
    const val API_URL = "apiUrl"
    const val ID = "id"
    const val NAME = "name"
    const val DESCRIPTION = "description"
    const val PLACE = "place"
    const val DATE = "date"
    const val DATE_START = "dateStart"
    const val DATE_END = "dateEnd"
    const val IS_LAST_LAUNCHED = "isLastLaunched"

}
