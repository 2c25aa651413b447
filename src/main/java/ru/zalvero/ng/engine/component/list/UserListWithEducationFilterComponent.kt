/*
 * Shows a surname-sorted list of the users returned by getUsersAvailableForMeeting, which can be
 * narrowed by admission year, graduation year and education checkboxes. getView builds the base
 * list and adds one checkbox per education entity. onViewCreated loads the users, stores the
 * sorted and dynamically filtered result in allData, and calls setData. Every filter control calls
 * filter(), which reruns setData over allData and then updateData, so filters only show an effect
 * once allData is filled.
 */
package ru.zalvero.ng.engine.component.list

import android.content.Context
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentListUserEducationBinding
import com.ixretec.databinding.PartialEducationCheckboxBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import org.threeten.bp.LocalDate

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.trackReplace
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.DCAlphabetListComponent
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.myprofile.ObservableIntProperty
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.factory.DCSortFactory
import ru.zalvero.util.Dialogs

class UserListWithEducationFilterComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCAlphabetListComponent(componentObject, parentComponent) {
    /**
     * A value of 0 means no year is selected; both year properties are switched between 0 and a
     * picked year by the click handlers below.
     */
    val graduationYear: ObservableIntProperty = ObservableIntProperty()
    val admissionYear: ObservableIntProperty = ObservableIntProperty()
    /**
     * Ids of checked education entities. A user passes if one of their education records has one
     * of these ids; unchecking removes the id again.
     */
    val checkedEducations: MutableList<Int> = mutableListOf()
    /**
     * Holds the full loaded list, so clearing every filter brings all users back without a new
     * request.
     */
    val allData: MutableList<EntityObject> = mutableListOf()

    init {
        // The list is sorted alphabetically by the surName field.
        addSortObject(DCSortFactory.createAlphabetSortObject("surName"))
    }

    override fun getLayoutId() = R.layout.component_list_user_education

    override fun getEmptyDataMessage(): String = ZalveroApplication.getInstance().resources.getString(R.string.component_meeting_user_list_no_users)

