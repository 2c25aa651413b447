/*
 * Fills the observable fields of a synopsis row without preview from one Synopsis and handles that
 * row's share, more and delete actions. bind must run before any click handler, because it sets
 * the lateinit synopsis and shareUrl that those handlers read. A PrettyTime formatter and the
 * resolved selectable background are cached in the companion object and shared by all instances.
 * Deletion is reported to the listener with the synopsis uuid, not its numeric id.
 */
package ru.zalvero.ui.adapter.synopsis.viewholder

import android.databinding.ObservableField

import com.ixretec.BR
import com.ixretec.R
import com.ixretec.databinding.ItemSynopsisWithoutPreviewBinding

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.ocpsoft.prettytime.PrettyTime

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.util.SynopsisPopupMenuShower
import ru.zalvero.util.Util
import ru.zalvero.util.fragmentliker.SynopsisFragmentLiker

class SynopsisWithoutPreviewVh(
        val component: DCComponent,
        binding: ItemSynopsisWithoutPreviewBinding,
        val onSynopsisDeleted: SynopsisVh.OnDeletedListener
) : BaseViewHolder<Synopsis, ItemSynopsisWithoutPreviewBinding>(binding, component.currentActivity!!) {
    /**
     * Reading either lateinit field before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var shareUrl: String
    private lateinit var synopsis: Synopsis

    val createdDate = ObservableString()
    val fires = ObservableString(0)
    val title = ObservableString()
    val hashTags = ObservableString()
    val moreBtnVisible = ObservableBool()
    val fragmentLiker = ObservableField<SynopsisFragmentLiker>()
    /**
     * Holds the uuid of the last bound synopsis and stays empty until bind.
     */
    private var fragmentId: String = ""


    /**
     * Filled lazily on first use and then reused by every holder.
     */
    companion object {
        var prettyTime: PrettyTime? = null
        var selectableBackgroundRes: Int? = null
    }

    init {
        if (prettyTime == null) {
            prettyTime = PrettyTime(Locale.getDefault())
        }
    }

    override fun bind(synopsis: Synopsis) {
        binding.vm = this
        this.synopsis = synopsis
        fragmentLiker.set(SynopsisFragmentLiker(component, synopsis))

        // 6 is the generated binding variable id
        binding.setVariable(BR.vm, this)

        fragmentId = synopsis.uuid

        title.set(synopsis.description)

        createdDate.set(getCreateTime(synopsis))

        // Invalid synopses get a flat light gray. Every other synopsis gets the theme's
        // selectableItemBackground, which is resolved once and then cached.
        val backgroundRes: Int?
        if (synopsis.isInvalid) {
            backgroundRes = R.color.light_gray
        } else {
            if (selectableBackgroundRes == null) {
                val attrs = intArrayOf(com.hbb20.R.attr.selectableItemBackground)
                binding.root.run {
                    val typedArray = context.obtainStyledAttributes(attrs)
                    // If the attribute does not resolve, 0 is cached, and setBackgroundResource(0)
                    // clears the background.
                    selectableBackgroundRes = typedArray.getResourceId(0, 0)
                    typedArray.recycle()
                }
            }
            backgroundRes = selectableBackgroundRes
        }
        backgroundRes?.let { binding.root.setBackgroundResource(it) }

        val fragment = synopsis.fragment
        // Becomes an empty string when the fragment or its shareUrl is null.
        shareUrl = fragment?.shareUrl.orEmpty()

        // Only the user's own synopses show the more button.
        moreBtnVisible.set(synopsis.isMine())
    }

    fun onShareClick() {
        Util.share(component.currentActivity!!, shareUrl)
    }

    fun onMoreClick() {
        // The popup's share and delete entries call the same handlers as the row.
        SynopsisPopupMenuShower.showAt(binding.actionMore, synopsis,
                { onShareClick() },
                { onDeleteClick() }
        )
    }

    private fun onDeleteClick() {
        onSynopsisDeleted.onDeleted(fragmentId)
    }

    private fun getCreateTime(synopsis: Synopsis): String {
        // The offset between the TimeManager clock and the device clock. Shifting the creation
        // time by this offset makes PrettyTime, which compares against device time, measure age on
        // the TimeManager clock. For example, with TimeManager 5,000 ms ahead, created = 1000 s
        // becomes 1,000,000 − 5,000 = 995,000 ms. At a TimeManager time of 1,060,000 ms the device
        // reads 1,055,000 ms, so the row shows about "1 minute ago".
        val time = TimeManager.currentTime() - Date().time
        return prettyTime?.format(Date(TimeUnit.SECONDS.toMillis(synopsis.created) - time)).orEmpty()
    }
}
