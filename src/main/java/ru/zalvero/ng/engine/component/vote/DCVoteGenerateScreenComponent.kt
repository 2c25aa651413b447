/*
 * Builds, at construction, the screen description for one poll inside the screen component object
 * it was given. It adds a "content" region holding a single view component that carries the poll
 * id and the section type and id. The component's type is "vote" when PARAM_OPEN_VOTE is true and
 * "voteResult" otherwise, so the same screen opens either voting or the result slider. The screen
 * name is set from the vote title string resource.
 */
package ru.zalvero.ng.engine.component.vote

import com.ixretec.R

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class DCVoteGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    companion object {
        const val POLL_ID = "pollId"
    }

    init {

        // Read from the incoming object and copied under the same key so the content component can
        // read it back.
        val pollId = componentObject.getInt(POLL_ID)

        val entity = EntityObject()
        entity.type = "vote"

        // generate screen
        val screenComponentObject = mComponentObject as DCScreenComponentObject // TODO: safe?

        // add content
        val componentContent = DCViewComponentObject(entity)
        val regionContent = DCRegionObject("content")
        componentContent.set(POLL_ID, pollId)
        // Picks voting when the poll is open; any false value leads to the results view.
        componentContent.type =
                if (componentObject.getBoolean("PARAM_OPEN_VOTE")
                ) "vote"
                else "voteResult"
        componentContent.set("PARAM_SECTION_TYPE", componentObject.getString("PARAM_SECTION_TYPE"))
        componentContent.set("PARAM_SECTION_ID", componentObject.getInt("PARAM_SECTION_ID"))
        // The flag is copied only when true, so the results component sees it solely when the
        // success alert should show.
        if (componentObject.getBoolean(DCVoteResultSliderComponent.SHOW_VOTE_SUCCESS)
        ) {
            componentContent.set(DCVoteResultSliderComponent.SHOW_VOTE_SUCCESS,
                    componentObject.getBoolean(DCVoteResultSliderComponent.SHOW_VOTE_SUCCESS))
        }
        regionContent.addComponent(componentContent)
        screenComponentObject.addRegion(regionContent)
        screenComponentObject.setParam("name",
                ZalveroApplication.getInstance().getString(R.string.vote_title))
    }


}
