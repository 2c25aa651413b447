/*
 * Builds the information tab for one place: it loads the place by id from the content manager,
 * then fills the address, opening hours, phones, HTML description, media, contacts and comment
 * sections of a data-bound layout. init runs each bind step in a fixed order. Each step sets its
 * own view to visible or gone and reports whether it showed anything, and a gap view appears only
 * when none did. The opening hours add a week strip that collapses and expands when the section
 * header is tapped, with today's cell highlighted. Tapping the address opens a map action, and
 * tapping a phone row dials that number.
 */
package ru.zalvero.ng.engine.component.entity.place

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.ImageViewCompat
import android.text.Html
import biz.i20.fire_android.base.component.BaseFragment
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrInvisible
import com.ixretec.R
import com.ixretec.databinding.ComponentPlaceEntitySectionInformationBinding
import com.ixretec.databinding.ComponentPlaceEntitySectionInformationPhoneBinding
import com.ixretec.databinding.PartialComponentPlaceWeekDayBinding
import java.util.Calendar
import java.util.Locale
import org.jetbrains.anko.setBackgroundDrawable
import org.jetbrains.anko.setTextColorResource
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.wrap.OpeningHours
import ru.zalvero.feature.media.MediaList
import ru.zalvero.ng.engine.component.contacts.ContactItem
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.Util

class PlaceInformationFragment : BaseFragment<ComponentPlaceEntitySectionInformationBinding>() {

