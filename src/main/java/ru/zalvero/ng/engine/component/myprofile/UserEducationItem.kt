/*
 * Edits one pending education entry in a profile list: institution, admission year and graduation
 * year. Observable properties hold display strings, and initAllFields rebuilds them from
 * pendingEducation after every change. The year pickers keep admission no later than graduation by
 * moving the other year. After the display is refreshed, each change calls onRequestEditMode.
 * validate marks each missing value and passes only when all three are set.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.databinding.ObservableInt

import com.ixretec.R
import com.ixretec.databinding.ItemMyProfileUserEducationBinding

import org.threeten.bp.LocalDate

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.util.Dialogs

class UserEducationItem(
	val oOverallItemsCount : ObservableInt,
	val currentItemIndex : Int,
	val pendingEducation: PendingUserProfile.PendingEducation,
	val onInstitutionClick : (UserEducationItem) -> Unit = {},
	val onRemoveClick : (UserEducationItem) -> Unit = {},
	val onRequestEditMode : () -> Unit = {},
	val activity: ScreenActivity?
) : SimpleItem<ItemMyProfileUserEducationBinding>(), ValidatableItem {

	override var wrong: Boolean = false

	val oRequired = ObservableBoolProperty()
	override var required : Boolean by oRequired

	val oInstitutionWrong = ObservableBoolProperty()
	var institutionWrong : Boolean by oInstitutionWrong
	val oYearOfAdmissionWrong = ObservableBoolProperty()
	var yearOfAdmissionWrong : Boolean by oYearOfAdmissionWrong
	val oYearOfGraduationWrong = ObservableBoolProperty()
	var yearOfGraduationWrong : Boolean by oYearOfGraduationWrong

	val oCurrentInstitutionTitle = ObservableStringProperty()
	var currentInstitutionTitle : String? by oCurrentInstitutionTitle
	val oYearOfAdmission = ObservableStringProperty()
	var yearOfAdmission : String? by oYearOfAdmission
	val oYearOfGraduation = ObservableStringProperty()
	var yearOfGraduation : String? by oYearOfGraduation

	init {
		initAllFields()
	}

	// A null year or institution becomes a null display string.
	internal fun initAllFields() {
		val education = pendingEducation.education
		currentInstitutionTitle = education?.getString("name")
		yearOfAdmission = pendingEducation.admissionYear?.toString()
		yearOfGraduation = pendingEducation.graduationYear?.toString()
	}

	override fun validate()  : Boolean {
		// Checks pendingEducation, not the display strings. All three flags are set before
		// returning, so each missing field shows its own error.
		yearOfAdmissionWrong = pendingEducation.admissionYear == null
		yearOfGraduationWrong = pendingEducation.graduationYear == null
		institutionWrong = pendingEducation.education == null

		return listOf(yearOfAdmissionWrong, yearOfGraduationWrong, institutionWrong).none { it }
	}

	fun onYearOfAdmissionClick() {
		val pe = pendingEducation
		// Admission years are capped at the current year.
		pickYear(pe.admissionYear, LocalDate.now().year, R.string.component_my_profile_pick_admission_year) { admissionYear ->
			pe.admissionYear = admissionYear
			// If the new admission year is later than the graduation year, graduation moves up to
			// the same year.
			if(pe.graduationYear != null && pe.graduationYear!! < admissionYear) {
				pe.graduationYear = admissionYear
			}
			initAllFields()
			onRequestEditMode()
		}
	}

	fun onYearOfGraduationClick() {
		val pe = pendingEducation
		// A null max lets pickYear use its default of the current year plus ten.
		pickYear(pe.graduationYear, null, R.string.component_my_profile_pick_graduation_year) { graduationYear ->
			pe.graduationYear = graduationYear
			// Mirrors the admission case: an admission year later than the new graduation year is
			// pulled down to it.
			if(pe.admissionYear != null && pe.admissionYear!! > graduationYear) {
				pe.admissionYear = graduationYear
			}
			initAllFields()
			onRequestEditMode()
		}
	}

	fun pickYear(defaultYear:Int?, maxYear:Int?, titleRes:Int, yearPicked:(Int) -> Unit) {
		val maxYearV = maxYear ?: LocalDate.now().year + 10
		// The list starts at 1950, so a year's index is that year minus 1950.
		val listOfYears = (1950..maxYearV).toList()
		val array = listOfYears.map(Int::toString).toTypedArray()
		// indexOf gives -1 when defaultYear is null or outside the range, and that value is passed
		// as the preselected index.
		Dialogs.singleChoiceList(activity, titleRes, array, listOfYears.indexOf(defaultYear)) { dialog, index ->
			yearPicked(listOfYears[index])
			dialog.dismiss()
		}.show()
	}

	fun setInstitution(institution: EntityObject) {
		pendingEducation.education = institution
		initAllFields()
		onRequestEditMode()
	}

	// Based only on the uuid, so the identifier stays the same while the fields are edited.
	override fun getIdentifier(): Long = pendingEducation.uuid.hashCode().toLong()
	override fun getLayoutRes(): Int = R.layout.item_my_profile_user_education

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UserEducationItem) return false
		// Equality rests on super's equality and pendingEducation, not on the observable display
		// or error state.
		if (!super.equals(other)) return false

		if (pendingEducation != other.pendingEducation) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		// Uses the same field as equals, so items that are equal also have equal hash codes.
		result = 31 * result + pendingEducation.hashCode()
		return result
	}
}
