/*
 * Turns Gson JSON objects into lists of DCParamModel, reads typed values from JSON members with
 * fallbacks for absent ones, links DCEntityModel instances through a DCRelationshipModel, and
 * resolves entities by id from an EntitiesMap with a DCContentManager query as fallback.
 * extractParams and extractParamsFrom call each other to flatten nested objects, while keys listed
 * in PREFIXABLE_PARAMS are flattened by prefixing instead. Each createRelation overload goes
 * through the list version, which registers the new relationship on every participant before
 * setting its fields and adding the entities to it.
 */
package ru.zalvero.ng.db

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.DCParamModel
import ru.zalvero.database.model.DCRelationshipModel
import ru.zalvero.ng.db.entityMap.EntitiesMap
import ru.zalvero.ng.db.entityMap.EntityPair
import ru.zalvero.ng.engine.manager.DCContentManager

@Suppress("LocalVariableName", "DuplicatedCode")
object ZalveroWrapperUtils {
    /**
     * A nested object under one of these keys is flattened with the key as a prefix instead of
     * being recursed into, so each of its members must be a primitive.
     */
    private val PREFIXABLE_PARAMS = listOf("color", "leftColor", "rightColor", "marker_color", "backgroundColor", "textColor")

    /**
     * Возвращает коллекцию параметров модели по входящему json объекту
     */
    @JvmStatic
    fun extractParams(entity: JsonObject): List<DCParamModel> {
        // Nested objects that are not prefixed come back through this method, so "id" and "action"
        // are dropped at every level and nested keys keep their bare names; entries with no
        // supported shape yield null and vanish before flatten.
        val params = entity.entrySet()
                .filter { it.key != "id" }      //выкидываем параметр id
                .filter { it.key != "action" }  //выкидываем параметр action
                .mapNotNull { extractParamsFrom(it) }
        return params.flatten()
    }

    private fun extractParamsFrom(entry: Map.Entry<String, JsonElement>): List<DCParamModel>? {
        val key = entry.key
        val value = entry.value
        // JSON null, and arrays under any key other than "coordinates", fall through to null and
        // produce no parameter.
        return when {
            value.isJsonPrimitive   -> listOf(createParam(key, value.asJsonPrimitive))
            value.isJsonObject      -> {
                val nestedObj = value.asJsonObject
                if (key in PREFIXABLE_PARAMS) {
                    extractParamsWithPrefix(nestedObj, key)
                } else {
                    extractParams(nestedObj)
                }
            }
            key == "coordinates"    ->  {
                val coordsArr = value.asJsonArray
                // Each element must be an object with x and y, e.g. [{"x":1,"y":2},{"x":3,"y":4}]
                // becomes "1:2;3:4".
                val coordsStr = coordsArr.map { it.asJsonObject }
                        .joinToString(";") { "${it["x"].asString}:${it["y"].asString}" }
                val coordsParam = DCParamModel.newInstance().also {
                    it.key = key
                    it.value = coordsStr
                }
                listOf(coordsParam)
            }
            else                    -> null
        }
    }

    private fun createParam(key: String, primitive: JsonPrimitive): DCParamModel {
        return DCParamModel.newInstance().also {
            it.key = key
            // The value keeps the Number, Boolean or String type Gson reports, so JSON 5 is stored
            // as a Number, not as the text "5".
            when {
                primitive.isNumber -> it.value = primitive.asNumber
                primitive.isBoolean -> it.value = primitive.asBoolean
                else -> it.value = primitive.asString
            }
        }
    }

    /**
     * Возвращает коллекцию параметров модели по входящему типу json объекта
     * Пример:
     * {
     *  "leftColor" : {
     *      "id" : 5,
     *      "titleColor" : "#ffffff",
     *      "textColor" : "#EB9B2E"
     *   }
     * }
     * Ключ каждого параметра получает префикс с именем объекта:
     * leftColorid = 5
     * leftColortitleColor = #ffffff
     * leftColortextColor = #EB9B2E
     */
    private fun extractParamsWithPrefix(jsonObject: JsonObject, prefix: String): List<DCParamModel> {
        // Unlike extractParams, "id" is kept here, and a nested object or array member makes
        // asJsonPrimitive throw.
        return jsonObject.entrySet().map {
            val keyWithPrefix = "$prefix${it.key}"
            val value = it.value
            createParam(keyWithPrefix, value.asJsonPrimitive)
        }
    }

    @JvmStatic
    fun getId(jsonObject: JsonObject): Int = jsonObject["id"]?.asInt ?: 0


