/*
 * getView returns an empty FrameLayout at once and fills it later. It requests the poll's info,
 * raises server-reported errors, and switches to the main thread. The results view for the first
 * poll in the response is then added to the container. The subscription is handed to connect, and
 * a failure is only logged.
 */
package ru.zalvero.ng.engine.component.vote

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.slider.entity.SlideEntityComponent
import ru.zalvero.ng.engine.component.vote.vms.PollResultVm
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.util.kotlin.throwErrorsIfExists

import timber.log.Timber

/**
 * One page of [DCVoteResultSliderComponent]: the results of the poll its entity names under
 * POLL_ID, as the server counts them (GET polls/{id}).
 */
class VoteResultSlideComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent)
    : SlideEntityComponent(componentObject, parentComponent) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        val container = FrameLayout(context)
        // Throws at once if no entity is set.
        connect(ZalveroApiManager.getPollInfo(entity!!.getInt(DCVoteGenerateScreenComponent.POLL_ID))
                .throwErrorsIfExists()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.polls.firstOrNull()?.let {
                        // An empty polls list adds nothing, so the page stays blank.
                        container.addView(PollResultsView(PollResultVm.of(it)).getView(context, container))
                    }
                }, { Timber.e(it) }))
        return container
    }
}
