/*
 * Fills the push row from a PushVm with the title, the addressee text from PushDisplayUtils and
 * the creation date. A tap on the actions view hands this holder to the model's onMoreClick
 * callback.
 */
package ru.zalvero.ng.engine.component.pushmanager.listitem

import android.app.Activity
import com.ixretec.databinding.ComponentPushListItemBinding
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.ng.engine.component.pushworkshop.PushDisplayUtils
import ru.zalvero.util.kotlin.toLocalDate

class PushVh(
        binding: ComponentPushListItemBinding,
        activity: Activity)
    : BaseViewHolder<PushVm, ComponentPushListItemBinding>(binding, activity) {

    companion object {
        /**
         * Unpadded day, full month name, four-digit year; the month name follows the default
         * locale.
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM yyyy")
    }

    override fun bind(model: PushVm) {
        super.bind(model)
        val push = model.push

        binding.title.text = push.title
        binding.addressees.text = PushDisplayUtils.displayAddressees(push)
        // createMillis is stamped by PushManagerInteractor.save, so this is the day the push was
        // saved.
        binding.schedule.text = DATE_FORMATTER.format(push.createMillis.toLocalDate())

        binding.actions.setOnClickListener { model.onMoreClick(this) }
    }
}
