/*
 * Orders entities by a single named parameter. The parameter's field type is taken from the left
 * entity if it has the parameter, otherwise from the right. Strings compare ignoring case, numbers
 * compare as doubles, and booleans put true first. Any other field type compares as equal.
 */
package ru.zalvero.database.`object`.sort

import ru.zalvero.database.`object`.DCParamObject
import ru.zalvero.database.`object`.EntityObject

class ParamSorter(sorter: DCSortObject) : Comparator<EntityObject> {
    private val paramName: String

    init {
        this.paramName = sorter.paramName
    }

    override fun compare(lhs: EntityObject, rhs: EntityObject): Int {
        // The right entity's parameter is read without first checking that it has one.
        val paramObject = if (lhs.hasParam(paramName)) lhs.getParam(paramName) else rhs.getParam(paramName)
        return when (paramObject.fieldType) {
            DCParamObject.FieldType.STRING -> compareByString(paramName, lhs, rhs)
            DCParamObject.FieldType.NUMBER -> compareByNumber(paramName, lhs, rhs)
            DCParamObject.FieldType.BOOLEAN -> compareByBoolean(paramName, lhs, rhs)
            else -> 0
        }
    }

    private fun compareByBoolean(paramName: String, obj1: EntityObject, obj2: EntityObject): Int {
        val value1 = obj1.getBoolean(paramName)
        val value2 = obj2.getBoolean(paramName)
        return if (value1 != value2) {
            // True sorts before false, so (true, false) gives -1 and (false, true) gives 1.
            if (value1) -1 else 1
        } else 0
    }

    private fun compareByString(paramName: String, obj1: EntityObject, obj2: EntityObject): Int {
        val value1 = obj1.getString(paramName)
        val value2 = obj2.getString(paramName)
        // Case is ignored, so "apple" and "Apple" compare as 0.
        return value1.compareTo(value2, ignoreCase = true)
    }

    private fun compareByNumber(paramName: String, obj1: EntityObject, obj2: EntityObject): Int {
        val value1 = obj1.getDouble(paramName)
        val value2 = obj2.getDouble(paramName)
        return value1.compareTo(value2)
    }

    override fun toString(): String {
        return "Сортировать по $paramName"
    }
}
