/*
 * Sorts entity objects by a parameter held in a persisted sort model. The parameter name picks
 * either a date comparator or a parameter comparator, and an optional nested internal sort breaks
 * ties. Descending order comes from reversing the ascending result. updateContext passes the
 * active date filter's date to the date comparator, so it should run before sorting by a date
 * field. Saving writes the nested sort into the model inside a Realm transaction, creating the
 * model if there is none.
 */
package ru.zalvero.database.`object`.sort

import ru.zalvero.base.util.DcContext
import ru.zalvero.database.model.DCSortModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.ObjectWithType
import ru.zalvero.database.`object`.filter.FilterDate
import ru.zalvero.database.`object`.filter.FilterType
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties

class DCSortObject @JvmOverloads constructor(model: DCSortModel? = null): ObjectWithType<DCSortModel>(model), Sorter{

    companion object{
        const val ASCENDING = "ascending"
        const val DESCENDING = "descending"

        /**
         * Parameter names that route comparison to DateSorter instead of ParamSorter.
         */
        private  val DATE_FIELD_NAMES = listOf("date", "dateStart", "dateEnd")

    }

    var context: DcContext? = null

    override var internalSort by Properties.wrappedChangeable(DCSortModel::internalSort, ::DCSortObject, null)

    /**
     * Resolved once on first use, so later changes to the param for this type are not seen by the
     * sorters.
     */
    val paramName by lazy { getParam(type).string }

    private val paramSorter by lazy { ParamSorter(this) }

    private val dateSorter by lazy { DateSorter(this) }

    private val sorter: Comparator<EntityObject> by lazy {
        whatComparatorWeNeed()
    }

    /**
     * Cached on first read; sort uses this value, while toString reads the flag afresh through
     * isDescending.
     */
    private val descending by lazy { getBoolean(DESCENDING, false) }

    override fun updateContext(ctx: DcContext) {
        context = ctx
        // Only the first DATE-typed filter counts; with none, the date sorter's current date is
        // set to null.
        val date = ctx.filterManager.currentFilters.firstOrNull { it.typeIs(FilterType.DATE) } as FilterDate?
        dateSorter.currentDate = date?.date
    }

    private fun isDescending(): Boolean {
        return getBoolean(DESCENDING, false)
    }

    private fun whatComparatorWeNeed(): Comparator<EntityObject> {
        // For example, a paramName of "dateEnd" selects dateSorter, and a paramName of "title"
        // selects paramSorter.
        return if(paramName in DATE_FIELD_NAMES)
            dateSorter
        else
            paramSorter
    }

    override fun compare(lhs: EntityObject, rhs: EntityObject): Int {
        var compRes = sorter.compare(lhs, rhs)
        val internal = internalSort
        // The nested sort is consulted only on a tie, and it can itself chain further nested
        // sorts.
        if(compRes == 0 && internal != null)
            compRes = internal.compare(lhs, rhs)
        return compRes
    }

    override fun sort(entities: List<EntityObject>): List<EntityObject> {
        // sortedWith is stable, so equal elements keep their input order; reversing afterwards
        // also flips the tie-break order and that input order.
        val sorted = entities.sortedWith(this)
        return if(descending) sorted.reversed() else sorted
    }

    override fun save() {
        saveInternal{
            if(isNeedSave()){
                RealmUtil.handleTransaction{
                    // A model is created first so the let block below has a target for the nested
                    // sort.
                    if(model == null)
                        wrap(DCSortModel.newInstance())
                    model?.let{
                        saveToModel(internalSort, it::internalSort)
                    }
                    // Runs inside the same transaction, so the nested sort and the base fields are
                    // committed together.
                    super.save()
                }
            }
        }
    }

    override fun prepareToSaveNonWrapped() {
        // Marks this object changed when its nested sort differs from the one stored in the model.
        determineIsChanged(internalSort, model?.internalSort)
        super.prepareToSaveNonWrapped()
    }

    override fun refreshCache() {
        super.refreshCache()
        internalSort?.refreshCache()
    }

    override fun toString(): String {
        val descending = if(isDescending()) "в обратном порядке" else "в прямом порядке"
        return "${whatComparatorWeNeed()} $descending"
    }

}
