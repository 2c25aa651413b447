/*
 * Shows a place entity as a screen: title, address, a header image, a tabbed pager of place pages
 * and a horizontal row of action options. getView must run first because both onViewCreated
 * variants read the lateinit binding it assigns. The options come from PlaceOptionAssembler, and
 * each tap is routed through invokeAction to a route, share, map or add-to-schedule action. Adding
 * to the schedule skips events already in MySchedule and asks for confirmation only when two or
 * more events would be added.
 */
package ru.zalvero.ng.engine.component.entity.place

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.annotation.Size
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ComponentPlaceEntityBinding
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.entity.place.item.PlaceOptionItem
import ru.zalvero.ng.engine.component.entity.place.item.PlaceOptionVm
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.component.meeting.schedule.FavoriteEventsInteractor
import ru.zalvero.ui.widget.CorrectItemDecoration
import ru.zalvero.util.Dialogs
import ru.zalvero.util.Util
import ru.zalvero.util.loadStaticImage

class PlaceEntityComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCEntityComponent(componentObject, parentComponent) {

    /**
     * The non-null assertion makes construction throw when the component has no entity.
     */
    private val place = Place(entity!!)

    /**
     * Its items are replaced wholesale in initOptions, and the FastAdapter wrapper gives the list
     * its RecyclerView adapter.
     */
    val optionsAdapter: ItemAdapter<PlaceOptionItem> = ItemAdapter<PlaceOptionItem>()
            .apply { wrap(FastAdapter<PlaceOptionItem>()) }

    /**
     * Assigned in getView, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentPlaceEntityBinding

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_place_entity, parent, false)
        binding.vm = this
        return binding.root
    }

    /**
     * Requires a current activity, whose fragment manager backs the pager. A 14dp divider drawable
     * is placed between option cards.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        val activity = currentActivity!!
        val resources = activity.resources
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.adapter = PlaceEntityPagerAdapter(place, resources, activity.supportFragmentManager)
        binding.options.addItemDecoration(CorrectItemDecoration(activity, 0).apply {
            setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_14dp))
        })
    }

    /**
     * Throws if the view is null, because its context is needed for the image loading in init.
     */
    override fun onViewCreated(v: View?) {
        super.onViewCreated(v)
        init(v!!.context)
    }

    private fun init(ctx: Context) {
        binding.title.setTextOrGone(place.title)
        binding.address.setTextOrGone(place.address)
        Glide.with(ctx)
                .loadStaticImage("eventheader")
                .into(binding.headerImage)

        initOptions()
    }

    /**
     * Every option view model receives the same total count, so OptionBinder sizes all cards
     * alike. For example, three options give fixed scrollable widths and a layout manager that
     * scrolls, while two options are sized to fit and scrolling stays off. An empty list hides the
     * row.
     */
    private fun initOptions() {
        val optionsToShow = PlaceOptionAssembler(place.entity).getActionsToShow()
        val activity = currentActivity!!
        val amount = optionsToShow.size
        val items = optionsToShow
                .map { PlaceOptionVm(it, amount) { vm -> invokeAction(vm.option) } }
                .map { vm -> PlaceOptionItem(vm, activity) }
        optionsAdapter.set(items)
        binding.options.visibleOrGone(items.isNotEmpty())
        binding.options.layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return items.size > 2
            }
        }
    }

    /**
     * Options without a branch here do nothing when tapped.
     */
    private fun invokeAction(action: PlaceOption) {
        when (action) {
            PlaceOption.ROUTE -> showRoute()
            PlaceOption.SHARE -> share()
            PlaceOption.MAP -> showOnMap()
            PlaceOption.TO_SCHEDULE -> addToSchedule()
            else -> {
            }
        }
    }

    private fun showRoute() {
        Util.route(currentActivity, place.lat.toFloat(), place.lng.toFloat())
    }

    private fun addToSchedule() {
        // Only events not yet in MySchedule are considered, so repeated taps never re-add the same
        // event.
        val notLikedEvents = place.eventsEntities.filterNot { MySchedule.isInMySchedule(it) }
        // Example: three events with one already scheduled leaves two, so the confirmation dialog
        // is shown. One remaining event is added at once, and none shows the all-added
        // notification.
        when (notLikedEvents.size) {
            0 -> AlertManager.notification(R.string.component_place_entity_all_events_are_added)
            1 -> likeAll(notLikedEvents)
            else -> showConfirmationToScheduleDialog(notLikedEvents)
        }
    }

    /**
     * The message includes the event count. OK adds all the listed events, and cancel leaves the
     * schedule unchanged.
     */
    private fun showConfirmationToScheduleDialog(@Size(min = 2) notLikedEvents: List<EntityObject>) {
        val context = binding.context
        Dialogs.alert(context, context.getString(R.string.component_place_entity_schedule_confirmation, notLikedEvents.size))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    likeAll(notLikedEvents)
                }.setNegativeButton(android.R.string.cancel, null).show()
    }

    /**
     * The events are written in one batch before the favorites list is refreshed. A single event
     * gets its own liked alert, while several share one success message.
     */
    private fun likeAll(@Size(min = 1) notLikedEvents: List<EntityObject>) {
        MySchedule.setIsInScheduleBatch(notLikedEvents, true)
        FavoriteEventsInteractor.updateFavoriteList()
        if (notLikedEvents.size == 1) {
            AlertManager.alertEventLiked(notLikedEvents.first())
        } else {
            AlertManager.success(R.string.component_place_entity_schedule_action_success)
        }
    }

    /**
     * The shared text combines the place title with the store link, and the current activity must
     * not be null.
     */
    private fun share() = currentActivity!!.run {
        Util.share(this, getString(
                R.string.component_place_entity_share_text,
                place.title,
                Util.getGooglePlayLink()
        ))
    }

    /**
     * Nothing happens when the place cannot produce a map action.
     */
    private fun showOnMap() {
        place.createGoToMapAction()?.let { action ->
            action.execute()
        }
    }
}
