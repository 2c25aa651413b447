/*
 * Abstract poll section that shares the owning PollView and the poll with subclasses, which build
 * its view, report whether an answer is ready and produce the vote choices.
 */
package ru.zalvero.ng.engine.component.vote.pollview.parts

import android.content.Context
import android.view.View
import android.view.ViewGroup

import ru.zalvero.ng.engine.component.vote.pollview.PollView
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody

abstract class BasePart(
    val parent: PollView,
    val poll: DCPollInfo
) {
    protected val choices = poll.choices

    abstract fun getView(ctx: Context, parent: ViewGroup?): View
    abstract fun choicePrepared(): Boolean
    abstract fun assembleAnswers(): List<PollVoteBody.Choice>
}
