/*
 * Shows a list of entities whose IDs are taken from each user info update, with an empty-state
 * message and a progress indicator. getView inflates the binding, binds this component as its view
 * model, subscribes to BmAccessInteractor.onUserInfoUpdate and fills the gap title and text from
 * string resources chosen by the subclass. Each update passes the subclass's extractIdsFrom IDs to
 * DCContentManager under "program", replaces the adapter's data and toggles the gap. A success or
 * an error hides the progress bar.
 */
package ru.zalvero.ng.engine.component.accessescomponent.section

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentAccessSectionBinding

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.disposables.Disposable

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.track
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.accessescomponent.BmAccessInteractor
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.ui.adapter.access.AccessItem
import ru.zalvero.util.DCMessageManagerWrapper

abstract class AccessSectionComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponent(componentObject, parentComponent) {
    /**
     * Assigned only in getView, so reading it before getView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentAccessSectionBinding
    /**
     * Created with a null item list, so it holds no items until the first user info update
     * arrives.
     */
    val adapter: FlexibleAdapter<AccessItem> = FlexibleAdapter(null)
    val gapVisible: ObservableBool = ObservableBool()
    val gapText: ObservableString = ObservableString()
    val gapTitle: ObservableString = ObservableString()
    /**
     * Starts true so the progress bar shows until the first update or error, which sets it false.
     */
    val progressBarVisible: ObservableBool = ObservableBool(true)

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.component_access_section, parent, false)
        binding.vm = this
        // Subscribe to user info updates
        subscribeToUserInfo().track(this)
        // When there is no current activity, the gap title and text are not set.
        getCurrentActivity()?.resources?.apply {
            val gapTextNewValue = getString(getGapText())
            val gapTitleNewValue = getString(getGapTitle())
            gapText.set(gapTextNewValue)
            gapTitle.set(gapTitleNewValue)
        }
        return binding.root
    }

    /**
     * Passing an error callback routes stream errors to onUserInfoError; after an error, RxJava
     * delivers no further updates on this subscription.
     */
    private fun subscribeToUserInfo(): Disposable = BmAccessInteractor.onUserInfoUpdate().subscribe({ onUserInfoUpdated(it) }, { onUserInfoError(it) })

    private fun onUserInfoUpdated(userInfo: UserInfoResponse) {
        val ids = extractIdsFrom(userInfo)
        val items = getEntitiesByIds(ids).map { AccessItem(it) }
        adapter.updateDataSet(items)
        // True exactly when the new list is empty, so an update whose IDs give no entities shows
        // the gap message instead of the list.
        gapVisible.set(items.isEmpty())
        onUserInfoResultObtained()
    }

    fun getEntitiesByIds(ids: List<Int>): List<EntityObject> {
        return DCContentManager.getOrEmptyList("program", ids)
    }

    private fun onUserInfoError(err: Throwable) {
        // The adapter and gap keep their previous state; only the message is shown and the
        // progress bar hidden.
        DCMessageManagerWrapper.error(err)
        onUserInfoResultObtained()
    }

    /**
     * Both the success and error paths call this, so the progress bar is hidden after the first
     * result of either kind.
     */
    private fun onUserInfoResultObtained() {
        progressBarVisible.set(false)
    }

    /**
     * Get text resource ID for the component
     */
    abstract fun getGapText(): Int

    /**
     * Get title resource ID for the component
     */
    abstract fun getGapTitle(): Int

    /**
     * Extract program IDs from the [userInfo] instance
     */
    abstract fun extractIdsFrom(userInfo: UserInfoResponse): List<Int>
}
