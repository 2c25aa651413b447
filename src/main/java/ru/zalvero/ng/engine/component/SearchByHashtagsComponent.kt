/*
 * Shows a list of the most popular hashtags from a remote service and turns a tapped hashtag or a
 * typed query into an action that replaces the screen with a synopses search. getView inflates the
 * layout, makes this object the layout's view model, attaches the adapter and calls refresh right
 * away. The binding and adapter are lateinit, so refresh, onClearClick and onSearchClick need
 * getView to have run first. Three observable flags drive what is visible: the progress overlay,
 * the connection error and the list. newInstance builds a screen object whose "content" region
 * holds one view component of this type.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentSearchByHashtagBinding

import eu.davidea.flexibleadapter.FlexibleAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ui.adapter.hashtag.HashtagAdapter
import ru.zalvero.ui.adapter.hashtag.item.HashtagItem
import ru.zalvero.util.Util

import timber.log.Timber

class SearchByHashtagsComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCComponent(componentObject, parentComponent) {

    /**
     * Assigned only in getView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ComponentSearchByHashtagBinding
    private lateinit var hashtagAdapter: HashtagAdapter

    /**
     * These flags are read by the layout through binding.vm, so setting them updates visibility
     * without touching views directly.
     */
    var fullscreenProgressVisible = ObservableBool()
    var showConnectErrorMessage = ObservableBool()

    var showHashtags = ObservableBool()

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_search_by_hashtag, parent, false)
        binding.vm = this

        hashtagAdapter = HashtagAdapter(context)
        hashtagAdapter.addListener(FlexibleAdapter.OnItemClickListener { position ->
            val item = hashtagAdapter.getItem(position)

            // Items that are not HashtagItem are ignored; the listener returns false in every
            // case.
            if (item is HashtagItem) {
                onHashtagClick(item)
            }

            false
        })

        //region prepare recycler view
        binding.list.adapter = hashtagAdapter
        //endregion

        refresh()

        return binding.root
    }

    private fun onHashtagClick(item: HashtagItem) {
        val hashtag = item.model.tag

        searchSynopses(hashtag)
    }

    /**
     * Turning the error on also hides the list, but turning it off leaves the list flag as it was,
     * so the two states never both show through this helper.
     */
    private fun showConnectionErrorMessage(flag: Boolean) {
        if (flag) {
            showHashtags.set(false)
        }
        showConnectErrorMessage.set(flag)
    }

    private fun showHashtagsList(flag: Boolean) {
        if (flag) {
            showConnectErrorMessage.set(false)
        }
        showHashtags.set(flag)
    }

    fun onClearClick() {
        binding.search.setText("")
    }

    fun refresh() {
        // The progress overlay is cleared in doOnEvent, which runs on the main thread after either
        // success or failure, so it never stays stuck on.
        fullscreenProgressVisible.set(true)

        showHashtagsList(true)

        // The response's data list is flattened so each model can be normalised one at a time,
        // then gathered back into a single list; for example "news" becomes "#news" while "#news"
        // is kept as is.
        track(ProtobrainApiManager.getInstance().mostPopularHashtags
                .map { protobrainHashtagsResponse -> protobrainHashtagsResponse.data }
                .flatMapObservable { Observable.fromIterable(it) }
                .doOnNext { protobrainHashtagModel ->
                    // make sure every tag starts with '#'
                    if (protobrainHashtagModel.tag[0] != '#') {
                        protobrainHashtagModel.tag = "#" + protobrainHashtagModel.tag
                    }

                }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent { _, _ -> fullscreenProgressVisible.set(false) }
                .subscribe(
                        { protobrainHashtagModels ->
                            hashtagAdapter.setHashtags(protobrainHashtagModels)
                            // This repeats what showHashtagsList(true) did before the request.
                            showHashtags.set(true)
                        },
                        { throwable ->
                            Timber.e(throwable)

                            // Other errors are only logged, so the list stays visible from the
                            // start of refresh but keeps its old items.
                            if (throwable is ZalveroApiManager.NoConnectionException) {
                                showConnectionErrorMessage(true)
                            }
                        })
        )
    }

    fun onSearchClick() {
        searchSynopses(binding.search.text.toString())
    }

    /**
     * A tapped hashtag arrives here with its '#' prefix, while the field's text is passed exactly
     * as typed.
     */
    private fun searchSynopses(query: String) {
        execute(DCActionFactory.makeReplaceToSynopsesSearchScreenAction(query))
    }

    companion object {

        @JvmStatic
        fun newInstance(): DCScreenComponentObject {
            val result = DCScreenComponentObject("content")
            result.set("name", Util.getString(R.string.search_by_hashtags_title))
            val region = result.getRegion("content")
            // If the "content" region is missing, the screen is returned with only its name set.
            if (region != null) {
                val component = DCViewComponentObject()
                component.type = "search_by_hashtags"
                region.addViewComponentObjects(listOf(component))
            }

            return result
        }
    }
}
