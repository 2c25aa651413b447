/*
 * The first branch runs when the entity's IS_USER_CONTACT flag is true; the next two are chosen by
 * parent type.
 */
package ru.zalvero.ng.engine.component.generator

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.DCNoteListComponent
import ru.zalvero.ng.engine.component.list.DCQuestionListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.ListNoteUserComponent
import ru.zalvero.ng.engine.component.list.entity.ListQuestionUserComponent
import ru.zalvero.ng.engine.component.list.entity.ListUserNgComponent
import ru.zalvero.ng.engine.component.list.entity.user.ListUserComponent
import ru.zalvero.ng.engine.component.myprofilenew.ProfileNewComponent
import ru.zalvero.ng.engine.component.screen.DCUserGenerateScreenComponent

/**
 * Generate component structure for user (contact) screen
 */
class DCUserComponentGenerator(mComponentObject: DCComponentObject<*>, mParentComponent: DCComponent?)
    : DCComponentGenerator(mComponentObject, mParentComponent) {

    override fun generateListComponent(componentObject: DCComponentObject<*>,
                                       parentComponent: DCComponent?): ListEntityComponent? {

        // The entity's flag takes precedence over the parent's type. A null entity makes the safe
        // call yield null, which is not equal to true, so the parent-type checks run instead.
        if (componentObject.entity?.getBoolean("IS_USER_CONTACT") == true) {

            // The !! throws NullPointerException for a null parent. That can happen only when this
            // public hook is called directly, because generateComponent passes a DCListComponent.
            return ListUserNgComponent(componentObject, parentComponent!!)

        } else if (parentComponent is DCNoteListComponent) {
            return ListNoteUserComponent(componentObject, parentComponent)
        } else if (parentComponent is DCQuestionListComponent) {
            return ListQuestionUserComponent(componentObject, parentComponent)
        }


        // This is the fallback for every other list parent. It takes the parent as is, without !!,
        // so a null parent from a direct call reaches ListUserComponent unchanged.
        return ListUserComponent(componentObject, parentComponent)
    }

    override fun generateEntityComponent(componentObject: DCComponentObject<*>,
                                         parentComponent: DCComponent?): DCComponent? {
        // The parent is non-null on the generateComponent route, which comes from screen parents
        // or from gallery parents through the base gallery hook.
        return ProfileNewComponent(componentObject, parentComponent!!)

    }

    override fun generateScreenComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponent? {
        return DCUserGenerateScreenComponent(componentObject)
    }


    override fun generateSliderComponent(componentObject: DCComponentObject<*>,
                                         parentComponent: DCComponent?): DCComponent? {
        return null
    }

}
