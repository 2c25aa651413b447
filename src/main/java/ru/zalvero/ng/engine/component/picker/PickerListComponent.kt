/*
 * Builds a list screen component for picking entities and the action that opens it. When data
 * arrives, each entity is flagged IS_CHOSEN_ENTITY if it is already in the input context's current
 * entities. Item clicks go to a pick strategy, single or multiple depending on the component's
 * IS_SINGLE_PICK flag. The top bar's done icon confirms through that same strategy and then
 * navigates back. The companion's builders wrap this component in a screen opened either modally
 * or as the next screen.
 */
package ru.zalvero.ng.engine.component.picker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import org.jetbrains.anko.setBackgroundColorResource
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.actionModal
import ru.zalvero.base.util.actionNext
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.FilterContent
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.meeting.PickerList
import ru.zalvero.ng.engine.component.picker.pickstrategy.MultiplePickStrategy
import ru.zalvero.ng.engine.component.picker.pickstrategy.PickStrategy
import ru.zalvero.ng.engine.component.picker.pickstrategy.SinglePickStrategy
import ru.zalvero.ng.factory.DCSortFactory

/** list item should has field IS_CHOSEN_ENTITY */
open class PickerListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) :
    DCListComponent(componentObject, parentComponent),
    PickerList {

    /**
     * Lazy, so IS_SINGLE_PICK is read only at the first click or confirm. It must already be on
     * the component object by then, as the companion builders arrange.
     */
    private val pickStrategy: PickStrategy by lazy {
        if (componentObject.getBoolean("IS_SINGLE_PICK")) {
            SinglePickStrategy(this)
        } else {
            MultiplePickStrategy(this)
        }
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        val view = super.getView(context, parent)
        // mViewHolder is filled by super.getView, so the background can only be set after that
        // call.
        mViewHolder.list.setBackgroundColorResource(R.color.white)
        return view

    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // Without a top bar no done icon is added, and nothing in this component can confirm the
        // pick.
        val topBar = currentScreen.topBar
        if (topBar != null) {
            val onConfirmPicker = { onConfirmClick() }
            topBar.addIcon(R.drawable.ic_done, onConfirmPicker, "done")
        }
    }

    private fun onConfirmClick() {
        // The strategy confirms before the back action runs, so the pick is applied while this
        // screen is still current.
        pickStrategy.confirm()
        execute(actionBack())
    }

    override fun onEntityClicked(entity: EntityObject) {
        pickStrategy.onEntityClicked(entity)
    }

    override fun setData(entities: List<EntityObject>) {
        // Flags are set before super.setData so items render with their chosen state. For example,
        // with current entities {B} and data A, B, C, only B gets true, matched through
        // contains().
        val curEntities = inputContext.curEntities
        entities.forEach { entity ->
            entity.set("IS_CHOSEN_ENTITY", curEntities.contains(entity))
        }

        super.setData(entities)
    }

    override fun onItemClick(listItem: ListEntityComponent) {
        // Throws if the item holds no entity. The background is refreshed after the strategy has
        // changed the chosen state, so it shows the new state.
        onEntityClicked(listItem.entity!!)
        listItem.updateBackground()
    }

    companion object {
        const val TYPE = "list_picker"

        /**
         * @param title title of pick list
         * @param entityType type of entities received to list
         * @param single if true, we can choose only one entity
         * */
        fun with(
                title: String = "",
                single: Boolean = true,
                entityType: String,
                navigationType: String = "modal"
        ): DCActionObject {
            // Restricts the list to one entity type, sorted alphabetically.
            return with(title, single, {
                val filterContent = FilterContent()
                filterContent.setParam("entityType", entityType)
                it.addFilter(filterContent)
                it.sort = DCSortFactory.createAlphabetSortObject()
            }, navigationType)
        }

        /**
         * @param title title of pick list
         * @param single if true, we can choose only one entity
         * @param pickerInit filter function to look entity for pick
         * */
        fun with(
                title: String = "",
                single: Boolean = true,
                pickerInit: (DCViewComponentObject) -> Unit,
                navigationType: String = "modal"
        ): DCActionObject {
            // pickerInit runs first and IS_SINGLE_PICK is set after it, so the single argument
            // always wins over anything pickerInit sets.
            val propagateSingle: (DCViewComponentObject) -> Unit = {
                pickerInit.invoke(it)
                it.set("IS_SINGLE_PICK", single)
            }
            val actionFunction: (DCActionObject) -> Unit = {
                it.component = screenComponent {
                    // The title becomes the screen's name, and the picker sits in the screen's
                    // content region.
                    this.setParam("name", title)
                    region("content") {
                        propagateSingle.invoke(viewComponent(PickerListComponent.TYPE))
                    }
                }
            }
            // Any type other than "modal" or "next", such as "push", throws while the action is
            // being built.
            return when (navigationType) {
                "modal" -> actionModal(title, actionFunction)
                "next" -> actionNext(title, actionFunction)
                else -> throw IllegalStateException("Picker may be only modal and next. Passed type is = " + navigationType + ".")
            }
        }
    }
}
