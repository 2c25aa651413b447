/*
 * Wraps an optional DCTemplateModel with a name and a list of region wrappers, and uses isChanged
 * to track edits. The name setter and the region helpers make the edits; save then writes them
 * back inside RealmUtil.handleTransaction, creates a model first if none is wrapped, and finally
 * calls the base save. clone builds a copy with cloned regions that starts out marked as changed.
 */
package ru.zalvero.database.`object`

import androidx.annotation.StringDef
import ru.zalvero.database.model.DCTemplateModel
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

class DCTemplateObject
/**
 * Both public constructors route through here, passing either a model or an initial name.
 */
private constructor(model: DCTemplateModel?, initialName: String?) :
    DCObject<DCTemplateModel>(model) {

    // properties

    var name: String by Properties.retrievedChangeable(DCTemplateModel::name, "")

    var regions: MutableList<DCRegionObject> by Properties.wrappedChangeableList(DCTemplateModel::regions, ::DCRegionObject)


    // initialization

    @JvmOverloads
    constructor(model: DCTemplateModel? = null) : this(model, null)

    constructor(name: String) : this(null, name)

    init {
        if (initialName != null) {
            name = initialName
        }
        // Reset after the initial name is assigned, so construction alone leaves the object
        // unchanged.
        isChanged = false
    }


    // interface

    fun addRegions(regions: Collection<DCRegionObject>) {
        this.regions.addAll(regions)
        isChanged = true
    }

    fun addRegion(region: DCRegionObject) {
        addRegions(listOf(region))
    }

    fun removeRegion(name: String) {
        // When no region has this name, firstOrNull gives null, remove returns false and isChanged
        // stays as it was; with duplicate names only the first match is removed.
        if (this.regions.remove(this.regions.firstOrNull { it.name == name })) {
            isChanged = true
        }
    }

    override fun save(): Unit = saveInternal {
        if (isNeedSave()) {
            RealmUtil.handleTransaction {
                // Objects built from a name or with no arguments have no model, so one is wrapped
                // here before the regions and name are copied into it.
                if (model == null) {
                    wrap(DCTemplateModel.newInstance())
                }
                val myModel = model
                if (myModel != null) {
                    saveToModel(myModel::regions, ::regions, myModel::addRegion)
                    myModel.name = name
                }

                super.save()
            }
        }
    }

    override fun prepareToSaveNonWrapped() {
        determineIsChanged(regions, model?.regions)
        super.prepareToSaveNonWrapped()
    }

    override fun refreshCache() {
        super.refreshCache()
        // The bare read runs the name delegate's getter as part of the refresh.
        name
        regions.forEach { it.refreshCache() }
    }

    fun clone(): DCTemplateObject {
        val clone = DCTemplateObject()
        // Unlike a freshly constructed object, the copy starts marked as changed.
        clone.isChanged = true
        clone.name = name
        val regionsClones = regions.map(DCRegionObject::clone)
        regionsClones.forEach(clone::addRegion)
        return clone
    }

    override fun toString(): String = "$id:$name"

    companion object {
        @TemplateName
        const val TEMPLATE_HAMBURGER_MENU = "hamburger_menu"

        @TemplateName
        const val TEMPLATE_HEADER_CONTENT = "header_content"

        @TemplateName
        const val TEMPLATE_CONTENT = "content"

        @TemplateName
        const val TEMPLATE_CONTENT_DATE = "content_date"

        @TemplateName
        const val TEMPLATE_CONTENT_FOOTER = "footer_content"

        @TemplateName
        const val TEMPLATE_CONTENT_FULLSCREEN = "content_fullscreen"

        @TemplateName
        const val TEMPLATE_CONTENT_FOOTER_FULLSCREEN = "footer_content_fullscreen"
    }

    // SOURCE retention with StringDef only limits annotated strings to these seven constants
    // during lint checks.
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        TEMPLATE_HAMBURGER_MENU,
        TEMPLATE_HEADER_CONTENT,
        TEMPLATE_CONTENT,
        TEMPLATE_CONTENT_DATE,
        TEMPLATE_CONTENT_FOOTER,
        TEMPLATE_CONTENT_FULLSCREEN,
        TEMPLATE_CONTENT_FOOTER_FULLSCREEN
    )
    annotation class TemplateName
}
