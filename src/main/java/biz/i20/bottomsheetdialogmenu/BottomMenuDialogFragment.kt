/*
 * Shows a bottom sheet listing a title and menu rows, reports the tapped row or a cancel, and then
 * closes. Items and callbacks must be set before the view is created, since onCreateView reads
 * them once to build the rows in list order. A click marks the sheet as chosen before dismissing,
 * and onDismiss checks that mark so a selection is not also reported as a cancel.
 */
package biz.i20.bottomsheetdialogmenu

import android.content.DialogInterface
import android.databinding.BindingAdapter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import biz.i20.bottomsheetdialogmenu.databinding.BottomPopupTitleBinding
import biz.i20.bottomsheetdialogmenu.databinding.ItemBottomMenuBinding
import biz.i20.bottomsheetdialogmenu.databinding.PopupDividerBinding

class BottomMenuDialogFragment : BottomSheetDialogFragment() {
    private var onItemClickAction: (BottomMenuItem) -> Unit = {}
    private var onCancel: () -> Unit = {}
    private var items: List<BottomMenuItem> = ArrayList()
    /**
     * Set by a row click and stays false for any other close, which makes onDismiss fire onCancel.
     */
    private var itemChosen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val args = arguments
        val nestedScrollView = NestedScrollView(context!!)
        val contentLayout = LinearLayout(context)
        contentLayout.orientation = LinearLayout.VERTICAL
        nestedScrollView.addView(contentLayout)
        // Rebuilt by the system with its empty constructor, the sheet has lost its items and
        // callbacks, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return nestedScrollView
        }
        // Without an arguments bundle nothing is added, which leaves an empty scroll view.
        if (args != null) {
            // A missing or null title becomes empty, and a blank one such as "  " adds no title
            // row.
            val title = args.getString(ARGUMENT_MENU_TITLE) ?: ""
            if (!title.isBlank()) {
                val titleView: BottomPopupTitleBinding = DataBindingUtil.inflate(inflater,
                        R.layout.bottom_popup_title, contentLayout, false)
                titleView.title = title
                contentLayout.addView(titleView.root)
            }
            for (item in items) {
                if (item.isSeparator) {
                    val split: PopupDividerBinding = DataBindingUtil.inflate(inflater,
                            R.layout.popup_divider, contentLayout, false)
                    contentLayout.addView(split.root)
                } else {
                    val itemBinding: ItemBottomMenuBinding = DataBindingUtil.inflate(inflater,
                            R.layout.item_bottom_menu, contentLayout, false)
                    itemBinding.imageRes = item.imageResId
                    val textResId = item.textResId
                    // A textResId of 0 means no resource, so the item's own text is shown; for
                    // example, textResId 0 with text "Share" shows "Share".
                    itemBinding.text = if (textResId == 0) item.text else getString(textResId)
                    itemBinding.onItemClickListener = View.OnClickListener {
                        // Set before dismiss() so onDismiss sees the choice; the fragment's select
                        // action runs before the item's own listener.
                        itemChosen = true
                        onItemClickAction.invoke(item)
                        item.click()
                        dismiss()
                    }
                    contentLayout.addView(itemBinding.root)
                }
            }
        }
        return nestedScrollView
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Any close without a click, such as back, swipe-down or an outside tap, counts as a
        // cancel; teardown for a configuration change does not.
        if (!itemChosen && activity?.isChangingConfigurations != true) {
            onCancel.invoke()
        }
    }

    /**
     * Stored by reference and read only when the view is built, so it must be set before the sheet
     * is shown.
     */
    fun setItems(items: List<BottomMenuItem>) {
        this.items = items
    }

    fun setOnMenuItemSelectAction(consumer: (BottomMenuItem) -> Unit) {
        onItemClickAction = consumer
    }

    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    companion object {
        const val ARGUMENT_MENU_TITLE = "ARGUMENT_MENU_TITLE"

        /**
         * Factory method to prepare a builder.
         *
         * @return a builder
         */
        @JvmStatic
        fun prepare(): BottomMenuDialogBuilder {
            return BottomMenuDialogBuilder()
        }

        /**
         * Maps the layout attribute visible to VISIBLE or GONE, so a hidden view also gives up its
         * space.
         */
        @BindingAdapter("visible")
        fun setVisible(v: View, visible: Boolean) {
            v.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
