/*
 * Builds a debug bottom sheet for overriding the delegated properties of
 * DCSettingsManager.instance. Reflection collects their PropertyDelegate objects once into
 * settings. getView turns each delegate into a row item by its preference type, loads the rows
 * into itemsAdapter and lays out a reset button above a RecyclerView. The row callbacks read from
 * and write to the delegates directly.
 */
package ru.zalvero.debug

import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import org.jetbrains.anko.button
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.support.v4.nestedScrollView
import org.jetbrains.anko.verticalLayout
import ru.zalvero.base.crud.BoolPref
import ru.zalvero.base.crud.FloatPref
import ru.zalvero.base.crud.IntListPref
import ru.zalvero.base.crud.IntPref
import ru.zalvero.base.crud.PropertyDelegate
import ru.zalvero.base.crud.StringPref
import ru.zalvero.ng.engine.manager.DCSettingsManager
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

class EditZalveroSettingsDialogFragment: BottomSheetDialogFragment() {
	
	/**
	 * Holds the row items; getView fills it and resetAll refreshes it.
	 */
	val itemsAdapter by lazy { FastItemAdapter<IItem<*, *>>() }
	
	// Preference delegates backing the properties of DCSettingsManager, sorted by property name
	val settings by lazy {
		// getDelegate needs isAccessible set first; properties without a delegate give null and
		// are dropped.
		DCSettingsManager::class
			.memberProperties
			.sortedBy { it.name }
			.mapNotNull { p -> p.apply { isAccessible = true }
				.getDelegate(DCSettingsManager.instance) as PropertyDelegate<*>? }
	}
	
	override fun getView(): View? {
		// Rows are rebuilt and reloaded into the adapter on each call; a delegate of any other
		// type maps to null and gets no row.
		settings.mapNotNull { delegate ->
			val key = delegate.key
			// In numeric fields, blank text keeps the current override and other text is trimmed,
			// so " 42 " sets 42 on an IntPref while "4.2" there throws NumberFormatException.
			when (delegate) {
				is IntPref -> getInputField(
					key, isNumeric = true,
					valueGetter = { delegate.get().toInt().toString() },
					valueSetter = { if (it.isNotBlank()) delegate.setOverrideValue(it.trim().toInt()) }
				)
				is FloatPref -> getInputField(
					key, isNumeric = true,
					valueGetter = { delegate.get().toFloat().toString() },
					valueSetter = { if (it.isNotBlank()) delegate.setOverrideValue(it.trim().toFloat()) }
				)
				is StringPref -> getInputField(
					key, isNumeric = false,
					valueGetter = { delegate.get() },
					valueSetter = { delegate.setOverrideValue(it) }
				)
				is BoolPref -> SwitchDebugItem(
					key,
					{ delegate.get() },
					{ delegate.setOverrideValue(it) }
				)
				is IntListPref -> ButtonDebugItem(key) {
					// The list is edited as comma-separated text, e.g. [1, 2, 3] shows as "1,2,3".
					// Blank text is the empty list. Each piece is trimmed before toInt, so "1, 2"
					// also parses; a non-integer piece throws NumberFormatException.
					MaterialDialog.Builder(context!!)
						.title(key)
						.input(null, delegate.get().map { it.toString() }.joinToString(",")) { _, text ->
							delegate.setOverrideValue(if (text.isBlank()) emptyList() else text.toString().split(",").map { it.trim().toInt() })
						}
						.show()
				}
				else -> null
			}
		}.apply { itemsAdapter.set(this) }
		
		return UI {
			nestedScrollView {
				verticalLayout {
					button("Reset all to defaults") { setOnClickListener { resetAll() } }
					recyclerView {
						adapter = itemsAdapter
						layoutManager = LinearLayoutManager(context)
						// Scrolling is left to the surrounding NestedScrollView.
						isNestedScrollingEnabled = false
					}
				}
			}
		}.view
	}
	
	fun resetAll() {
		// Passes a null override to every delegate, then notifies the adapter so every row is
		// rebound.
		settings.forEach { it.setOverrideValue(null) }
		itemsAdapter.notifyAdapterDataSetChanged()
	}
	
	/**
	 * Builds the text-input rows for IntPref, FloatPref and StringPref.
	 */
	fun getInputField(
		name: String,
		isNumeric: Boolean,
		valueGetter: () -> String,
		valueSetter: (String) -> Unit
	) = InputFieldDebugItem(name, isNumeric, valueGetter, valueSetter)
}
