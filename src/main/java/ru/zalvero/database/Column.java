/*
 * Holds the column names shared by database code as compile-time string constants, so queries and
 * mappings use one spelling. The class is abstract and has only static fields, so it serves as a
 * namespace and is not meant to be instantiated. The values mix snake_case and camelCase, and each
 * is used exactly as written.
 */
package ru.zalvero.database;

public abstract class Column {

    public static final String ID = "id";
    public static final String ENTITY_ID = "entity_id";
    public static final String RELATION_ID = "relation_id";
    public static final String PARENT_ID = "parent_id";
    public static final String FIELD_TYPE = "fieldType";
    public static final String REL_TYPE = "relType";
    public static final String NAME = "name";
    public static final String PARAMS = "params";
    public static final String TYPE = "type";
    public static final String KEY = "key";
    public static final String RELATION = "relation";
    public static final String INVERSE_RELATION = "inverse_relation";
    public static final String INVERSE_ENTITY = "inverse_entity";
    public static final String ENTITIES = "entities";
    public static final String REGIONS = "regions";
    public static final String ENTITY_RELATIONS = "entityRelations";
    public static final String GENERATED_ID = "generatedId";
    /**
     * Mixes camelCase and an underscore in one name, so a query must match this spelling exactly.
     */
    public static final String INVERSE_ENTITY_ID = "inverseEntity_id";
    public static final String ACTION_ID = "action_id";
    /**
     * Six value columns named by kind: string, bool, number, date, time and serializable.
     */
    public static final String F_STRING = "fString";
    public static final String F_BOOL = "fBool";
    public static final String F_NUMBER = "fNumber";
    public static final String F_DATE = "fDate";
    public static final String F_TIME = "fTime";
    public static final String F_SERIALIZABLE = "fSerializable";
    public static final String VIEW_COMPONENTS = "viewComponents";
    public static final String VIEW_COMPONENT_ID = "viewComponent_id";
    public static final String FAVORITE = "favorite";

}