    /**
     * Объявляет новое отношение между сущностями
     * @param type - тип отношения
     * @param relatedEntity сущность для связывания с основной
     */
    @JvmStatic
    @JvmOverloads
    fun createRelation(type: String, relationEntity: DCEntityModel, relatedEntity: DCEntityModel?, relType: String? = null) {
        // A null relatedEntity becomes an empty list, so a relationship holding only
        // relationEntity is still created.
        createRelation(type, relationEntity, listOfNotNull(relatedEntity), relType)
    }

    /**
     * Absent members fall back to "" here and to 0 in extractInt.
     */
    fun extractString(jsonObject: JsonObject, memberName: String): String = jsonObject[memberName]?.asString ?: ""

    @JvmStatic
    fun extractInt(jsonObject: JsonObject, key: String): Int = jsonObject[key]?.asInt ?: 0

    /**
     * An empty array stands in when the member is absent, so extractObjectList returns an empty
     * list.
     */
    private fun extractArray(jsonObject: JsonObject, memberName: String): JsonArray = jsonObject.getAsJsonArray(memberName) ?: JsonArray()

    fun extractObjectList(jsonObject: JsonObject, memberName: String): List<JsonObject> = mapArrayToObjectList(extractArray(jsonObject, memberName))

    @JvmStatic
    fun extractStrings(jsonObject: JsonObject, key: String): String = extractIntList(jsonObject, key).joinToString(",")

    fun extractIntList(jsonObject: JsonObject, key: String): List<Int> = jsonObject.getAsJsonArray(key)?.let { mapArrayToIntList(it) } ?: mutableListOf()

    fun mapArrayToIntList(elements: JsonArray): List<Int> = elements.map { it.asInt }

    @JvmStatic
    fun mapArrayToObjectList(elements: JsonArray): List<JsonObject> = elements.map { it.asJsonObject }

    /**
     * @param relType - тип отношения
     * @param type тип отношения
     * @param relationEntity - основная сущность
     * @param relatedEntities сущности для связывания с основной - may be empty
     */
    @JvmStatic
    @JvmOverloads
    fun createRelation(type: String, relationEntity: DCEntityModel, relatedEntities: List<DCEntityModel>, relType: String? = null, weight: Int = 0) {
        createNewRelationFor(relationEntity, relatedEntities).also {
            // weight is always written, with 0 by default, while type and relType are written only
            // when non-blank, so otherwise the relationship keeps its initial values.
            it.weight = weight

            if (type.isNotBlank()) {
                it.type = type
            }

            if (!relType.isNullOrBlank()) {
                it.relType = relType
            }

            // The main entity is added first, then the related ones in list order.
            it.addEntity(relationEntity)
            it.addEntities(relatedEntities)
        }
    }

    private fun createNewRelationFor(relationEntity: DCEntityModel, relatedEntities: List<DCEntityModel>): DCRelationshipModel {
        return DCRelationshipModel.newInstance().apply {
            relationEntity.addRelation(this)
            relatedEntities.forEach { it.addRelation(this) }
        }
    }

    @JvmStatic
    fun getEntitiesByIds(entityMap: EntitiesMap, type: String, ids: List<Int>): List<DCEntityModel> {
        val entitiesOfType = entityMap.getEntities(type)
        // Ids missing from the map are skipped, and the found ones stay in the order of ids.
        val existingInMap = ids.asSequence().mapNotNull { entitiesOfType[it] }.map(EntityPair::parsed).toMutableList()

        // If any id is missing, all ids of the type are queried; e.g. ids [1,2,3] with 1 and 3
        // cached queries all three and appends those not already present by equals, giving order
        // 1,3,2.
        if (existingInMap.size < ids.size) {
            val existingInDb: List<DCEntityModel> = DCContentManager.whereEntityType(type).`in`("id", ids.toTypedArray()).findAll()
            val appended = existingInDb.filter { it !in existingInMap }
            existingInMap.addAll(appended)
        }
        return existingInMap
    }

    /**
     * Удаляет из коллекции повторяющиеся сущности с одинаковыми id и type
     * */
    @JvmStatic
    fun distinctEntityCollection(entities: MutableCollection<JsonObject>) {
        val ids: MutableSet<Any> = HashSet()
        val filtered = entities.mapNotNull { entity ->
            val key = "${entity["id"]}_${entity["type"]}"
            if (ids.add(key)) entity else null
        }
        // The collection is refilled in place, so the caller's own reference sees the result.
        entities.clear()
        entities.addAll(filtered)
    }

    @JvmStatic
    fun getOrCreate(type: String, id: Int): DCEntityModel {
        // If no model is found, a fresh instance is returned without the type or id set here.
        return DCContentManager.getModel(type, id) ?: DCEntityModel.newInstance()
    }

}
