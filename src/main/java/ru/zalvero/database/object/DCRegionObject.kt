/*
 * Wraps a stored region model as an editable object whose name, ordered view components and
 * optional template and screen component are reached through property delegates. Edits stay in
 * memory until save, which writes every field back to the model in one transaction.
 * prepareToSaveNonWrapped compares each wrapped value with the model's field to flag changes. Type
 * lookups return the first matching component.
 */
package ru.zalvero.database.`object`

import ru.zalvero.database.model.DCRegionModel
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

class DCRegionObject private constructor(model: DCRegionModel?, name: String?) : DCObject<DCRegionModel>(model) {


    @RegionName
    var name: String by Properties.retrieved(DCRegionModel::name, "")

    var viewComponents: MutableList<DCViewComponentObject> by Properties.wrappedChangeableList(DCRegionModel::viewComponents, ::DCViewComponentObject)
    var template: DCTemplateObject? by Properties.wrappedChangeable(DCRegionModel::template, ::DCTemplateObject, null)
    var screenComponent: DCScreenComponentObject? by Properties.wrappedChangeable(DCRegionModel::screenComponent, ::DCScreenComponentObject, null)

    @JvmOverloads
    constructor(model: DCRegionModel? = null) : this(model, null)


    constructor(name: String) : this(null, name)

    /**
     * This runs after the delegated properties above are set up, so the name goes through its
     * delegate. A null name leaves the delegate's value untouched.
     */
    init {
        name?.let {
            this.name = it
        }
    }

    fun setViewComponentObjects(viewComponentObjects: Collection<DCViewComponentObject>) {
        // The collection is copied into a new list, so later changes to the caller's collection do
        // not reach this region.
        this.viewComponents = viewComponentObjects.toMutableList()
    }

    fun addViewComponentObjects(viewComponentObjects: Collection<DCViewComponentObject>) {
        this.viewComponents.addAll(viewComponentObjects)
    }

    fun addComponent(viewComponentObject: DCViewComponentObject) = addViewComponentObjects(listOf(viewComponentObject))


    fun has(componentType: String) = viewComponents.any { it.typeIs(componentType) }

    /**
     * This gives the same result as getComponent. When several components share a type, only the
     * first in list order is found.
     */
    operator fun get(componentType: String) = viewComponents.firstOrNull { it.typeIs(componentType) }

    fun getComponent(type: String) = viewComponents.firstOrNull { it.typeIs(type) }

    // Возвращает старые dcviewcomponent объекты
    fun replace(component: DCViewComponentObject?) = replace(
        if (component == null) mutableListOf()
        else listOf(component)
    )

    /**
     * The snapshot is taken before the list is replaced. For example, a region holding [a, b]
     * given [c] keeps [c] and returns [a, b]. Passing null to the single-component overload clears
     * the list.
     */
    fun replace(components: Collection<DCViewComponentObject>): Collection<DCViewComponentObject> {
        val old = this.viewComponents.toList()
        this.setViewComponentObjects(components)
        return old
    }


    override fun save() {

        saveInternal {

            if (isNeedSave())
                RealmUtil.handleTransaction {

                    // Wrapping a fresh model here gives the apply block below a target the first
                    // time an unsaved region is written.
                    if (model == null)
                        wrap(DCRegionModel.newInstance())

                    model?.apply {
                        saveToModel(this::viewComponents, this@DCRegionObject::viewComponents, this::addComponent)
                        saveToModel(this@DCRegionObject.screenComponent, this::screenComponent)
                        saveToModel(this@DCRegionObject.template, this::template)
                        name = this@DCRegionObject.name
                    }

                    super.save()
                }
        }
    }

    override fun prepareToSaveNonWrapped() {
        determineIsChanged(viewComponents, model?.viewComponents)
        determineIsChanged(template, model?.template)
        determineIsChanged(screenComponent, model?.screenComponent)

        super.prepareToSaveNonWrapped()
    }


    /**
     * Equality depends only on the name, so two regions named "header" are equal whatever their
     * components are.
     */
    override fun equals(other: Any?) = if (other is DCRegionObject) name == other.name else false

    override fun refreshCache() {
        super.refreshCache()
        // These bare reads are evaluated only to touch each delegate after the base cache refresh.
        name
        screenComponent
        viewComponents.forEach {
            it.refreshCache()
        }
        template
    }

    fun clone(): DCRegionObject {
        // The copy carries only the name and no model. It is flagged as changed so that a later
        // save writes it.
        val copy = DCRegionObject()
        copy.isChanged = true
        copy.name = name
        return copy;
    }

    fun thereIsSmthToDisplay() = viewComponents.isNotEmpty()

    /**
     * For example, this gives "header (text, image)", or "header (Пусто)" when there are no
     * components.
     */
    override fun toString() = "$name (${(viewComponents.map { it.type }.joinToString(", ")).ifBlank { "Пусто" } })"

    @Retention(AnnotationRetention.SOURCE)
    annotation class RegionName

    companion object {
        const val TOP_BAR = "topbar"
        const val HEADER = "header"
        const val CONTENT = "content"
        const val FOOTER = "footer"
        const val DATE = "date"
    }
}
