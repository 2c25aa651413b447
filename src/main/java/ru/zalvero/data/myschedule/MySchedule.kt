package ru.zalvero.data.myschedule

import io.reactivex.Observable
import io.reactivex.Single

import ru.zalvero.base.util.RxTrackable
import ru.zalvero.base.util.RxTrackableDelegate
import ru.zalvero.data.isFavorite
import ru.zalvero.data.putFavorite
import ru.zalvero.data.myschedule.model.favorites.LocalFavorites
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.schedule.EntitySchedulerInteractor
import ru.zalvero.feature.schedule.EntitySchedulerInteractorImpl
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.exception.UserIsNotLoggedInException
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.model.server.DCResponse
import ru.zalvero.util.kotlin.throwErrorsIfExists

import timber.log.Timber

object MySchedule :RxTrackable by RxTrackableDelegate(){

    private val eventSchedulerInteractor : EntitySchedulerInteractor = EntitySchedulerInteractorImpl()

    /**
     * Анонимный пользователь. В сториджах такому юзеру передаётся ID = 0, поэтому так и задаём
     * */
    const private val ANONYMOUS_USER_ID = 0

    val mySchedule get() = MyScheduleAssembler.getMySchedule()

    /**
     * Проверяем - могут быть "Pending" ивенты, которые следует зарегистрировать на сервере
     *
     * Дело в том, что многие запросы могут быть не выполнены, особенно, если они делались
     * анонимным пользователем. Поэтому такие ивенты складываются в локальном сторадже "Pending"
     * Теперь тут, в случае, если стал доступен авторизованный пользователь - мы
     * регистрируемся на сервере с ним. Важно иметь в виду, что может быть несколько пользователей
     * */
    @JvmStatic
    fun resolvePendingScheduleFor(userId: Int) {
        Timber.d("Пользователь изменился, необходимо зарегистрировать на сервере Pending ивенты из расписания")

        // Pendings stay under ID 0 until a real user appears.
        if(userId == ANONYMOUS_USER_ID) {
            Timber.d("Отмена, пользователь - аноним. Продолжить накапливать Pending ивенты")
            return
        }

        /** Если есть анонимные Pendings - конфлюируем их с очередью этого конкретного пользователя */
        val pendingEventsLocal = registerAnonymousPendingEventsLocal(userId)

        /** Если нет Pendings на регистрацию - больше делать ничего не нужно */
        if(pendingEventsLocal.favorites.isNotEmpty()) {

            Timber.d("Начать регистрировать на сервере ${pendingEventsLocal.favorites.size} Pending ивентов")

            // The server schedule is fetched first so pendings the server already holds can be
            // dropped instead of being sent again; those server entries are also marked favorite
            // locally.
            MyScheduleAssembler.getMyScheduleFromServer()
                    .doOnSuccess(this::fetchFavoritesFromServerToLocal)
                    .map { checkLocalPending(userId, it) }
                    /** Если после проверки Pending ивентов не осталось - больше делать ничего не нужно */
                    .map { it.favorites }
                    .flatMapObservable {
                        if (it.isNotEmpty()) {
                            Timber.d("После проверки на наличие Pending ивентов на сервере осталось ${it.size} ивентов")
                            Observable.fromIterable(it)
                        } else {
                            Timber.d("Отмена, все Pending ивенты уже зарегистрированы на сервере")
                            Observable.empty()
                        }
                    }
                    .flatMapMaybe { pendingEvent ->
                        addToMyScheduleOnServer(userId, pendingEvent.id)
                            .doOnSuccess {
                                Timber.d("Pending id=${pendingEvent.id} зарегистрирован на сервере");
                                removePendingEvent(userId,pendingEvent.id) }
                            .toMaybe()
                            .onErrorComplete()
                    }
                    .doFinally { onPendingEventsResolved(userId, pendingEventsLocal) }
                    .subscribe({}, Timber::e)
                    .connect()
        }
        else  Timber.d("Отмена, все Pending ивенты уже зарегистрированы на сервере")
    }

