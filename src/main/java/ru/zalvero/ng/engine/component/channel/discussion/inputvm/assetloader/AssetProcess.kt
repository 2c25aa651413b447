/*
 * Holds the mutable load state of one queued attachment: its query number, source URI, current
 * status and resulting image.
 */
package ru.zalvero.ng.engine.component.channel.discussion.inputvm.assetloader

import android.net.Uri

import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.item.LoadStatus

data class AssetProcess(
    val queryNum: Int,
    val uri: Uri?,
    var status: LoadStatus = LoadStatus.IDLE,
    var assetImage: AssetImage? = null
)
