/*
 * Specializes component building for the profile: root-level objects become
 * MyProfileGenerateScreenComponent, and objects under a screen or gallery become
 * ProfileNewComponent. List and slider parents get no component. Filter-list parents still follow
 * the base class rules, with an empty entity name.
 */
package ru.zalvero.ng.engine.component.generator

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.myprofile.MyProfileGenerateScreenComponent
import ru.zalvero.ng.engine.component.myprofilenew.ProfileNewComponent

class DCPrivateOfficeComponentGenerator(mComponentObject: DCComponentObject<*>,
                                        mParentComponent: DCComponent?)
    : DCComponentGenerator(mComponentObject, mParentComponent) {

    /**
     * From generateComponent this runs only for screen parents, or gallery parents through the
     * base gallery hook, so the parent is non-null there. The !! throws only when the method is
     * reached with a null parent.
     */
    override fun generateEntityComponent(componentObject: DCComponentObject<*>,
                                         parentComponent: DCComponent?): DCComponent? = ProfileNewComponent(
            componentObject, parentComponent!!)

    override fun generateScreenComponent(componentObject: DCComponentObject<*>,
                                         parentComponent: DCComponent?): DCComponent? {
        return MyProfileGenerateScreenComponent(componentObject)
    }

    /**
     * Returning null means children of list parents are skipped for this generator.
     */
    override fun generateListComponent(componentObject: DCComponentObject<*>,
                                       parentComponent: DCComponent?): ListEntityComponent? {
        return null
    }


    override fun generateSliderComponent(componentObject: DCComponentObject<*>,
                                         parentComponent: DCComponent?): DCComponent? {
        return null
    }

}
