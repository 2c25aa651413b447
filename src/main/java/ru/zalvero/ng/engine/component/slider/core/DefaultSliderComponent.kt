/*
 * Slider shown in a ViewPager whose current slide drives the top bar note icon. getBinding
 * inflates the layout, keeps the binding and sets up the empty message and developer badge, and
 * setData then fills or hides the pager through that stored binding, so it must run first. Each
 * time the current slide becomes known or may change, invalidateNoteIcon posts an event that sets
 * the note icon to view or add. This happens on data load, slide selection, resume and a
 * "notesIsUpdated" event. Note events go to the current slide, and all other events go to the base
 * slider.
 */
package ru.zalvero.ng.engine.component.slider.core

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentSliderBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCTopBarComponent
import ru.zalvero.ng.engine.component.slider.entity.SlideEntityComponent
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.Util

/**
 * Стандартный компонент слайдера.
 */
class DefaultSliderComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent)
    : SliderComponent(componentObject, parentComponent) {

    companion object {

        private const val I20_URL = "http://developer.example"
    }

    private var binding: ComponentSliderBinding? = null

    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "notesIsUpdated" -> {
                // The slide gets the event first, so it can refresh before its entity is checked
                // for a note.
                sendEventToCurrentItem(eventObject)
                val component = selectedComponent ?: return
                component.entity?.let { entity -> invalidateNoteIcon(entity) }
            }
            "NOTE_CLICK" -> sendEventToCurrentItem(eventObject)
            else -> super.onEvent(eventObject)
        }
    }

    override fun getBinding(context: Context, parent: ViewGroup?): ViewDataBinding {
        val inflater = context.getInflater()
        val binding = DataBindingUtil.inflate<ComponentSliderBinding>(inflater, R.layout.component_slider, parent, false)

        this.binding = binding

        binding.componentSliderViewPager.pageMargin = context.resources.getDimensionPixelSize(R.dimen.slider_margin)
        // Two pages on each side of the current one stay built.
        binding.componentSliderViewPager.offscreenPageLimit = 2

        // Сообщение
        var defaultMessage = mComponentObject.getString("emptyContentMessage")
        // A blank message, not only an empty one, falls back to the closed data string.
        if (defaultMessage.isBlank()) {
            defaultMessage = context.getString(R.string.closed_data_message)
        }
        binding.gap.text = defaultMessage

        // Показывать иконку разработчика
        val showDeveloperInfo = DCSettingsManager.getInstance().isShowDeveloperInfo
        // The badge is hidden unless the developer info setting is on, but its click listener is
        // set either way.
        binding.componentSliderContainerDeveloperInfo.visibility = if (showDeveloperInfo) View.VISIBLE else View.GONE
        binding.componentSliderContainerDeveloperInfo.setOnClickListener {
            Util.goToWebSite(context, I20_URL)
        }

        return binding
    }

    override fun setData(entities: List<EntityObject>) {
        super.setData(entities)

        // An empty list hides the pager so the message stays visible, and a non-empty one hides
        // the message and binds the adapter. Both steps do nothing if getBinding has not run.
        if (entities.isEmpty()) {
            binding?.componentSliderViewPager?.visibility = View.GONE
        } else {
            binding?.gap?.visibility = View.GONE
            binding?.setAdapter(adapter)

            // The note icon is refreshed only when a slide is already selected.
            val component = selectedComponent ?: return
            component.entity?.let { entity -> invalidateNoteIcon(entity) }
        }
    }

    override fun provideViewPager(binding: ViewDataBinding): ViewPager {
        return (binding as ComponentSliderBinding).componentSliderViewPager
    }

    override fun onSlideSelected(component: SlideEntityComponent, pos: Int) {
        super.onSlideSelected(component, pos)

        val entity = component.entity!!

        invalidateNoteIcon(entity)
    }

    private fun invalidateNoteIcon(entity: EntityObject) {
        // The view icon is shown when the entity already has a note relation, the add icon
        // otherwise. The top bar gets it only when notes are on.
        val eventType = if (entity.hasRelationWith("note")) DCTopBarComponent.NOTE_VIEW_ICON else DCTopBarComponent.NOTE_ADD_ICON
        // Nothing is posted while note mode is off, so the top bar keeps its current icon.
        if (DCSettingsManager.getInstance().isNoteModeEnabled) post(DCEventFactory.createUpdateTopBarNoteIconEvent(eventType))
    }

    override fun onResume() {
        super.onResume()
        val item = selectedComponent
        // The slide's entity may have changed while paused, so it is refreshed before the note
        // icon is worked out again.
        item?.updateEntityIfPossible()

        item?.entity?.let { invalidateNoteIcon(it) }
    }
}
