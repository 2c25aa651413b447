/*
 * Shows one exhibit entity as a screen section. getView inflates the data-bound layout and wires
 * the website and place controls from listeners supplied by ExhibitComponentGenerator.
 * onViewCreated then fills the logo, name, HTML info and website visibility from the wrapped
 * Exhibit. The binding field is set only in getView, so getView must run before onViewCreated.
 * onEvent opens the note screen on NOTE_CLICK and, when a note for this same entity is created or
 * deleted, posts an event that swaps the top bar note icon; onResume refreshes the entity.
 */
package ru.zalvero.ng.engine.component.entity

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentExhibitEntityBinding
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.wrap.Exhibit
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.DCTopBarComponent
import ru.zalvero.ng.engine.component.generator.ExhibitComponentGenerator
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.component.list.entity.placeitem.PlaceItem
import ru.zalvero.ng.engine.component.screen.DCNoteGenerateScreenComponent
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.BindingAdapters
import ru.zalvero.util.ImageEntityLoader
import ru.zalvero.util.Util

class ExhibitEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCEntityComponent(componentObject, parentComponent) {

    /**
     * Wraps the entity once at construction; the !! throws if the component object carries no
     * entity.
     */
    private val exhibit: Exhibit = Exhibit(entity!!)
    lateinit var binding: ComponentExhibitEntityBinding

    override fun getView(context: Context, parent: ViewGroup?): View {
        val inflater = context.inflater
        // The layout is inflated without attaching it to parent, so the caller places the returned
        // root; vm = this exposes this component to the layout's bindings.
        binding = DataBindingUtil.inflate<ComponentExhibitEntityBinding>(inflater, R.layout.component_exhibit_entity, parent, false)
        binding.vm = this
        invalidateGoToSiteButton(context, binding)
        invalidatePlaceAction(binding)
        return binding.root
    }

    override fun onViewCreated(v: View?) {
        super.onViewCreated(v)
        val context = v!!.context
        val requestBuilder = ImageEntityLoader.load(context, exhibit.image)
        requestBuilder.into(binding.logo)
        binding.name.setTextOrGone(exhibit.name)
        BindingAdapters.TextBindingAdapters.setHtml(binding.info, exhibit.info)
        // Visibility here depends only on whether the link is blank, so it can differ from the
        // choice made in invalidateGoToSiteButton; whichever of the two runs last decides.
        binding.website.visibleOrGone(!exhibit.link.isBlank())
    }

    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "NOTE_CLICK" -> execute(DCActionFactory.createNextToNoteScreenComponent(entity, false))
            "notesIsUpdated" -> {
                // The cast throws unless eventData is a DCNoteEventInfo, and the id check ignores
                // note updates that belong to other entities.
                val eventInfo = eventObject.eventData as DCNoteGenerateScreenComponent.DCNoteEventInfo
                if (eventInfo.parentGeneratedId == exhibit.entity.generatedId) {
                    val eventType = eventInfo.eventType
                    // Only CREATE and DELETE change the icon: a created note switches it to
                    // NOTE_VIEW_ICON and a deleted one back to NOTE_ADD_ICON, while other update
                    // types post nothing.
                    if (eventType == DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.CREATE
                        || eventType == DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.DELETE) {
                        post(DCEventFactory.createUpdateTopBarNoteIconEvent(
                            if (eventType == DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.CREATE) DCTopBarComponent.NOTE_VIEW_ICON
                            else
                                DCTopBarComponent.NOTE_ADD_ICON
                        ))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateEntityIfPossible()
    }

    fun onWebSiteClick() {
        Util.goToWebSite(currentActivity!!, exhibit.link)
    }

    private fun invalidateGoToSiteButton(context: Context, binding: ComponentExhibitEntityBinding) {
        val clickListener = ExhibitComponentGenerator.getGoToSiteClickListener(context, exhibit.entity)
        if (clickListener != null) {
            binding.website.setOnClickListener(clickListener)
            binding.website.visibility = View.VISIBLE
        } else {
            binding.website.visibility = View.GONE
        }
    }

    private fun invalidatePlaceAction(binding: ComponentExhibitEntityBinding) {
        val listener = ExhibitComponentGenerator.getGoToPlaceClickListener(exhibit.entity)
        val visible = listener != null
        if (visible) {
            // The item's own click is forwarded to the generator's listener, with the place root
            // passed as the clicked view.
            val item = PlaceItem(Place(exhibit.entity)) { listener!!.onClick(binding.place.root) }
            item.bindView(binding.place, null)
        }
        binding.place.root.visibleOrGone(visible)
    }
}
