/*
 * Keeps an in-memory list of the user's meetings in step with the server and publishes copies of
 * it to subscribers. A chain set up in init reloads the list each time the user status allows
 * meetings and each time reloadMeetings fires, reporting progress through meetingsLoadingStatus.
 * Accept, decline, create, edit and remove call the API, then patch the shared list on the main
 * thread, update the schedule flag and call commit. Two helpers open the create and list screens,
 * optionally passing a user id.
 */
package ru.zalvero.ng.engine.component.meeting.screen

import biz.i20.fire_android.base.model.Response
import com.ixretec.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import ru.zalvero.base.util.actionNext
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.feature.schedule.EntitySchedulerInteractorImpl
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.request.MeetingCreateRequest
import ru.zalvero.ng.engine.component.access.AccessInteractor
import ru.zalvero.ng.engine.component.meeting.create.Event
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.model.server.DCResponse
import ru.zalvero.util.NetworkUtils
import ru.zalvero.util.Util
import timber.log.Timber

object MeetingsInteractor {

    /**
     * The default Unit makes every fresh switchMap subscription replay a trigger at once, so a
     * qualifying status change loads meetings without an explicit reload call.
     */
    private val reloadMeetings = BehaviorSubject.createDefault(Unit)
    /**
     * Shared by every method below; changes happen after observeOn(mainThread), and subscribers
     * only get copies through commit.
     */
    private val meetingsList = mutableListOf<EntityObject>()
    internal val eventScheduleInteractor by lazy { EntitySchedulerInteractorImpl() }
    @JvmStatic
    val meetings: BehaviorSubject<List<EntityObject>> = BehaviorSubject.createDefault(meetingsList)
    /**
     * Has no default, so subscribers see nothing until the first load starts.
     */
    val meetingsLoadingStatus = BehaviorSubject.create<Response<LoadStatus>>()

