/*
 * Acts as a user list item like ListUserComponent, except that opening it builds a create-question
 * action for its entity in place of the inherited screen action.
 */
package ru.zalvero.ng.engine.component.list.entity

import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.user.ListUserComponent
import ru.zalvero.ng.factory.DCActionFactory

class ListQuestionUserComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent
) : ListUserComponent(componentObject, parentComponent) {

    override fun buildActionForGenerateScreen(): DCActionObject? {
        return DCActionFactory.createActionCreateQuestion(entity)
    }
}
