package ru.zalvero.util.type

/**
 * The entity types a list holds: one type, or several in the order they were met.
 */
sealed class CollectionType {
    fun typeIs(type: String) = this is SimpleCollectionType && this.type == type
}

data class SimpleCollectionType(val type: String) : CollectionType()

data class ComplexCollectionType(val types: List<String>) : CollectionType()
