/*
 * Runs the place-selection part of an event workshop form. It keeps a set of chosen places, shows
 * each one as a removable row in a container view, and writes their ids into a WorkshopEvent.
 * bindTo must run before any other method, because every view update reads the lateinit binding.
 * Places come in two ways: adjustTo loads them from the event's ids, and the picker opened by
 * tapping the section replaces the whole set. Tapping a row's close button drops that single
 * place. After each change, the section summary and the container's visibility are worked out
 * again.
 */
package ru.zalvero.ng.engine.component.eventworkshop.part

import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentEventWorkshopPlaceBinding
import com.ixretec.databinding.ComponentEventWorkshopPlaceItemBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.append
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEvent
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.component.picker.PickerListComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import timber.log.Timber

class PlacePart(
    parent: EventWorkshopComponent
) : EventWorkshopPart(parent) {
    /**
     * Held as a set, so the count in the section summary is the number of distinct places under
     * Place equality.
     */
    private var places: MutableSet<Place> = HashSet()
    private lateinit var binding: ComponentEventWorkshopPlaceBinding

    fun bindTo(
        binding: ComponentEventWorkshopPlaceBinding
    ) {
        this.binding = binding
        binding.vm = this
        // Clears rows left from an earlier binding; rows are rebuilt only by adjustTo or
        // onPlacesPick.
        this.binding.places.removeAllViews()

        binding.section.root.setOnClickListener {
            onPlaceSectionClick()
        }
        binding.section.title.setText(R.string.component_event_workshop_place_section_title)
    }

    private fun onPlaceSectionClick() {
        // The picker is seeded with the current entities, and its results are turned into Place
        // objects on the main thread. A picker error is only logged, so the selection stays as it
        // was.
        connect(parent.goPick(
            PickerListComponent.with("", false, "place", "next"),
            places.map { it.entity }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .map { entities ->
                entities.map { Place(it) }
            }
            .subscribe(
                {
                    onPlacesPick(it)
                },
                {
                    Timber.e(it)
                }
            ))
    }

    /**
     * Replaces the selection as a whole rather than merging. An empty list clears every row and
     * hides the container.
     */
    fun onPlacesPick(places: List<Place>) {
        binding.places.removeAllViews()
        this.places.clear()
        this.places.addAll(places)
        addPlaces(places.toList())
        invalidatePlaceSection()
        invalidatePlaceWrapper()
    }

    internal fun onRemoveClick(place: Place, placeView: View) {
        // The row's click listener captures both this view and its place, so the row and the set
        // entry are removed together.
        binding.places.removeView(placeView)
        places.remove(place)
        invalidatePlaceSection()
        invalidatePlaceWrapper()
    }

    override fun modify(event: WorkshopEvent) {
        // Builds a new set from the ids, so later changes to places do not alter the event's set.
        event.placeIds = places.map { it.id }.toMutableSet()
    }

    override fun adjustTo(event: WorkshopEvent) {
        // Reassigning the field replaces the selection. invalidate then rebuilds the rows from it.
        places =
                DCContentManager.get("place", event.placeIds)
                    .map { Place(it) }
                    .toMutableSet()

        invalidate()
    }

    private fun invalidate() {
        invalidatePlaces()
        invalidatePlaceSection()
        invalidatePlaceWrapper()
    }

    private fun invalidatePlaceWrapper() {
        binding.places.visibleOrGone(places.isNotEmpty())
    }

    private fun invalidatePlaces() {
        binding.places.removeAllViews()
        addPlaces(places.toList())
        invalidatePlaceWrapper()
    }

    private fun addPlaces(
        places: List<Place>
    ) {
        // currentActivity must be non-null here, or the !! assertion throws.
        val inflater = parent.currentActivity!!.inflater
        val container = binding.places
        places.forEach { place ->
            val itemBinding = DataBindingUtil.inflate<ComponentEventWorkshopPlaceItemBinding>(
                inflater, R.layout.component_event_workshop_place_item, container, false
            )
            val view = itemBinding.root
            itemBinding.name.text = place.title
            itemBinding.closeBtn.setOnClickListener {
                onRemoveClick(place, view)
            }
            // Rows are inflated with attachToRoot false, so this call is what attaches each one.
            container.addView(view)
        }
    }

    private fun invalidatePlaceSection() {
        val context = binding.context
        binding.section.value.text =
            when {
                // For three places this builds the selected label, a space, and "3" in bold.
                places.isNotEmpty() -> {
                    val value = places
                    SpannableStringBuilder()
                        .append(context.getString(R.string.selected))
                        .append(" ")
                        .append(value.size.toString(), StyleSpan(Typeface.BOLD))
                }
                else -> context.getString(R.string.not_selected)
            }
    }
}
