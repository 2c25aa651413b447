/*
 * Shows a paged, pull-to-refresh list of instances that the user can open by tapping. A Paginator
 * asks the instance provider for pages of PAGE_SIZE items and reports progress, data, emptiness
 * and errors through the view controller. The controller updates oState for data binding and stops
 * the swipe indicator. Until getView has run, binding is null, so the controller's binding calls
 * do nothing. Each onResume starts a refresh, and onDestroy releases the paginator.
 */
package ru.zalvero.ng.engine.component.saas

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.view.View
import android.view.ViewGroup

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ComponentSaasEventListBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.util.Paginator
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.saas.list.ZalveroEventItem
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.DCComponentFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.saas.datasource.ZalveroInstanceProvider
import ru.zalvero.saas.datasource.ZalveroInstancesProviderImpl
import ru.zalvero.saas.model.ZalveroInstanceInfo

class SaaSEventListComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCComponent(componentObject, parentComponent) {

    /**
     * Current screen state, which the layout reads through the vm variable; refresh and every
     * view-controller callback except showErrorMessage and showRefreshProgress set it.
     */
    val oState = ObservableField<State>()

    private val fastAdapter = FastItemAdapter<ZalveroEventItem>()
    private val paginator by lazy {
        // Built on first access, which is the first refresh; page n requests PAGE_SIZE items from
        // offset n * PAGE_SIZE, so page 2 asks for 10 items starting at 20, delivered on the main
        // thread.
        Paginator.forRxJava2({ page ->
            instancesProvider.getZalveroInstances(PAGE_SIZE, page * PAGE_SIZE).observeOn(AndroidSchedulers.mainThread())
        }, createViewController())
    }

    private var binding: ComponentSaasEventListBinding? = null

    private val instancesProvider: ZalveroInstanceProvider = ZalveroInstancesProviderImpl.getInstance()

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ComponentSaasEventListBinding>(context.inflater, R.layout.component_saas_event_list, parent, false).apply {
            vm = this@SaaSEventListComponent
            list.adapter = fastAdapter.withOnClickListener { _, _, item, _ ->
                DCCommandManager.execute(DCActionFactory.makeGoToInstanceAction(item.model))
                // Returning true tells the adapter the click was handled.
                true
            }
            swipeLayout.setOnRefreshListener { refresh() }
        }
        // The add-instance icon is posted to the top bar on every getView call.
        val iconAdd = DCComponentFactory.createIconForAddInstance()
        post(DCEventFactory.createAddIconToTopBarEvent(iconAdd))

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    fun refresh() {
        oState.set(State.REFRESHING)
        binding?.swipeLayout?.isRefreshing = true
        paginator.refresh()
    }

    internal fun createViewController() = object : Paginator.ViewController<ZalveroInstanceInfo> {
        override fun showEmptyProgress(show: Boolean) {
            oState.set(State.LOADING)
        }

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            toast(R.string.error_loading_list)
            binding?.swipeLayout?.isRefreshing = false
            oState.set(State.ERROR)
        }

        override fun showEmptyView(show: Boolean) {
            binding?.swipeLayout?.isRefreshing = false
            oState.set(State.EMPTY)
        }

        override fun showData(show: Boolean, data: List<ZalveroInstanceInfo>) {
            val activity = DCScreenManager.getTopActivity()
            // Without a top activity the old items stay in the list, yet the state still becomes
            // READY.
            if (activity != null) {
                fastAdapter.set(data.map { ZalveroEventItem(it, activity) })
            }
            binding?.swipeLayout?.isRefreshing = false
            oState.set(State.READY)
        }

        // An error while loading a further page only shows a toast, and the state is left as it
        // was.
        override fun showErrorMessage(error: Throwable) {
            toast(R.string.error_loading_page)
            binding?.swipeLayout?.isRefreshing = false
        }

        override fun showPageProgress(show: Boolean) {
            oState.set(State.LOADING)
            binding?.swipeLayout?.isRefreshing = false
        }

        override fun showRefreshProgress(show: Boolean) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        paginator.release()
    }

    enum class State {
        READY,
        EMPTY,
        ERROR,
        LOADING,
        REFRESHING
    }

    companion object {
        private const val PAGE_SIZE = 10
    }

}
