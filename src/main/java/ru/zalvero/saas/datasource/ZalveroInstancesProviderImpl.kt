/*
 * Supplies event instances to callers by combining a remote API manager with local storage of
 * saved and selected servers. The remote list goes through SaasApiManager, the server response
 * envelope is unwrapped into data or an error, and each entry is converted to ZalveroInstanceInfo.
 * Selection, the user-added list, lookup by id and removal all read or write SaasServerInfoStorage
 * directly. The private constructor leaves the lazily created companion singleton as the only way
 * to get an instance.
 */
package ru.zalvero.saas.datasource

import io.reactivex.Single
import java.util.Date
import ru.zalvero.network.response.ServerResponse
import ru.zalvero.network.saas.SaasApiManager
import ru.zalvero.saas.SaasServerInfoStorage
import ru.zalvero.saas.model.ZalveroInstanceInfo
import ru.zalvero.saas.model.SingleZalveroInstanceResponse

class ZalveroInstancesProviderImpl private constructor (private val saasApiManager: SaasApiManager) : ZalveroInstanceProvider {
    override fun getZalveroInstances(limit: Int, offset: Int): Single<List<ZalveroInstanceInfo>> {
        // A response whose isOk is false becomes a ServerException carrying the server's error
        // message and the whole response, so subscribers see a single failure path; an ok response
        // emits its data list, which map then converts item by item with byServerInfo, keeping
        // order.
        return saasApiManager.getEventsList().flatMap {
            if (it.isOk) Single.just(it.data)
            else Single.error(ServerResponse.ServerException(it.error!!.message, it))
        }.map { instances -> instances.map { ZalveroInstanceInfo.byServerInfo(it) } }
    }

    /**
     * The API Single is returned as is, so any envelope checks are left to the caller, unlike
     * getZalveroInstances.
     */
    override fun getInstanceByCode(code: String): Single<SingleZalveroInstanceResponse> {
        return saasApiManager.getEventByCode(code)
    }

    override fun getCurrentSelectedInstance(): ZalveroInstanceInfo? {
        return SaasServerInfoStorage.getCurrentServer()
    }

    /**
     * Only consults storage through getCurrentSelectedInstance, so it needs no network call.
     */
    override fun isInstanceSelected(): Boolean {
        return getCurrentSelectedInstance() != null
    }

    override fun getUserAddedInstances(): Single<List<ZalveroInstanceInfo>> {
        // Single.just evaluates getUserInstances when this method is called, not on subscription,
        // so a late subscriber sees the list as it was at call time.
        return Single.just(SaasServerInfoStorage.getUserInstances())
    }

    /**
     * Lookup never fails for an unknown id: it emits ZalveroInstanceInfo.EMPTY instead, and the
     * first entry wins if ids repeat.
     */
    override fun getInstanceInfoById(id: Int): Single<ZalveroInstanceInfo?> = getUserAddedInstances().map { instances ->
        instances.firstOrNull { it.id == id } ?: ZalveroInstanceInfo.EMPTY
    }

    override fun removeInstance(id: Int) {
        // Removal is synchronous; later getUserAddedInstances calls read storage again and reflect
        // it.
        SaasServerInfoStorage.removeInstance(id)
    }

    @Suppress("LongLine")
    private fun getTestInstancesList(): List<ZalveroInstanceInfo> {
        return listOf(ZalveroInstanceInfo(23, "first-event.example","1vfRBy1dAfjP", "Осенний лагерь",
                "В местной таверне активно обсуждают группу людей, которые называются 'Телепаты'. Их наняли короли Города-Государства. Ходят слухи, что эти Телепаты могут читать мысли людей, и нужны для того, чтобы хозяева знали, говорят ли им правду." +
                        "В местной таверне активно обсуждают группу людей, которые называются 'Телепаты'. Их наняли короли Города-Государства. Ходят слухи, что эти Телепаты могут читать мысли людей, и нужны для того, чтобы хозяева знали, говорят ли им правду." +
                        "В местной таверне активно обсуждают группу людей, которые называются 'Телепаты'. Их наняли короли Города-Государства. Ходят слухи, что эти Телепаты могут читать мысли людей, и нужны для того, чтобы хозяева знали, говорят ли им правду.",
                Date(1521085728068), Date(1522820928068), "Город, Лагерь", "https://i.ytimg.com/vi/3QQQmf5rb0M/maxresdefault.jpg"),
                ZalveroInstanceInfo(1, "second-event.example", "fA1yjohGvlRY1", "Весенний форум",
                "Ваш отец дает вам задание, которое вы ненавидите всей душой: почистить конюшню. Вооружившись вилами, вы идете туда и по дороге встречаете своего друга, который живет по соседству. Он предлагает вам сделать за вас эту работу в обмен на услугу в будущем" +
                        "Ваш отец дает вам задание, которое вы ненавидите всей душой: почистить конюшню. Вооружившись вилами, вы идете туда и по дороге встречаете своего друга, который живет по соседству. Он предлагает вам сделать за вас эту работу в обмен на услугу в будущем" +
                        "Ваш отец дает вам задание, которое вы ненавидите всей душой: почистить конюшню. Вооружившись вилами, вы идете туда и по дороге встречаете своего друга, который живет по соседству. Он предлагает вам сделать за вас эту работу в обмен на услугу в будущем",
                        Date(1525412928068), Date(1530596928068),
                "г. Город, улица Примерная 1", "https://pbs.twimg.com/media/CSj30mwWIAARuUh.png"))
    }

    companion object {
        @get:JvmName("instance")
        val instance: ZalveroInstanceProvider by lazy { ZalveroInstancesProviderImpl(SaasApiManager.instance)}

        /**
         * Gives Java callers a static accessor that returns the same lazy singleton.
         */
        @JvmStatic
        fun getInstance(): ZalveroInstanceProvider = instance
    }
}
