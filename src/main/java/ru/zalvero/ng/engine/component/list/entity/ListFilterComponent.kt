/*
 * Provides a filter row with a three-state checkbox that is indented by nesting depth. bindData
 * stores the binding in mBinding and wires a click that flips between NONE and FULL, posts a
 * filter-check event with the entity id and the new checked flag, and redraws the icon. select
 * lets outside code set any state, including SEMI, and redraws only while attached. detach clears
 * both listeners from the stored binding.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentFilterListItemBinding

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.factory.event.DCEventFactory

abstract class ListFilterComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent, protected var name: String) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Starts at NONE. Only select can produce SEMI; the click handler only yields NONE or FULL.
     */
    private var checkState = CheckState.NONE
    protected var mBinding: ComponentFilterListItemBinding? = null

    var nestedLevel: Int = 0

    enum class CheckState {
        FULL,
        SEMI,
        NONE
    }


    private val currentCheckBoxResource: Int
        get() {
            return when (checkState) {
                ListFilterComponent.CheckState.FULL -> R.drawable.check_box_full
                ListFilterComponent.CheckState.SEMI -> R.drawable.check_box_half
                else -> R.drawable.check_box_empty
            }
        }

    override fun generateView(context: Context, parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(R.layout.component_filter_list_item, parent, false)
    }

    protected fun invalidateCheckbox() {
        // Does nothing until bindData has stored a binding.
        mBinding?.checkBoxIcon = ContextCompat.getDrawable(ZalveroApplication.getInstance(), currentCheckBoxResource)
    }

    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        val binding = parentHolder.getBinding<ViewDataBinding>() as ComponentFilterListItemBinding

        isAttached = true
        mBinding = binding
        binding.name = name

        // toggles between checked and unchecked and notifies listeners
        binding.setClickListener(View.OnClickListener {
            // SEMI counts as checked, so clicking a half box clears it: SEMI becomes NONE and the
            // event carries false.
            val check = (checkState != CheckState.NONE)
            checkState = if (check) CheckState.NONE else CheckState.FULL
            post(DCEventFactory.createFilterCheckEvent(entity.id, !check))
            invalidateCheckbox()
        })


        invalidateCheckbox()

        val resources = ctx.resources
        // Nesting depth times the padding dimension: level 2 with a 16px dimension gives 32px, and
        // level 0 gives none.
        binding.leftPaddingInPixels = nestedLevel * resources.getDimensionPixelSize(R.dimen.filter_list_item_padding)

    }

    override fun detach(holder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.detach(holder)

        mBinding?.setClickListener(null)
        mBinding?.setExpandListener(null)
    }

    fun select(state: CheckState) {
        checkState = state

        // With no bound row there is nothing to redraw. The stored state is applied by the
        // invalidateCheckbox call in the next bindData.
        if (isAttached)
            invalidateCheckbox()
    }
}
