/*
 * Wraps an AssetProcess for list display with a corner radius and close and reload callbacks, and
 * supplies identity and content comparisons.
 */
package ru.zalvero.ng.engine.component.channel.discussion.inputvm.item

import android.support.annotation.Px

import ru.zalvero.ng.engine.component.channel.discussion.inputvm.assetloader.AssetProcess

data class AssetVm @JvmOverloads constructor(
    val assetProcess: AssetProcess,
    @Px val roundedCornerPx: Int = 0,
    val onCloseClick: (AssetVm) -> Unit,
    val onReloadClick: (AssetVm) -> Unit
) {
    /**
     * Identity is the query number alone, so a changed URI or status still counts as the same
     * item.
     */
    fun isSame(other: AssetVm): Boolean {
        return other.assetProcess.queryNum == assetProcess.queryNum
    }

    /**
     * Image ids use safe calls, so two items without images match on that field.
     */
    fun contentsAreSame(other: AssetVm): Boolean {
        return (other.assetProcess.status == assetProcess.status
                && other.assetProcess.uri == assetProcess.uri
                && other.assetProcess.assetImage?.id == assetProcess.assetImage?.id)
    }
}