    /**
     Если ивент в списке Pendings зарегистрирован на сервере - убрать его из коллекции Pendings
     */
    private fun checkLocalPending(userId: Int, scheduleOnServer: List<EntityObject>): LocalFavorites {
        Timber.d("Начать проверку наличия Pending ивентов на сервере")
        val result: LocalFavorites = LocalFavorites.get(userId)
        // A pending counts as on the server only when both id and type match.
        val pendingsNotOnServer = result.favorites.filter { pending ->
            scheduleOnServer.find { onServer -> onServer.id == pending.id && onServer.typeIs(pending.type) } == null
        }
        // The set drops duplicate entries before the list is rewritten and saved, so later reads
        // of this user's pendings see only what still needs sending.
        val set = pendingsNotOnServer.toHashSet()
        result.favorites.clear()
        result.favorites.addAll(set)
        result.save()
        return result
    }

    /** Фетчим расписания с сервера в локальный сторадж */
    private fun fetchFavoritesFromServerToLocal(data : List<EntityObject>){
        for(it in data){
            it.putFavorite(favorite = true)
        }
    }

    private fun onPendingEventsResolved(userId: Int, pendingEventsBefore: LocalFavorites) {
        // Read again from storage, because registration success and failure change the saved list
        // while the stream runs.
        val thenEvents = LocalFavorites.get(userId)
        Timber.d("Закончили регистрировать Pending для $userId. Было ${pendingEventsBefore.favorites.size}, а стало ${thenEvents.favorites.size}")
    }

    private fun registerAnonymousPendingEventsLocal(userId: Int): LocalFavorites {
        val anonymousPendings = LocalFavorites.anonymous()
        Timber.d("Найдено ${anonymousPendings.favorites.size} анонимных пендингов")
        val pendingsForCurrentUser = LocalFavorites.get(userId)
        Timber.d("Найдено ${pendingsForCurrentUser.favorites.size} пендингов для юзера $userId")
        pendingsForCurrentUser.consume(anonymousPendings)
        Timber.d("Склеить их и получить ${pendingsForCurrentUser.favorites.size} Pending ивентов для юзера $userId")
        return pendingsForCurrentUser
    }

    fun setFavoriteLocal(event: EntityObject, favorite: Boolean) {
        event.isFavorite = favorite
        eventSchedulerInteractor.setScheduled(event,favorite)
    }

    fun toggleFavorite(event: EntityObject): Boolean {
        // Returns the new value.
        val targetValue = !event.isFavorite
        setFavorite(event, targetValue)
        return targetValue
    }


    /**
     * Добавить ивент в расписание пользователя.
     *
     * TODO: это всё довольно интересно. На самом деле, происходит сложная хитрая регистрация, которая может не удастся
     * (например потому, что интернета вообще нет и его не будет, например в аэропорту). В такой ситуации приложение регистрирует ивент как локальный,
     * но также делает запрос. Плюс он условно связан с пользователем - например, пользователь = 0 (анонимус). Что будет, если человек зайдёт в аккаунт
     * в приложении? Лучший вариант - такие анонимные записи добавить к авторизованному пользователю, и попытаться пообновлять ивенты на сервере.
     * Если ответы будут удачные - убирать их. Если ошибки - оставлять. Если ошибки - то при следующем входе есть шанс повторить попытку
     * */
    fun setFavorite(event: EntityObject, favorite: Boolean){

        // Local state changes first, because toggleFavoriteOnServer picks add or remove from
        // isFavorite, not from the favorite argument.
        setFavoriteLocal(event, favorite)

        Timber.d("Изменилось состояние favorite локально. Новое значение $favorite")

        val userId = getUserId()

        /** если данный ивент уже меняет состояние - нужно отменить предыдущий процесс, чтобы этот мог пройти и выполнить задуманное */
        if(cancelScheduleProcess(event))
        {
            Timber.d("Этот ивент уже изменяет состояние на сервере. Отменить.")

            if(!favorite) {
                // TODO: Возможно что тут лучше это вообще не удалять, а просто сохранять это состояние. При очередном открытии приложения пикать сервер и смотреть,
                // что на нём
                removePendingEvent(userId,event.id)
            }
            toggleFavoriteOnServer(userId,event)
        } else {
            toggleFavoriteOnServer(userId,event)
        }
    }

    private fun toggleFavoriteOnServer(userId: Int, event: EntityObject) {
        /** как только всё выполнено - снимаем тег-ключ, чтобы не мешал делать повторный запрос, когда этот завершился  */
        val single : Single<DCResponse> =

                if(event.isFavorite){
                    Timber.d("Начать регистрацию на сервере ${event.id}")
                    addToMyScheduleOnServer(userId,event.id)
                } else {
                    Timber.d("Начать удаление на сервере ${event.id}")
                    removeFromSchedule(userId,event)
                }

        val subscription= single
                .doFinally { taggedDisposables.remove(createTagFor(event)) }

                .subscribe({}, Timber::e)

        subscription.connect(subscriptionTag = createTagFor(event))
    }


