/*
 * Builds the exhibit versions of the slider, list, entity and screen components by overriding the
 * factory hooks inherited from DCComponentGenerator. The list hook chooses a note-style exhibit
 * list when the parent is a DCNoteListComponent, and a plain exhibit list otherwise. The companion
 * helpers turn an exhibit's related place or link into a click listener. They return null when
 * there is nothing to act on.
 */
package ru.zalvero.ng.engine.component.generator

import android.content.Context
import android.view.View

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.entity.ExhibitEntityComponent
import ru.zalvero.ng.engine.component.list.DCNoteListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.ListExhibitComponent
import ru.zalvero.ng.engine.component.list.entity.ListNoteExhibitComponent
import ru.zalvero.ng.engine.component.screen.DCExhibitGenerateScreenComponent
import ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.Util

class ExhibitComponentGenerator(componentObject: DCComponentObject<*>,
                                parentComponent: DCComponent?
) : DCComponentGenerator(componentObject, parentComponent) {

    override fun generateSliderComponent(componentObject: DCComponentObject<*>,
                                         parentComponent: DCComponent?
    ): DCComponent {
        // A non-null parent is required here, and the entity hook below has the same rule; passing
        // null throws NullPointerException.
        return SliderExhibitComponent(componentObject, parentComponent!!)
    }

    override fun generateListComponent(componentObject: DCComponentObject<*>,
                                       parentComponent: DCComponent?
    ): ListEntityComponent {
        // Inside this branch the smart cast makes parentComponent a non-null DCNoteListComponent,
        // so no unwrap is needed; every other parent falls through to the plain exhibit list.
        if (parentComponent is DCNoteListComponent) {
            return ListNoteExhibitComponent(componentObject, parentComponent)
        }
        return ListExhibitComponent(componentObject, parentComponent!!)
    }

    override fun generateEntityComponent(componentObject: DCComponentObject<*>,
                                         parentComponent: DCComponent?
    ):  DCComponent? {
        return ExhibitEntityComponent(componentObject, parentComponent!!)
    }

    override fun generateScreenComponent(componentObject: DCComponentObject<*>,
                                         parentComponent: DCComponent?
    ): DCComponent {
        // The screen component is built from the component object alone; the parent argument is
        // not used.
        return DCExhibitGenerateScreenComponent(componentObject)
    }

    companion object {

        /**
         * Returns null when no related place qualifies, so callers can skip the control. The
         * action itself is only created when the listener is clicked.
         */
        fun getGoToPlaceClickListener(entity: EntityObject): View.OnClickListener? {
            // first related place that can be shown indoors: either it has coordinates on an imaged parent, or its own image
            val place = entity.getRelated("place")
                    .firstOrNull { relatedPlace ->
                        when {
                            // The elvis operator binds tighter than &&, so a place with no parent
                            // counts as false here. For example, a parentless place that has its
                            // own image still matches on the next line.
                            relatedPlace.parent?.hasParam("image") ?: false && relatedPlace.hasParam("coordinates") -> true
                            relatedPlace.hasParam("image") -> true
                            else -> false
                        }
                    } ?: return null

            return object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The captured place is turned into a new indoor action on every click, and
                    // the command manager runs it.
                    val action = DCActionFactory.createActionForIndoor(place)
                    DCCommandManager.execute(action)
                }
            }
        }

        fun getGoToSiteClickListener(context: Context, entity: EntityObject): View.OnClickListener? {
            val link = entity.getString("link")
            // isBlank treats both empty and whitespace-only links as missing, so the method
            // returns null for them.
            if (!link.isBlank()) {
                return object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The listener keeps a reference to the given context for as long as the
                        // listener itself is kept.
                        Util.goToWebSite(context, link)
                    }
                }
            }
            return null
        }
    }
}