    init {
        // A status that fails isMeetingsAvailable never reaches switchMap, so the previous reload
        // subscription stays active; the isLoggedIn filter then decides whether each trigger leads
        // to a request.
        DCUserManager.onUserStatusChanged()
            .distinctUntilChanged()
            .filter { isMeetingsAvailable(it) }
            .switchMap { reloadMeetings }
            .filter { DCUserManager.isLoggedIn() }
            .doOnNext {
                meetingsLoadingStatus.onNext(Response.success(LoadStatus.LOADING))
            }
            .switchMapSingle {
                ZalveroApiManager.getMeetings()
                    .mapErrorsToNetworkException()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response ->
                        val rawData = ZalveroNgWrapper().parseEntitiesOutside(response.data, "meeting")
                        rawData.map { EntityObject(it) }
                    }
                    .doOnError {
                        meetingsLoadingStatus.onNext(Response.error(it))
                    }
                    .doOnSuccess {
                        meetingsLoadingStatus.onNext(Response.success(LoadStatus.READY))
                    }
                    .onErrorResumeNext {
                        AlertManager.error(NetworkUtils.getErrorFromException(it))
                        Timber.e(it)
                        Timber.d("Error in request. Returning zero meetings")
                        Single.just(listOf())
                    }
            }
            .doOnNext {
                Timber.d("Got ${it.size} meetings from server")
                // The server result replaces the whole list, dropping any local additions.
                meetingsList.clear()
                meetingsList.addAll(it)
                commit()
            }
            .subscribe()
    }

    /**
     * Emits an ArrayList copy so that later changes to meetingsList do not alter snapshots already
     * delivered.
     */
    internal fun commit() {
        Timber.d("Commiting ${meetingsList.size} meetings")
        meetings.onNext(ArrayList(meetingsList))
    }

    /**
     * On success the entity is removed twice: first by equality, then by id. The second commit
     * runs only if an id match was still present. On error the list is left as it was.
     */
    @JvmStatic
    fun declineMeeting(entity: EntityObject): Single<DCResponse> =
        ZalveroApiManager.changeMeetingStatus(entity.id, MeetingStatus.DECLINED)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                meetingsList.remove(entity)
                commit()
            }
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                eventScheduleInteractor.setScheduled(
                    "meeting",
                    entity.id,
                    false
                )
                if (meetingsList.removeAll { it.id == entity.id }) {
                    Timber.d("Removing ${entity.id} meeting")
                    commit()
                }
            }

    /**
     * Marks the current user's participant entry as accepted in place, flags the meeting as
     * scheduled, commits, and then triggers a full reload from the server.
     */
    @JvmStatic
    fun acceptMeeting(entity: EntityObject): Single<DCResponse> =
        ZalveroApiManager.changeMeetingStatus(entity.id, MeetingStatus.ACCEPTED)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                entity.participants.find {
                    it.id == DCUserManager.getUserId()
                }?.apply {
                    setParam("status", MeetingStatus.ACCEPTED.toString())
                }
                eventScheduleInteractor.setScheduled(
                    "meeting",
                    entity.id,
                    true
                )
                commit()
            }
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                reloadMeetings()
            }

    /**
     * Appends the parsed server entity without checking for an existing id, so a meeting already
     * in the list would appear twice.
     */
    @JvmStatic
    fun createMeeting(event: Event) : Single<EntityObject> {
        return ZalveroApiManager.createMeeting(createMeetingCreateRequest(event))
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val model = ZalveroNgWrapper().parseEntityOutside("meeting", it.data)
               val entity = EntityObject(model)
                meetingsList.add(entity)
                eventScheduleInteractor.setScheduled("meeting", entity.id, true)
                Timber.d("Adding new meeting ${entity.id}")
                commit()
                entity
            }
    }

    /**
     * Replaces the entry with the same id, or appends it when none matches, e.g. id 7 absent means
     * the list grows by one.
     */
    @JvmStatic
    fun editMeeting(event: Event) : Single<EntityObject> {
        return ZalveroApiManager.editMeeting(event.id, createMeetingCreateRequest(event))
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val model = ZalveroNgWrapper().parseEntityOutside("meeting", it.data)
               val entity = EntityObject(model)
                val index = meetingsList.indexOfFirst { item -> item.id == entity.id }
                if (index != -1) {
                    meetingsList[index] = entity
                } else {
                    meetingsList.add(entity)
                }
                Timber.d("Replacing meeting ${entity.id} with new")
                commit()
                entity
            }
    }

    // Participant ids are sent without duplicates, dates as epoch seconds
    private fun createMeetingCreateRequest(event: Event) = MeetingCreateRequest(
        event.name,
        event.description,
        event.place?.id,
        event.participants.map { it.id }.distinct(),
        event.dateStart.toEpochSecond(),
        event.dateEnd.toEpochSecond()
    )

    /**
     * Unschedules the id even when it is not in the list, but commits only when at least one entry
     * was removed.
     */
    @JvmStatic
    fun removeMeeting(meetingId: Int): Single<DCResponse> =
        ZalveroApiManager.removeMeeting(meetingId)
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                eventScheduleInteractor.setScheduled("meeting", meetingId, false)
                if (meetingsList.removeAll { it.id == meetingId }) {
                    Timber.d("Removing $meetingId meeting")
                    commit()
                }
            }

    /**
     * Produces a request only while the status chain has passed isMeetingsAvailable and the user
     * is logged in.
     */
    @JvmStatic
    fun reloadMeetings() {
        Timber.d("Reloading meetings")
        reloadMeetings.onNext(Unit)
    }

    /**
     * Both the settings flag and AUTHORIZED status are required; either alone gives false.
     */
    @JvmStatic
    fun isMeetingsAvailable(status: DCUserManager.UserStatus) =
        DCSettingsManager.getInstance().isMeetingEnabled && status == DCUserManager.UserStatus.AUTHORIZED

    @JvmStatic
    fun isMeetingsAvailable() = isMeetingsAvailable(DCUserManager.getCurrentStatus())

    /**
     * Users without the verification role are not blocked, even in that app.
     */
    @JvmStatic
    fun goToCreateMeeting(userId: Int? = null) {
        // Если модуль fmsh, то создавать митинга можно только после валидации
        if (Util.appIs("fmsh")
            && AccessInteractor.hasVerificationRole()
            && !AccessInteractor.iAmVerified()) {
            AlertManager.error(R.string.component_meeting_create_only_verified_users_can_create_meetings)
        } else {
            actionNext("MEETING_CREATE") {
                if (userId != null) {
                    // Relies on actionNext providing a non-null component inside the block;
                    // USER_ID is set only when a user id is given.
                    component!!.set(
                        "USER_ID",
                        userId
                    )
                }
            }.execute()
        }
    }

    /**
     * Unlike goToCreateMeeting, no verification check applies before opening the list.
     */
    @JvmStatic
    fun goToMeetingList(userId: Int? = null) {
        actionNext("MEETING_LIST") {
            if (userId != null) {
                component!!.set(
                    "USER_ID",
                    userId)
            }
        }.execute()
    }

}
