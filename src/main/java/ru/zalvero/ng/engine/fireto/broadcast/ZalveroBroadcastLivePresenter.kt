/*
 * Builds the base live-broadcast presenter for one broadcast. Each of its five dependencies, from
 * the fire button interactors to the router, comes from the application injector's broadcast-live
 * component for that broadcastId.
 */
package ru.zalvero.ng.engine.fireto.broadcast

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter

/**
 * All five lookups use the same broadcastId the presenter receives, so every interactor and the
 * router are asked for that one broadcast.
 */
class ZalveroBroadcastLivePresenter(broadcastId: Int): BroadcastLivePresenter(
    broadcastId,
    FireApplication.getInjector().getBroadcastLiveComponent(broadcastId).getFireButtonInteractor(),
    FireApplication.getInjector().getBroadcastLiveComponent(broadcastId).getFireButtonCommentsInteractor(),
    FireApplication.getInjector().getBroadcastLiveComponent(broadcastId).getBroadcastLiveInteractor(),
    FireApplication.getInjector().getBroadcastLiveComponent(broadcastId).getControlInteractor(),
    FireApplication.getInjector().getBroadcastLiveComponent(broadcastId).getRouter()
)
