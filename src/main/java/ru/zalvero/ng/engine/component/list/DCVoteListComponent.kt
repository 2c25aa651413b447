/*
 * Lists vote places, with each row a ListVotePlaceComponent. With no items, it replaces itself
 * with the polls list for all sections. With exactly one item, it opens that item's polls
 * directly, using the item's id and type as the section. Two or more items are shown normally.
 */
package ru.zalvero.ng.engine.component.list

import android.view.View
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.TopBarUtils
import ru.zalvero.ng.engine.component.guide.GuideManager
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.ListVotePlaceComponent
import ru.zalvero.ng.factory.ActionFactoryKt

class DCVoteListComponent : DCListComponent {

    constructor(componentObject: DCComponentObject<*>, parentComponent: DCComponent) :
            super(componentObject, parentComponent)

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        // Adds the poll guide icon only while GuideManager allows the guide.
        if (GuideManager.Poll.canShowGuide()) {
            currentScreen.topBar?.addIcon(v.context, TopBarUtils.createGoToPollGuideIcon())
        }
    }

    override fun setDataToAdapter(data: List<ListEntityComponent>) {
        // The parent's "name" becomes the title of the replacing screen and may be null.
        val parentTitle = parentComponent?.componentObject?.getStringNullable("name")

        when (data.size) {
            0 -> {
                execute(ActionFactoryKt.createActionReplaceToPollsList(
                        screenName = parentTitle))
            }
            // A single place skips the list and opens its polls directly.
            1 -> {
                val firstObj = data[0].componentObject
                execute(ActionFactoryKt.createActionReplaceToPollsList(
                        sectionId = firstObj.id,
                        sectionType = firstObj.type,
                        screenName = parentTitle))
            }
            else -> super.setDataToAdapter(data)
        }
    }

    override fun createItem(viewComponent: DCViewComponentObject): ListEntityComponent {
        return ListVotePlaceComponent(viewComponent, this)
    }
}
