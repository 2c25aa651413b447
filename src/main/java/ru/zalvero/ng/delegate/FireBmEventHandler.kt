package ru.zalvero.ng.delegate

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import ru.zalvero.model.server.protobrain.request.FireBmEventModel
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager
import ru.zalvero.ng.engine.manager.TimeManager
import timber.log.Timber

class FireBmEventHandler {

    /**
     * PublishSubject does not replay, so events reach only the zip subscribed in init.
     */
    private val createEvents: PublishSubject<FireBmEventModel> = PublishSubject.create()
    private val updateEvents: PublishSubject<Long> = PublishSubject.create()
    private val protobrainApi = ProtobrainApiManager.getInstance()

    init {
        init()
    }


    fun createEvent(streamId: Int) {
        // Without a stored profile id, load platform client and profile ids
        // from the server, store them and put the profile id into the model
        val profileId = ProtobrainSettingsManager.getProfileId()
        val createTime = TimeManager.currentTimeSeconds()

        val startModel = FireBmEventModel(
                null,
                profileId,
                streamId,
                FireBmEventModel.FireBmEventType.STARTED,
                createTime,
                null
        )

        val bmEventModelSource = startModel.let { model ->
            profileId?.let {
                Single.just(model)
            } ?: protobrainApi.getInfoAboutMe()
                    .doOnSuccess {
                        it.platformClient?.let { client ->
                            ProtobrainSettingsManager.setPlatformClientId(client.id)
                        }
                        it.profile?.let { profile ->
                            ProtobrainSettingsManager.setProfileId(profile.id)
                        }
                    }
                    .map {
                        ProtobrainSettingsManager.getProfileId()
                    }
                    .doOnSuccess {
                        model.setProfileId(it)
                    }
                    .map {
                        model
                    }
        }

        val createEvent = bmEventModelSource.flatMap { createModel ->
            protobrainApi.createFireBmEventModel(createModel)
        }

        // A failed create is logged and emits a model without id, so the zip stays paired.
        createEvent.subscribe(
                { createdModelWithId ->
                    createEvents.onNext(createdModelWithId)
                },
                { error ->
                    Timber.e(error)
                    createEvents.onNext(startModel)
                }
        )
    }

    fun createFinishEvent() {

        updateEvents.onNext(TimeManager.currentTimeSeconds())
    }

    private fun init() {
        // The created model is changed in place, and that same instance is sent as the update.
        val zipFunction = BiFunction<FireBmEventModel, Long, FireBmEventModel> { createdModel, finishedOn ->
            createdModel.setFinishedOn(finishedOn)
            createdModel.setType(FireBmEventModel.FireBmEventType.FINISHED)
            createdModel
        }

        // zip pairs the nth created event with the nth finish time. A finish sent before its
        // create waits in zip's buffer, and a failed create is paired with its own finish and
        // then skipped.
        Observable.zip(createEvents.hide(),
                updateEvents.hide(),
                zipFunction)
                .filter { it.id != null }
                .flatMapSingle { updatedModel ->
                    protobrainApi.updateFireBmEventModel(updatedModel.id, updatedModel)
                }
                .subscribe({ _ ->
                }, { e ->
                    Timber.e(e)
                    // An error ends the zip subscription. Subscribing again keeps later events
                    // flowing, but unpaired items buffered so far are dropped.
                    init()
                })
    }
}
