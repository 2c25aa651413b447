/*
 * Adapts an Alert to the BaseItem list framework, pairing the view_alert layout with an AlertVh
 * holder. When a row changes, computePayloads adds the newer item's text to the parent's bundle so
 * the change can be passed on as a payload.
 */
package ru.zalvero.feature.alert.item

import android.app.Activity
import android.databinding.ViewDataBinding
import android.os.Bundle

import com.ixretec.R
import com.ixretec.databinding.ViewAlertBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.feature.alert.model.Alert

class AlertItem(model: Alert, activity: Activity) : BaseItem<Alert, AlertItem, AlertVh>(model, activity) {

    companion object {
        const val PAYLOAD_NAME = "PAYLOAD_NAME"
    }

    override fun getLayoutRes(): Int = R.layout.view_alert

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): AlertVh =
        AlertVh(binding as ViewAlertBinding, activity)

    override fun computePayloads(other: BaseItem<*, *, *>): Bundle {
        val bundle: Bundle = super.computePayloads(other)
        // The cast throws if other is another item type. The text is taken from other, the newer
        // item.
        bundle.putString(PAYLOAD_NAME, (other as AlertItem).model.text)
        return bundle
    }

    // Items are the same when their alerts share an id
    override fun isSame(other: BaseItem<*, *, *>): Boolean {
        val thisModel: Alert = model
        return (other is AlertItem) && (thisModel.id == other.model.id)
    }
}
