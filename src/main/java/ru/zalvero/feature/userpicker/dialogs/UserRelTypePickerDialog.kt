/*
 * A two-step full-screen dialog: the user first picks a relationship type (SettingsRole) from the
 * roles held by DCSettingsManager, then picks users for it, and the resulting UserRelGroup goes to
 * the listener. Each step replaces the single view inside binding.content. isSelectingUser records
 * which step is showing, and selectedRelType remembers the last chosen type. While users are
 * shown, the back key, onBackClick and dismiss() all return to the type step. Only a finished
 * selection or onCloseClick clears the flag so that dismiss really closes.
 */
package ru.zalvero.feature.userpicker.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.os.Parcelable
import android.support.v4.app.DialogFragment
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import biz.i20.fire_android.base.component.BaseMvpDialogFragment

import com.ixretec.R
import com.ixretec.databinding.ViewUserRelTypePickerWrapBinding

import ru.zalvero.feature.dialog.SaasSingleChoiceVm
import ru.zalvero.feature.userpicker.model.UserRelGroup
import ru.zalvero.feature.userpicker.vm.UserPickerByRelTypeVm
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.model.server.SettingsRole

/**
 * Выбор пользователей из списка
 */
class UserRelTypePickerDialog: BaseMvpDialogFragment<ViewUserRelTypePickerWrapBinding>() {

    companion object {
        private const val EXTRA_REL_TYPE_GROUPS = "EXTRA_SELECTED_IDS"
        private const val EXTRA_REL_TYPE = "EXTRA_REL_TYPE"

        /**
         * Groups are copied into a Parcelable ArrayList because the bundle needs one. The role is
         * stored only when non-null, so initialRelType reads null otherwise.
         */
        fun newInstance(
            role: SettingsRole? = null,
            groups: List<UserRelGroup> = arrayListOf(),
            onSelectListener: (UserRelGroup) -> Unit
        ): UserRelTypePickerDialog {
            return UserRelTypePickerDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_REL_TYPE_GROUPS, arrayListOf<Parcelable>().apply { addAll(groups) })
                    if (role != null) putParcelable(EXTRA_REL_TYPE, role)

                }
                this.onSelectListener = onSelectListener
            }
        }
    }

    private val layoutId = R.layout.view_user_rel_type_picker_wrap
    override fun getLayoutId() = layoutId

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, null)

    private val initialRelType by lazy {
        arguments
            ?.getParcelable<SettingsRole>(EXTRA_REL_TYPE)
    }

    /**
     * Empty when absent; onRelTypeSelected then starts every type with a new group.
     */
    private val groups: List<UserRelGroup> by lazy {
        arguments
            ?.getParcelableArrayList<UserRelGroup>(EXTRA_REL_TYPE_GROUPS)
            ?: emptyList()
    }

    private var onSelectListener: (UserRelGroup) -> Unit = { }

    override fun init(savedInstanceState: Bundle?) {
        // Rebuilt by the system with its empty constructor, it has lost its listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Exposes this fragment to the layout binding as its vm.
        binding.vm = this
        showRelTypeChooser(initialRelType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme)

        val _activity = this.activity!!
        val contentView = FrameLayout(_activity)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(_activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Only the ACTION_UP of back while users are shown is consumed and turned into a step
        // back. In the type step, or for any other key or action, returning false leaves the
        // default handling, so back closes the dialog there.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP && isSelectingUser) {
                    onBackClick()
                    return@OnKeyListener true
                }
            }
            return@OnKeyListener false
        })

        // Set layout and style to dialog
        dialog.setContentView(contentView)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }

    /**
     * The type the user picked most recently; onBackClick preselects it and falls back to
     * initialRelType when it is null.
     */
    private var selectedRelType: SettingsRole? = null
    private var isSelectingUser: Boolean = false

    /**
     * Показать выбор типа связи
     */
    private fun showRelTypeChooser(relType: SettingsRole?) {
        // Cleared first, so a dismiss() from the type step really closes the dialog.
        isSelectingUser = false
        val relTypes = DCSettingsManager
            .getInstance()
            .roles

        // relType marks the preselected entry; null preselects nothing.
        val vm = SaasSingleChoiceVm(
            ::onRelTypeSelected,
            relTypes,
            relType
        )

        // Add VM view
        binding.content.removeAllViews()
        // The previous step's view was removed just above, so content holds one view at a time.
        binding.content.addView(
            vm.onCreateView(layoutInflater, binding.content)
        )

        binding.back.visibility = View.GONE
    }

    /**
     * Тип связи выбран
     */
    private fun onRelTypeSelected(relType: SettingsRole) {
        // An existing group for the type is reused along with its set, otherwise a new one with an
        // empty set is made. For example, if groups holds type A with {1, 2}, picking A opens with
        // that set and picking B starts empty.
        val rel = groups.firstOrNull { it.relType == relType } ?: UserRelGroup(
            relType,
            mutableSetOf()
        )
        showUserPicker(rel)
    }

    /**
     * Показать выбор пользователей
     */
    private fun showUserPicker(
        userRelGroup: UserRelGroup
    ) {
        // Set before the view swap, so from now on the back key and dismiss() step back instead of
        // closing.
        isSelectingUser = true
        selectedRelType = userRelGroup.relType
        binding.content.removeAllViews()
        binding.content.addView(
            UserPickerByRelTypeVm(
                activity!!,
                this,
                userRelGroup,
                ::onUsersSelected
            ).onCreateView(layoutInflater, binding.content)
        )
        binding.back.visibility = View.VISIBLE
    }

    /**
     * The flag is cleared before dismiss; otherwise the override would send dismiss back to the
     * type chooser and the dialog would stay open.
     */
    private fun onUsersSelected(groups: UserRelGroup) {
        onSelectListener(groups)
        isSelectingUser = false
        dismiss()
    }

    /**
     * Any dismiss() call during the user step shows the type chooser instead of closing.
     */
    override fun dismiss() {
        if (isSelectingUser) {
            onBackClick()
        } else {
            super.dismiss()
        }
    }

    fun onBackClick() {
        showRelTypeChooser(
            selectedRelType ?: initialRelType
        )
    }

    /**
     * Clears the flag so that dismiss closes the dialog even from the user step.
     */
    fun onCloseClick() {
        isSelectingUser = false
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.MaterialAlertDialogStyle
    }
}
