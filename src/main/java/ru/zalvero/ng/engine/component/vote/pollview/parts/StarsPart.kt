/*
 * Shows a poll as a star rating bar in which star N stands for the N-th accessible sorted choice.
 * getView must run before anything else, because it initialises the lateinit binding, sizes the
 * bar to the number of choices and resets it to no selection. A rating change is mapped back to a
 * choice, which updates the title and the bar, records the selection and notifies the owning
 * PollView. The key of the selected choice becomes the only vote.
 */
package ru.zalvero.ng.engine.component.vote.pollview.parts

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.ixretec.R
import com.ixretec.databinding.PartialPollStarsBinding

import kotlin.math.ceil

import me.zhanghai.android.materialratingbar.MaterialRatingBar

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.getInflater
import ru.zalvero.ng.engine.component.vote.pollview.PollView
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody
import ru.zalvero.util.ViewUtil

class StarsPart(parent: PollView, poll: DCPollInfo) : BasePart(parent, poll) {

    private val starChoices: List<DCPollInfo.ChoiceInfo> get() = poll.choicesAccessedAndSorted

    lateinit var binding: PartialPollStarsBinding
    private var selectedChoice: DCPollInfo.ChoiceInfo? = null

    override fun getView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(ctx.getInflater(), R.layout.partial_poll_stars, parent, false)

        // apply bugfix for ratingBar to get MaterialRatingBar working on api >= 24:
        ViewUtil.applyRatingBarApi24Bugfix(binding.mrb)
        val count = starChoices.count()
        binding.mrb.numStars = count
        binding.mrb.max = count
        setChoice(null)

        binding.mrb.setOnRatingChangeListener(::onRatingChanged)

        return binding.root
    }

    private fun onRatingChanged(ratingBar: MaterialRatingBar, rating: Float) {
        // Partial ratings round up, so 2.5 gives index 2, the third choice. A rating of 0 gives
        // -1, which getOrNull turns into null and so clears the selection.
        val index = ceil(rating).toInt() - 1
        val choice = starChoices.getOrNull(index)
        setChoice(choice)
        onChoiceSelected(choice)
    }

    private fun onChoiceSelected(choice: DCPollInfo.ChoiceInfo?) {
        selectedChoice = choice
        parent.onPollChanged()
    }

    private fun setChoice(choice: DCPollInfo.ChoiceInfo?) {
        val text = choice?.choice ?: ZalveroApplication.getInstance().getString(R.string.component_poll_choose_rating)
        val rating = getRating(choice)

        binding.title.setTextOrGone(text)
        binding.mrb.rating = rating
    }

    /**
     * indexOf returns -1 for null or an unknown choice, which shows 0 stars; the second choice
     * gives 2.
     */
    private fun getRating(choice: DCPollInfo.ChoiceInfo?): Float = (starChoices.indexOf(choice) + 1).toFloat()

    override fun choicePrepared() = selectedChoice != null

    override fun assembleAnswers(): List<PollVoteBody.Choice> {
        return selectedChoice?.let { listOf(PollVoteBody.Choice(it.key)) } ?: emptyList()
    }
}
