/*
 * Builds the display text for a push's summary rows: who it goes to and when it goes out. The
 * addressee helpers return null for an empty list, so displayAddressees can chain them with elvis
 * and fall through from emails to user ids to roles to a not-selected label. The all-users flag
 * skips that chain entirely.
 */
package ru.zalvero.ng.engine.component.pushworkshop

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.ixretec.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.base.util.appContext
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.model.server.SettingsRole

object PushDisplayUtils {

    /**
     * Used when the push has no time or its year differs from the current one; month names follow
     * the default locale.
     */
    private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy H:mm")
    private val DATE_FORMATTER_SAME_YEAR: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM H:mm")

    fun displayEmails(push: Push): CharSequence? = displayEmails(push.emails)

    fun displayEmails(emails: List<String>): CharSequence? = displaySpecial(emails.size)

    fun displayUsers(users: List<Int>): CharSequence? = displaySpecial(users.size)

    fun displayUsers(push: Push): CharSequence? = displayUsers(push.uids)

    /**
     * Returns null for zero or negative sizes so callers can fall through. The count goes after a
     * space and is made bold: with a 9-character label and 12 addressees, whole is 12 characters
     * long and the span runs from index 10 to 12, covering just the digits.
     */
    fun displaySpecial(specialsSize: Int): CharSequence? {
        if (specialsSize <= 0)
            return null
        val count = specialsSize.toString()
        val label = appContext().getString(R.string.addressees_selected)
        val whole: String = "$label $count"

        return SpannableString(whole).apply {
            setSpan(StyleSpan(Typeface.BOLD), label.length + 1, whole.lastIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    fun displayRoles(roles: List<SettingsRole>): CharSequence? = roles.takeIf { it.isNotEmpty() }?.joinToString()

    fun displayRoles(push: Push): CharSequence? {
        val rids = push.rids
        // Resolves role ids against the roles the settings manager knows; ids with no matching
        // role are dropped, so only unknown ids yield null.
        val roles = DCSettingsManager.getInstance().roles.filter { it.fullId in rids }
        return displayRoles(roles)
    }

    fun displayAddressees(push: Push): CharSequence {
        val application = appContext()
        return when {
            push.all -> application.getString(R.string.all_users)

            else -> {
                displayEmails(push)
                    ?: displayUsers(push)
                    ?: displayRoles(push)
                    ?: application.getString(R.string.not_selected)
            }
        }
    }

    fun displayDateTime(push: Push): CharSequence {
        val time: LocalDateTime? = push.toLocalDateTimeNullable()
        val currentYear = LocalDateTime.now().year
        // Leaves the year out when the push falls in the current year.
        val formatter = when {
            time == null -> DATE_FORMATTER
            currentYear == time.year -> DATE_FORMATTER_SAME_YEAR

            else -> DATE_FORMATTER
        }
        val dateTimeString = when {
            time == null -> FragmentCreateAlarm.ctx.getString(R.string.not_selected)

            else -> formatter.format(time)
        }

        val application = appContext()
        // The right-now flag wins over any stored time, including a missing one.
        return when {
            push.rightNow -> application.getString(R.string.push_right_now)
            else -> dateTimeString
        }
    }
}
