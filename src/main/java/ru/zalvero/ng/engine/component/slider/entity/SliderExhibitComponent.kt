/*
 * Shows one exhibit as a slider item. getView inflates the data-binding layout and wraps the
 * entity in an Exhibit, then onViewCreated fills in the image, name and HTML info and sets up two
 * optional action buttons. getView must run before onViewCreated, clicks or events, because
 * binding and exhibit are lateinit and are only set there. A root click opens the entity's
 * content. Note events keep the exhibit's relations in step with created or deleted notes, and any
 * other event goes to the superclass.
 */
package ru.zalvero.ng.engine.component.slider.entity

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentExhibitSliderItemBinding

import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.Exhibit
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.generator.ExhibitComponentGenerator
import ru.zalvero.ng.engine.component.screen.DCNoteGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.BindingAdapters
import ru.zalvero.util.loadImage
import ru.zalvero.util.ThemeUtil

open class SliderExhibitComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : SlideEntityComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentExhibitSliderItemBinding
    private lateinit var exhibit: Exhibit


    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_exhibit_slider_item, parent, false)
        // Hands this component to the layout as its view model, so layout expressions can reach
        // its members.
        binding.vm = this
        // The non-null assertion throws if the entity is still null when the view is inflated.
        exhibit = Exhibit(entity!!)
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        invalidateActionButtons()

        // The same drawable serves as placeholder and error image, so a slow load and a failed one
        // look alike; dontAnimate turns off the transition when the image arrives.
        val imageOptions = RequestOptions().dontAnimate()
            .placeholder(R.drawable.companylogo)
            .error(R.drawable.companylogo)

        Glide.with(v.context).loadImage(exhibit.image)
            .apply(imageOptions)
            .into(binding.exhibitImage)
        binding.exhibitName.setTextOrGone(exhibit.name)
        BindingAdapters.TextBindingAdapters.setHtml(binding.exhibitInfo, exhibit.info)
    }

    open fun onRootClick() {
        execute(DCActionFactory.goToEntityComponent(entity, null, "content"))
    }

    /**
     * Each button is shown only when the generator returns a listener for it; a null listener
     * hides that button with gone.
     */
    private fun invalidateActionButtons() {
        val context = binding.context

        val goToSiteClickListener = ExhibitComponentGenerator.getGoToSiteClickListener(context, exhibit.entity)
        val isGoToSiteAvailable = goToSiteClickListener != null
        with(binding.goToSite) {
            if (isGoToSiteAvailable) {
                setOnClickListener(goToSiteClickListener)
                // The themed background is set only on the visible path, using the theme's
                // additional-elements color.
                ViewCompat.setBackground(this, ThemeUtil.getButtonBackgroundDrawable(ThemeManager.getColor(ThemeManager.ColorType.ADDITIONAL_ELEMENTS_COLOR)))
            }
            visibleOrGone(isGoToSiteAvailable)
        }

        val goToIndoorAction = ExhibitComponentGenerator.getGoToPlaceClickListener(exhibit.entity)
        val isGoToIndoorActionAvailable = goToIndoorAction != null
        if (isGoToIndoorActionAvailable) {
            binding.goToIndoorAction = goToIndoorAction
            binding.goToIndoorBackground = ThemeUtil.getButtonBackgroundDrawable(ContextCompat.getColor(context, R.color.blue))
            // The indoor button's form depends on whether the site button is also shown. With both
            // actions it becomes a compact icon; with only the indoor action it shows text at full
            // width.
            showGoToIndoorAsIcon(binding, isGoToSiteAvailable)
        }
        binding.goToIndoorLayout.visibleOrGone(isGoToIndoorActionAvailable)
    }

    private fun showGoToIndoorAsIcon(binding: ComponentExhibitSliderItemBinding, showAsIcon: Boolean) {
        val layoutParams = binding.goToIndoorLayout.layoutParams
        binding.goToIndoorIcon.visibleOrGone(showAsIcon)
        binding.goToIndoorText.visibleOrGone(!showAsIcon)
        // Changes the width on the existing layout params object, WRAP_CONTENT for the icon and
        // MATCH_PARENT for text.
        layoutParams.width = if (showAsIcon) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        binding.goToIndoorLayout.invalidate()
    }

    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "NOTE_CLICK" -> {
                // Opens the screen for a note next to this entity, then returns so the superclass
                // never sees this event.
                execute(DCActionFactory.createNextToNoteScreenComponent(this.entity, false))
                return
            }
            "notesIsUpdated" -> {

                // The cast accepts null, but a non-null payload of another type would throw
                // ClassCastException.
                val eventData = eventObject.eventData as DCNoteGenerateScreenComponent.DCNoteEventInfo?
                val parentGeneratedId = exhibit.entity.generatedId

                // Applies only updates whose parent id matches this exhibit's entity; other
                // updates are ignored yet still consumed by the return below.
                if (eventData != null && (parentGeneratedId == eventData.parentGeneratedId)) {
                    val dcContentEntity = EntityObject(DCContentManager.getByGeneratedId(eventData.note.generatedId))
                    // DELETE drops the relation to the note's content entity, CREATE adds it, and
                    // any other update type changes nothing.
                    if (eventData.eventType == DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.DELETE) {
                        exhibit.entity.deleteRelationWith(dcContentEntity)
                    } else if (eventData.eventType == DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.CREATE) {
                        exhibit.entity.relateWith(dcContentEntity)
                    }
                }
                return
            }

        }
        // Reached only for event types not matched above.
        super.onEvent(eventObject)
    }
}
