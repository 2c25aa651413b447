/*
 * Small Kotlin extensions: string truncation, and grouping an entity's related items by relation
 * type into Document or AssetAudio wrappers.
 */
package ru.zalvero.util

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.Document
import ru.zalvero.database.`object`.wrap.assets.AssetAudio
import ru.zalvero.database.`object`.wrap.user.User

/**
 * The suffix is added beyond maxLength, so "abcdef".ellipsize(3) returns "abc...", six characters.
 */
fun String.ellipsize(maxLength: Int) =
    if (length > maxLength) take(maxLength) + "..." else this

fun User.getDocumentsGrouped(): Map<String, List<Document>> = entity.documentsGrouped

val EntityObject.documentsGrouped: Map<String, List<Document>> get() = getRelatedWithRelTypes("document").map { it.key to it.value.map { someDoc -> Document(someDoc) } }.toMap()

val EntityObject.audioGrouped: Map<String, List<AssetAudio>> get() = getRelatedWithRelTypes("audio").map { it.key to it.value.map { someDoc -> AssetAudio(someDoc) } }.toMap()
