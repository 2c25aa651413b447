/*
 * Configures the access section for videos: the empty-state title and text come from the video gap
 * strings, and the listed IDs come from userInfo.data.programPaid.
 */
package ru.zalvero.ng.engine.component.accessescomponent.section

import com.ixretec.R

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.model.server.UserInfoResponse

class VideoSectionComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?)
    : AccessSectionComponent(componentObject, parentComponent) {
    override fun getGapText(): Int = R.string.access_video_gap_text

    override fun getGapTitle(): Int = R.string.access_video_gap_title

    override fun extractIdsFrom(userInfo: UserInfoResponse): List<Int> =
            userInfo.data.programPaid
}
