/*
 * Holds the state of one poll choice and turns it into a vote entry. Subclasses build the row in
 * getView. User toggles go through onCheckedChangedByUser, which also reports to the parent
 * OptionsPart, while forceChecked only stores the state.
 */
package ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart

import android.content.Context
import android.support.annotation.DrawableRes
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import ru.zalvero.ng.engine.component.vote.pollview.parts.OptionsPart
import ru.zalvero.ng.model.server.DCPollInfo
import ru.zalvero.ng.model.server.PollVoteBody

abstract class ChoicePart(
        val parent: OptionsPart,
        val choice: DCPollInfo.ChoiceInfo,
        val poll: DCPollInfo
) {

    val choiceId = choice.key
    val isMultiple = poll.isMultiple
    /**
     * Multiple-answer polls get the check box icon, and all other polls get the radio icon.
     */
    @get:DrawableRes val choiceBtn: Int get() = if (isMultiple) R.drawable.ic_saas_check_box else R.drawable.ic_saas_radio_btn
    var checked = false

    fun onCheckedChangedByUser(checked: Boolean) {
        this.checked = checked
        parent.onChoiceCheckChanged(this, checked)
    }

    open fun forceChecked(checked: Boolean) {
        this.checked = checked
    }


    abstract fun getView(ctx: Context, parent: ViewGroup): View

    open fun choicePrepared(): Boolean = checked

    /**
     * An unchecked choice yields null, and a checked one sends only its key.
     */
    open fun getAnswer(): PollVoteBody.Choice? = if (checked) PollVoteBody.Choice(choiceId) else null

}
