/*
 * Stores a screen component in Realm and groups view components into named regions, with an
 * optional link to a template and an entity. addToRegion appends a component to the region with
 * the given name, or first creates that region with a key from PrimaryKeyFactory. Both
 * constructors create the regions list, since it has no initial value where it is declared. save
 * gives the screen its own key if it has none, then calls the inherited save.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import ru.zalvero.util.PrimaryKeyFactory

@RealmClass(name = "DCScreenComponentModel")
open class DCScreenComponentModel : RealmObject, DCComponentModel {

    @PrimaryKey
    override var generatedId: Int = 0

    override var id: Int = 0

    override var type: String = ""

    override var params: RealmList<DCParamModel> = RealmList()

    override var action: DCActionModel? = null

    override var entity: DCEntityModel? = null

    override var access: RealmList<AccessModel> = RealmList()

    var regions: RealmList<DCRegionModel>

    var template: DCTemplateModel? = null

    /**
     * Finds the first region with a matching name, so if two regions share a name only the first
     * one receives components.
     */
    fun addToRegion(regionName: String, component: DCViewComponentModel) {
        val requiredRegion = regions.firstOrNull {
            regionName == it.name
        }
        if (requiredRegion != null) {
            requiredRegion.addComponent(component)
        } else {
            // The new region gets its generatedId before it is added to the list, which gives it a
            // primary key from the start.
            regions.add(DCRegionModel(regionName).also {
                it.generatedId = PrimaryKeyFactory.getNextId(DCRegionModel::class.java)
                it.addComponent(component)
            })
        }
    }

    fun addRegion(region: DCRegionModel) {
        regions.add(region)
    }

    /**
     * A null name returns null without searching the list.
     */
    fun getRegion(name: String?): DCRegionModel? {
        return if (name != null) regions.firstOrNull { name == it.name } else null
    }

    companion object {

        /**
         * Sets type from the template string first, then passes the object and its class to
         * DCModel.newInstance.
         */
        fun newInstance(templateContent: String): DCScreenComponentModel =
                DCModel.newInstance(DCScreenComponentModel().also {
                    it.type = templateContent
                }, DCScreenComponentModel::class.java)

        fun newInstance(): DCScreenComponentModel = makeInstance()

        const val SCHEMA_NAME = "DCScreenComponentModel"
    }

    constructor(): super() {
        regions = RealmList()
    }

    /**
     * Copies type and id from the entity, so this component matches the entity it wraps.
     */
    constructor(entity: DCEntityModel): super() {
        regions = RealmList()
        this.entity = entity
        type = entity.type
        id = entity.id
    }

    override fun save() {
        // A zero generatedId means no key has been given yet; a key that is already set is kept,
        // so later saves use the same primary key.
        if (generatedId == 0) {
            generatedId = PrimaryKeyFactory.getNextId(DCScreenComponentModel::class.java)
        }
        super.save()
    }
}
