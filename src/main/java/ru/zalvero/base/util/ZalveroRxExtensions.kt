/*
 * Rx helpers: the track extensions hand a Disposable to an RxTrackable, fragment or presenter and
 * return whatever that call returns, with tagged variants going through the tag-taking methods.
 * mapErrorsToNetworkException unwraps Retrofit responses and turns every failure into a
 * NetworkException. The transformers move emissions to the main thread and parse JSON entity
 * payloads into EntityObject there, creating a new ZalveroNgWrapper for each item.
 */
package ru.zalvero.base.util

import biz.i20.fire_android.base.component.BaseFragment
import biz.i20.fire_android.base.component.BasePresenter

import com.google.gson.JsonObject

import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import retrofit2.Response

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.NetworkException
import ru.zalvero.network.response.ListResponse
import ru.zalvero.network.response.ServerResponse
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.access.EntityResponse
import ru.zalvero.ng.model.server.DCResponse

fun Disposable.track(trackable: RxTrackable): Disposable = trackable.track(this)
fun Disposable.track(trackable: BaseFragment<*>): Disposable = trackable.trackSubscription(this)
fun Disposable.track(trackable: BasePresenter<*>): Disposable = trackable.trackSubscription(this)

fun Disposable.trackReplace(subscriptionTag: String, trackable: RxTrackable): Disposable = trackable.track(subscriptionTag, this)
fun Disposable.trackReplace(subscriptionTag: String, trackable: BasePresenter<*>): Disposable = trackable.trackSingleDisposable(subscriptionTag, this)

/**
 * A body with a non-null error becomes a NetworkException carrying that body as the server
 * response; any other body is cast to T and emitted.
 */
fun <T : DCResponse> Single<Response<T>>.mapErrorsToNetworkException(): Single<T> =
        this.compose {
            it
                    .map {
                        // A null body makes !! throw, and onErrorResumeNext below wraps that as a
                        // NetworkException with the exception as cause.
                        val body: DCResponse = it.body()!!
                        if (body.error != null) {
                            // If the body is not a ServerResponse this cast throws, and that
                            // exception likewise ends up as the cause of a NetworkException.
                            val serverResp = body as ServerResponse
                            throw NetworkException(null, serverResp)
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            (body as T)
                        }
                    }
                    .onErrorResumeNext {
                        // NetworkExceptions raised in map pass through unchanged so they are not
                        // wrapped twice; any other error, such as a failed call, becomes
                        // NetworkException(cause, null).
                        if (it is NetworkException) Single.error(it)
                        else Single.error(NetworkException(it, null))
                    }
        }

/**
 * type is handed unchanged to parseEntityOutside together with the response data.
 */
fun singleMapJsonToEntity(type: String): SingleTransformer<EntityResponse<JsonObject>, EntityObject> =
        SingleTransformer {
            it.observeOn(AndroidSchedulers.mainThread()).map { EntityObject(ZalveroNgWrapper().parseEntityOutside(type, it.data)) }
        }

fun observableMapJsonToEntity(type: String): ObservableTransformer<EntityResponse<JsonObject>, EntityObject> =
        ObservableTransformer {
            it.observeOn(AndroidSchedulers.mainThread()).map { EntityObject(ZalveroNgWrapper().parseEntityOutside(type, it.data)) }
        }

/**
 * parseEntitiesOutside takes data first and type second, the reverse of the single-entity call;
 * each parsed item is wrapped in its own EntityObject.
 */
fun singleMapListJsonToEntity(type: String): SingleTransformer<ListResponse<JsonObject>, List<EntityObject>> =
        SingleTransformer {
            it.observeOn(AndroidSchedulers.mainThread()).map { ZalveroNgWrapper().parseEntitiesOutside(it.data, type).map { EntityObject(it) } }
        }

fun observableMapListToEntity(type: String): ObservableTransformer<ListResponse<JsonObject>, List<EntityObject>> =
        ObservableTransformer {
            it.observeOn(AndroidSchedulers.mainThread()).map { ZalveroNgWrapper().parseEntitiesOutside(it.data, type).map { EntityObject(it) } }
        }
