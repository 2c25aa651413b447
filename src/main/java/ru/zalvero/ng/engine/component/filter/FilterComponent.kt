/*
 * Builds an editable filter list for a collection component. getView inflates the layout, derives
 * a sub-manager from the input context's filter manager, and calls init. init runs matchFilters to
 * pair each filter definition with a view-mode entity and restore earlier selections, then wraps
 * each result in list items. Checkbox and timeline callbacks write changed filters into the
 * sub-manager, onApplyClick commits it and finishes, and onClearClick removes this view's filters
 * and rebuilds. Binding, filterManager and currentFilters are lateinit, so getView must run before
 * init or any click handler.
 */
package ru.zalvero.ng.engine.component.filter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.appyvet.rangebar.IRangeBarFormatter
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ComponentFilterBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.getInflater
import ru.zalvero.base.util.FilterManager
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.ObjectWithType
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.database.`object`.filter.FilterCurrentTime
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.filter.viewmode.FilterModel
import ru.zalvero.ng.engine.component.filter.viewmode.FilterSeparatorItem
import ru.zalvero.ng.engine.component.filter.viewmode.FilterViewmode
import ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeBlockItem
import ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeBlockModel
import ru.zalvero.ng.engine.component.filter.viewmode.block.FilterViewmodeTimelineItem
import ru.zalvero.ng.engine.component.filter.viewmode.checkboxes.FilterViewmodeCheckboxItem
import ru.zalvero.ng.engine.component.filter.viewmode.checkboxes.FilterViewmodeCheckboxesModel
import ru.zalvero.ng.engine.component.filter.viewmode.list.FilterViewmodeListItem
import ru.zalvero.ng.engine.component.filter.viewmode.list.FilterViewmodeListModel
import ru.zalvero.ng.engine.component.filter.viewmode.timeline.FilterTimelineModel
import ru.zalvero.ui.widget.rangebar.ZalveroRangeBar

class FilterComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent
) : DCCollectionComponent(componentObject, parentComponent) {

    /**
     * A single adapter for the component's lifetime; init fills it again on every rebuild.
     */
    private val adapter: FastItemAdapter<BaseItem<*, *, *>> = FastItemAdapter()

    private lateinit var binding: ComponentFilterBinding

    private lateinit var filterManager: FilterManager
    private lateinit var currentFilters: List<DCFilterObject>

    override fun rebuild() {
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        this.binding = DataBindingUtil.inflate(context.getInflater(), R.layout.component_filter, parent, false)

        this.binding.vm = this

        binding.list.adapter = adapter
        // Edits go into this sub-manager and reach the wider context only through commit in
        // onApplyClick.
        filterManager = inputContext.filterManager.createSubManager()
        currentFilters = filterManager.currentFilters
        init()

        return binding.root
    }

    private fun init() {
        // Throws if no activity is attached, because every item needs one.
        val activity = getCurrentActivity()!!

        val component = (componentObject as DCViewComponentObject)
        val dcFilters = component.filters.map { it.copy() }
        val dcViews = component.filterViewmodes
        // Filters flagged IS_DELETE_FILTER (an emptied selection or a full time range) are not
        // treated as prior state to restore.
        val matchFilters = matchFilters(dcFilters, dcViews, currentFilters.filterNot { it.getBoolean("IS_DELETE_FILTER") })


        val views: MutableList<BaseItem<*, *, *>> = mutableListOf()
        // Only timeline models and relationship models in CHECKBOXES, BLOCK or LIST mode yield an
        // item. Other modes give null and add nothing.
        matchFilters.forEach { vm ->
            val filterViewItem = when (vm) {
                is FilterTimelineModel -> FilterViewmodeTimelineItem(vm, activity)
                is FilterRelationshipModel -> when(vm.viewMode) {
                    FilterViewmode.CHECKBOXES -> FilterViewmodeCheckboxItem(FilterViewmodeCheckboxesModel(vm), activity)
                    FilterViewmode.BLOCK -> FilterViewmodeBlockItem(FilterViewmodeBlockModel(vm), activity)
                    FilterViewmode.LIST -> FilterViewmodeListItem(FilterViewmodeListModel(vm), activity)
                    else -> null
                }
                else -> null
            }
            views.addAll(
                    when {
                        filterViewItem == null -> listOf()
                        // A title row comes first only when the matched view-mode entity has a
                        // name. Every group ends with a separator.
                        vm.title != null -> listOf(FilterTitleItem(FilterTitleVm(vm.title), activity), filterViewItem, FilterSeparatorItem(activity))
                        else -> listOf(filterViewItem, FilterSeparatorItem(activity))
                    }
            )
        }
        // set replaces the whole list, so repeated init calls from onClearClick do not duplicate
        // rows.
        adapter.set(views)
    }

    fun onApplyClick() {
        filterManager.commit()
        finish()
    }

    fun onClearClick() {
        val component = (componentObject as DCViewComponentObject)

        // Only manager filters matching one of this component's definitions are removed. Filters
        // from other views stay.
        val currentViewFilters = filterManager.currentFilters.filter {
            component.filters.any { filter -> filter.isSameFilter(it) }
        }

        currentViewFilters.forEach { filterManager.remove(it) }
        // Rebuilds the rows so the widgets show the cleared state. Nothing is committed until
        // apply.
        init()
    }

    private fun matchFilters(
            filters: List<DCFilterObject>,
            filterViewModes: List<EntityObject>,
            contextFilters: List<DCFilterObject>
    ): List<FilterModel> {
        val filterTypeToViewModes = filterViewModes.groupBy { it.getString("filterType") }
        // The position of each view-mode entity in its source list becomes the display order of
        // its filter.
        val viewModesOrder = filterViewModes.withIndex().associate { (index, value) -> value to index }

        val filterTypeToViewModesByParams = filterTypeToViewModes.mapValues {
            val (key, values) = it // filterType, viewModeObjects

            // Parameter lists act as map keys through list equality. If two entities of one type
            // share entityType and relType, toMap keeps the later one.
            values.mapNotNull { getParamsByTypeAndValue(key, it)?.let { params -> params to it } }.toMap()
        }

        val oldFilterByParams = contextFilters.associateBy { getParamsByTypeAndValue(it.type, it) }

        val filtersWithParams = filters.map {
            it to getParamsByTypeAndValue(it.type, it)
        }

        // Filters with no matching view mode get a null key, which sortedBy places first. The sort
        // is stable, so ties keep their input order.
        val sortedFiltersWithParams = filtersWithParams.sortedBy { (dcFilter, params) ->
            // Сортировка по порядку
            filterTypeToViewModesByParams[dcFilter.type]?.get(params)?.let { viewModesOrder[it] }
        }

        return sortedFiltersWithParams.map { (dcFilter, params) ->
            val viewModeObject = filterTypeToViewModesByParams[dcFilter.type]?.get(params)
            // With no matching entity, or when byId returns null, the filter is shown as
            // checkboxes.
            val viewMode = FilterViewmode.byId(viewModeObject?.getString("viewMode")) ?: FilterViewmode.CHECKBOXES
            val title = viewModeObject?.getString("name")

            val oldFilter = params?.let { oldFilterByParams[it] }
            when (viewMode) {
                FilterViewmode.TIMELINE -> {
                    // Pin positions come from the earlier filter when there is one. Step and
                    // bounds always come from the definition.
                    val _dcFilter = oldFilter ?: dcFilter
                    val hourString = binding.getContext().resources.getString(R.string.short_hour)

                    var leftPinValue = _dcFilter.getInt("left_pin_value")
                    var rightPinValue = _dcFilter.getInt("right_pin_value")

                    // Zero counts as unset. For example, left_pin_value 0 with
                    // left_pin_value_visible 6 gives a left pin of 6.
                    if (leftPinValue == 0) leftPinValue = _dcFilter.getInt("left_pin_value_visible")
                    if (rightPinValue == 0) rightPinValue = _dcFilter.getInt("right_pin_value_visible")


                    val pinTextFormatter = IRangeBarFormatter { value -> value + hourString}

                    val rangeBarChangeListener = object : ZalveroRangeBar.OnRangeBarChangeListener {
                        override fun onRangeChangeListener(rangeBar: ZalveroRangeBar?, event: ZalveroRangeBar.RangeBarEvent) {
                            // The definition is passed rather than oldFilter, so timelineChanged
                            // compares pins against the definition's bounds.
                            timelineChanged(dcFilter, event)
                        }
                    }

                    FilterTimelineModel(viewMode, title, pinTextFormatter, rangeBarChangeListener, dcFilter.getInt("timeStep"), dcFilter.getInt("startTime"), dcFilter.getInt("endTime"), leftPinValue, rightPinValue)
                }
                else -> {
                    // Здесь и все другие виды. Пока что умолчание
                    FilterRelationshipModel(viewMode, title,
                            dcFilter.generate().let { filter ->
                                val filterById = filter.associateBy { it.id }
                                // Earlier ids are mapped back onto the freshly generated entities.
                                // Ids missing from the generated list are dropped.
                                val selected = oldFilter
                                        ?.identifiers
                                        ?.mapNotNull { id -> filterById[id] } ?: listOf()
                                filter.map {
                                    FilterRelationshipContent(
                                            it,
                                            selected.contains(it)
                                    ) }
                            }
                    ) { item, checked -> itemCheckedChanged(dcFilter, item, checked) }
                }
            }
        }
    }

    /**
     * Reuses the matching filter from the manager if one exists. Otherwise it takes the definition
     * object itself with its identifiers cleared, so the first change starts from an empty
     * selection.
     */
    private fun itemCheckedChanged(filter: DCFilterObject, item: EntityObject, checked: Boolean) {

        val currentObjectFilter = filterManager
                .currentFilters
                .let { filters ->
                    filters.find {
                        filter.isSameFilter(it)
                    }
                } ?: run {
                    filter.identifiers.clear()
                    filter
                }

        // The add and remove steps are guarded, so an id is never stored twice and removing an
        // absent id does nothing.
        val containsItem = currentObjectFilter.identifiers.find { id -> id == item.id }
        if (checked) {
            if (containsItem == null) {
                // add
                currentObjectFilter.identifiers.add(item.id)
            }
        } else {
            if (containsItem != null) {
                // remove
                currentObjectFilter.identifiers.remove(item.id)
            }
        }

        // An empty selection is kept but flagged. init then skips it and it is not restored.
        currentObjectFilter.set("IS_DELETE_FILTER", currentObjectFilter.identifiers.isEmpty())

        filterManager.addOrReplace(currentObjectFilter)
    }

    private fun timelineChanged(filter: DCFilterObject, event: ZalveroRangeBar.RangeBarEvent) {
        // Each range event builds a new FilterCurrentTime. Both the time bounds and the pin values
        // are set to the pin positions.
        val currentTime = FilterCurrentTime()

        currentTime.setParam("startTime", event.leftPinValue)
        currentTime.setParam("endTime", event.rightPinValue)
        currentTime.setParam("left_pin_value", event.leftPinValue)
        currentTime.setParam("right_pin_value", event.rightPinValue)

        // The flag is set when the range covers the full span. For example, startTime 0 and
        // endTime 24 with pins at 0 and 24 gives true.
        currentTime.set(
                "IS_DELETE_FILTER",
                filter.getInt("startTime") == event.leftPinValue && filter.getInt("endTime") == event.rightPinValue
        )

        filterManager.addOrReplace(currentTime)
    }

    /**
     * Null means no view mode can match. Such filters fall back to checkboxes with no title.
     */
    private fun getParamsByTypeAndValue(type: String, value: ObjectWithType<*>): List<Any>? {
        return when (type) {
            "relationship" -> createRelationshipParameterList(value)
            "current_time" -> listOf()
            else -> null
        }
    }

    private fun createRelationshipParameterList(data: ObjectWithType<*>) = listOf(
            data.getString("entityType"),
            data.getString("relType")
    )
}