    override fun getView(context: Context, parent: ViewGroup?): View {
        val fragmentLayout = super.getView(context, parent)

        ViewCompat.setNestedScrollingEnabled(mViewHolder.list, false)

        // Binds to the layout that super.getView just inflated, so it must run after that call.
        initFilters(fragmentLayout)

        return fragmentLayout
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // Asked for after the base list has subscribed to its own (empty: no filters) data, whose
        // rebuild is then handled first and cannot replace the users that come back.
        // No second request starts while one is loading, and trackReplace under
        // REQUEST_GET_AUTHORIZED_USERS replaces any subscription tracked earlier under that key.
        if (dataStatus != DCCollectionComponent.DataStatus.LOADING) {
            // Setting LOADING before the request starts makes the guard above block a second
            // concurrent load.
            onDataStatusChanged(DCCollectionComponent.DataStatus.LOADING)

            ZalveroApiManager.getUsersAvailableForMeeting()
                    .mapErrorsToNetworkException()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        ZalveroNgWrapper().parseEntitiesOutside(it.data, "user")
                                .map {
                                    EntityObject(it)
                                }
                    }
                    .subscribe({ users ->
                        onDataStatusChanged(DCCollectionComponent.DataStatus.LOADED)

                        // The users are sorted, then passed through the base dynamic filters; the
                        // education filters are applied later in setData.
                        val filtered = filterByDynamicFilters(sort(mutableListOf<EntityObject>().apply {
                            if (!users.isEmpty()) {
                                addAll(users)
                            }
                        }).toMutableList()).toMutableList()
                        // Clearing first makes a repeated load replace the earlier users instead
                        // of appending to them.
                        allData.clear()
                        allData.addAll(filtered)
                        setData()

                        // Called only after setData has pushed the new users into the list.
                        onAsyncDataLoaded()
                    }, ::onAsyncDataError)
                    .also { it.trackReplace(REQUEST_GET_AUTHORIZED_USERS, this) }
        }
    }

    private fun initFilters(fragmentLayout: View) {
        ComponentListUserEducationBinding.bind(fragmentLayout).let { binding ->
            binding.vm = this
            val educations = DCContentManager.getEntities("education")
            val inflater = fragmentLayout.context.inflater
            // Each education becomes a checkbox binding paired with its name. This lets the
            // checkboxes be added longest name first; for example, "Postgraduate" (12) is added
            // before "Secondary" (9).
            educations.map {
                val educationItemViewHolder: PartialEducationCheckboxBinding = DataBindingUtil.inflate(inflater, R.layout.partial_education_checkbox, binding.filters, false)
                val educationName = it.getString("name")
                educationItemViewHolder.text = educationName
                // The listener captures this education entity, so its id is what gets added or
                // removed.
                educationItemViewHolder.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    (if (isChecked) {
                        checkedEducations.add(it.id)
                    } else {
                        checkedEducations.remove(it.id)
                    })
                    filter()
                }

                educationItemViewHolder to educationName
            }.sortedByDescending {
                it.second.length
            }.forEach {
                binding.filters.addView(it.first.root)
            }
        }
    }

    fun onAdmissionYearClick() {
        // Works as a toggle: while no year is set it opens the picker, and otherwise it clears the
        // year and refilters.
        if (admissionYear.value == 0) {
            pickYear(null, LocalDate.now().year, R.string.component_list_user_education_pick_admission_year) {
                admissionYear.value = it
                filter()
            }
        } else {
            admissionYear.value = 0
            filter()
        }
    }

    fun onGraduationYearClick() {
        if (graduationYear.value == 0) {
            pickYear(null, LocalDate.now().year, R.string.component_list_user_education_pick_admission_year) {
                graduationYear.value = it
                filter()
            }
        } else {
            graduationYear.value = 0
            filter()
        }
    }

    fun pickYear(defaultYear: Int?, maxYear: Int?, titleRes: Int, yearPicked: (Int) -> Unit) {
        // The range 1950..maxYear is inclusive, so a maxYear of 2000 gives 51 choices. A null
        // maxYear extends the range ten years past the current year.
        val possibleYears = (1950..(maxYear
                ?: (LocalDate.now().year + 10))).toList()
        Dialogs.singleChoiceList(
                currentActivity, titleRes,
                possibleYears.map { it.toString() }.toTypedArray(),
                possibleYears.indexOf(defaultYear),
                DialogInterface.OnClickListener { dialog, which ->
                    yearPicked(possibleYears[which])
                    dialog.dismiss()
                }).show()
    }

    /**
     * A user passes only if one single education record meets every active condition at once. For
     * example, with admission year 2010 and education 3 checked, a user with one record (2010,
     * education 5) and another (2012, education 3) is dropped. Years are compared after
     * toIntOrNull, so a non-numeric "from" or "to" never matches an active year.
     */
    fun setData() {
        (if (needFilter())
            allData.filter { user ->
                user.userEducation.isNotEmpty() && user.userEducation.any { userEducation ->
                    (if (admissionYear.value != 0) userEducation.getString("from").toIntOrNull() == admissionYear.value else true) &&
                            (if (graduationYear.value != 0) userEducation.getString("to").toIntOrNull() == graduationYear.value else true) &&
                            (if (checkedEducations.isNotEmpty()) checkedEducations.contains(userEducation.getInt("education")) else true)
                }
            }
        else allData).apply {
            applyFiltersAndSort(this)
        }

    }

    private fun needFilter(): Boolean =
            (checkedEducations.isNotEmpty() || graduationYear.value > 0 || admissionYear.value > 0)

    /**
     * setData must run before updateData so the refresh uses the newly filtered data.
     */
    internal fun filter() {
        setData()
        updateData()
    }

    companion object {
        /**
         * This key is passed to trackReplace, so a new load replaces the subscription already
         * tracked under it.
         */
        const val REQUEST_GET_AUTHORIZED_USERS = "REQUEST_GET_AUTHORIZED_USERS"
    }
}
