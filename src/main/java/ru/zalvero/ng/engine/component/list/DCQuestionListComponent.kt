/*
 * Alphabet-ordered list whose rows are each built by ComponentManager.getQuestionListComponent,
 * with this list passed as their parent.
 */
package ru.zalvero.ng.engine.component.list

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.DCAlphabetListComponent
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.manager.ComponentManager

class DCQuestionListComponent(componentObject: DCComponentObject<*>,
                              parentComponent: DCComponent
) : DCAlphabetListComponent(componentObject, parentComponent) {

    override fun createItem(viewComponent: DCViewComponentObject): ListEntityComponent {
        return ComponentManager.getQuestionListComponent(viewComponent, this)
    }
}
