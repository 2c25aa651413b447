/*
 * Shows a basic page whose related items are turned into document views. Every database relation
 * of the model is converted into a Relationship, and the resulting list is handed to
 * DocumentsDelegate to fill the related container.
 */
package ru.zalvero.ng.engine.component

import android.view.ViewGroup
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.access.Relationship
import ru.zalvero.ng.engine.component.basicpage.DefaultBasicPageComponent
import ru.zalvero.ng.engine.component.entity.event.DocumentsDelegate

class DCTextComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DefaultBasicPageComponent(componentObject, parentComponent) {

    override fun fillRelationships(model: EntityObject, relatedContainer: ViewGroup) {
        //Attach all related attachments
        val relationships = model
                .relationships
                .map { Relationship.fromDbRelation(it) }
        DocumentsDelegate.generateDocuments(relatedContainer, relationships)
    }

}
