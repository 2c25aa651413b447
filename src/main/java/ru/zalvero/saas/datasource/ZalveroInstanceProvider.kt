/*
 * Declares how callers look up Zalvero instances: the current selection and a selected-state check
 * are synchronous, while lookups return RxJava Single values for the caller to subscribe to.
 */
package ru.zalvero.saas.datasource

import io.reactivex.Single
import ru.zalvero.saas.model.ZalveroInstanceInfo
import ru.zalvero.saas.model.SingleZalveroInstanceResponse

interface ZalveroInstanceProvider {

    fun getCurrentSelectedInstance(): ZalveroInstanceInfo?
    fun getUserAddedInstances(): Single<List<ZalveroInstanceInfo>>
    /**
     * Paged lookup, where limit caps the page size and offset skips earlier entries.
     */
    fun getZalveroInstances(limit: Int, offset: Int): Single<List<ZalveroInstanceInfo>>
    fun getInstanceByCode(code: String): Single<SingleZalveroInstanceResponse>
    /**
     * The Single's item type is nullable, so subscribers must handle a missing instance.
     */
    fun getInstanceInfoById(id: Int): Single<ZalveroInstanceInfo?>
    fun isInstanceSelected(): Boolean
    fun removeInstance(id: Int)
}
