/*
 * Gson-serialized request body for creating a news item, with title, text, numeric status code and
 * an optional file attachment, each mapped to its JSON key by SerializedName.
 */
package ru.zalvero.network.request

import com.google.gson.annotations.SerializedName

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopVm
import ru.zalvero.ng.model.Attach

class CreateNewsRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("info")
    val info: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("file")
    val attach: Attach?
) {
    /**
     * Fills the body from the workshop's current title and message, but takes the status from the
     * passed initial status rather than the view model; attach is built only when the view model
     * holds one, else it stays null.
     */
    constructor(vm: NewsWorkshopVm, initialStatus: News.Status) : this(
        name = vm.title,
        info = vm.message,
        status = initialStatus.code,
        attach = vm.attach?.let { Attach.createFileBody(ZalveroApplication.getInstance(), it) }
    )
}
