/*
 * String constants that name three database tables.
 */
package ru.zalvero.database;

public abstract class Table {

    public static final String ENTITY = "entity";
    public static final String PARAM = "param";
    public static final String ENTITY_RELATION = "entity_relation";

}
