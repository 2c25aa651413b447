/*
 * Shows polls and quizzes in one list inside a pull-to-refresh wrapper, for one section when a
 * section type is set or for all sections when the type is blank. updateTrigger merges four reload
 * signals: an immediate one, a repeating timer, a vote event and a pull-to-refresh. generateData
 * fetches the server response on the main thread, and handleDataNew turns it into entities. Those
 * entities are sorted by weight, tagged with the section parameters and split into active and
 * finished groups, each with its own header. handleDataNew takes its Context from the wrapper
 * built in getView, so getView must run before any data arrives.
 */
package ru.zalvero.ng.engine.component.list

import android.content.Context
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCSectionHeaderComponent
import ru.zalvero.ng.engine.component.TopBarUtils
import ru.zalvero.ng.engine.component.guide.GuideManager
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.model.EventObject
import ru.zalvero.ng.model.server.GetPollsAndQuizzesResponse
import ru.zalvero.util.ViewUtil

class DCPollListComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent
) : DCListComponent(componentObject, parentComponent) {

    /**
     * Stays null until getView builds it; handleDataNew dereferences it with !!, and onRebuild
     * uses a null-safe call.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Fires from the pull-to-refresh listener and is one of the sources merged in updateTrigger.
     */
    private val onRefreshed: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Fires when a "pollWasVoted" event reaches onEvent, so the list reloads after a vote.
     */
    private val onVoted: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Read again from the component object on each access; a blank value selects the query for all
     * sections.
     */
    private val sectionType: String get() = mComponentObject.getString(PARAM_SECTION_TYPE)
    private val sectionId: Int get() = mComponentObject.getInt(PARAM_SECTION_ID)

    /**
     * The immediate Unit makes the first load happen at once, and the timer adds one more emission
     * every REFRESH_INTERVAL seconds. With a value of 30, for example, the timer part emits at 0,
     * 30, 60 seconds and so on.
     */
    override fun updateTrigger(): Observable<Unit> {
        val first = Observable.just(Unit)
        // Maps each Long tick to Unit so all four merged streams share one type.
        val second = Observable.interval(REFRESH_INTERVAL, TimeUnit.SECONDS).map { }
        return Observable.merge(first, second, onVoted, onRefreshed)
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        val componentView = super.getView(context, parent)
        // Nests the base list view inside the refresh layout and returns the layout, so callers
        // get the wrapper, not the list view itself.
        swipeRefreshLayout = SwipeRefreshLayout(context).apply {
            addView(componentView)
            setColorSchemeColors(
                    ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_START_COLOR),
                    ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_END_COLOR))
            // A pull only pushes a signal into onRefreshed; the spinner is cleared later, in
            // onRebuild.
            setOnRefreshListener { onRefreshed.onNext(Unit) }
        }
        return swipeRefreshLayout!!
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        // Adds the poll guide icon only while GuideManager allows the guide.
        if (GuideManager.Poll.canShowGuide()) {
            currentScreen.topBar?.addIcon(v.context, TopBarUtils.createGoToPollGuideIcon())
        }
    }

    /**
     * Inside with, this is the section type string, so isBlank() and the entity query both act on
     * it.
     */
    private fun createPollQuery() = with(sectionType) {
        val sectionId: Int = sectionId
        val query = if (isBlank()) {
            ZalveroApiManager.getPollsAndQuizzes()
        } else {
            ZalveroApiManager.getPollsAndQuizzesForEntity(this, sectionId)
        }
        // Results are delivered on the main thread, so the mapping in generateData runs there too.
        query.observeOn(AndroidSchedulers.mainThread())
    }


    override fun generateData(): Single<List<EntityObject>> = createPollQuery().map({ handleDataNew(it) })

    override fun onRebuild(entities: List<EntityObject>) {
        super.onRebuild(entities)
        ViewUtil.hideProgressBar(mViewHolder.root)
        // Clears the pull-to-refresh spinner once the rebuilt data is in place.
        swipeRefreshLayout?.isRefreshing = false
    }

    private fun handleDataNew(response: GetPollsAndQuizzesResponse): List<EntityObject> {
        val sectionType = sectionType
        val sectionId = sectionId
        // Throws if getView has not yet created the wrapper.
        val context = swipeRefreshLayout!!.context
        val mapper = ZalveroNgWrapper()
        val resultPList: MutableList<EntityObject> = ArrayList<EntityObject>()
        val pollList: List<DCEntityModel> = mapper.parseEntitiesOutside(response.polls, "poll")
        val quizzList: List<DCEntityModel> = mapper.parseEntitiesOutside(response.quizzes, "quiz")

        // Polls are added first, then quizzes; the order is settled by the weight sort below.
        resultPList.addAll(pollList.map({ EntityObject(it) }))
        resultPList.addAll(quizzList.map({ EntityObject(it) }))

        // Quizzes get the fields polls use: "status" from "quiz_status", "active" only when that
        // status equals "open", and "question" from "name".
        quizzList.forEach { entry ->
            entry.setParam("status", entry.getString("quiz_status"))
            entry.setParam("active",
                    "open" == entry.getString("status"))
            entry.setParam("question", entry.getString("name"))
        }
        if (resultPList.size > 1) {
            // sortBy is stable, so entries with equal weight keep the polls-before-quizzes order.
            resultPList.sortBy { it.getInt("weight") }
        }
        // Every entry carries the section id and type that this list was loaded with.
        for (i in resultPList) {
            i[PARAM_SECTION_ID] = sectionId
            i[PARAM_SECTION_TYPE] = sectionType
        }
        // Active votes go first, finished ones after, each group under its own header
        val grouped = resultPList.groupBy { entry ->
            entry.getBoolean("active")
        }
        // A group with no entries becomes an empty list, not null.
        var activeList : MutableList<EntityObject> = grouped[true]?.toMutableList() ?: ArrayList()
        var oldList : MutableList<EntityObject> = grouped[false]?.toMutableList() ?: ArrayList()
        // The same list is cleared and reused for the grouped output.
        resultPList.clear()
        // A header goes in only for a non-empty group. For example, 2 active and 3 finished
        // entries give 7 rows: header, 2 active, header, 3 finished.
        if (activeList.isNotEmpty()) {
            activeList.add(0, getSectionEntity(context, isActiveVote = true))
        }
        if (oldList.isNotEmpty()) {
            oldList.add(0, getSectionEntity(context, isActiveVote = false))
        }
        resultPList.addAll(activeList)
        resultPList.addAll(oldList)
        return resultPList
    }

    override fun getEmptyDataMessage(): String {
        return ZalveroApplication.getInstance().resources.getString(R.string.section_has_no_active_votes)
    }

    /**
     * The title is the active-polls string when isActiveVote is true and the results string
     * otherwise; colours and left alignment are the same for both.
     */
    private fun getSectionEntity(ctx: Context, isActiveVote: Boolean): EntityObject {
        val title = if (isActiveVote) R.string.active_polls else R.string.polls_result
        return DCSectionHeaderComponent.SectionHeaderEntityBuilder(ctx)
                .withTitle(title)
                .withBackgroundColorResource(R.color.divider_dark)
                .withTextColorResource(R.color.text_dark_primary)
                .withTextGravity(Gravity.LEFT or Gravity.CENTER_VERTICAL)
                .build()
    }

    /**
     * "pollWasVoted" is handled here and not passed to the base class; every other event goes to
     * super.
     */
    override fun onEvent(eventObject: EventObject) {
        val eventType = eventObject.eventType
        if (eventType == "pollWasVoted") {
            onVoted.onNext(Unit)
        } else {
            super.onEvent(eventObject)
        }
    }

    /**
     * Returning null gives this list no item decoration.
     */
    override fun getItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return null
    }

    companion object {
        const val PARAM_SECTION_ID: String = "PARAM_SECTION_ID"
        const val PARAM_SECTION_TYPE: String = "PARAM_SECTION_TYPE"
        /**
         * Read once, when the companion is first initialized; used as seconds in updateTrigger.
         */
        private val REFRESH_INTERVAL = DCSettingsManager.getInstance().pollsRepeatTime.toLong()
        /**
         * Written as false on each entry that getVotedPollsList returns.
         */
        const val PARAM_OPEN_VOTE = "PARAM_OPEN_VOTE"

        /**
         * The section id and type are stored only when both are given; otherwise neither is set.
         */
        fun newInstance(sectionId: Int? = null, sectionType: String? = null): DCViewComponentObject {
            val pollListComponentObj = DCViewComponentObject().apply {
                type = "list_poll"
            }
            if (sectionId != null && sectionType != null) {
                pollListComponentObj[DCPollListComponent.PARAM_SECTION_ID] = sectionId
                pollListComponentObj[DCPollListComponent.PARAM_SECTION_TYPE] = sectionType
            }
            return pollListComponentObj
        }

        /**
         * Keeps entries the user voted on, plus finished entries with a nonzero "votes" count. For
         * example, an active unvoted entry with 5 votes is dropped, and a finished one with 5
         * votes is kept. The flag is written onto the same EntityObjects that are in the input
         * list.
         */
        fun getVotedPollsList(pollsList: List<EntityObject>) = pollsList.filter {
            val isVoted = it.getBoolean("voted")
            val hasOldVotesResult = it.getInt("votes") != 0
            val isActive = it.getBoolean("active")
            return@filter ((!isActive && hasOldVotesResult) || isVoted)
        }.toList().apply { forEach { it[PARAM_OPEN_VOTE] = false } }

    }

}
