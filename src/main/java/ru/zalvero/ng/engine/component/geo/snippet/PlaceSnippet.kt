/*
 * Fills a place snippet layout with the place's title, address, HTML comment, dialable phones,
 * grouped schedule and event count, then shows the snippet. bindWith does all the binding and ends
 * by revealing the root, and dispose hides it again. On API 21 and later both use a circular
 * reveal centred on the view's bottom-right corner; older versions only toggle visibility. Tapping
 * the snippet runs an action that is chosen lazily.
 */
package ru.zalvero.ng.engine.component.geo.snippet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.databinding.DataBindingUtil
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v4.content.ContextCompat
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrInvisible
import com.ixretec.R
import com.ixretec.databinding.ComponentMapPlaceSnippetBinding
import com.ixretec.databinding.ComponentMapPlaceSnippetPhoneBinding

import kotlin.math.pow
import kotlin.math.sqrt

import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.viewutil.ColorStateLinkSpan
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.wrap.PhoneNumber
import ru.zalvero.ng.engine.component.geo.GeoMapComponent
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.Util

class PlaceSnippet(
        private val geoMapComponent: GeoMapComponent,
        val place: Place,
        private val eventsAmount: Int
) {
    /**
     * Computed on first access, so the map's place list is read then. A null result hides the
     * substrate and arrow, and makes onClick do nothing.
     */
    private val action: DCActionObject? by lazy { computeAction() }

    fun bindWith(binding: ComponentMapPlaceSnippetBinding) {
        binding.vm = this

        val visible = action != null
        binding.substrate.visibleOrGone(visible)
        binding.arrow.visibleOrGone(visible)

        binding.title.setTextOrGone(place.title)

        val address = place.address
        binding.address.setTextOrGone(address)
        binding.addressIcon.visibleOrGone(!address.isBlank())

        val comment = place.comment
        binding.description.setTextOrGone(Html.fromHtml(comment))
        // The comment is rendered as HTML, and the divider appears only when the raw comment is
        // not blank.
        binding.divider.visibleOrGone(!comment.isBlank())

        bindPhones(binding.phones)
        bindHours(binding.scheduleIcon, binding.schedule)
        bindEvents(binding.events)

        show(binding)
    }

    private fun show(binding: ComponentMapPlaceSnippetBinding) {
        val root = binding.root

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            root.visibility = View.VISIBLE
        } else {
            enterReveal(binding)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun enterReveal(binding: ComponentMapPlaceSnippetBinding) {
        val root = binding.root
        // Using the measured width and height as the centre puts the origin at the bottom-right
        // corner. The radius is the diagonal, so for a 300 by 400 view it is 500, enough to cover
        // the whole view.
        val cx = root.measuredWidth
        val cy = root.measuredHeight
        val finalRadius = sqrt(root.width.toDouble().pow(2.0) + root.height.toDouble().pow(2.0)).toFloat()

        val animator = ViewAnimationUtils.createCircularReveal(root, cx, cy, 0f, finalRadius)

        // The view must be visible before the animation starts, or the reveal cannot be seen.
        root.visibility = View.VISIBLE
        animator.start()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun exitReveal(binding: ComponentMapPlaceSnippetBinding) {
        val root = binding.root
        val cx = root.measuredWidth
        val cy = root.measuredHeight
        val initialRadius = sqrt(root.width.toDouble().pow(2.0) + root.height.toDouble().pow(2.0)).toFloat()

        val animator = ViewAnimationUtils.createCircularReveal(root, cx, cy, initialRadius, 0f)

        // The view becomes GONE only after the shrinking circle finishes.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                root.visibility = View.GONE
            }
        })

        animator.start()
    }

    private fun hide(binding: ComponentMapPlaceSnippetBinding) {
        val root = binding.root

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            root.visibility = View.GONE
        } else {
            exitReveal(binding)
        }
    }

    fun onClick() {
        action?.execute()
    }

    private fun computeAction(): DCActionObject? {
        val allPlaces = geoMapComponent.allPlaces
        val isSingle = allPlaces.size == 1

        val entity = place.entity

        // An action set on the entity takes priority. Otherwise, with exactly one place on the map
        // the snippet moves next to the starting component, and with several it opens the entity's
        // component.
        return entity.action ?: if (isSingle) {
            DCActionFactory.createActionNextToStartingComponent()
        } else {
            DCActionFactory.goToEntityComponent(entity)
        }
    }

    private fun bindPhones(phoneContainer: ViewGroup) {
        // Clearing the container first keeps repeated binds from stacking duplicate phone rows.
        phoneContainer.removeAllViews()

        val context = phoneContainer.context
        val inflater = context.inflater

        val phones = place.phones
        phoneContainer.visibleOrGone(phones.isNotEmpty())
        val lines = phones.mapIndexed { index, phoneNumber -> createPhoneLine(inflater, phoneContainer, index == 0, phoneNumber) }
        lines.forEach { phoneContainer.addView(it) }
    }

    private fun createPhoneLine(inflater: LayoutInflater, parent: ViewGroup, isFirst: Boolean, phone: PhoneNumber): View {
        val context = parent.context
        val binding = DataBindingUtil.inflate<ComponentMapPlaceSnippetPhoneBinding>(inflater, R.layout.component_map_place_snippet_phone, parent, false)

        val number = phone.phone
        // The number is followed by its comment. The span below covers only the number's
        // characters, so only the number dials.
        val comment = "$number ${phone.comment}"

        val spannable = SpannableString(comment)
        val colorStateList = ContextCompat.getColorStateList(context, R.color.zalvero_text_color_link_selector)!!
        spannable.setSpan(ColorStateLinkSpan(colorStateList, View.OnClickListener { Util.dial(context, "tel:$number") }), 0, number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.phone.text = spannable
        // LinkMovementMethod lets the TextView pass taps on to the clickable span.
        binding.phone.movementMethod = LinkMovementMethod.getInstance()

        // Only the first row shows the icon; later rows keep the icon's space, so the numbers stay
        // aligned.
        binding.icon.visibleOrInvisible(isFirst)
        return binding.root
    }

    private fun bindHours(scheduleIcon: ImageView, scheduleView: TextView) {
        val context = scheduleView.context
        // The joined text is trimmed, so a blank schedule becomes empty and also hides the icon.
        val schedule = place.groupedSchedule.joinToString("\n") { it.display(context) }.trim()

        scheduleView.setTextOrGone(schedule)
        scheduleIcon.visibleOrGone(schedule.isNotEmpty())
    }

    private fun bindEvents(eventsView: TextView) {
        val context = eventsView.context
        val resources = context.resources
        // A count of zero or less gives null. A positive count selects the plural form of the
        // session string.
        val events = if (eventsAmount > 0) {
            resources.getQuantityString(R.plurals.session, eventsAmount, eventsAmount)
        } else null

        eventsView.setTextOrGone(events)
    }

    /**
     * On newer API levels this runs the exit reveal, so the view becomes GONE only once the
     * animation ends.
     */
    fun dispose(binding: ComponentMapPlaceSnippetBinding) {
        hide(binding)
    }
}
