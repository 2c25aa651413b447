/*
 * Shows one contest on a data-bound screen and lets the user register, cancel participation or
 * open the contest's poll. getView turns the entity into a Contest, inflates the layout with this
 * object as its view model, and fills it at once through updateAll. It then listens to
 * ContestInteractor for refreshed contests and unregister requests, and asks the interactor to
 * load the contest. updateAll copies contest fields into observables and then works out
 * registration, event, status text and voting state in that order. The contest and binding fields
 * are set only in getView, so every other method needs getView to have run first.
 */
package ru.zalvero.ng.engine.component.contest.entityscreen

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentContestEntityBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.map
import ru.zalvero.base.util.getInflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.NetworkException
import ru.zalvero.network.response.Contest
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.contest.list.ContestInteractor
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.component.list.entity.placeitem.PlaceItem
import ru.zalvero.ng.engine.component.meeting.EventDelegate
import ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.ng.factory.ActionFactoryKt
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.ViewUtil
import ru.zalvero.util.kotlin.toZonedDateTime

/**
 * Компонент мероприятия.
 */
class ContestEntityComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCEntityComponent(componentObject, parentComponent) {

    /**
     * Set in getView; updateAll, register and unregister all touch it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentContestEntityBinding

    val oTitle = ObservableString()
    val oStart = ObservableFieldProperty<ZonedDateTime?>()
    val oEnd = ObservableFieldProperty<ZonedDateTime?>()
    /**
     * The four derived strings follow oStart and oEnd; a null date gives null text instead of a
     * formatted string.
     */
    val oDateStart = oStart.map { it?.format(DATE_FORMATTER) }
    val oTimeStart = oStart.map { it?.format(TIME_FORMATTER) }
    val oDateEnd = oEnd.map { it?.format(DATE_FORMATTER) }
    val oTimeEnd = oEnd.map { it?.format(TIME_FORMATTER) }
    val oInfo = ObservableString()
    val oBtnText = ObservableString()
    val oBtnVisible = ObservableBool()
    val oContestStatus = ObservableFieldProperty<Contest.Status?>()
    /**
     * Only REGISTERED counts as participating; every other status, and null, maps to
     * NOT_PARTICIPATING.
     */
    val oParticipationStatus = oContestStatus.map {
        when (it) {
            Contest.Status.REGISTERED -> ParticipationStatus.PARTICIPATING
            else -> ParticipationStatus.NOT_PARTICIPATING
        }
    }

    val oEventStatus = ObservableFieldProperty<EventStatus>()
    val oRegistrationStatus = ObservableFieldProperty<RegistrationStatus?>()
    val oStatus = ObservableStringProperty()

    /**
     * Replaced on each contest the interactor emits; all compute methods read from it, not from
     * the entity.
     */
    private lateinit var contest: Contest

    /**
     * Participation has two values, so the participate and cancel buttons are never both visible.
     */
    val oParticipateButtonVisible = oParticipationStatus.map {
        it == ParticipationStatus.NOT_PARTICIPATING
    }

    /**
     * Only REGISTRATION_AVAILABLE enables the button; a null status leaves it inactive.
     */
    val oParticipateButtonActive = oRegistrationStatus.map {
        it == RegistrationStatus.REGISTRATION_AVAILABLE
    }

    val oCancelParticipationButtonVisible = oParticipationStatus.map {
        it == ParticipationStatus.PARTICIPATING
    }

    /**
     * This starts from participation, but computeVotingStatus sets it directly on every updateAll.
     */
    val oVoteButtonVisible = oParticipationStatus.map {
        it == ParticipationStatus.PARTICIPATING
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // entity must not be null here, or this throws.
        contest = Contest.fromEntity(entity!!)

        binding = DataBindingUtil.inflate(
                context.getInflater(),
                R.layout.component_contest_entity,
                parent,
                false
        )

        // The view model is bound before updateAll so the first values reach the layout.
        binding.vm = this

        // Fills the screen from the local entity data before any load finishes.
        updateAll()

        // Each emitted contest replaces the current one and reruns the whole update.
        connect(ContestInteractor.getContest(contest)
                .subscribe {
                    contest = it
                    updateAll()
                }
        )

        // Unregistering starts from this interactor event; the cancel button only opens a dialog.
        connect(ContestInteractor.onContestUnregisterRequest()
                .subscribe { unregister() }
        )

        ContestInteractor.loadContest(contest)

        return binding.root
    }

