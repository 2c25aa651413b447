/*
 * Maps each search result to selection items flagged from selectedIds, which setSelected edits in
 * place; flags are read at emission, so selection changes show only on the next result.
 */
package ru.zalvero.feature.userpicker

import io.reactivex.Observable

import ru.zalvero.feature.searcher.Searcher
import ru.zalvero.feature.userpicker.item.UserSelectionItemVm
import ru.zalvero.ng.engine.component.access.AccessUser

open class UserPickerInteractor(
		val selectedIds: MutableSet<Int>,
		val searcher: Searcher<Unit, List<AccessUser>>
) {

	fun onUserSelectionListChanged(): Observable<List<UserSelectionItemVm>> {
		return searcher.onSearchResultUpdated()
				.map { filteredUsers ->
					filteredUsers
							.map { user -> UserSelectionItemVm(user, selectedIds.contains(user.id)) }
				}
	}

	fun setSelected(userId: Int, selected: Boolean) {
		if (selected)
			selectedIds += userId
		else
			selectedIds -= userId
	}
}
