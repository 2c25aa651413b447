/*
 * Endless-scroll progress row whose bindView sets the spinner's visibility from a private status
 * that starts as MORE_TO_LOAD.
 */
package ru.zalvero.ui.adapter.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemProgressBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.ui.adapter.viewholder.ProgressVh

class ProgressItem(activity: Activity) : BaseItem<Unit, ProgressItem,
        ProgressVh>(Unit, activity) {

    /**
     * Read and reset only inside bindView.
     */
    private var status: StatusEnum = StatusEnum.MORE_TO_LOAD

    enum class StatusEnum {
        MORE_TO_LOAD,
        DISABLE_ENDLESS,
        NO_MORE_LOAD, ON_CANCEL, ON_ERROR
    }

    /**
     * The view type is the layout id, so all progress rows share one type.
     */
    override fun getType(): Int {
        return layoutRes
    }

    override fun equals(other: Any?): Boolean {
        return other is ProgressItem
    }

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): ProgressVh {
        return ProgressVh(binding as ItemProgressBinding, activity)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_progress
    }

    override fun bindView(holder: ProgressVh, payloads: List<Any?>?) {
        super.bindView(holder, payloads)
        // Hidden first; only the else branch shows it again.
        holder.setProgressVisible(false)

        when (status) {
            // Terminal states are reset to MORE_TO_LOAD, so this bind keeps the spinner hidden but
            // the next bind shows it.
            StatusEnum.NO_MORE_LOAD -> setStatus(StatusEnum.MORE_TO_LOAD)
            StatusEnum.ON_CANCEL -> setStatus(StatusEnum.MORE_TO_LOAD)
            StatusEnum.ON_ERROR -> setStatus(StatusEnum.MORE_TO_LOAD)
            // DISABLE_ENDLESS keeps the spinner hidden and leaves the status unchanged;
            // MORE_TO_LOAD falls through to else and shows it.
            StatusEnum.DISABLE_ENDLESS -> {
            }
            else -> holder.setProgressVisible(true)
        }
    }

    private fun setStatus(status: StatusEnum) {
        this.status = status
    }
}