    private fun addToMyScheduleOnServer(userId: Int = DCUserManager.getUserId(), eventId: Int): Single<DCResponse> {

        val single: Single<DCResponse> = when {
            // An anonymous user gets an immediate error, which through doOnError files the event
            // as pending under ID 0; resolvePendingScheduleFor later moves these to a logged-in
            // user.
            userId == ANONYMOUS_USER_ID -> {
                Single.error(UserIsNotLoggedInException())
            }
            else -> {
                ZalveroApiManager.addEventToMySchedule(eventId)
            }
        }

        return single.throwErrorsIfExists()
                .doOnError { registerPendingEvent(userId,eventId) } // TODO: поддержка ignore network errors
                .doOnSuccess { Timber.d("${eventId} успешно добавлен в расписание на сервере") }
    }

    private fun addToMyScheduleOnServer(userId: Int = DCUserManager.getUserId(), event: EntityObject): Single<DCResponse> {
        return addToMyScheduleOnServer(userId, event.id)
    }

    private fun removeFromSchedule(userId: Int = DCUserManager.getUserId(), event: EntityObject): Single<DCResponse> {
        return removeFromSchedule(userId, event.id)
    }

    private fun removeFromSchedule(userId: Int = DCUserManager.getUserId(), eventId: Int): Single<DCResponse> {
        /** убираем pending ивенты из стораджа */
        removePendingEvent(userId,eventId)
        val single: Single<DCResponse> = when {
            userId == ANONYMOUS_USER_ID -> {
                Single.error(UserIsNotLoggedInException())
            }
            else -> {
                ZalveroApiManager.removeEventFromMySchedule(eventId).throwErrorsIfExists()
            }
        }

        return single
    }

    private fun registerPendingEvent(userId: Int, eventId: Int) {
        Timber.d("Не удалось добавить ивент $eventId на сервере, записать в пендинг")
        LocalFavorites.get(userId).let {
            // Pendings are always stored with type "event"; storage is written only when add
            // reports a change.
            if( it.add(eventId, type = "event") ) {
                it.save()
            }
        }
    }
    private fun removePendingEvent(userId: Int, eventId: Int) {
        Timber.d("Удалить $eventId из пендингов")
        LocalFavorites.get(userId).let {
            // Storage is written only when remove reports a change.
            if( it.remove(eventId, type = "event") ) {
                it.save()
            }
        }
    }

    private fun getUserId() = DCUserManager.getUserAsEntity()?.id ?: ANONYMOUS_USER_ID

    private fun cancelScheduleProcess(event: EntityObject): Boolean {
        val tag = createTagFor(event)
        val disposable = taggedDisposables[tag]
        val hasBeenCancelled = when {
            disposable != null -> {
                disposable.dispose()
                taggedDisposables.remove(tag)
                true
            }

            else -> false
        }

        return hasBeenCancelled
    }

    fun isInMySchedule(event: EntityObject) = event.isFavorite

    fun setIsInSchedule(event: EntityObject, inSchedule: Boolean) {
        setFavorite(event, inSchedule)
    }

    fun setIsInScheduleBatch(events: List<EntityObject>, favorite: Boolean) {

        // Само собой. Это надо переписать
        // Обновляем кэш БД.
        for (event in events) {
            setFavoriteLocal(event, favorite)
        }

        val userId = DCUserManager.getUserId()

        val action: (Int) -> Single<DCResponse> = if (favorite) {
            { addToMyScheduleOnServer(userId, it) }
        } else {
            { removeFromSchedule(userId, it) }
        }

        // Batch requests carry no tag, so cancelScheduleProcess cannot cancel them; a failing
        // request is dropped so the others in the list still run.
        val disposable = Observable
                .fromIterable(events)
                .flatMapMaybe { action(it.id).toMaybe().onErrorComplete() }
                .toList()
                .subscribe({}, Timber::e)

        disposable.connect()
    }

    /**
     * For type "event" and id 42 this gives "favorite_tag_event_42"; one tag per event means at
     * most one tracked request per event.
     */
    internal fun createTagFor(event: EntityObject) = "favorite_tag_${event.type}_${event.id}"

}
