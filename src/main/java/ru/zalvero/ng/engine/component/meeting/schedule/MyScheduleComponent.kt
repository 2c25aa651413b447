/*
 * Shows the user's favourite events and meetings as two sections with headers, plus a floating
 * button that opens a bottom menu for creating an event or a meeting. updateTrigger reuses
 * FavoriteEventsInteractor's trigger, generateData loads MySchedule.mySchedule and returns sorted
 * meetings followed by sorted events, and mapEntitiesToComponents turns the current entities into
 * section components. getView links the list's loading state to the meetings loading status, which
 * it follows through user-status changes, and then requests a meetings reload.
 */
package ru.zalvero.ng.engine.component.meeting.schedule

import android.content.Context
import android.graphics.Color
import android.support.annotation.StringRes
import android.support.design.widget.FloatingActionButton
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import biz.i20.bottomsheetdialogmenu.BottomMenuDialogFragment
import biz.i20.bottomsheetdialogmenu.BottomMenuItem
import biz.i20.fire_android.base.model.Response
import com.ixretec.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.actionNext
import ru.zalvero.base.util.appContext
import ru.zalvero.base.util.trackReplace
import ru.zalvero.data.execute
import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.sort.DCSortObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCSectionHeaderComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.meeting.screen.LoadStatus
import ru.zalvero.ng.engine.component.meeting.screen.MeetingsInteractor
import ru.zalvero.ng.engine.manager.ComponentManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ng.factory.DCSortFactory

class MyScheduleComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : DCListComponent(componentObject, parentComponent) {
    /**
     * One comparator shared by both sorts in generateData, so meetings and events are ordered by
     * the same rule.
     */
    private val sorter: DCSortObject = DCSortFactory.createEventsSortObject()
    override fun getView(context: Context, parent: ViewGroup?): View {
        // Throws if the base view is null, and the layout from getLayoutId must contain the add
        // button for the next lines to work.
        val result = super.getView(context, parent)!!
        val universalFAB = result.findViewById<FloatingActionButton>(R.id.component_my_schedule_add_button)
        // Visibility is decided once here, and the user-status subscription below only updates the
        // loading state, not the button.
        universalFAB.visibility = if (MeetingsInteractor.isMeetingsAvailable()) View.VISIBLE else View.GONE

        universalFAB.setOnClickListener { showExtraOptions() }

        DCUserManager.onUserStatusChanged()
            .switchMap {
                // When meetings are unavailable for the new user status, a ready response is
                // emitted at once, so the list is marked loaded instead of waiting on meetings.
                if (MeetingsInteractor.isMeetingsAvailable(it)) MeetingsInteractor.meetingsLoadingStatus else Observable.just(
                    Response.success(
                        LoadStatus.READY
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response ->
                if (response.success) {
                    // Failed responses and any status other than LOADING or READY leave the data
                    // status unchanged.
                    when (response.data) {
                        LoadStatus.LOADING -> onDataStatusChanged(DCCollectionComponent.DataStatus.LOADING)
                        LoadStatus.READY -> onDataStatusChanged(DCCollectionComponent.DataStatus.LOADED)
                        else -> {}
                    }
                }
            }.trackReplace("REQUEST_MEETINGS_LOAD_STATUS", this)
        // Requests a fresh meetings load every time a view is created.
        MeetingsInteractor.reloadMeetings()
        return result
    }

    override fun updateTrigger(): Observable<Unit> {
        // Every FavoriteEventsInteractor.updateFavoriteList call emits here, and the trigger
        // replays its last tick to a new subscriber.
        return FavoriteEventsInteractor.onUpdateTriggerTriggered()
    }

    /**
     * Keeps only meetings and events, with meetings first and each group sorted by sorter, and
     * drops any other type. Example: favourites [event E, note N, meeting M] become [M, E].
     */
    override fun generateData(): Single<List<EntityObject>> {
        return MySchedule.mySchedule
            .map { favorites: List<EntityObject> ->
                val meetings = favorites.filter { entity: EntityObject -> entity.typeIs("meeting") }
                val meetingsSorted = meetings.sortedWith(sorter)
                val events = favorites.filter { entity: EntityObject -> entity.typeIs("event") }
                val eventsSorted = events.sortedWith(sorter)
                meetingsSorted + eventsSorted
            }
    }

    private fun showExtraOptions() {
        val items = mutableListOf(
            BottomMenuItem(
                textResId = R.string.component_my_schedule_new_event,
                onClickListener = { actionNext("EVENT_CREATE").execute() })
        )
        // The meeting option is added only when Functions.canMeetingOnCalendar() allows it, while
        // the event option is always present.
        if (Functions.canMeetingOnCalendar()) {
            items.add(
                BottomMenuItem(
                    textResId = R.string.component_my_schedule_new_meeting,
                    onClickListener = { MeetingsInteractor.goToCreateMeeting() })
            )
        }
        BottomMenuDialogFragment
            .prepare()
            .withItems(items)
            .build().show(currentActivity?.supportFragmentManager, null)
    }


    /**
     * Builds a header entity that mapEntitiesToComponents places above a section, using the
     * application context rather than the view's.
     */
    private fun createSectionHeader(@StringRes titleRes: Int): EntityObject {
        return DCSectionHeaderComponent.SectionHeaderEntityBuilder(appContext())
            .withBackgroundColorResource(R.color.divider_dark)
            .withTextColorResource(R.color.text_dark_primary)
            .withTextGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
            .withTitle(titleRes)
            .withAdditionalColor(Color.TRANSPARENT)
            .build()
    }

    override fun mapEntitiesToComponents(): List<ListEntityComponent?> {
        // Splits on typeIs("event"), with true going to eventsList and every other type to
        // meetingsList. Events come out first even though generateData puts meetings first.
        val (eventsList, meetingsList) = entities.groupBy { entity: EntityObject ->
            entity.typeIs("event")
        }
            .let { Pair(it[true] ?: listOf(), it[false] ?: listOf()) }
            .run { Pair(first.toMutableList(), second.toMutableList()) }
        // Headers are inserted at index 0 and only for non-empty groups, so an empty group shows
        // no header. Example: entities [M1, E1, E2] become [events header, E1, E2, meetings
        // header, M1].
        if (eventsList.isNotEmpty()) eventsList.add(
            0,
            createSectionHeader(R.string.my_schedule_component_events_section_header)
        )
        if (meetingsList.isNotEmpty()) meetingsList.add(
            0,
            createSectionHeader(R.string.my_schedule_component_meetings_section_header)
        )
        // Each entity, headers included, is wrapped in a view component object and resolved
        // through ComponentManager with this component as parent.
        return (eventsList + meetingsList)
            .asSequence()
            .map(::DCViewComponentObject)
            .map { ComponentManager.getListComponent(it, this@MyScheduleComponent) }
            .toMutableList()
    }

    override fun getLayoutId(): Int
        = R.layout.component_my_schedule

}
