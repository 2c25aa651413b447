/*
 * Shows a section's polls as pages of a view pager and opens it on the poll whose id equals
 * pollId. The constructor posts a top-bar title event; getView inflates the layout, shows a
 * progress bar and requests the section's polls, observed on the main thread. On success, the
 * polls are parsed, reduced to voted polls, passed through the collection's filters and sort, and
 * given to the adapter; errors show an alert. Completion runs after either path, reports LOADED,
 * hides the progress bar and may show a vote-success alert.
 */
package ru.zalvero.ng.engine.component.vote

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentVotesResultSliderBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.list.DCPollListComponent
import ru.zalvero.ng.engine.component.slider.entity.SlideEntityComponent
import ru.zalvero.ng.engine.component.slider.system.SliderComponentAdapter
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.server.DCGetPollsListResponse
import ru.zalvero.util.ViewUtil

class DCVoteResultSliderComponent(componentObject: DCComponentObject<*>,
                                  parentComponent: DCComponent) : DCCollectionComponent(componentObject, parentComponent) {


    companion object {
        const val SHOW_VOTE_SUCCESS = "showVoteSuccess"
    }

    /**
     * Set in getView; the completion callback dereferences it with !!, which holds because the
     * request is only started after inflation.
     */
    private var binding: ComponentVotesResultSliderBinding? = null
    /**
     * Section type, section id and poll id are read once from the component object, where the
     * generated vote screen put them.
     */
    private val entityType = mComponentObject.getString("PARAM_SECTION_TYPE")
    private val entityId = mComponentObject.getInt("PARAM_SECTION_ID")
    private val pollId = mComponentObject.getInt(DCVoteGenerateScreenComponent.POLL_ID)
    /**
     * Attached to the pager in getView and refilled with fresh pages on every successful response.
     */
    private val adapter = SliderComponentAdapter()

    init {
        post(DCEventFactory.createChangeTopBarTitleEvent(R.string.polls_result))
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.component_votes_result_slider, parent, false)
        val root = binding!!.root
        ViewUtil.showProgressBar(root, -1)

        binding?.let {
            it.componentSliderViewPager?.adapter = adapter
        }

        // doFinally runs after either callback, so the progress bar is hidden and LOADED is
        // reported on failure too. The subscription is handed to track.
        connect(ZalveroApiManager.getPollsListForEntity(entityType, entityId).mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { this.onPollsRequestComplete() }
                .subscribe(
                        { onPollsRequestComplete(it) },
                        { onPollsRequestError(it) }
                ))
        return root
    }

    /**
     * Parses the raw polls as POLL entities, wraps them, keeps the voted ones, then builds pages
     * and scrolls to the current poll.
     */
    private fun onPollsRequestComplete(response: DCGetPollsListResponse) {
        val polls = ZalveroNgWrapper().parseEntitiesOutside(response.polls, EntityObject.POLL)
        val objects = polls.map { EntityObject(it) }
        val list = DCPollListComponent.getVotedPollsList(objects)
        //Find index of current poll for scroll to its position
        var indexToScrollTo = 0
        // Each entity gets its own id under POLL_ID before filtering.
        list.forEach { it.set(DCVoteGenerateScreenComponent.POLL_ID, it.id) }
        applyFiltersAndSort(list)
        // Linear search over the filtered and sorted entities that the pages are built from. If
        // pollId is not among them, the index ends equal to their size.
        while (indexToScrollTo < entities.size && entities[indexToScrollTo].id != pollId) {
            indexToScrollTo++
        }
        // Only slide entity components become pages; other items from getData are dropped.
        adapter.setData(getData().filterIsInstance<SlideEntityComponent>())
        adapter.notifyDataSetChanged()
        binding?.let {
            // The false argument jumps to the page without a scroll animation.
            it.componentSliderViewPager?.setCurrentItem(indexToScrollTo, false)
        }
    }

    /**
     * A NetworkException wrapping NoConnectionException shows the no-connection text, any other
     * NetworkException shows the server error, and any other error shows its own message.
     */
    private fun onPollsRequestError(err: Throwable) {
        if (err is NetworkException) {
            AlertManager.error(if (err.throwable is ZalveroApiManager.NoConnectionException) R.string.no_connection else R.string.server_error)
        } else {
            AlertManager.error(err.message)
        }
    }

    /**
     * Overload without a response, invoked from doFinally, so it runs after success and after
     * error alike.
     */
    private fun onPollsRequestComplete() {
        onDataStatusChanged(DataStatus.LOADED)
        ViewUtil.hideProgressBar(binding!!.root)
        if (mComponentObject.getBoolean(SHOW_VOTE_SUCCESS)) {
            AlertManager.success(R.string.your_voice_is_allowed)
        }
    }

}