    /**
     * Вычисляет текущее состояние мероприятия
     */
    private fun computeEventStatus() {

        val timeStart = contest.dateStart.toZonedDateTime()
        val timeEnd = contest.dateEnd.toZonedDateTime()
        // Contest times and the current time all go through toZonedDateTime, so the comparisons
        // below use one time base.
        val timeNow = TimeManager.currentTimeSeconds().toZonedDateTime()


        // The boundaries are strict: with start 100 and end 200, a now of exactly 100 or 200
        // matches no branch and the previous status stays.
        if(timeNow.isBefore(timeStart)) {
            oEventStatus.set(EventStatus.NOT_STARTED)
        } else if ((timeNow.isAfter(timeStart) && (timeNow.isBefore(timeEnd)))) {
            oEventStatus.set(EventStatus.GOING)
        } else if (timeNow.isAfter(timeEnd)) {
            oEventStatus.set(EventStatus.ENDED)
        }

    }

    /**
     * Вычисляет состояние регистрации
     */
    private fun computeRegistrationStatus() {

        val timeStart = contest.registrationStart.toZonedDateTime()
        val timeEnd = contest.registrationEnd.toZonedDateTime()
        val timeNow = TimeManager.currentTimeSeconds().toZonedDateTime()

        // As in computeEventStatus, a now equal to either registration bound leaves the status
        // unchanged.
        if(timeNow.isBefore(timeStart)) {
            oRegistrationStatus.set(RegistrationStatus.REGISTRATION_WILL_START_SOON)
        } else if ((timeNow.isAfter(timeStart) && (timeNow.isBefore(timeEnd)))) {
            // Во время
            // Проверяем лимит участников
            if (contest.participantLimit > 0) {
                // Free places are limit minus count: limit 50 with 50 participants gives 0, so
                // UNAVAILABLE; a limit of 0 or less means no limit.
                if( (contest.participantLimit - contest.participantsCount) > 0) {
                    // участники еще есть
                    oRegistrationStatus.set(RegistrationStatus.REGISTRATION_AVAILABLE)
                } else {
                    // Мест нет
                    oRegistrationStatus.set(RegistrationStatus.REGISTRATION_UNAVAILABLE)
                }
            } else {
                // лимита участников нет
                oRegistrationStatus.set(RegistrationStatus.REGISTRATION_AVAILABLE)
            }
        } else if(timeNow.isAfter(timeEnd)) {
            oRegistrationStatus.set(RegistrationStatus.REGISTRATION_END)
        }

    }

    /**
     * Вычисляет статус
     */
    private fun computeStatus() {

        // Reads results that computeRegistrationStatus and computeEventStatus wrote, so those must
        // run first.
        val eventStatus = oEventStatus.get()
        val registrationStatus = oRegistrationStatus.get()
        val participationStatus = oParticipationStatus.get()

        // Checks go in priority order: ended event, own participation, registration not yet open,
        // registration closed, then free places.
        if(eventStatus == EventStatus.ENDED) {
            // Если мероприятие уже закончилось
            oStatus.value = currentActivity?.getString(R.string.component_contest_entity_event_ended)
        } else if (participationStatus == ParticipationStatus.PARTICIPATING) {
            // Если мы зарегестрированы
            oStatus.value = currentActivity?.getString(R.string.component_contest_entity_you_are_registered)
        }else if (registrationStatus == RegistrationStatus.REGISTRATION_WILL_START_SOON) {
            // регистрация скоро начнется
            val timeStart = contest.registrationStart.toZonedDateTime()
            // getTimeBefore turns the time left until registration opens into the text inserted
            // into the message.
            oStatus.value = currentActivity?.getString(R.string.component_contest_entity_registration_will_start_in, EventDelegate.getTimeBefore(currentActivity!!, timeStart))
        } else if(registrationStatus == RegistrationStatus.REGISTRATION_END) {
            //  регистрация закончилась
            oStatus.value = currentActivity?.getString(R.string.component_contest_entity_registration_closed)
        } else {
            // Тут проверка на возможность зарегистрироваться
            if (contest.participantLimit > 0) {
                // Reached for open registration and also when the registration status is
                // unavailable or still null; limit 30 with 12 participants shows 18 free places.
                if( (contest.participantLimit - contest.participantsCount) > 0) {
                    // участники еще есть
                    val freePlacesCount = contest.participantLimit - contest.participantsCount
                    oStatus.value = currentActivity?.getString(R.string.component_contest_entity_places_available, freePlacesCount)
                } else {
                    // Мест нет
                    oStatus.value = currentActivity?.getString(R.string.component_contest_entity_no_free_places)
                }
            } else {
                // Лимита участников нет, регистрация открыта
                oStatus.value = currentActivity?.getString(R.string.component_contest_entity_registration_opened)
            }
        }
    }

