/*
 * Stores a template in Realm with a name, one region reference and a list of regions. addRegion
 * adds to that list. The list is created in the constructor, because it has no initial value where
 * it is declared. save and delete only call the inherited methods.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass(name = "DCTemplateModel")
open class DCTemplateModel : RealmObject, DCModel {

    @PrimaryKey
    override var generatedId: Int = 0

    override var id: Int = 0

    var name: String? = null

    var region: DCRegionModel? = null

    /**
     * This is set only in the no-argument constructor, which is the only constructor.
     */
    var regions: RealmList<DCRegionModel>

    fun addRegion(region: DCRegionModel) {
        regions.add(region)
    }

    fun self(): DCTemplateModel = this

    companion object {
        const val SCHEMA_NAME = "DCTemplateModel"

        fun newInstance(): DCTemplateModel = makeInstance()
    }

    constructor(): super() {
        regions = RealmList()
    }

    override fun save() {
        super.save()
    }

    override fun delete() {
        super.delete()
    }
}
