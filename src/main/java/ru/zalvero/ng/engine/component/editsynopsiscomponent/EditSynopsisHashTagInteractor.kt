/*
 * Watches a text field and, when the word ending at the cursor starts with a single "#", emits
 * that word together with a formatted tag list for suggestions. The tags come once from a server
 * Single picked by the companion factories, and a load error falls back to defaultTags. Text
 * changes and loaded tags are merged with combineLatest, so nothing is emitted until the tags have
 * arrived and watchFor has seen a change; after that, every new text or tag value re-runs the
 * check. Consumers read the results through onHashSymbolAppeared.
 */
package ru.zalvero.ng.engine.component.editsynopsiscomponent

import android.text.TextUtils
import android.widget.TextView

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import kotlin.jvm.JvmStatic

import ru.zalvero.base.util.track
import ru.zalvero.model.server.protobrain.response.Tags
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.engine.component.DCComponent

class EditSynopsisHashTagInteractor private constructor(val component: DCComponent, hashTagLoader: Single<Tags>) {
    var defaultTags = Tags()

    private val onTextChanged = BehaviorSubject.create<TextView>()
    private val onTagsLoaded = BehaviorSubject.create<Tags>()

    private val onHashTagAppeared = BehaviorSubject.create<Pair<String, List<String>>>()

    init {
        val combineLatest = Observable.combineLatest<TextView, List<String>, Pair<TextView, List<String>>>(onTextChanged, onTagsLoaded.map { formatTags(it) },
                BiFunction { t1, t2 ->
                    t1 to t2
                })

        // onErrorReturn turns a failed load into defaultTags, so the empty error handler is not
        // reached by a load failure; defaultTags is read when the failure happens, so a value
        // assigned before then is used.
        hashTagLoader.onErrorReturn { defaultTags }.subscribe(
                { onTagsLoaded.onNext(it) }, {}

        ).track(component)

        combineLatest.subscribe { (view, tags) -> onTextOrSelectionOrTagsChanged(view, tags) }
    }

    private fun onTextOrSelectionOrTagsChanged(tw: TextView, tags: List<String>) {
        if (tags.isNotEmpty()) {
            // Only the text before the cursor counts: with "hello #ca" and the cursor at the end,
            // splitting on spaces gives "#ca", which is emitted, while "##ca" or "ca" emit
            // nothing.
            val potentialTag = tw.text.subSequence(0, tw.selectionEnd).toString().split(" ".toRegex()).lastOrNull()
                    ?.takeIf { it.startsWith("#") } //is probably a hashtag
                    ?.takeIf { !it.startsWith("##") } // but not a doubled hash sign
            potentialTag?.let { onHashTagAppeared.onNext(potentialTag to tags) }
        }
    }

    fun onHashSymbolAppeared() = onHashTagAppeared.hide()

    fun watchFor(tw: TextView) {
        RxTextView.textChanges(tw).subscribe { onTextChanged.onNext(tw) }.track(component)
    }

    companion object {
        @JvmStatic
        fun createSynopsis(component: DCComponent, streamId: Long): EditSynopsisHashTagInteractor {
            return EditSynopsisHashTagInteractor(component, ProtobrainApiManager.getInstance().getStreamDefaultTags(streamId))
        }

        @JvmStatic
        fun editSynopsis(component: DCComponent, fragmentId: Long): EditSynopsisHashTagInteractor {
            return EditSynopsisHashTagInteractor(component, ProtobrainApiManager.getInstance().getFragmentDefaultTags(fragmentId))
        }
    }

    private fun formatTags(tags: Tags): List<String> {
        var tagsLocal = tags
        // An empty server list is replaced by defaultTags; for example [" Travel", ""] becomes
        // ["#travel"], and sorting runs before lowercasing, so the order is case-sensitive.
        if (tagsLocal.tags.isEmpty()) tagsLocal = defaultTags
        return tagsLocal.tags
                .filter { !TextUtils.isEmpty(it) }
                .map { it.trim() }
                .sortedBy { it }
                .map { it.toLowerCase() }
                .map { if (it.startsWith("#")) it else "#$it" }
    }
}
