/*
 * Relationship to one image asset, with type and relType both "assetImage".
 */
package ru.zalvero.ng.model.server

import ru.zalvero.database.`object`.wrap.assets.AssetImage

class AssetRelation(asset: AssetImage) : Relationship(
    type = "assetImage",
    relType = "assetImage",
    identifiers = listOf(asset.id),
)
