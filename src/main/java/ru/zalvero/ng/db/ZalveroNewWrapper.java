/*
 * Turns a Gson JSON tree of actions, screen components and entities into DCActionObject,
 * DCScreenComponentObject and EntityObject instances. parseAction is the public entry point. It
 * parses a nested "component", whose "entity" may hold an "action" that recurses back into
 * parseAction, so nesting depth follows the JSON. At every level the remaining keys become
 * DCParamObject params through extractParams. Parsing mutates its input: a component's "type" and
 * "entity" keys are removed from the caller's JsonObject.
 */
package ru.zalvero.ng.db;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Collections;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCParamObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.EntityObject;

public class ZalveroNewWrapper {

    /**
     * "type" and "entity" are removed once consumed so that extractParams, run last, does not turn
     * them into params as well. Without the removals, "entity" would be flattened into the
     * component's params.
     */
    private static DCScreenComponentObject parseScreenComponentObject(JsonObject component) {
        DCScreenComponentObject screenComponentObject = new DCScreenComponentObject();
        if (component.has("type")) {
            screenComponentObject.setType(component.get("type").getAsString());
            //noinspection ConstantConditions
            component.remove("type");
        }
        if (component.has("entity")) {
            JsonObject jsonObject = component.get("entity").getAsJsonObject();
            // The entity's type comes from its own "type" key, or null when absent. That key is
            // not removed, so it also shows up as an entity param.
            EntityObject entityObject = null;
            if (jsonObject.has("type")) {
                entityObject = parseEntity(jsonObject.get("type").getAsString(), jsonObject);
            } else {
                entityObject = parseEntity(null, jsonObject);
            }
            screenComponentObject.setEntity(entityObject);
            //noinspection ConstantConditions
            component.remove("entity");
        }
        CollectionUtils.forEach(extractParams(component), screenComponentObject::addParam);
        return screenComponentObject;
    }

    /**
     * Links the action both ways, entity to action and action back to entity through
     * setInverseEntity. Params skip "id" and "action" because extractParams filters out those two
     * keys.
     */
    private static EntityObject parseEntity(String entityType, JsonObject entity) {
        EntityObject entityObject = new EntityObject();
        entityObject.setId(ZalveroWrapperUtils.getId(entity));
        entityObject.setType(entityType);
        DCActionObject actionObject = extractAction(entity);
        if (actionObject != null) {
            entityObject.setAction(actionObject);
            actionObject.setInverseEntity(entityObject);
        }
        CollectionUtils.forEach(extractParams(entity), entityObject::addParam);
        return entityObject;
    }

    private static DCActionObject extractAction(JsonObject parent) {
        DCActionObject actionObject = null;
        if (parent.has("action")) {
            JsonObject action = parent.getAsJsonObject("action");
            actionObject = parseAction(action);
        }
        return actionObject;
    }

    public static DCActionObject parseAction(JsonObject action) {
        DCActionObject actionObject = new DCActionObject();
        // A missing "type" gives an empty string rather than null, through extractString.
        actionObject.setType(extractString(action, "type"));
        if (action.has("component")) {
            actionObject.setComponent(parseScreenComponentObject(action.getAsJsonObject("component")));
        }
        CollectionUtils.forEach(extractParams(action), actionObject::addParam);
        return actionObject;
    }

    private static String extractString(JsonObject jsonObject, String key) {
        String result = "";
        if (jsonObject.has(key)) {
            result = jsonObject.get(key).getAsString();
        }
        return result;
    }

    /**
     * Each entry maps to a collection of params, or null, and flatMap merges them. A primitive
     * gives one param. A "color" or "leftColor" object gives prefixed keys, for example "color":
     * {"a":1,"b":2} gives "colora"=1 and "colorb"=2. Any other object is flattened recursively
     * under its own unprefixed keys. A "coordinates" array becomes one string, for example
     * [{"x":1,"y":2},{"x":3,"y":4}] gives "1:2;3:4". Other arrays and JSON nulls return null,
     * which withoutNulls drops.
     */
    private static Collection<DCParamObject> extractParams(JsonObject jsonObject) {
        return Stream.of(jsonObject.entrySet())
                .filterNot(e -> e.getKey().equals("id"))
                .filterNot(e -> e.getKey().equals("action"))
                .map(entry -> {
                    String paramName = entry.getKey();
                    JsonElement paramValue = entry.getValue();
                    if (paramValue.isJsonPrimitive()) {
                        return Collections.singletonList(createParam(paramName, paramValue.getAsJsonPrimitive()));
                    } else if (paramValue.isJsonObject()) {
                        JsonObject object = paramValue.getAsJsonObject();
                        switch (paramName) {
                            case "color":
                            case "leftColor":
                                return extractParamsWithPrefix(object, paramName);
                            default:
                                return extractParams(object);
                        }
                    } else {
                        if (TextUtils.equals(paramName, "coordinates")) {
                            String normalizedParamValue = Stream.of(paramValue.getAsJsonArray())
                                    .map(JsonElement::getAsJsonObject)
                                    .map(v -> v.get("x").getAsString()
                                            .concat(":")
                                            .concat(v.get("y").getAsString()))
                                    .collect(Collectors.joining(";"));
                            DCParamObject dcParamObject = new DCParamObject();
                            dcParamObject.setKey(paramName);
                            dcParamObject.setValue(normalizedParamValue);
                            return Collections.singletonList(dcParamObject);
                        }
                    }
                    return null;
                })
                .withoutNulls()
                .flatMap(Stream::of)
                .collect(Collectors.toList());
    }

    /**
     * Keeps the value's JSON kind: numbers stay Number, booleans stay Boolean, and everything else
     * is stored as its string form.
     */
    private static DCParamObject createParam(String paramName, JsonPrimitive paramValue) {
        DCParamObject paramObject = new DCParamObject();
        paramObject.setKey(paramName);
        if (paramValue.isNumber()) {
            paramObject.setValue(paramValue.getAsNumber());
        } else if (paramValue.isBoolean()) {
            paramObject.setValue(paramValue.getAsBoolean());
        } else {
            paramObject.setValue(paramValue.getAsString());
        }
        return paramObject;
    }

    /**
     * Every value must be a JSON primitive. A nested object or array makes getAsJsonPrimitive
     * throw IllegalStateException.
     */
    private static Collection<DCParamObject> extractParamsWithPrefix(JsonObject object, String prefix) {
        return Stream.of(object.entrySet())
                .map(e -> createParam(prefix.concat(e.getKey()), e.getValue().getAsJsonPrimitive()))
                .collect(Collectors.toList());
    }
}
