/*
 * DCRegionModel is a named Realm region that belongs to a template and a screen component and
 * holds an ordered list of view components. Components are appended with addComponent, and has()
 * asks whether any of them is of a given type by running a Realm query over that list.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass(name = DCRegionModel.SCHEMA_NAME)
open class DCRegionModel : RealmObject, DCModel {

    @PrimaryKey
    override var generatedId: Int = 0

    override var id: Int = 0

    var template: DCTemplateModel? = null

    var screenComponent: DCScreenComponentModel? = null

    var name: String? = null

    var viewComponents: RealmList<DCViewComponentModel>

    constructor() {
        this.viewComponents = RealmList()
    }

    constructor(name: String) {
        this.viewComponents = RealmList()
        this.name = name
    }

    fun addComponent(component: DCViewComponentModel) {
        viewComponents.add(component)
    }

    /**
     * The answer comes from counting query results rather than scanning the list in Kotlin.
     */
    fun has(componentType: String): Boolean {
        return whereComponentType(componentType).count() > 0
    }

    private fun whereComponentType(componentType: String): RealmQuery<DCViewComponentModel> {
        // The field is named by the string "type", so renaming that field on DCViewComponentModel
        // breaks this query.
        return viewComponents.where().equalTo("type", componentType)
    }

    companion object {
        const val SCHEMA_NAME = "DCRegionModel"

        /**
         * The name is set after makeInstance() returns, on the object that call produced.
         */
        fun newInstance(name: String): DCRegionModel {
            val model = newInstance()
            model.name = name
            return model
        }

        fun newInstance(): DCRegionModel = makeInstance()
    }

}
