/*
 * Realm-persisted view component that carries the common component fields from DCComponentModel.
 * It adds its own lists of child view components, entities, filters, filter view modes and
 * regions, plus optional sort, filter and screen component links. Instances come from the
 * no-argument constructor, newInstance or the entity constructor, and the add and set helpers then
 * fill the lists in place. On a managed instance, every list change made here needs an open Realm
 * write transaction.
 */
package ru.zalvero.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import java.util.Arrays

@RealmClass(name = "DCViewComponentModel")
open class DCViewComponentModel : RealmObject,
    DCComponentModel {

    companion object {
        const val SCHEMA_NAME: String = "DCViewComponentModel"

        fun newInstance(): DCViewComponentModel {
            return makeInstance()
        }

        const val FIELD_FILTER_VIEWMODES = "filterViewmodes"
    }

    constructor() : super()

    /**
     * Copies type and id from the entity and keeps a link to it; generatedId, the primary key, is
     * left at 0.
     */
    constructor(entity: DCEntityModel) {
        type = entity.type
        id = entity.id
        this.entity = entity
    }

    @PrimaryKey
    override var generatedId: Int = 0

    override var id: Int = 0

    override var type: String = ""

    override var params: RealmList<DCParamModel> = RealmList()

    override var access: RealmList<AccessModel> = RealmList()

    override var action: DCActionModel? = null

    override var entity: DCEntityModel? = null

    var viewComponents: RealmList<DCViewComponentModel> = RealmList()

    var entities: RealmList<DCEntityModel> = RealmList()

    var filters: RealmList<DCFilterModel> = RealmList()

    /**
     * Persisted under the name held in FIELD_FILTER_VIEWMODES, so queries can use that constant as
     * the field name.
     */
    @RealmField(name = FIELD_FILTER_VIEWMODES)
    var filterViewmodes: RealmList<DCEntityModel> = RealmList()

    var regions: RealmList<DCRegionModel> = RealmList()

    var sort: DCSortModel? = null

    var filter: DCFilterModel? = null

    var screenComponentObject: DCScreenComponentModel? = null

    /**
     * Replaces the contents rather than appending: the list is cleared first, so a call with no
     * arguments leaves filters empty.
     */
    fun setFilters(vararg filters: DCFilterModel) {
        this.filters.clear()
        this.filters.addAll(Arrays.asList(*filters))
    }

    /**
     * The add helpers append without checking for duplicates, so adding the same filter twice
     * stores it twice.
     */
    fun addFilter(filter: DCFilterModel) {
        filters.add(filter)
    }

    fun addFilters(filters: Collection<DCFilterModel>) {
        this.filters.addAll(filters)
    }

    fun addEntity(entity: DCEntityModel) {
        entities.add(entity)
    }

    fun addEntities(externalEntities: Collection<DCEntityModel>) {
        entities.addAll(externalEntities)
    }

    fun addFilterViewmodes(viewmodes: Collection<DCEntityModel>) {
        filterViewmodes.addAll(viewmodes)
    }

    fun addRegion(region: DCRegionModel) {
        regions.add(region)
    }

    fun addViewComponent(viewComponent: DCViewComponentModel) {
        viewComponents.add(viewComponent)
    }

    fun addViewComponents(inViewComponents: Collection<DCViewComponentModel>) {
        viewComponents.addAll(inViewComponents)
    }
}
