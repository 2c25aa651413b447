/*
 * Pairs one poll choice's image with the poll's view mode and a shared multiple-results model; the
 * of factory takes only the image from the choice.
 */
package ru.zalvero.ng.engine.component.vote

import ru.zalvero.ng.model.server.DCPollInfo

class ImageResultVm(val image: String,
                    val viewMode: DCPollInfo.ViewMode,
                    val result: MultipleResultsVm) : ResultVm() {

    companion object {
        fun of(choice: DCPollInfo.ChoiceInfo,
               pollVm: DCPollInfo.ViewMode,
               multiple: MultipleResultsVm): ImageResultVm {
            return ImageResultVm(choice.image,
                    pollVm,
                    multiple)
        }
    }
}
