/*
 * Shows contests as a list in two groups, active first and then expired, each under its own
 * section header. getView builds the base list view, connects a subscription to
 * ContestInteractor.contestsObservable and only then asks the interactor to load contests. On each
 * emission on the main thread, the handler hides the progress bar and rebuilds all items from
 * ContestInteractor.contests rather than from the emitted value. It then runs the list's filtering
 * and sorting, marks the data as loaded and refreshes the adapter.
 */
package ru.zalvero.ng.engine.component.contest.list

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.response.Contest
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCSectionHeaderComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.util.ViewUtil
import timber.log.Timber

/**
 * Component used to list all contests
 */
internal class ContestsListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCListComponent(componentObject, parentComponent) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        val view = super.getView(context, parent)
        // The subscription, and the progress bar it shows, are set up before the load is
        // requested.
        connect(subscribeToContests())
        ContestInteractor.loadContests()
        return view
    }

    private fun subscribeToContests(): Disposable {
        // The bar is shown as soon as the subscription is built and is hidden only in the success
        // handler.
        ViewUtil.showProgressBar(mViewHolder.root)

        return ContestInteractor.contestsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ViewUtil.hideProgressBar(mViewHolder.root)

                    // partition keeps the original order within each group, so contests [A active,
                    // B expired, C active] give active [A, C] and expired [B].
                    val (activeContests, expiredContests) = ContestInteractor.contests.partition { it.isActive() }
                    val sectionItems = arrayListOf<EntityObject>()
                    // Add all active contest
                    if (activeContests.isNotEmpty()) {
                        // A header goes in only when its group is non-empty, so the example gives
                        // [active header, A, C, expired header, B], and no expired contests means
                        // no expired header.
                        sectionItems.add(getSection(isForActiveContests = true))
                        sectionItems.addAll(activeContests.map(Contest::entity))
                    }
                    // Add all finished contests
                    if (expiredContests.isNotEmpty()) {
                        sectionItems.add(getSection(isForActiveContests = false))
                        sectionItems.addAll(expiredContests.map(Contest::entity))
                    }

                    // Filtering and sorting run on the combined list, headers included, before the
                    // loaded status is set and the adapter is refreshed.
                    applyFiltersAndSort(sectionItems)
                    onDataStatusChanged(DCCollectionComponent.DataStatus.LOADED)
                    setDataToAdapter(getData() as MutableList<ListEntityComponent>)
                    adapter.notifyDataSetChanged()
                }, Timber::e)
    }

    /**
     * Both headers share colours and gravity; only the title resource depends on the flag.
     */
    private fun getSection(isForActiveContests: Boolean): EntityObject {
        return DCSectionHeaderComponent.SectionHeaderEntityBuilder(mViewHolder.root.context)
                .withTitle(if (isForActiveContests) R.string.component_contest_list_section_active
                           else R.string.component_contest_list_section_expired)
                .withBackgroundColorResource(R.color.divider_dark)
                .withTextColorResource(R.color.text_dark_primary)
                .withTextGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
                .build()
    }

    /**
     * A transparent colour hides the dividers between rows.
     */
    override fun getDividerColor(): Int = Color.TRANSPARENT
}
