/*
 * Shows meetings from MeetingsInteractor in a list, optionally keeping only those where the user
 * from the USER_ID parameter is a participant. Each update trigger switches to the interactor's
 * meetings stream and applies the filter. When the view is created, the component asks the
 * interactor to reload and maps the interactor's load-status stream onto the list's loading,
 * loaded and error states. The view adds a create button that opens meeting creation with the
 * same, possibly null, user id.
 */
package ru.zalvero.ng.engine.component.meeting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ixretec.R
import io.reactivex.Observable
import org.jetbrains.anko.find
import org.jetbrains.anko.setBackgroundColorResource
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.trackReplace
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.meeting.screen.LoadStatus
import ru.zalvero.ng.engine.component.meeting.screen.MeetingsInteractor
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.util.BindingAdapters

class MeetingListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?)
    : DCListComponent(componentObject, parentComponent) {

    companion object {
        const val REQUEST_GET_MEETINGS = "REQUEST_GET_MEETINGS"
        /**
         * Key under which the load-status subscription is registered through trackReplace in
         * onViewCreated.
         */
        const val REQUEST_MEETINGS_LOAD_STATUS = "REQUEST_MEETINGS_LOAD_STATUS"
    }

    class MeetingListConfig(
        // Если не null, то нужно отфильтровать встречи, где пользователь участник
        val userId: Int?
    ) {
        /**
         * If USER_ID is missing, getIntNullable gives null, which turns off participant filtering.
         */
        constructor(componentObject: DCComponentObject<*>) : this(
            componentObject.getIntNullable("USER_ID"))
    }

    /**
     * Lazy, so componentObject is first read when the config is used, not during construction.
     */
    private val config by lazy { MeetingListConfig(componentObject) }

    override fun getEmptyDataMessage(): String
        = ZalveroApplication.getInstance().resources.getString(R.string.component_meeting_list_no_meetings)

    /**
     * switchMap drops the previous meetings subscription on every trigger. With userId 5, only
     * meetings that list a participant with id 5 remain. A meeting with no participants is
     * therefore dropped, while a null userId passes the list through unchanged.
     */
    override fun onDataUpdated(): Observable<List<EntityObject>> {
        val dataFromServer = updateTrigger()
            .switchMap { MeetingsInteractor.meetings }
            .map {
                if (config.userId != null) {
                    it.filter { meeting ->
                        meeting.participants.any { participant ->
                            participant.id == config.userId
                        }
                    }
                }
                else {
                    it
                }
            }
        return dataFromServer
    }

    override fun getLayoutId(): Int
        = R.layout.component_meeting_list

    override fun getView(context: Context, parent: ViewGroup?): View {
        // Relies on the base layout being non-null; the !! throws otherwise.
        val view = super.getView(context, parent)!!
        val btnCreate: Button = view.find(R.id.btn_create)
        btnCreate.setOnClickListener {
            MeetingsInteractor.goToCreateMeeting(config.userId)
        }
        BindingAdapters.CommonBindingAdapters.setBackgroundTintColor(btnCreate,
            ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR))

        mViewHolder.list.setBackgroundColorResource(R.color.white)
        return view
    }

    override fun onViewCreated() {
        super.onViewCreated()

        MeetingsInteractor.reloadMeetings()

        // A successful status with null data is ignored. LOADING maps to LOADING and READY maps to
        // LOADED. A failed status must carry an error, or the !! throws.
        MeetingsInteractor.meetingsLoadingStatus
            .subscribe(
                { status ->
                    if (status.success) {
                        status.data?.let {
                            when (it) {
                                LoadStatus.LOADING -> onDataStatusChanged(DCCollectionComponent.DataStatus.LOADING)
                                LoadStatus.READY -> onDataStatusChanged(DCCollectionComponent.DataStatus.LOADED)
                            }
                        }
                    }
                    else {
                        onAsyncDataError(status.error!!)
                    }
                })
            .trackReplace(REQUEST_MEETINGS_LOAD_STATUS, this)
    }
}