    companion object {
        private const val EXTRA_PLACE_ID = "EXTRA_PLACE_ID"

        /**
         * Only the id goes into the arguments. The place is read again from DCContentManager under
         * "place" when it is first used, so it must be present there by then.
         */
        fun newInstance(place: Place): PlaceInformationFragment {
            return PlaceInformationFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_PLACE_ID, place.id)
                }
            }
        }
    }

    /**
     * Resolved once per fragment on first access. It throws if the arguments are missing or the
     * lookup returns null, because of the two !! operators.
     */
    private val place: Place by lazy {
        Place(DCContentManager.get("place", arguments!!.getInt(EXTRA_PLACE_ID))!!)
    }

    /**
     * Holds the current state of the week strip. Each tap on the opening-hours section flips it
     * through toggleExpanded.
     */
    private var openingHoursExpanded: Boolean = false

    override fun getLayoutId(): Int = R.layout.component_place_entity_section_information

    override fun init(savedInstanceState: Bundle?) {
        // Lets expressions in the layout refer to this fragment.
        binding.vm = this

        // listOf evaluates every bind call, in order, before any is checked. All seven sections
        // are therefore bound even after one of them returns true.
        val sectionStates = listOf(
            bindAddress(),
            bindOpeningHours(),
            bindPhones(),
            bindInfo(),
            bindMedias(),
            bindContacts(),
            bindComment()
        )
        val anySectionHasContent = sectionStates.any { it }
        // The gap is shown only when all seven steps returned false.
        binding.gap.visibleOrGone(anySectionHasContent.not())
    }

    private fun bindAddress(): Boolean {
        val address = place.address
        val city = place.city
        binding.sectionAddressValuePrimary.setTextOrGone(address)
        binding.sectionAddressValueSecondary.setTextOrGone(city)
        // The address section shows when either address or city is non-blank.
        val hasAddressOrCity = listOf(address, city).any { it.isNotBlank() }
        binding.sectionAddress.visibleOrGone(hasAddressOrCity)
        // The listener is set even when the section is hidden.
        binding.sectionAddress.setOnClickListener { showOnMap() }
        return hasAddressOrCity
    }

    private fun bindOpeningHours(): Boolean {
        val context = getActivity()!!
        // Gives one of the Calendar day constants, SUNDAY (1) through SATURDAY (7), which are then
        // matched against each entry's calendarDay.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val items = place.openingHours
        // When no entry matches today, the title keeps whatever text the layout already gave it.
        items.firstOrNull { it.calendarDay == today }?.let {
            binding.sectionOpeningHoursTitle.text =
                context.getString(
                    R.string.place_information_opening_hours_title,
                    it.timeInterval(context).toLowerCase()
                )
        }
        binding.sectionOpeningHours.setOnClickListener { toggleExpanded() }
        val openingHoursShown =
            items.isNotEmpty() && items.map { bind(it) }.all { it }
        binding.sectionOpeningHours.visibleOrGone(openingHoursShown)
        return openingHoursShown
    }

    private fun bindInfo(): Boolean {
        val placeInfo = place.info
        // The check runs on the rendered text. A description made only of markup renders blank and
        // hides the view.
        val descriptionText = Html.fromHtml(placeInfo)
        val descriptionTextNonEmpty = !descriptionText.isBlank()
        binding.info.text = descriptionText
        binding.info.visibleOrGone(descriptionTextNonEmpty)
        return descriptionTextNonEmpty
    }

    private fun bindMedias(): Boolean {
        MediaList.bindTitle(place.entity, binding.sectionTitle)
        val mediasLoaded = MediaList.bindTo(place.entity, binding.mediaSection)
        binding.mediaSectionWrapper.visibleOrGone(mediasLoaded)
        return mediasLoaded
    }

    private fun toggleExpanded() {
        openingHoursExpanded = !openingHoursExpanded
        setExpanded(openingHoursExpanded)
    }

    private fun setExpanded(expanded: Boolean) {
        // The expander sits at 90 degrees when collapsed and animates to 270 degrees when
        // expanded.
        binding.expander.animate().rotation(if (expanded) 270f else 90f)
        binding.week.visibleOrGone(expanded)
    }

    private fun bindPhones(): Boolean {
        val activity = getActivity()!!
        val inflater = activity.inflater
        val container = binding.sectionPhones
        // Clearing the container first means binding again does not duplicate the phone rows.
        container.removeAllViews()

        place.phones.forEach {
            // The row is inflated without attaching it, then added explicitly below.
            val binding = DataBindingUtil.inflate<ComponentPlaceEntitySectionInformationPhoneBinding>(
                inflater,
                R.layout.component_place_entity_section_information_phone,
                container,
                false
            )
            val phone = it.phone
            binding.phoneNumber.text = phone
            binding.phoneDescription.text = it.comment
            // Each row captures its own number in a "tel:" URI for dialling.
            binding.root.setOnClickListener { Util.dial(activity, "tel:$phone") }
            container.addView(binding.root)
        }
        val hasPhones = place.phones.isNotEmpty()
        binding.sectionPhones.visibleOrGone(hasPhones)
        return hasPhones
    }

    private fun bind(openingHours: OpeningHours): Boolean {
        // This local binding shadows the fragment's binding. Inside the initializer the local is
        // not yet in scope, so binding.monday and the other days still refer to the fragment's
        // layout.
        val binding: PartialComponentPlaceWeekDayBinding? = when (openingHours.calendarDay) {
            Calendar.MONDAY -> binding.monday
            Calendar.TUESDAY -> binding.tuesday
            Calendar.WEDNESDAY -> binding.wednesday
            Calendar.THURSDAY -> binding.thursday
            Calendar.FRIDAY -> binding.friday
            Calendar.SATURDAY -> binding.saturday
            Calendar.SUNDAY -> binding.sunday
            else -> null
        }
        return if (binding == null) {
            false
        } else {
            bind(openingHours, binding)
            true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bind(oh: OpeningHours, binding: PartialComponentPlaceWeekDayBinding) {
        val context = getActivity()!!
        val dateTime = Calendar.getInstance()
        // today must be computed before the next line changes the day field.
        val today = dateTime.get(Calendar.DAY_OF_WEEK) == oh.calendarDay
        // Moving the calendar to this entry's weekday makes getDisplayName return that day's short
        // name in the default locale.
        dateTime.apply { set(Calendar.DAY_OF_WEEK, oh.calendarDay) }

        binding.weekDay.text = dateTime.getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.SHORT,
            Locale.getDefault()
        ).toUpperCase()
        // visibleOrInvisible keeps the space of the hidden view, so the time and the cross share
        // one slot and the day cells stay the same size.
        binding.time.visibleOrInvisible(oh.isDayOff().not())
        binding.cross.visibleOrInvisible(oh.isDayOff())

        // Shows the start time above the end time.
        binding.time.text = "${oh.startTime}\n${oh.endTime}"

        // Non-today cells get a null background, which clears any highlight left from an earlier
        // bind.
        binding.root.setBackgroundDrawable(
            if (today) {
                ContextCompat.getDrawable(context, R.drawable.today_weekday_bg)
            } else {
                null
            }
        )

        binding.weekDay.setTextColorResource(
            if (today) {
                R.color.text_light_primary
            } else {
                R.color.text_dark_primary
            }
        )

        binding.time.setTextColorResource(
            if (today) {
                R.color.text_light_primary
            } else {
                R.color.text_dark_secondary
            }
        )

        ImageViewCompat.setImageTintList(
            binding.cross,
            ContextCompat.getColorStateList(
                context,
                if (today) R.color.text_light_secondary else R.color.text_dark_secondary
            )
        )
    }

    private fun bindContacts(): Boolean {
        val activity = getActivity()!!

        val eniList = place.entity.additionalSpeakerInfo
        // Each related "user" is paired with the additionalSpeakerInfo entry that has the same id.
        // eni is null when no entry matches.
        val contacts = place.entity.getRelated("user").map {
            val eni = eniList.firstOrNull { eni ->
                eni.id == it.id
            }
            ContactItem(
                ContactItem.Contact.fromEntity(it, eni)
            )
        }

        contacts.forEach {
            // The view is generated against sectionContacts as its parent, and then added to it.
            val view = it.generateView(activity, binding.sectionContacts)
            val holder = it.getViewHolder(view)
            it.bindView(holder, null)
            binding.sectionContacts.addView(view)
        }

        binding.sectionContacts.visibleOrGone(contacts.isNotEmpty())
        return contacts.isNotEmpty()
    }

    private fun bindComment(): Boolean {
        val comment = place.comment
        // The blank check runs on the raw comment string, unlike bindInfo, which checks the
        // rendered HTML.
        val commentsNonEmpty = !comment.isBlank()
        binding.comment.text = Html.fromHtml(comment)
        binding.sectionComments.visibleOrGone(commentsNonEmpty)
        return commentsNonEmpty
    }

    private fun showOnMap() {
        // Builds a map action centred on the place entity and runs it at once.
        DCActionFactory.goToDefaultGoogleMapWithCameraOnPlace(place.entity).execute()
    }
}
