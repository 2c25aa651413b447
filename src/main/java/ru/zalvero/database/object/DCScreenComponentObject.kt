/*
 * Screen component backed by a DCScreenComponentModel, holding named regions of view components
 * and an optional template. Editing methods change the regions list and mark the object changed.
 * save() then, inside one Realm transaction, creates and wraps a model if none exists, writes
 * regions and template into it, and calls the parent save. Lookups return the first matching
 * region.
 */
package ru.zalvero.database.`object`

import ru.zalvero.database.model.DCScreenComponentModel
import ru.zalvero.ng.engine.manager.DataDelegates
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

class DCScreenComponentObject : DCComponentObject<DCScreenComponentModel> {

    var regions: MutableList<DCRegionObject> by Properties.wrappedChangeableList(DCScreenComponentModel::regions, ::DCRegionObject)
    var template: DCTemplateObject? by Properties.wrappedChangeable(DCScreenComponentModel::template, ::DCTemplateObject, null)
    /**
     * Plain field not backed by the model; save() does not write it.
     */
    var inverseAction: DCActionObject? = null

    @JvmOverloads
    constructor(model: DCScreenComponentModel? = null) : super(model, null)

    constructor(entity: EntityObject) : super(null, entity)

    /**
     * With an empty name no template is created and type stays unset.
     */
    constructor(templateName: String) : super(null, null) {
        if (templateName.isNotEmpty()) {
            this.template = DataDelegates.TemplateFactory.create(templateName)
            type = SCREEN
            regions = template!!.regions
        }
    }

    fun addRegions(regions: Collection<DCRegionObject>) {
        // Removing first moves already present equal regions to the end instead of duplicating
        // them: [A, B] plus [A] gives [B, A].
        this.regions.removeAll(regions)
        this.regions.addAll(regions)
        setIsChanged()
    }

    fun addRegion(newRegion: DCRegionObject) {
        addRegions(listOf(newRegion))
    }

    fun removeRegion(regionName: String) {
        if (hasRegion(regionName))
            regions.remove(getRegion(regionName))
    }

    fun hasRegion(regionName: String) = regions.any { it.name == regionName }

    @JvmOverloads
    fun addToRegion(regionName: String, component: DCViewComponentObject, toTop: Boolean = false) {
        // A missing region is created and appended, so the component is never dropped.
        var region = getRegion(regionName)
        if (region == null) {
            region = DCRegionObject(regionName)
            addRegion(region)
        }
        if (toTop)
            // Top insertion writes to viewComponents directly instead of going through
            // addComponent.
            region.viewComponents.add(0, component)
        else
            region.addComponent(component)
        setIsChanged()
    }

    fun getRegion(name: String) = regions.firstOrNull { it.name == name }

    override fun save() {
        saveInternal {
            if (isNeedSave()) {
                RealmUtil.handleTransaction {
                    // The model must exist before saveToModel can write regions and template into
                    // it.
                    if (model == null)
                        wrap(DCScreenComponentModel.newInstance())
                    model?.let { screenModel ->
                        saveToModel(screenModel::regions, ::regions, screenModel::addRegion)
                        saveToModel(template, screenModel::template)
                    }
                    // Runs inside the same transaction, after this class's fields are written.
                    super.save()
                }
            }
        }
    }


    override fun prepareToSaveNonWrapped() {
        determineIsChanged(regions, model?.regions)
        determineIsChanged(template, model?.template)
        super.prepareToSaveNonWrapped()
    }

    override fun refreshCache() {
        super.refreshCache()
        regions.forEach { it.refreshCache() }
        template?.refreshCache()
    }

    /**
     * Only the first region that has the type is searched; later regions with the same type are
     * ignored.
     */
    fun findViewComponent(type: String) =
            regions.firstOrNull { it.has(type) }?.get(type)

    fun getComponentOrNull(componentType: String): DCViewComponentObject? {
        return regions.firstOrNull { it.run { has(componentType) } }?.getComponent(componentType)
    }

    fun hasComponent(componentType: String) = regions.any { it.has(componentType) }


    override fun toString() = "screen id=$id"

    companion object {
        /**
         * Type assigned by the template-name constructor.
         */
        const val SCREEN = "screen"
    }


}
