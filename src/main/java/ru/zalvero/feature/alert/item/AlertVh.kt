/*
 * Fills one alert row from an Alert: its icon, its message, an optional tap action, and a close
 * button that hands the same alert to AlertManager.closeAlert.
 */
package ru.zalvero.feature.alert.item

import android.app.Activity
import android.view.View

import com.ixretec.databinding.ViewAlertBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.feature.alert.model.Alert

class AlertVh(binding: ViewAlertBinding, activity: Activity) :
        BaseViewHolder<Alert, ViewAlertBinding>(binding, activity) {

    override fun bind(model: Alert) {
        super.bind(model)
        binding.icon.setImageResource(model.icon)
        binding.message.text = model.text

        val action: DCActionObject? = model.action

        val hasAction: Boolean = action != null
        if (hasAction) {
            binding.root.setOnClickListener {
                action?.execute()
            }
        }

        // setOnClickListener marks the view clickable, so this line must come after it. It also
        // clears the flag when a reused holder gets an alert without an action.
        binding.root.isClickable = hasAction
        binding.root.isLongClickable = false

        binding.actionArrow.visibility = if (hasAction) View.VISIBLE else View.GONE

        binding.close.setOnClickListener {
            AlertManager.closeAlert(model)
        }
    }
}
