/*
 * Shows a quiz or single poll entity and keeps its data fresh by asking the server on a fixed
 * interval while the component is resumed. onResume starts a periodic subscription tracked under
 * REQUEST_TAG, and onPause disposes it. Each accepted response picks one state object (empty,
 * voting, ended or results), and that state's view replaces the contents of the state container.
 * getView must have run before the first response arrives, because setState writes into the
 * binding. The state and prevResult fields are used to skip redrawing when data has not changed.
 */
package ru.zalvero.ng.engine.component.vote

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentQuizBinding

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentState
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentStateEmpty
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentStateEnded
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.QuizComponentStateResult
import ru.zalvero.ng.engine.component.vote.quizcomponentstate.vote.QuizComponentStateVote
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.model.server.DCGetPollInfoResponse
import ru.zalvero.util.kotlin.throwErrorsIfExists

import timber.log.Timber

class QuizComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCComponent(componentObject, parentComponent) {

    companion object {
        /**
         * Key under which the periodic subscription is tracked and later disposed in onPause.
         */
        private const val REQUEST_TAG = "polls"
    }

    private lateinit var binding: ComponentQuizBinding

    /**
     * State whose view is currently shown. An empty state lets even an unchanged response through,
     * so the view is rebuilt.
     */
    private var state: QuizComponentState? = null
    /**
     * Last response that passed the filter, compared against each new one.
     */
    private var prevResult: DCGetPollInfoResponse? = null

    val oProgressVisible = ObservableBoolProperty()

    override fun getView(context: Context, parent: ViewGroup?): View {
        val inflater = context.getInflater()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_quiz, parent, false)
        binding.vm = this
        return binding.root
    }

    fun refresh() {
        updateDataWithPeriodic()
    }

    private fun pollDataRequest(quizOrQuestion: EntityObject): Single<DCGetPollInfoResponse> {
        val id = quizOrQuestion.id
        val type = quizOrQuestion.type

        // Type "quiz" asks for the polls list of the entity. Any other type asks for a single poll
        // by id.
        val api =
                when (type) {
                    "quiz" -> {
                        ZalveroApiManager.getPollsListForEntityNew(type, id)
                    }
                    else -> {
                        ZalveroApiManager.getPollInfo(id)
                    }
                }

        return api.throwErrorsIfExists()
    }

    private fun updateDataWithPeriodic() {

        // startWith(-1) fires one request at once, then interval repeats every pollsRepeatTime
        // seconds on the io scheduler. A failed request is retried after a 30 second delay instead
        // of ending the stream.
        val disp = Observable
                .interval(DCSettingsManager.getInstance().pollsRepeatTime.toLong(), TimeUnit.SECONDS, Schedulers.io())
                .startWith(-1L)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle {
                    return@flatMapSingle pollDataRequest(componentObject.entity!!)
                            .retryWhen { it.delay(30, TimeUnit.SECONDS) }
                }
                .doOnNext { setProgressVisible(false) }
                .distinctUntilChanged()
                .filter { state is QuizComponentStateEmpty || prevResult != it }
                .doOnNext { prevResult = it }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onPollDataObtained)
                .doOnError(this::onGetDataError)
                .subscribe({}, {})

        // Tracking under the tag lets onPause stop polling with dispose(REQUEST_TAG).
        track(REQUEST_TAG, disp)
    }

    fun setProgressVisible(visible: Boolean) {
        oProgressVisible.set(visible)
    }

    private fun onPollDataObtained(result: DCGetPollInfoResponse) {
        val quizOrQuestion = componentObject.entity!!
        setProgressVisible(false)
        val polls = result.polls
        // True if at least one poll can still take a vote.
        val canVote = polls.any { it.mayBeVotedYet() }
        setState(
                when {
                    polls.isEmpty() -> QuizComponentStateEmpty(this)
                    canVote -> QuizComponentStateVote(quizOrQuestion, polls, this)
                    hideResults() -> QuizComponentStateEnded(this)
                    else -> QuizComponentStateResult(quizOrQuestion, polls, this)
                }

        )
    }

    private fun onGetDataError(err: Throwable) {
        showEmptyState()
        Timber.e(err)
    }

    private fun setState(state: QuizComponentState) {
        this.state = state
        binding.stateContainer.removeAllViews()
        // Throws if no current activity is available when a response arrives.
        binding.stateContainer.addView(state.getView(getCurrentActivity()!!, binding.stateContainer))
    }

    fun showEmptyState() {
        setState(QuizComponentStateEmpty(this))
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh periodic subscription, with an immediate first request.
        updateDataWithPeriodic()
    }

    override fun onPause() {
        super.onPause()
        dispose(REQUEST_TAG)
    }

    /**
     * False when the entity is null or display_results is anything other than "never".
     */
    protected fun hideResults() = componentObject.entity?.let { (it.getString("display_results") == "never") } ?: false
}
