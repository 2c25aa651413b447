/*
 * Lists the options offered for an event, each pairing a drawable icon with a string-resource
 * title. BROADCAST and VIDEO share the same icon, ic_event_option_translation, but have different
 * titles. titleString turns the title resource into text through the application instance.
 */
package ru.zalvero.ng.engine.component.entity.event

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import com.ixretec.R
import ru.zalvero.ZalveroApplication

enum class EventOption(@DrawableRes val icon: Int, @StringRes val title: Int) {
    TO_SCHEDULE(R.drawable.ic_add, R.string.event_option_to_schedule),
    NOTE(R.drawable.ic_option_note, R.string.event_option_notes),
    BROADCAST(R.drawable.ic_event_option_translation, R.string.event_option_translation),
    BIND_WITH_MD(R.drawable.ic_option_mail, R.string.event_option_bind_md),
    COMMENT(R.drawable.ic_event_option_message, R.string.event_option_comment),
    POLLING(R.drawable.ic_option_polling, R.string.option_polling),
    SHARE(R.drawable.ic_event_option_share, R.string.event_option_share),
    QUESTION(R.drawable.ic_option_question, R.string.option_question),
    VIDEO(R.drawable.ic_event_option_translation, R.string.option_video),
    EXPAND(R.drawable.ic_more_horiz, R.string.more);

    /**
     * The title is not cached: it is looked up again from the application resources each time it
     * is read.
     */
    val titleString: String
        get() = ZalveroApplication.getInstance().getString(title)
}
