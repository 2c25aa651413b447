/*
 * Binds one contest to a list row. bindData rebuilds the Contest from the row's entity, publishes
 * it through oContest and sets this component as the layout's vm. oRegistered and oActive are
 * derived from oContest, so they follow whichever contest was bound last. Title, place and time
 * are written straight to the views, while the status text goes through oStatus.
 */
package ru.zalvero.ng.engine.component.contest.listitem

import android.content.Context
import android.databinding.ObservableField
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.setTextWithVisibility
import com.ixretec.R
import com.ixretec.databinding.ComponentContestListItemBinding
import ru.zalvero.base.map
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.response.Contest
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.binding
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.meeting.SmallEventDelegate
import ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty

/**
 * Component used to display list contests in a list item mode.
 */
class ListContestComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Assigned only in bindData, so reading it before the first bind throws, as with any lateinit
     * property.
     */
    lateinit var contest: Contest

    val oContest = ObservableFieldProperty<Contest?>()
    /**
     * Both derived flags are false while oContest holds null.
     */
    val oRegistered: ObservableField<Boolean> = oContest.map { it?.status == Contest.Status.REGISTERED }
    val oActive: ObservableField<Boolean> = oContest.map { it?.isActive() ?: false }
    val oStatus = ObservableStringProperty()

    override fun generateView(context: Context, parent: ViewGroup?): View {
        return context.inflater.inflate(R.layout.component_contest_list_item, parent, false)
    }

    override fun needDivider() = false

    /**
     * oContest is assigned before computeStatus runs, because computeStatus reads oRegistered,
     * which is derived from oContest.
     */
    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        contest = Contest.fromEntity(entity)
        oContest.value = contest
        with(parentHolder.binding as ComponentContestListItemBinding) {
            // Setting vm lets the layout read this component's observable fields.
            vm = this@ListContestComponent
            title.setTextWithVisibility(contest.name)
            place.setTextWithVisibility(computePlace(ctx))
            time.setTextWithVisibility(SmallEventDelegate(entity).getEventTime(ctx))
            oStatus.value = computeStatus(ctx)
        }

        // The click listener is set again on every bind.
        setOnRootClickListener(parentHolder)
    }

    /**
     * Counts the place entities related to the contest. Zero places give null, one place gives its
     * name, and two or more give a generic many-places string.
     */
    private fun computePlace(ctx: Context): String? {
        val places = contest.entity.getRelated("place")
        return if (places.isEmpty()) {
            null
        } else if (places.size == 1) {
            places[0].getString("name")
        } else {
            ctx.getString(R.string.component_contest_list_item_many_places)
        }
    }

    /**
     * An inactive contest gets no status. An active one shows the registered indicator when
     * oRegistered is true. Otherwise it shows registration opened or closed, depending on
     * registrationIsInProgress.
     */
    private fun computeStatus(ctx: Context): String? {
        return if (!contest.isActive()) {
            null
        } else {
            if (oRegistered.get() == true) {
                ctx.getString(R.string.component_contest_list_item_registration_indicator)
            } else {
                if (contest.registrationIsInProgress())
                    ctx.getString(R.string.component_contest_entity_registration_opened)
                else ctx.getString(R.string.component_contest_entity_registration_closed)
            }
        }
    }
}
