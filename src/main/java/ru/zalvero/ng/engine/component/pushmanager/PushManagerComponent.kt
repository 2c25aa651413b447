/*
 * Shows the pushes emitted by PushManagerInteractor as a list and offers duplicate and delete
 * actions for each one. After the view is created, each emitted list is turned into items, moved
 * to the main thread and diffed into the adapter. Tapping a row or its more button opens a popup
 * menu that duplicates or deletes that push. Adding a new push needs a logged-in user; otherwise
 * the user is warned and sent to the auth modal.
 */
package ru.zalvero.ng.engine.component.pushmanager

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.support.annotation.UiThread
import android.support.v7.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.ixretec.R
import com.ixretec.databinding.ComponentPushManagerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.pushmanager.listitem.PushItem
import ru.zalvero.ng.engine.component.pushmanager.listitem.PushVh
import ru.zalvero.ng.engine.component.pushmanager.listitem.PushVm
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.ActionFactoryKt
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.GenericDiffCallback
import ru.zalvero.util.UtilsKt
import timber.log.Timber

class PushManagerComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCComponent(componentObject, parentComponent) {
	private lateinit var binding: ComponentPushManagerBinding
	/**
	 * Bound through vm in the layout; it is true once the latest emitted list has at least one
	 * item.
	 */
	val oHasData = ObservableBoolean()
	val adapter = ItemAdapter<PushItem>().apply {
		// A row tap opens the same menu as the row's more button; returning true marks the click
		// as handled.
		wrap(FastAdapter<PushItem>().withOnClickListener { view: View, _: IAdapter<PushItem>, item: PushItem, _: Int ->
			onPushClick(item, view)
			true
		})
	}

	override fun getView(context: Context, parent: ViewGroup?): View {
		binding = DataBindingUtil.inflate(context.inflater, R.layout.component_push_manager, parent, false)
		binding.vm = this
		return binding.root
	}

	override fun onViewCreated(v: View?) {
		super.onViewCreated(v)

		// Mapping runs on the emitting thread, and only the adapter update is moved to the main
		// thread. Errors are logged, and after an error RxJava delivers no further lists.
		connect(PushManagerInteractor.onPushListUpdated()
				.map { prepareData(it) }
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(::onPushListUpdated, Timber::e))
	}

	private fun prepareData(pushes: List<Push>): List<PushItem> {
		// Read once before mapping; if no activity is attached, the `!!` throws here.
		val currentActivity = currentActivity!!
		return pushes
				.asSequence()
				.map { PushVm(it) { pushVh: PushVh -> onMoreClick(pushVh) } }
				.map { PushItem(it, currentActivity) }
				.toList()
	}

	@UiThread
	private fun onPushListUpdated(items: List<PushItem>) {
		oHasData.set(items.isNotEmpty())
		// The final false turns off move detection when the diff is computed.
		FastAdapterDiffUtil.set(adapter, items, GenericDiffCallback(), false)
	}

	fun onAddClick() {
		if (DCUserManager.isLoggedIn()) {
			execute(ActionFactoryKt.goCreatePush())

		} else {
			AlertManager.warning(R.string.component_push_manager_you_must_auth)
			val action = DCActionFactory.modalToAuth()
			execute(action)
		}
	}

	private fun onPushClick(pushItem: PushItem, v: View) {
		val push = pushItem.model.push
		// Anchors the menu on the row's actions view, as the more button does.
		val view = v.findViewById<View>(com.hbb20.R.id.actions)
		onMoreClick(push, view)
	}

	internal fun onMoreClick(pushVh: PushVh) {
		val push = pushVh.model!!.push
		onMoreClick(push, pushVh.binding.actions)
	}

	private fun onMoreClick(push: Push, anchor: View) {
		val context = currentActivity!!
		val menu = PopupMenu(ContextThemeWrapper(context, R.style.PopupMenuStyle), anchor)
		// Both items share group 1, and orders 0 and 1 put duplicate above delete. Duplicate
		// reopens the create screen with this push passed in.
		menu.menu.add(1, R.id.duplicate, 0, UtilsKt.makeStringCenter(context.getString(R.string.duplicate))).setOnMenuItemClickListener {
			execute(ActionFactoryKt.goCreatePush(push))
			true
		}
		menu.menu.add(1, R.id.delete, 1, UtilsKt.makeStringCenter(context.getString(R.string.delete))).setOnMenuItemClickListener {
			// The menu does not touch the adapter; deletion is left to the interactor.
			PushManagerInteractor.delete(push)
			true
		}
		menu.show()
	}
}
