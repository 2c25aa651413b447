package ru.zalvero.ng.engine.fireto.broadcast

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter

/**
 * Every dependency comes from getBroadcastLiveComponent(broadcastId), called once per argument, so
 * all five belong to the same broadcastId given to the superclass.
 */
class ZalveroBroadcastLivePresenter(broadcastId: Int): BroadcastLivePresenter(
    broadcastId,
    FireApplication.injector.getBroadcastLiveComponent(broadcastId).fireButtonInteractor,
    FireApplication.injector.getBroadcastLiveComponent(broadcastId).fireButtonCommentsInteractor,
    FireApplication.injector.getBroadcastLiveComponent(broadcastId).broadcastLiveInteractor,
    FireApplication.injector.getBroadcastLiveComponent(broadcastId).controlInteractor,
    FireApplication.injector.getBroadcastLiveComponent(broadcastId).router
)
