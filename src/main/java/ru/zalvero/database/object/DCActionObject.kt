/*
 * Wraps a DCActionModel as an editable action whose target component, inverse entity and filter
 * list are exposed through changeable delegates. Edits stay on the wrapper until save, which runs
 * only when isNeedSave allows and does so inside RealmUtil.handleTransaction. There it creates and
 * wraps a model if none exists, copies the filters, component and inverse entity into it, then
 * calls the parent save. prepareToSaveNonWrapped compares those three against the model to mark
 * changes, and refreshCache passes down to each related object.
 */
package ru.zalvero.database.`object`

import ru.zalvero.database.model.DCActionModel
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.ng.factory.DCFilterFactory
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

class DCActionObject : ObjectWithType<DCActionModel> {

    constructor(model: DCActionModel?) : super(model)

    var component: DCScreenComponentObject? by Properties.wrappedChangeable(DCActionModel::component, ::DCScreenComponentObject, null)

    var inverseEntity: EntityObject? by Properties.wrappedChangeable(DCActionModel::inverseEntity, ::EntityObject, null)

    var filters: MutableList<DCFilterObject> by Properties.wrappedChangeableList(DCActionModel::filters, DCFilterFactory::create)

    companion object {

        // Action type strings checked through typeIs; toString appends the target component only
        // for next, replace and modal.
        const val ACTION_TYPE_NEXT = "next"
        const val ACTION_TYPE_REPLACE = "replace"
        const val ACTION_TYPE_BACK = "back"
        const val ACTION_TYPE_MODAL = "modal"
        const val ACTION_TYPE_SAVE = "save"
        const val ACTION_TYPE_DIAL = "dial"
        const val ACTION_TYPE_SEND_EMAIL = "sendEmail"
        const val ACTION_TYPE_SEND_QUESTION = "sendQuestion"
        const val ACTION_TYPE_WEB = "web"
        const val ACTION_TYPE_FILTER = "filter"
        const val ACTION_TYPE_VIEW = "view"
        const val ACTION_TYPE_OPEN_MENU = "openMenu"
        const val ACTION_TYPE_EVENT = "event"

        @Deprecated("Use ACTION_TYPE_BACK instead")
        const val ACTION_TYPE_BACK_TO_PREVIOUS_SCREEN = "backToPreviousScreen"

    }

    constructor() : this(null)

    /**
     * Appends to the wrapper's filter list and then marks the object changed.
     */
    fun addRegions(filters: Collection<DCFilterObject>) {
        this.filters.addAll(filters)
        setIsChanged()
    }

    fun addRegion(filter: DCFilterObject) {
        addRegions(listOf(filter))
    }

    override fun save() {

        saveInternal {

            if (isNeedSave()) RealmUtil.handleTransaction {

                // With no wrapped model, a new instance is wrapped so the copies below have a
                // target.
                if (model == null) {

                    wrap(DCActionModel.newInstance())

                }

                model?.let { actionModel ->

                    saveToModel(actionModel::filters, this::filters, actionModel::addFilter)
                    saveToModel(component, actionModel::component)
                    saveToModel(inverseEntity, actionModel::inverseEntity)

                }

                // The parent save runs inside the same handleTransaction block, after the related
                // fields are copied.
                super.save()

            }

        }

    }

    override fun prepareToSaveNonWrapped() {
        determineIsChanged(filters, model?.filters)
        determineIsChanged(component, model?.component)
        determineIsChanged(inverseEntity, model?.inverseEntity)

        super.prepareToSaveNonWrapped()
    }

    override fun refreshCache() {

        super.refreshCache()

        component?.refreshCache()
        filters.forEach { region -> region.refreshCache() }
        inverseEntity?.refreshCache()

    }

    override fun toString(): String {

        return if (typeIs(ACTION_TYPE_NEXT) || typeIs(ACTION_TYPE_REPLACE) || typeIs(ACTION_TYPE_MODAL))
            type + " to " + component
        else
            type

    }

}
