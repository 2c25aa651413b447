/*
 * Row showing the details of one Synopsis. It is identified by synopsis id, uses its layout id as
 * its view type, and forwards the synopsis to SynopsisInfoVh on each bind; the description view
 * gets a LinkTouchMovementMethod when the holder is created.
 */
package ru.zalvero.ui.adapter.synopsis.item

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemSynopsisInfoBinding
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisInfoVh
import ru.zalvero.ui.util.LinkTouchMovementMethod

class SynopsisInfoItem(private val component: DCComponent, private val synopsis: Synopsis)
			: BaseItem<Synopsis, SynopsisInfoItem, SynopsisInfoVh>(synopsis, component.currentActivity!!) {

	override fun equals(other: Any?): Boolean {
		return when (other) {
			is SynopsisInfoItem -> {
				synopsis.id == other.synopsis.id
			}
			else -> false
		}
	}

	override fun getLayoutRes() = R.layout.item_synopsis_info

	override fun getType(): Int = R.layout.item_synopsis_info

	override fun bindView(holder: SynopsisInfoVh, payloads: List<Any?>?) {
		super.bindView(holder, payloads)
		holder.bind(synopsis)
	}

	override fun createViewHolder(binding: ViewDataBinding, activity: Activity): SynopsisInfoVh {
		val descriptionBinding = (binding as ItemSynopsisInfoBinding).description
		// The movement method is set once per holder at creation, not on every bind.
		descriptionBinding.movementMethod = LinkTouchMovementMethod()
		return SynopsisInfoVh(component, binding, activity)
	}
}
