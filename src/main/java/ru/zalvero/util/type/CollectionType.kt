package ru.zalvero.util.type

/**
 * The entity types a list holds: one type, or several in the order they were met.
 */
sealed class CollectionType

data class SimpleCollectionType(val type: String) : CollectionType()

data class ComplexCollectionType(val types: List<String>) : CollectionType()
