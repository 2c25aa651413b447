/*
 * Builds the component for one DCComponentObject, choosing a factory hook from the runtime type of
 * its parent. generateComponent checks parent types in a fixed order. Filter-list parents get a
 * group or child filter picked by the object's isGroup flag. List, slider, screen and gallery
 * parents go to their hooks, and any other parent, including null, yields a screen component.
 * Subclasses override the open hooks. In the base class the entity, list and slider hooks return
 * null, and galleries fall through to the entity hook.
 */
package ru.zalvero.ng.engine.component.generator

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.gallery.core.GalleryComponent
import ru.zalvero.ng.engine.component.list.FilterListComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListChildFilterComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.ListFilterComponent
import ru.zalvero.ng.engine.component.list.entity.ListGroupFilterComponent
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent
import ru.zalvero.ng.engine.component.slider.core.SliderComponent

/**
 * used for generate Component Tree based on Object structure
 */
abstract class DCComponentGenerator(
        protected val mComponentObject: DCComponentObject<*>,
        private val mParentComponent: DCComponent?
) {
    /**
     * The first matching branch wins, so a parent that is of more than one listed type is handled
     * by the earliest one. Because the parent is a private val, each `is` check smart-casts it for
     * the call that follows.
     */
    fun generateComponent(): DCComponent? = when {
        mParentComponent is FilterListComponent -> {
            // A missing or false isGroup flag gives the child filter. The upcast makes both
            // branches one type, and getEntityName() is an empty string unless a subclass
            // overrides it.
            if (mComponentObject.getBoolean("isGroup"))
                ListGroupFilterComponent(mComponentObject, mParentComponent, getEntityName()) as ListFilterComponent
            else
                ListChildFilterComponent(mComponentObject, mParentComponent, getEntityName()) as ListFilterComponent
        }
        mParentComponent is DCListComponent -> generateListComponent(mComponentObject, mParentComponent)
        mParentComponent is SliderComponent -> generateSliderComponent(mComponentObject, mParentComponent)
        mParentComponent is DCScreenComponent -> generateEntityComponent(mComponentObject, mParentComponent)
        mParentComponent is GalleryComponent -> generateGalleryComponent(mComponentObject, mParentComponent)
        else -> generateScreenComponent(mComponentObject, mParentComponent)
    }

    @Suppress("UNUSED_PARAMETER")
    protected open fun generateScreenComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponent? =
            DCGenerateScreenComponent(componentObject)

    /**
     * By default a gallery child is built exactly like a screen child, so overriding
     * generateEntityComponent changes both.
     */
    protected open fun generateGalleryComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponent? =
            generateEntityComponent(componentObject, parentComponent)

    /**
     * A null result from this or any other hook means the object yields no component.
     */
    @Suppress("UNUSED_PARAMETER")
    protected open fun generateEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponent? {
        return null
    }

    @Suppress("UNUSED_PARAMETER")
    open fun generateListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): ListEntityComponent? {
        return null
    }

    @Suppress("UNUSED_PARAMETER")
    protected open fun generateSliderComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponent? {
        return null
    }

    protected open fun getEntityName(): String = ""
}
