/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package ru.zalvero.ng.db

class EntityParser
