/*
 * Builds and edits the education entries of the profile screen as list items, starting from the
 * user's server education and mirroring each entry into pendingUserProfile.education. initItems
 * rebuilds everything, and add and remove keep items, the pending list and a shared count in step
 * before pushing the list to the adapter with a diff. Institution picking goes out through the
 * component, and the result comes back through institutionPicked to whichever item started it.
 */
package ru.zalvero.ng.engine.component.myprofile

import biz.i20.fire_android.base.listcomponent.OrderedItemAdapter
import com.mikepenz.fastadapter.AbstractAdapter
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.ixretec.R
import ru.zalvero.base.util.getContext
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.util.Dialogs

class UserEducationManager(
    val component: MyProfileComponent,
    val userInfo: () -> UserInfoResponse.UserInfo,
    var pendingUserProfile: PendingUserProfile
) {

    /**
     * Every created item gets this observable, so all items see the same live count;
     * overallItemCount reads and writes through it.
     */
    private val oOverallItemCount = ObservableIntProperty()
    private var overallItemCount by oOverallItemCount

    /**
     * Kotlin runs this block before the property initializers below, so enabled is still false
     * here and initItems returns without touching the adapters.
     */
    init {
        initItems()
    }

    fun initItems() {
        if (!enabled) return

        overallItemCount = 0

        footerAdapter.clear()
        items.clear()
        adapter.clear()
        pendingUserProfile.education.clear()

        footerAdapter.add(AddNewEducationItem(::addNewEducation))

        // When required and the server list is empty, one blank entry is added so the form always
        // has at least one row.
        if (required && userInfo().education.isEmpty()) {
            addNewEducation()
        }

        for ((i, e) in userInfo().education.withIndex()) {
            items.add(createItem(i, PendingUserProfile.PendingEducation.from(e)))

            overallItemCount++
        }

        FastAdapterDiffUtil.set(adapter, items, EducationDiffCallback(), false)

    }

    private fun createItem(i: Int, pendingEducation: PendingUserProfile.PendingEducation): UserEducationItem {
        pendingUserProfile.education.add(pendingEducation)
        // The shown number is 1-based, for example with two rows in the adapter a new entry is
        // labelled 3.
        return UserEducationItem(
            oOverallItemCount,
            i + 1,
            pendingEducation,
            { pickInstitution(it) },
            ::removeEducation,
            component::requestEditMode,
            component.currentActivity
        ).apply { required = this@UserEducationManager.required }
    }

    private fun pickInstitution(item: UserEducationItem) {
        currentPickingItem = item
        component.pickEducation(item.pendingEducation.education)
    }

    /**
     * Holds the item from the most recent pickInstitution; while it is null, institutionPicked
     * does nothing.
     */
    var currentPickingItem: UserEducationItem? = null

    fun institutionPicked(institution: EntityObject) {
        currentPickingItem?.setInstitution(institution)
    }

    private fun addNewEducation() {
        items.add(
            createItem(
                adapter.adapterItemCount,
                PendingUserProfile.PendingEducation()
            )
        )
        overallItemCount++
        commitItemsToAdapter()
        component.requestEditMode()
    }

    private fun commitItemsToAdapter() {
        FastAdapterDiffUtil.set(adapter, items, EducationDiffCallback(), false)
    }

    private fun removeEducation(item: UserEducationItem) {
        val pendingEducation = item.pendingEducation
        // Asks for confirmation only when some field is filled in; blank entries are dropped at
        // once.
        if (pendingEducation.education != null || pendingEducation.admissionYear != null || pendingEducation.graduationYear != null) {
            Dialogs.alert(getContext(component.binding), R.string.component_my_profile_user_education_are_you_sure_to_remove_education)
                .setPositiveButton(R.string.ok) { _, _ ->
                    removeInternal(item)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        } else {
            removeInternal(item)
        }
    }

    /**
     * Removes from items and from the pending list together and lowers the count, so all three
     * stay in step.
     */
    private fun removeInternal(item: UserEducationItem) {
        items.remove(item)
        pendingUserProfile.education.remove(item.pendingEducation)
        overallItemCount--
        component.requestEditMode()
        commitItemsToAdapter()
    }

    fun reset() {
        initItems()
    }

    val adapter = OrderedItemAdapter<UserEducationItem>(
        3000
    ).apply {
        wrap(FastAdapter<UserEducationItem>())
    }

    val footerAdapter = OrderedItemAdapter<IItem<*, *>>(3100)

    var items: MutableList<UserEducationItem> = mutableListOf()

    var enabled = false

    var required = false

    /**
     * The footer adapter wraps the education adapter, which wraps the given one.
     */
    fun getWrappedAdapter(adapterToWrap: FastItemAdapter<IItem<*, *>>): AbstractAdapter<*> = footerAdapter.wrap(adapter.wrap(adapterToWrap))

    fun validate(): Boolean {
        var valid = true
        // Does not stop at the first failure, so validate runs on every item.
        for (i in adapter.adapterItems.filterIsInstance<ValidatableItem>()) {
            if (!i.validate()) valid = false
        }
        return valid
    }

}
