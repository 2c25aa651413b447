/*
 * Keeps entities whose named field equals the filter's "value" parameter. Entities lacking the
 * field are dropped first. The value's field type then picks the comparison: boolean, string or
 * number equality, or same-day equality when a number is compared on dateStart or dateEnd. Each
 * branch works on a lazy sequence and collects it into a list at the end.
 */
package ru.zalvero.database.`object`.filter

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.DCParamObject
import ru.zalvero.database.`object`.EntityObject

class FilterField @JvmOverloads constructor(dcFilterModel: DCFilterModel? = null) : DCFilterObject(dcFilterModel, "field") {

    /**
     * These getters reread the filter's data on every access, so the methods below copy them into
     * locals before filtering.
     */
    private val fieldName: String
        get() = getString("field")

    private val param: DCParamObject
        get() = getParam("value")

    private val isDateFilter: Boolean
        get() {
            val fieldName = fieldName
            return fieldName == "dateStart" || fieldName == "dateEnd"
        }

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        val entitiesStream = entities.asSequence().filter { e -> e.hasParam(fieldName) }

        // Any field type other than BOOLEAN, NUMBER or STRING falls back to string comparison.
        return if (param.fieldType == DCParamObject.FieldType.BOOLEAN)
            filterByBoolean(entitiesStream).toMutableList()
        else if (param.fieldType == DCParamObject.FieldType.NUMBER && isDateFilter)
            filterByDate(entitiesStream).toMutableList()
        else if (param.fieldType == DCParamObject.FieldType.NUMBER)
            filterByNumber(entitiesStream).toMutableList()
        else if (param.fieldType == DCParamObject.FieldType.STRING)
            filterByString(entitiesStream).toMutableList()
        else
            filterByString(entitiesStream).toMutableList()
    }

    private fun filterByBoolean(entitiesStream: Sequence<EntityObject>): Sequence<EntityObject> {
        val fieldName = fieldName

        return entitiesStream.filter { entity -> entity.getParam(fieldName).bool == param.bool }
    }

    private fun filterByString(entitiesStream: Sequence<EntityObject>): Sequence<EntityObject> {
        val fieldName = fieldName

        return entitiesStream.filter { entity -> entity.getParam(fieldName).string == param.string }
    }

    private fun filterByNumber(entitiesStream: Sequence<EntityObject>): Sequence<EntityObject> {
        val fieldName = fieldName

        return entitiesStream.filter { entity -> entity.getParam(fieldName).number == param.number }
    }

    /**
     * Both sides are epoch seconds turned into dates in the system zone, so two times on the same
     * local day match, for example 09:00 and 23:59 of one day.
     */
    private fun filterByDate(entitiesStream: Sequence<EntityObject>): Sequence<EntityObject> {
        val fieldName = fieldName
        val date = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(param.number.toLong()), ZoneId.systemDefault()).toLocalDate()

        return entitiesStream.filter { entity ->
            val d = LocalDateTime.ofInstant(
                    Instant.ofEpochSecond(entity.getLong(fieldName)), ZoneId.systemDefault()).toLocalDate()
            d == date
        }
    }
}
