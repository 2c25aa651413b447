/*
 * Builds a partial edit body for a news item by comparing two workshop snapshots. Every field
 * defaults to null and is set only when initial and final differ, so the request carries just the
 * changes; an attachment is handled separately because removing one must be sent explicitly.
 */
package ru.zalvero.network.request

import android.content.Context
import com.google.gson.annotations.SerializedName

import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopVm
import ru.zalvero.ng.model.Attach

class EditNewsRequest(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("info")
    val info: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("file")
    val attach: Attach? = null
) {

    companion object {

        fun create(ctx: Context, initial: NewsWorkshopVm, final: NewsWorkshopVm): EditNewsRequest {
            val name = if (initial.title == final.title) null else final.title
            val info = if (initial.message == final.message) null else final.message
            val status = if (initial.status == final.status) null else final.status?.code
            // A new or replaced attachment is sent as a file body built from the final one,
            // removing an existing attachment sends Attach.createEmpty(), and an unchanged or
            // still-absent attachment leaves attach null.
            val attach: Attach? = when {
                final.attach != null && (initial.attach == null || initial.attach != final.attach)
                -> Attach.createFileBody(ctx, final.attach!!)
                initial.attach != null && final.attach == null
                -> Attach.createEmpty()
                else -> null
            }
            return EditNewsRequest(name = name, info = info, status = status, attach = attach)
        }

    }

}
