/*
 * Shows a poll or quiz entity as a card in a list, with the layout reading the voted flag, title
 * and description from this component through binding.vm. bindData runs the base binding first. It
 * then sets the card margins from the holder's neighbouring components and picks the background
 * colour from "active". Last, it copies the entity values into the observable fields. onClick
 * opens the quiz or poll only for those two entity types, and the private readers use entity!!, so
 * they need an entity to be present.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.databinding.ObservableBoolean
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ItemVoteComponentBinding
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.factory.ActionFactoryKt

class ListPollComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent
) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * The layout reads these observables through binding.vm, and each bindData overwrites them, so
     * a recycled view shows the entity bound last.
     */
    val oIsVoted = ObservableBoolean()
    val oTitle = ObservableString()
    val oDescription = ObservableString()

    override fun generateView(context: Context, parent: ViewGroup?): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.item_vote_component, parent, false)
    }

    override fun bindData(
        ctx: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(ctx, entity, parentHolder)

        val mbPx = ctx.resources.getDimensionPixelSize(R.dimen.component_list_poll_margin_between)
        val maPx = ctx.resources.getDimensionPixelSize(R.dimen.component_list_poll_margin_around)
        val binding = parentHolder.getBinding<ItemVoteComponentBinding>()
        val lp = binding.card.layoutParams as ConstraintLayout.LayoutParams
        // Adjacent poll cards use the smaller "between" margin, others the "around" margin
        lp.topMargin = if (parentHolder.previousComponent is ListPollComponent) mbPx else maPx
        // For example, a poll followed by a non-poll gets maPx at the bottom, while two polls in a
        // row use mbPx on the sides that face each other.
        lp.bottomMargin = if (parentHolder.nextComponent !is ListPollComponent) maPx else mbPx
        // The changed params are assigned back so that the view applies the new margins.
        binding.card.layoutParams = lp

        // The view model is set before the observables are filled, so the values set below reach
        // the bound views.
        binding.vm = this

        // An active entity gets the active colour, and any inactive one gets the voted colour,
        // whether "voted" is true or not.
        val bgRes = when {
            entity.getBoolean("active") -> R.color.component_list_poll_card_bg_active
            else -> R.color.component_list_poll_card_bg_voted
        }
        binding.card.setCardBackgroundColor(ContextCompat.getColor(ctx, bgRes))

        // These read the component's entity property, not the entity parameter, and depend on it
        // being non-null.
        oIsVoted.set(isVoted())
        oTitle.set(getTitle())
        oDescription.set(getDescription())
    }

    fun onClick() {
        // A null entity or any other type does nothing.
        when(entity?.type) {
            "poll", "quiz" -> execute(ActionFactoryKt.createActionGoToQuizOrPoll(entity!!))
        }
    }

    private fun isActive() = entity!!.getBoolean("active")
    private fun isVoted() = entity!!.getBoolean("voted")
    private fun getTitle() = entity!!.getString("question")
    /**
     * The description is the name of the first related event, or an empty string when no event is
     * related.
     */
    private fun getDescription() = entity!!
        .getRelated("event")
        .firstOrNull()
        ?.getString("name") ?: ""
}
