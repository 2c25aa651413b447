/*
 * Keeps only the entities whose field, named by the filter's "key" parameter, passes a comparison
 * set by the filter's own parameters. filter reads the key, valueType, operator and an optional
 * value, then maps the operator to a predicate built by one of the private factories. Each factory
 * uses valueType to choose a typed accessor and a compare overload, so values compare as strings,
 * booleans or doubles. The "null" operator and the fallback test only whether the field is
 * present.
 */
package ru.zalvero.database.`object`.filter

import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject

class FilterKey
constructor(model : DCFilterModel? = null) : DCFilterObject(model, "key") {

    companion object {
        const val FIELD_TYPE_NUMBER = "number"
        const val FIELD_TYPE_STRING = "string"
        const val FIELD_TYPE_BOOLEAN = "boolean"
    }

    /**
     * Фильтрация записей, возвращает результат фильтрации
     * @param entities - записи для фильтрации
     * @return Отфильтрованный список
     */
    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        val key = getString("key")
        val valueType = getString("valueType")
        val operator = getString("operator")

        // value stays null when the parameter is absent. Only the "null" branch and the fallback
        // branch never read it.
        val value: Any? = if (hasParam("value")) getValue("value") else null
        // Any operator not listed here, including an unexpected string, falls through to nonNull.
        // That keeps the entities that have the field.
        val pred: (EntityObject) -> Boolean = when (operator) {
            "=" -> eq(key, valueType, value)
            "!=" -> notEq(key, valueType, value)
            "<" -> lesser(key, valueType, value)
            ">" -> bigger(key, valueType, value)
            "<=" -> lesserEq(key, valueType, value)
            ">=" -> biggerEq(key, valueType, value)
            "null" -> isNull(key)
            else -> nonNull(key)
        }

        return entities.filter(pred)
    }


    // Any valueType other than string or boolean, including FIELD_TYPE_NUMBER, is read with
    // getDouble. The cast of value runs inside the lambda, so it happens for each entity tested
    // and never when entities is empty.
    private fun eq(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean =
            when (valueType) {
                FIELD_TYPE_STRING -> { it -> compare(it.getString(key), value as String) == 0 }
                FIELD_TYPE_BOOLEAN -> { it -> compare(it.getBoolean(key), value as Boolean) == 0 }
                else -> { it -> compare(it.getDouble(key), value as Double) == 0 }
            }

    private fun notEq(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean =
            when (valueType) {
                FIELD_TYPE_STRING -> { it -> compare(it.getString(key), value as String) != 0 }
                FIELD_TYPE_BOOLEAN -> { it -> compare(it.getBoolean(key), value as Boolean) != 0 }
                else -> { it -> compare(it.getDouble(key), value as Double) != 0 }
            }

    private fun lesserEq(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean =
            when (valueType) {
                FIELD_TYPE_STRING -> { it -> compare(it.getString(key), value as String) <= 0 }
                FIELD_TYPE_BOOLEAN -> { it -> compare(it.getBoolean(key), value as Boolean) <= 0 }
                else -> { it -> compare(it.getDouble(key), value as Double) <= 0 }
            }

    private fun biggerEq(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean =
            when (valueType) {
                FIELD_TYPE_STRING -> { it -> compare(it.getString(key), value as String) >= 0 }
                FIELD_TYPE_BOOLEAN -> { it -> compare(it.getBoolean(key), value as Boolean) >= 0 }
                else -> { it -> compare(it.getDouble(key), value as Double) >= 0 }
            }

    private fun lesser(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean =
            when (valueType) {
                FIELD_TYPE_STRING -> { it -> compare(it.getString(key), value as String) < 0 }
                FIELD_TYPE_BOOLEAN -> { it -> compare(it.getBoolean(key), value as Boolean) < 0 }
                else -> { it -> compare(it.getDouble(key), value as Double) < 0 }
            }

    private fun bigger(key: String, valueType: String, value: Any?): (EntityObject) -> Boolean =
            when (valueType) {
                FIELD_TYPE_STRING -> { it -> compare(it.getString(key), value as String) > 0 }
                FIELD_TYPE_BOOLEAN -> { it -> compare(it.getBoolean(key), value as Boolean) > 0 }
                else -> { it -> compare(it.getDouble(key), value as Double) > 0 }
            }

    // This tests whether the entity lacks the parameter, not whether a stored value is null.
    private fun isNull(key: String): (EntityObject) -> Boolean = { e -> !e.hasParam(key) }

    private fun nonNull(key: String): (EntityObject) -> Boolean = { e -> e.hasParam(key) }


    // Returns the sign of the difference. For example, 5 vs 2 gives 3/3 = 1, 2 vs 5 gives -3/3 =
    // -1, and equal values give 0.
    private fun compare(lhs: Double, rhs: Double): Int =
            if ((lhs - rhs) == 0.0) 0 else ((lhs - rhs) / Math.abs(lhs - rhs)).toInt()


    // Compares lexicographically by UTF-16 code unit, so "B" sorts before "a".
    private fun compare(lhs: String, rhs: String): Int = lhs.compareTo(rhs)

    // false orders before true: (false, true) gives -1 and (true, false) gives 1.
    private fun compare(lhs: Boolean, rhs: Boolean) = when {
        lhs == rhs -> 0
        rhs -> -1
        else -> 1
    }

}
