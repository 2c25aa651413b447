/*
 * Turns JSON entity payloads into linked EntityObject graphs. parseEntitiesOutside first runs
 * parseEntity on every object; parseEntity parses nested arrays as child entities, flattens the
 * remaining fields into DCParamObject params and registers each result in the shared `entities`
 * cache by type and id. A second pass reads each object's "relationships" array and resolves the
 * referenced ids from that cache, falling back to DCContentManager. It then joins source and
 * targets through one DCRelationshipObject. Linking needs the cache filled first, and entities
 * cached by earlier calls on the same instance stay visible to later ones.
 */
package ru.zalvero.ng.db

import android.text.TextUtils

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import io.realm.kotlin.oneOf

import ru.zalvero.database.`object`.AccessObject
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCParamObject
import ru.zalvero.database.`object`.DCRelationshipObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.ObjectWithType
import ru.zalvero.ng.engine.manager.DCContentManager

internal class ZalveroWrapperKt {
    /**
     * Outer key is the entity type, or null for nested entries parsed without one; inner key is
     * the entity id. A later entity with the same type and id replaces the earlier one.
     */
    val entities = mutableMapOf<String?, MutableMap<Int, EntityObject>>()

    fun parseEntitiesOutside(type: String, entities: List<JsonObject>): List<EntityObject> {
        val objectList = parseEntities(entities, type)

        // Pairs each object that has relationships with the entity just cached for it. The lookup
        // reads "id" directly, so it can return null, and such pairs are skipped further down.
        val objectPairs = entities
            .filter { it.has("relationships") }
            .map { it to getOrCreateEntityMap(type)[it.get("id").asInt] }

        objectPairs.forEach { (zalveroObject, dcObject) ->
            zalveroObject.extractObjectList("relationships")
                .forEach { relation ->
                    val rType = relation.get("type").asString
                    val entIdentifiers = relation.extractIntList("identifiers")
                    // Targets are resolved under the relation's own "type", not the outer type, so
                    // they may come from another cache bucket or from the database.
                    val listedObjects = getEntitiesByIds(rType, entIdentifiers)
                    val relType = relation.extractString("relType")
                    if (dcObject != null) {
                        createRelation(
                            type = rType,
                            relationEntity = dcObject,
                            relatedEntities = listedObjects,
                            relType = relType
                        )
                    }
                }
        }
        return objectList
    }

    /**
     * Keeps cached hits in id order and drops unknown ids. For example, with ids [1,2,3] and only
     * 1 and 3 cached, the list holds two entries, so all three ids are queried. The wrapped
     * results not already in the list are appended.
     */
    private fun getEntitiesByIds(type: String, ids: List<Int>): MutableList<EntityObject> {
        val map = getOrCreateEntityMap(type)
        val cachedEntities = ids.asSequence().mapNotNull {
            map[it]
        }.toMutableList()

        // Load the entities missing from the cache from the database
        if (cachedEntities.size < ids.size) {
            val objects = DCContentManager.whereEntityType(type)
                .oneOf("id", ids.toTypedArray())
                .findAll()
            cachedEntities += objects.map(::EntityObject) - cachedEntities
        }

        return cachedEntities
    }

    /**
     * getOrPut creates and stores an empty map on first use, so callers can write into the
     * returned map directly.
     */
    fun getOrCreateEntityMap(type: String?) =
        entities.getOrPut(type) { mutableMapOf() }

    private fun parseEntities(
        entities: List<JsonObject>,
        type: String?
    ): List<EntityObject> {
        return entities.map { parseEntity(type, it) }
    }

    /**
     * Children from "participants" are typed "user". Every other nested array is parsed with a
     * null type, so those children share the null-typed cache bucket.
     */
    fun parseEntity(type: String?, entityJson: JsonObject): EntityObject {
        val entityObject = EntityObject()
        entityObject.id = ZalveroWrapperUtils.getId(entityJson)
        type?.let { entityObject.type = it }
        extractAction(entityJson)?.let {
            entityObject.action = it
            it.inverseEntity = entityObject
        }
        if (entityJson.has("participants")) {
            entityObject.participants += parseEntities(
                ZalveroWrapperUtils.mapArrayToObjectList(entityJson.getAsJsonArray("participants").asJsonArray),
                "user"
            )
        }
        if (entityJson.has("choices")) {
            entityObject.choices += parseEntities(
                ZalveroWrapperUtils.mapArrayToObjectList(entityJson.getAsJsonArray("choices").asJsonArray),
                null
            )
        }
        if (entityJson.has("userEducation")) {
            entityObject.userEducation += parseEntities(
                ZalveroWrapperUtils.mapArrayToObjectList(entityJson.getAsJsonArray("userEducation").asJsonArray),
                null
            )
        }
        if (entityJson.has("hours")) {
            entityObject.entityDates += parseEntities(
                ZalveroWrapperUtils.mapArrayToObjectList(entityJson.getAsJsonArray("hours").asJsonArray),
                null
            )
        }
        if (entityJson.has("phone_numbers")) {
            entityObject.phoneNumbers += parseEntities(
                ZalveroWrapperUtils.mapArrayToObjectList(entityJson.getAsJsonArray("phone_numbers").asJsonArray),
                null
            )
        }
        if (entityJson.has("opening_hours")) {
            entityObject.openingHours += parseEntities(
                ZalveroWrapperUtils.mapArrayToObjectList(entityJson.getAsJsonArray("opening_hours").asJsonArray),
                null
            )
        }
        if (entityJson.has("roles")) {
            entityObject.roles += ZalveroWrapperUtils.extractIntList(entityJson, "roles")
        }
        if (entityJson.has("assets")) {
            entityObject.assets += parseEntities(
                ZalveroWrapperUtils.mapArrayToObjectList(entityJson.getAsJsonArray("assets").asJsonArray),
                null
            )
        }
        parseAccessList(entityObject, entityJson)
        if (entityJson.has("programId")) {
            entityObject.programId = ZalveroWrapperUtils.extractInt(entityJson, "programId")
        }
        // Params are built from all top-level fields, including ones already parsed above. Arrays
        // other than "coordinates" produce no param.
        entityObject.params += extractParams(entityJson)

        entityObject.setIsChanged()
        // Registration happens after the nested entities are parsed, so children are cached before
        // their parent.
        getOrCreateEntityMap(type)[entityObject.id] = entityObject
        return entityObject
    }