    fun registerBtnClicked() {
        // A guest is sent to the auth modal and no registration request is made.
        if (DCUserManager.isLoggedIn()) {
            register()
        } else {
            val action = DCActionFactory.modalToAuth()
            execute(action)
        }
    }

    fun unregisterBtnClicked() {
        UnregisterDialog().show(currentActivity?.supportFragmentManager, null)
    }

    fun voteBtnClicked() {
        val pollEntityObject = EntityObject().also {
            it.type = "poll"
            // With no poll id it falls back to 0, though computeVotingStatus hides the vote button
            // whenever pollId is null.
            it.id = contest.pollId ?: 0
        }
        val action = ActionFactoryKt.createActionGoToQuizOrPoll(pollEntityObject)
        execute(action)
    }

    private fun register() {
        // Shown before the request and hidden in doFinally, so it goes away after success or error
        // alike.
        ViewUtil.showProgressBar(binding.root)

        connect(
            ContestInteractor.register(contest)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { ViewUtil.hideProgressBar(binding.root) }
                .subscribe(
                    {
                        AlertManager.success(R.string.component_entity_registration_success)
                    },
                    {
                        when (it) {
                            is NetworkException -> {
                                // A NetworkException with this error code gets its own message,
                                // and return@subscribe skips the generic alert below.
                                if (it.response?.error?.code == 400300) {
                                    AlertManager.error(R.string.component_contest_entity_error_cant_be_registered_because_another_event_same_time)
                                    return@subscribe
                                }
                            }
                        }
                        // Any other error, including other network errors, gets the generic alert.
                        AlertManager.error(it)
                    }
                )
            )
    }

    private fun updateAll() {
        // The fully qualified name is the same PlaceItem class that is imported.
        var place: ru.zalvero.ng.engine.component.list.entity.placeitem.PlaceItem? = null
        // A missing placeId, or no "place" content for it, leaves place null and hides the place
        // block.
        val entity = contest.placeId?.let { DCContentManager.get("place", it) }

        if (entity != null) {
            place = PlaceItem(Place(entity))
            place.bindView(binding.place, null)
        }

        // Runs on every update, so the block reappears or hides as the contest's place changes.
        binding.place.root.visibleOrGone(place != null)

        oTitle.set(contest.name)
        oInfo.set(contest.info)
        oStart.set(contest.dateStart.toZonedDateTime())
        oEnd.set(contest.dateEnd.toZonedDateTime())
        oContestStatus.value = contest.status
        // Уведомляем подписчиков даже если статус не изменился
        oContestStatus.notifyChange()

        // Registration and event status come before computeStatus, which reads both;
        // computeVotingStatus reads participation, which was just refreshed.
        computeRegistrationStatus()
        computeEventStatus()
        computeStatus()

        computeVotingStatus()

    }

    private fun computeVotingStatus() {
        val showPollOnContestOnlyForRegistered =
            DCSettingsManager.getInstance().isShowPollOnContestOnlyForRegistered

        // When the setting is off, everyone passes; when it is on, only a participating user does.
        val passCheckForRegistration =
            !showPollOnContestOnlyForRegistered || oParticipationStatus.get() == ParticipationStatus.PARTICIPATING

        val pollIdExist = contest.pollId != null

        // With the setting on, a non-participant and an existing poll give a hidden button; with
        // the setting off and a poll, it shows.
        oVoteButtonVisible.set(passCheckForRegistration && pollIdExist)
    }

    private fun unregister() {
        ViewUtil.showProgressBar(binding.root)
        // Same pattern as register: progress bar, main-thread result, and alerts for success or
        // error.
        connect(ContestInteractor.unregister(contest)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { ViewUtil.hideProgressBar(binding.root) }
                .subscribe(
            {
                AlertManager.success(R.string.component_entity_unregistration_success)
            },
            {
                AlertManager.error(it)
            }
            )
        )
    }

    companion object {
        /**
         * Created lazily on first use; "eee" and "MMMM" give day and month names in the default
         * locale.
         */
        private val DATE_FORMATTER by lazy { DateTimeFormatter.ofPattern("eee dd MMMM") }
        /**
         * "HH" is the hour of day 0–23, so half past midnight shows as 00:30.
         */
        private val TIME_FORMATTER by lazy { DateTimeFormatter.ofPattern("HH:mm") }
    }
}
