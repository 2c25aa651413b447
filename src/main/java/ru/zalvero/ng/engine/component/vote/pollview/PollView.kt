/*
 * Renders one poll into an inflated container layout and collects its answers. getView must run
 * first, because it creates the binding that setPoll and the private helpers read. setPoll fills
 * in the title, the HTML description and the attached documents. It builds a stars-style or
 * options-style part for the choices only when the item container is still empty. assembleAnswers
 * then asks that part for answers and wraps them with the poll id.
 */
package ru.zalvero.ng.engine.component.vote.pollview

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.ixretec.R
import com.ixretec.databinding.PartialPollContainerBinding
import ru.zalvero.base.util.context
import ru.zalvero.ng.engine.component.entity.event.DocumentsDelegate
import ru.zalvero.ng.engine.component.vote.pollview.parts.BasePart
import ru.zalvero.ng.engine.component.vote.pollview.parts.OptionsPart
import ru.zalvero.ng.engine.component.vote.pollview.parts.StarsPart
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody

class PollView(val poll: DCPollInfo, val onPollChanged: () -> Unit) {
    /**
     * Assigned only in createVoteViews; assembleAnswers needs it, so a poll with no choices leaves
     * it unset.
     */
    private lateinit var pollPart: BasePart
    private lateinit var binding: PartialPollContainerBinding

    fun getView(context: Context, parentView: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.partial_poll_container, parentView, false)
        binding.vm = this
        setPoll(poll)
        return binding.root
    }

    private fun hasCurrentVote(): Boolean {
        // Any child means a part was already added, so later setPoll calls keep the existing part
        // rather than rebuilding it.
        return binding.componentVoteItemsContainer.childCount != 0
    }

    private fun createVoteViews(poll: DCPollInfo) {
        val componentVoteItemsContainer = binding.componentVoteItemsContainer
        if (!hasCurrentVote()) {
            componentVoteItemsContainer.removeAllViews()
            val context = binding.context
            when (poll.viewMode) {
                DCPollInfo.ViewMode.STARS, DCPollInfo.ViewMode.SLIDER -> {
                    binding.componentVoteTitle.gravity = Gravity.CENTER_HORIZONTAL
                    pollPart = StarsPart(this, poll)
                }
                else -> pollPart = OptionsPart(this, poll)
            }

            componentVoteItemsContainer.addView(pollPart.getView(context, componentVoteItemsContainer))
        }
    }

    fun setPoll(poll: DCPollInfo) {
        binding.componentVoteTitle.setTextOrGone(poll.question)
        binding.description.setTextOrGone(Html.fromHtml(poll.getInfo()))
        if (poll.choices.isNotEmpty()) {
            createVoteViews(poll)
        }
        DocumentsDelegate.generateDocuments(binding.documents, poll.relationships)
    }

    /**
     * Uses the constructor's poll id, even if setPoll was later called with another poll.
     */
    fun assembleAnswers(): PollVoteBody = PollVoteBody(poll.id, pollPart.assembleAnswers())
}