    private fun extractAction(zalveroObject: JsonObject): DCActionObject? {
        if (zalveroObject.has("action")) {
            val jsonAction = zalveroObject.getAsJsonObject("action")
            // parseAction already makes the action's own fields its params, with its id excluded.
            return ZalveroNewWrapper.parseAction(jsonAction)
        }
        return null
    }

    /**
     * Primitives become one param each. Nested objects are flattened recursively under their inner
     * keys, and the parent name is lost; for example, {"size":{"w":2}} yields key "w". JSON nulls
     * are neither primitive nor object and yield nothing.
     */
    private fun extractParams(entity: JsonObject): Sequence<DCParamObject>{
        return entity.entrySet().asSequence()
            .filterNot { it.key == "id" }
            .filterNot { it.key == "action" }
            .flatMap {
                val key = it.key
                val value = it.value
                if (value.isJsonPrimitive) {
                    sequenceOf(createParam(key, value.asJsonPrimitive))
                } else if (value.isJsonObject) {
                    val nestedObj = value.asJsonObject
                    // The colour keys keep their parent name as a prefix, so {"color":{"r":1}}
                    // yields key "colorr".
                    if (key != "color" && key != "leftColor" && key != "rightColor") {
                        extractParams(nestedObj)
                    } else {
                        extractParamsWithPrefix(nestedObj, key)
                    }
                } else {
                    if (key == "coordinates") {
                        // For example, [{"x":1,"y":2},{"x":3,"y":4}] becomes "1:2;3:4".
                        val coordinates = value.asJsonArray.asSequence()
                            .map { coordinate -> coordinate.asJsonObject }
                            .joinToString(";") { "${it["x"].asString}:${it["y"].asString}" }
                        val param = DCParamObject()
                        param.key = key
                        param.value = coordinates
                        sequenceOf(param)
                    } else {
                        emptySequence()
                    }
                }
            }
    }

    /**
     * Every value in the object must be a primitive, because asJsonPrimitive throws on anything
     * else.
     */
    private fun extractParamsWithPrefix(jsonObject: JsonObject, prefix: String) =
        jsonObject.entrySet().asSequence()
            .map {
                createParam(prefix + it.key, it.value.asJsonPrimitive)
            }

    private fun createParam(key: String, primitive: JsonPrimitive): DCParamObject {
        val param = DCParamObject()
        param.key = key
        // Numbers stay Number and booleans stay Boolean; any other primitive is stored as its
        // string form.
        param.value = when {
            primitive.isNumber -> primitive.asNumber
            primitive.isBoolean -> primitive.asBoolean
            else -> primitive.asString
        }
        return param
    }

    private fun parseAccessList(obj: ObjectWithType<*>, json: JsonObject) {
        if (json.has("access")) {
            // Appends to existing access entries rather than replacing them.
            obj.access += ZalveroWrapperUtils.extractObjectList(json, "access").map(::parseAccess)
        }
    }

    private fun parseAccess(accessObject: JsonObject): AccessObject {
        val access = AccessObject()
        if (accessObject.has("operation")) {
            access.operation = accessObject["operation"].asString
        }
        if (accessObject.has("roles")) {
            access.roles += ZalveroWrapperUtils.extractIntList(accessObject, "roles")
        }
        return access
    }

    /**
     * A single relationship object is shared by the source and all targets, and each side records
     * the other. An empty type or relType leaves the relationship's own default in place.
     */
    private fun createRelation(
        type: String,
        relationEntity: EntityObject,
        relatedEntities: List<EntityObject>,
        relType: String?
    ) {
        val relationship = DCRelationshipObject()
        if (!TextUtils.isEmpty(type)) {
            relationship.type = type
        }
        if (!TextUtils.isEmpty(relType)) {
            relationship.relType = relType!!
        }
        relationEntity.addRelationship(relationship)
        relatedEntities.forEach { it.addRelationship(relationship) }
        relationship.addEntity(relationEntity)
        relationship.addEntities(relatedEntities)
    }

    fun parseEntityOutside(type: String, entityJson: JsonObject): EntityObject {
        // parseEntities returns one entity per input in order, so index 0 is the entity built from
        // entityJson.
        return parseEntitiesOutside(type, listOf(entityJson))[0]
    }
}

/**
 * Delegates to ZalveroWrapperUtils so JSON readers can call it as a member, as in
 * relation.extractString("relType").
 */
fun JsonObject.extractString(name: String): String = ZalveroWrapperUtils.extractString(this, name)

/**
 * Достает массив значений типа `Int` из json массива по имени [key]
 */
fun JsonObject.extractIntList(key: String): List<Int> = ZalveroWrapperUtils.extractIntList(this, key)
/**
 * Extension form of ZalveroWrapperUtils.extractObjectList; parseEntitiesOutside uses it to read
 * each "relationships" array.
 */
fun JsonObject.extractObjectList(key: String): List<JsonObject> = ZalveroWrapperUtils.extractObjectList(this, key)
