/*
 * Fills a container with clickable hashtag views built from the event's related track and term
 * entities, or hides the container when the showCategoryAsMainBlock function is off. Each name is
 * turned into a lowercase tag starting with '#', and blank names are skipped. A tap asks the
 * owning component to open the event list for the events related to that tag.
 */
package ru.zalvero.ng.engine.component.entity.event

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.PartialEventHashtagBinding

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ng.factory.DCActionFactory

class HashTagAssembler(
        private val component: DCComponent,
        private val event: EntityObject
) {

    fun bindWith(container: ViewGroup) {
        val visible = Functions.isFunctionEnabled("showCategoryAsMainBlock")
        container.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            unloadInto(container)
        }
    }

    private fun unloadInto(container: ViewGroup) {
        val assets = assembleTags()
        val views = createHashTagViews(container, assets)
        // The new views are built before the container is cleared, so each bind replaces the old
        // tags instead of adding to them.
        container.removeAllViews()
        views.forEach { container.addView(it) }
    }

    private fun assembleTags(): List<EntityObject> {
        // Tracks come before terms, and duplicates across the two lists are kept.
        return event.getRelated("track") + event.getRelated("term")
    }

    private fun createHashTagViews(container: ViewGroup, assets: List<EntityObject>): List<View> {
        val inflater = (container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        return assets.mapNotNull { createHashTagView(container, inflater, it) }
    }

    private fun extractHashTagFrom(tag: EntityObject): String? {
        return tag
                .getString("name")
                .trim()
                .let { trimmed ->
                    if (!trimmed.isBlank()) {
                        // A '#' is added only when it is missing, so "  Design " becomes "#design"
                        // and "#AI" becomes "#ai" with a single hash.
                        val string = "#".takeIf { !trimmed.startsWith('#') }.orEmpty() + trimmed
                        string.toLowerCase()
                    } else {
                        null
                    }
                }
    }

    private fun createHashTagView(parent: ViewGroup, inflater: LayoutInflater, tag: EntityObject): View? {
        val hashTag = extractHashTagFrom(tag)

        if (hashTag == null) {
            return null
        }

        // The view is inflated without attaching, because unloadInto adds every view itself after
        // clearing the container.
        val hashTagBinding = DataBindingUtil.inflate<PartialEventHashtagBinding>(
                inflater,
                R.layout.partial_event_hashtag,
                parent,
                false)

        hashTagBinding.text = hashTag
        hashTagBinding.clicker = View.OnClickListener {
            // The related events are read when the tag is tapped, not when the view is built.
            val related = tag.getRelated("event")
            val action = DCActionFactory.goToEventList(hashTag, related)
            component.execute(action)
        }

        return hashTagBinding.root
    }
}
