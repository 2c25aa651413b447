/*
 * Fills a page's related container with contact rows grouped by relation type, each group made of
 * a subtitle row followed by one ContactItem per related user entity. Speaker info, matched to
 * entities by id, overrides their fields. Rows are inflated, bound and added to the container one
 * by one.
 */
package ru.zalvero.ng.engine.component.contacts

import android.view.ViewGroup
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.basicpage.DefaultBasicPageComponent
import ru.zalvero.ng.engine.component.myprofile.SimpleItem
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class ContactsComponent(componentObject: DCComponentObject<*>,
                        parentComponent: DCComponent) : DefaultBasicPageComponent(componentObject, parentComponent) {

    /**
     * The image state is ignored on this page.
     */
    override fun onImageDefined(hasImage: Boolean, text: String) = Unit

    override fun fillRelationships(model: EntityObject, relatedContainer: ViewGroup) {
        // associateBy keeps the last entry when ids repeat. An entity with no match gets null, so
        // fromEntity reads the entity alone.
        val users = model.additionalSpeakerInfo.associateBy { it.id }
        val relMap = model.getRelatedWithRelTypes("user")
        // The gap is shown only when there are no user relationships.
        setGapVisible(relMap.isEmpty())
        // The sequence is lazy, so items are built as the loop walks it, group by group in map
        // order.
        val allItems =
                relMap
                        .asSequence()
                        .flatMap {
                            listOf<SimpleItem<*>>(SubtitleItem(DCGenerateScreenComponent.createSectionTitle(it.key, it.value)))
                                    .asSequence() + it.value.map { entity -> ContactItem(ContactItem.Contact.fromEntity(entity, users[entity.id])) }.asSequence()
                        }
        // Both branches do the same work but stay separate so that each smart-casts to its own
        // binding type. Rows of any other type are skipped.
        for (rowItem in allItems) {
            when (rowItem) {
                is ContactItem -> {
                    val vh = rowItem.getViewHolder(relatedContainer)
                    rowItem.bindView(vh, null)
                    relatedContainer.addView(vh.binding.root)
                }
                is SubtitleItem -> {
                    val vh = rowItem.getViewHolder(relatedContainer)
                    rowItem.bindView(vh, null)
                    relatedContainer.addView(vh.binding.root)
                }
            }
        }
    }
}
