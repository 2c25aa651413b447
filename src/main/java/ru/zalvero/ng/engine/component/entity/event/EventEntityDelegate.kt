/*
 * Builds parts of an event screen from an EntityObject: a row of tag bubbles added to a
 * FlexboxLayout, and a date label written into an observable string property. The event is read
 * through the event getter at each use. That getter prefers the given entityObject, then the
 * resolver, then an empty EntityObject. Tags come in this order: time, place, optionally track and
 * term, then the note. The date and time formatters are built lazily from string resources and
 * shared by all instances through the companion object.
 */
package ru.zalvero.ng.engine.component.entity.event

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.google.android.flexbox.FlexboxLayout
import com.ixretec.R
import org.jetbrains.anko.textAppearance
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.ZalveroApplication
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.ThemeUtil

class EventEntityDelegate(
    val entityResolver: (() -> EntityObject)? = null,
    val entityObject: EntityObject? = null
) {
    companion object {
        /**
         * Each formatter reads its pattern from the application's string resources on first use
         * and is then reused by every instance.
         */
        private val timeFormatter by lazy {
            DateTimeFormatter.ofPattern(
                ZalveroApplication.getInstance().getString(R.string.normal_time_format)
            )
        }

        private val dateTimeFormatter by lazy {
            DateTimeFormatter.ofPattern(
                ZalveroApplication.getInstance().getString(R.string.normal_date_format)
            )
        }

        private val dayMonthFormatter by lazy {
            DateTimeFormatter.ofPattern(
                ZalveroApplication.getInstance().getString(R.string.day_month_format)
            )
        }

        private val monthYearFormatter by lazy {
            DateTimeFormatter.ofPattern(
                ZalveroApplication.getInstance().getString(R.string.month_year_format)
            )
        }

        private val fullDateFormatter by lazy {
            DateTimeFormatter.ofPattern(
                ZalveroApplication.getInstance().getString(R.string.full_date_format)
            )
        }
    }

    /**
     * This is evaluated again on every access, so the resolver may run many times during one
     * buildTags call. When neither argument is set, each access yields a new empty EntityObject.
     */
    private val event: EntityObject
        get() = entityObject ?: (entityResolver?.invoke() ?: EntityObject())

    /**
     * Clears the container before adding anything, so calling this again replaces the tags instead
     * of appending to them. Tags whose text is null or blank are dropped; an empty comment, for
     * example, produces no note tag.
     */
    fun buildTags(ctx: Context, tags: FlexboxLayout) {
        tags.removeAllViews()

        val noteTags: List<TextView>
        val tagsList =
                listOf(
                    createTimeTags(ctx),
                    createPlaceTags(ctx)
                ).let {
                    // The note tag is built here but added only after the optional track and term
                    // tags.
                    noteTags = listOf(createNoteTag(ctx))
                    val list = mutableListOf<List<TextView>>()
                    list.addAll(it)

                    // Track and term tags are placed between the place and note tags only when
                    // this check passes.
                    if (needToShowTracksAndTerms()) {
                        list.add(createTrackTags(ctx))
                        list.add(createTermTags(ctx))
                    }

                    // the note tag always goes last
                    list.add(noteTags)

                    list
                }
                .flatten()
                .filter { !it.text.isNullOrBlank() }

        tagsList.toMutableList().forEach { tag ->
            tags.addView(tag)
        }
        // A full-width spacer whose height is the tags_bottom_padding dimension. It is added after
        // all the tags, so it always comes last in the layout.
        val view = View(ctx)

        val tagsBottomPadding =
            ctx.resources.getDimensionPixelSize(R.dimen.tags_bottom_padding)

        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            tagsBottomPadding
        )
        tags.addView(view)
    }

    /**
     * This reads as "is a meeting, or showCategoryAsMainBlock is off". It checks event, so an
     * event from the resolver qualifies the same way as one given directly.
     */
    private fun needToShowTracksAndTerms(): Boolean =
            event.typeIs("meeting") ||
                    !Functions.isFunctionEnabled("showCategoryAsMainBlock")

    /**
     * Makes one tag per related entity of the given kind, labelled with that entity's name field.
     */
    private fun createTermTags(ctx: Context): List<TextView> =
            event.getRelated("term").map { createTextTag(ctx, it) }

    private fun createTrackTags(ctx: Context): List<TextView> =
            event.getRelated("track").map { createTextTag(ctx, it) }

    private fun createPlaceTags(ctx: Context): List<TextView> =
            event.getRelated("place").map { place -> createPlaceTag(ctx, place) }

    private fun createTextTag(ctx: Context, entity: EntityObject): TextView =
            createTextTag(ctx, entity.getString("name"))

    private fun createTextTag(ctx: Context, tag: String): TextView =
            createEmptyTagTextView(ctx).apply { text = tag }

    /**
     * The navigation action is created once per place, before the view, and the same action runs
     * on every click.
     */
    private fun createPlaceTag(ctx: Context, place: EntityObject): TextView {
        val onClickAction: DCActionObject =
            DCActionFactory.goToEntityComponent(place)
        return createEmptyTagTextView(ctx).apply {
            text = createPlaceTagText(place)

            setOnClickListener {
                onClickAction.execute()
            }
        }
    }

    /**
     * Every tag gets the same styling: padding of 12 and 4 and margins of 4, each converted with
     * toPx, plus centred text and the EventEntityHeaderTextTag appearance. The text colour and the
     * bubble tint both come from TINT_COLOR at alpha 1.
     */
    private fun createEmptyTagTextView(ctx: Context): TextView {
        val tagHorizontalPadding = 12.toPx
        val tagVerticalPadding = 4.toPx
        val tagMargin = 4.toPx
        val tagTextColor = ThemeUtil.getColorWithAlpha(ThemeManager.ColorType.TINT_COLOR, 1f)
        return TextView(ctx).apply {
            // Each tag gets its own background from a separate createBubbleBackground call.
            ViewCompat.setBackground(this, createBubbleBackground())
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(tagMargin, tagMargin, tagMargin, tagMargin)
            }
            gravity = Gravity.CENTER
            setPadding(
                tagHorizontalPadding,
                tagVerticalPadding,
                tagHorizontalPadding,
                tagVerticalPadding
            )
            setTextColor(tagTextColor)
            textAppearance = R.style.EventEntityHeaderTextTag
        }
    }

    private fun createPlaceTagText(place: EntityObject): CharSequence {
        val name = place.getString("name")
        return SpannableString(name).also {
            // The underline covers the whole name, from 0 to name.length.
            it.setSpan(UnderlineSpan(), 0, name.length, 0)
        }
    }

    /**
     * Returns null when localDates is null, which makes createTimeTags fall back to
     * getTimeTagsFromDate. An empty list does not trigger that fallback, so it produces no time
     * tags. A range for which isSingleDate() is true shows only the time at its end; any other
     * range shows the full date-time at both ends.
     */
    private fun getTimeTagsFromDates(ctx: Context): List<TextView>? {
        return event.let { event ->
                event.localDates?.map { dateRange ->
                if (dateRange.isSingleDate()) {
                    dateTimeFormatter.format(dateRange.start) +
                            " - " +
                            timeFormatter.format(dateRange.end)
                } else {
                    dateTimeFormatter.format(dateRange.start) +
                            " - " +
                            dateTimeFormatter.format(dateRange.end)
                }
            }
        }?.map { dateLabel ->
            createTextTag(ctx, dateLabel)
        }
    }

    private fun getTimeTagsFromDate(ctx: Context): List<TextView> {
        return event.let { event ->
            val dateStart = event.getLocalDateTime("dateStart")
            // The all-day flag is checked before dateEnd, so an all-day event shows the entire_day
            // string even when it has an end. Same-day ranges join two times with "-" and no
            // spaces. Ranges over several days join two date-times with " - ". With no end, only
            // the start time is shown.
            val timeLabel = when {
                event.getBoolean("isAllDayEvent") ->
                    ctx.getString(R.string.entire_day)
                event.hasParam("dateEnd") -> {
                    val dateEnd = event.getLocalDateTime("dateEnd")
                            if (dateStart.toLocalDate() == dateEnd.toLocalDate()) {
                                timeFormatter.format(dateStart) + "-" + timeFormatter.format(dateEnd)
                            } else {
                                dateTimeFormatter.format(dateStart) + " - " +
                                        dateTimeFormatter.format(dateEnd)
                            }
                }
                else -> timeFormatter.format(dateStart)
            }
            listOf(createTextTag(ctx, timeLabel))
        }
    }

    /**
     * The per-range localDates take priority, and the single dateStart/dateEnd pair is used only
     * when localDates is null.
     */
    private fun createTimeTags(ctx: Context): List<TextView> =
            getTimeTagsFromDates(ctx) ?: getTimeTagsFromDate(ctx)

    private fun createBubbleBackground(): Drawable? {
        val drawable = ContextCompat.getDrawable(ZalveroApplication.getInstance(),
                R.drawable.entity_screen_tag_bubble)
        val bubbleColor = ThemeUtil.getColorWithAlpha(ThemeManager.ColorType.TINT_COLOR, 1f)
        // SRC_IN recolours the bubble with the tint while keeping the drawable's own shape. The
        // safe call passes a null drawable through unchanged, and the tag then has no background.
        drawable?.setColorFilter(bubbleColor, PorterDuff.Mode.SRC_IN)

        return drawable
    }

    /**
     * Uses the event's comment field as the tag text. A blank comment is filtered out later in
     * buildTags.
     */
    private fun createNoteTag(ctx: Context) =
        createTextTag(ctx, event.getString("comment"))

    /**
     * Shows only dates, never times. With no dateEnd, or when dateEnd falls on the same day, one
     * full date is shown. Within one calendar month the label is shortened: the 3rd to the 5th
     * gives "3-5 " followed by the month-year text of the start. Any other range shows two full
     * dates joined by " - ".
     */
    fun bindDates(oDates: ObservableStringProperty) {
        event.let { event ->
            val startDate = event.getLocalDateTime("dateStart").toLocalDate()
            val dateLabel =
                if (event.hasParam("dateEnd")) {
                    val endDate = event.getLocalDateTime("dateEnd").toLocalDate()
                    when {
                        startDate == endDate -> fullDateFormatter.format(startDate)

                        // Year and month are compared separately, so the shortened form is used
                        // only inside a single calendar month. Ranges that cross a month or year
                        // boundary fall through to the full format.
                        startDate.year == endDate.year &&
                                startDate.month == endDate.month ->
                            "${startDate.dayOfMonth}" +
                                    "-" +
                                    ("${endDate.dayOfMonth}") +
                                    " " +
                                    "${monthYearFormatter.format(startDate)}"

                        else -> "${fullDateFormatter.format(startDate)}" +
                                " - " +
                                "${fullDateFormatter.format(endDate)}"
                    }
                } else {
                    "${
                    fullDateFormatter.format(startDate)
                    }"
                }
            oDates.value = dateLabel
        }
    }
}
