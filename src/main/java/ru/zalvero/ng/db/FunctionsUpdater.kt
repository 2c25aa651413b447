package ru.zalvero.ng.db

import com.google.gson.JsonObject
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ng.model.server.dcinstance.ZalveroFunction
import ru.zalvero.util.Util

class FunctionsUpdater {
    private val settings = DCSettingsManager.getInstance()
    /**
     * Working copy of the stored functions. Changes reach storage only through the list overload's
     * save.
     */
    private val functions = settings.functionAccesses.toMutableList()

    /**
     * Extracts "function_access" from each entity, merges them into all existing functions
     * and saves the result.
     */
    fun updateFunctionsFor(entities: List<JsonObject>, generalType: String?) {
        for (entity in entities) {
            updateFunctionsFor(entity, generalType)
        }
        // Saved once, after every entity has been merged.
        settings.save("FUNCTION_ACCESS", Util.gson.toJson(functions))
    }

    /**
     * Extracts "function_access" from entity and merges them into all existing functions.
     */
    fun updateFunctionsFor(entity: JsonObject, generalType: String?) {
        val id = ZalveroWrapperUtils.getId(entity)
        // The entity's own "type" takes precedence over the general type
        val type = entity.get("type")?.asString ?: generalType ?: ""
        // Entities without a positive id or with a blank type are skipped, and their stored
        // functions are left as they were.
        if (id > 0 && type.isNotBlank()) {
            val entityFunctions = extractOverridingFunctions(entity)
            for (function in entityFunctions) {
                // Suffixing with the entity key lets getFunctionsForEntity find these functions
                // later by suffix.
                function.machineName = Functions.getFunctionKeyForEntity(id, type, function.machineName)
            }

            val oldEntityFunctions = getFunctionsForEntity(id, type)
            // The old functions are removed before the new ones are added, so a rerun replaces
            // them instead of duplicating them. An entity with no "function_access" loses all its
            // stored functions.
            functions.removeAll(oldEntityFunctions)
            functions.addAll(entityFunctions)
        }
    }

    private fun extractOverridingFunctions(entity: JsonObject): List<ZalveroFunction> {
        val functionsArray = entity.getAsJsonArray("function_access")
        val functions = functionsArray?.map { json ->
            Util.gson.fromJson(json.asJsonObject, ZalveroFunction::class.java)
        }
        return functions ?: emptyList()
    }

    /**
     * Returns the stored functions belonging to the given entity.
     */
    fun getFunctionsForEntity(id: Int, type: String): List<ZalveroFunction> {
        val functionEnd = Functions.getFunctionEndForEntity(id, type)
        return functions.filter { it.machineName.endsWith(functionEnd) }
    }
}
