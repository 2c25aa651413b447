package ru.zalvero.data.myschedule

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.FilterMine
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.manager.DCContentManager

/**
 * Данный класс отвечает за получение личного рассписания
 * пользователя
 *
 */
object MyScheduleAssembler {
    /**
     * @return Single<List<EntityObject>>
     * возвращает Single с объединенным (или только локальным) списком сущностей из
     * лок и внещней бд
     * возвращает только локальные данные при любой ошибке запроса
     */
    fun getMySchedule(): Single<List<EntityObject>> =
        getMyScheduleFromServer().map { replenishServerScheduleWithLocalSchedule(it) }
            .onErrorReturn { getMyScheduleLocal() }


    /**
     * @return Single<List<EntityObject>>
     * Получаем список объектов через запрос по API
     */
    fun getMyScheduleFromServer(): Single<List<EntityObject>> =
        ZalveroApiManager.getMySchedule()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Each item in data must be a JSON object; Gson's asJsonObject throws otherwise,
                // and getMySchedule then falls back to local data only.
                ZalveroNgWrapper().parseEntitiesOutside(
                    it.data.map { json -> json.asJsonObject },
                    ""
                )
            }
            .map { EntityObject.mapModelsToObjects(it) }

    /**
     * @return List<EntityObject>
     * Достаем встречи и события пользователя из локального хранилища на устройстве
     */
    private fun getMyScheduleLocal(): List<EntityObject> =
        DCContentManager.get("meeting", listOf(FilterMine())) +
                DCContentManager.get("event", listOf(FilterMine()))


    /**
     * @param serverSchedule List<EntityObject>
     * @return List<EntityObject>
     * Дополняет список с сервера локальными сущностями, которых в нём нет
     */
    private fun replenishServerScheduleWithLocalSchedule(serverSchedule: List<EntityObject>): List<EntityObject> {
        // A fresh mutable copy of the local meetings and events, so matched entries can be removed
        // without touching the stored data.
        val localSchedule = getMyScheduleLocal().toMutableList()

        serverSchedule.forEach { localDto ->
            localSchedule.find { it.isSame(localDto) }.let {
                // Drops the first local entry that isSame matches, so an entity on both sides
                // appears once, as its server version.
                localSchedule.remove(it)
            }
        }

        // Server entities come first, then the unmatched local ones. For example, 3 from the
        // server and 5 local with 2 matches give 6.
        return serverSchedule + localSchedule
    }
}
