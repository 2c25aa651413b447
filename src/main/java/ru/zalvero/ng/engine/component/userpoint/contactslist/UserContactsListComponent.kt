/*
 * Shows the user's contacts in a pull-to-refresh list. A lazily built paginator fetches the
 * contacts, moves the result to the main thread and reports its state through a view controller.
 * That controller toggles observable flags for the progress, error and empty views and replaces
 * the adapter's items. getView inflates the binding, wires the adapter and starts the first
 * refresh; retry and pull-to-refresh also refresh, and onDestroy releases the paginator.
 */
package ru.zalvero.ng.engine.component.userpoint.contactslist

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ComponentUserContactsListBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.Paginator
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.response.UserContactsListResponse
import ru.zalvero.ng.engine.component.DCComponent

/**
 * Contact list with likes and dislikes
 */
class UserContactsListComponent(componentObject: DCComponentObject<*>, parent: DCComponent?) : DCComponent(componentObject, parent) {
    /**
     * Assigned only in getView.
     */
    lateinit var binding: ComponentUserContactsListBinding

    /**
     * Flags read by the layout through its vm variable and set by the paginator's controller.
     */
    val emptyViewVisible = ObservableBool()
    val errorViewVisible = ObservableBool()
    val progressVisible = ObservableBool()
    val adapter = FastItemAdapter<UserContactItem>()
    val paginator by lazy {
        // The request takes no page argument, so each load fetches the whole list and keeps only
        // its users.
        Paginator.forRxJava2<UserContactsListResponse.UserInfo>({
            ZalveroApiManager.getMyContacts()
                    .mapErrorsToNetworkException().observeOn(AndroidSchedulers.mainThread()).map { it.users }
        }, object : Paginator.ViewController<UserContactsListResponse.UserInfo> {
            override fun showEmptyProgress(show: Boolean) {
                progressVisible.set(show)
            }

            // Only the error view's visibility changes; the error itself is not shown.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                errorViewVisible.set(show)
            }

            override fun showEmptyView(show: Boolean) {
                emptyViewVisible.set(show)
            }

            override fun showErrorMessage(error: Throwable) {
            }

            override fun showData(show: Boolean, data: List<UserContactsListResponse.UserInfo>) {
                // Replaces every row with a new item per contact; the show flag is not read.
                adapter.set(data.map { UserContactItem(it) })
            }

            override fun showRefreshProgress(show: Boolean) {
                // Refresh progress drives the same flag as the empty-state progress.
                progressVisible.set(show)
            }

            override fun showPageProgress(show: Boolean) {
            }
        })

    }

    /**
     * Inflates the view and configure all the stuff
     */
    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_user_contacts_list, parent, false)
        binding.vm = this
        binding.list.adapter = adapter
        // The non-null assertion throws if the divider drawable cannot be loaded.
        binding.list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_list)!!)
        })
        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.refreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once, so only progressVisible signals loading.
            binding.refreshLayout.isRefreshing = false
            paginator.refresh()
        }
        binding.executePendingBindings()
        // Loads the first data as soon as the view is built.
        paginator.refresh()
        return binding.root
    }

    /**
     * Provide data refresh
     */
    fun onRetryClick() {
        paginator.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Touching the lazy paginator here creates it if it was never used.
        paginator.release()
    }
}
