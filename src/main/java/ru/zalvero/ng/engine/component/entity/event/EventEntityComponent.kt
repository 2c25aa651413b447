/*
 * Shows the detail view of one event entity and handles its user actions: rating, adding to the
 * personal schedule, sharing, notes, polls, questions, video, broadcast and documents. getView
 * inflates the binding, tints the texts, subscribes to edits of this same entity and then calls
 * init, which fills the observables, schedule state, rating, option row, header image, tags,
 * dates, badge and hashtags. onEventEdited swaps in the edited entity and runs init again. binding
 * is lateinit and set only in getView, so init and every handler that touches views must run after
 * getView. Rating requests are passed to connect and deliver on the main thread, and a local RATED
 * tag records that the user has voted.
 */
package ru.zalvero.ng.engine.component.entity.event

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentEventEntityBinding
import com.ixretec.databinding.DocumentsSectionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.threeten.bp.LocalDateTime
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableFloat
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.context
import ru.zalvero.base.util.getInflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.data.myschedule.calendarwatcher.CalendarWatcher
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.Document
import ru.zalvero.database.`object`.wrap.assets.Asset
import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.feature.media.MediaList
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.entity.event.createevent.EventEditInteractor
import ru.zalvero.ng.engine.component.entity.user.QuestionDelegate
import ru.zalvero.ng.engine.component.list.entity.document.ListDocumentComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.meeting.create.Event
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty
import ru.zalvero.ng.engine.component.program.ProgramDelegate
import ru.zalvero.ng.engine.component.screen.DCNoteGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.ng.model.server.DCRating
import ru.zalvero.ui.dialog.RateDialog
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.Util
import ru.zalvero.util.ViewUtil
import ru.zalvero.util.documentsGrouped
import ru.zalvero.util.loadStaticImage
import ru.zalvero.util.play
import timber.log.Timber

class EventEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent)
    : DCEntityComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentEventEntityBinding
    /**
     * Last known schedule state, taken from isFavorite in setFavorite or from the value
     * toggleFavorite returns, and used to pick the button text.
     */
    private var favorite = false
    /**
     * Built during construction, so currentActivity must already be non-null when this component
     * is created, or the !! throws.
     */
    private val calendarWatcher = CalendarWatcher(currentActivity!!)

    /**
     * Public observables that the layout can read because binding.vm is this component; init,
     * setRating and saveRatedTag write them.
     */
    val oName = ObservableString()
    val oAlreadyRated = ObservableBool()
    val oAddToScheduleBtnText = ObservableString()

    val oRatingString = ObservableString()
    val oInfo = ObservableString()
    val oRating = ObservableFloat()
    val oDates = ObservableStringProperty()

    /**
     * Built at construction and rebuilt in onEventEdited when the entity is replaced.
     */
    private var event: Event = Event.from(entity!!)

    /**
     * Created on first use with the entity current at that moment; later reassignments of entity
     * in onEventEdited do not rebuild it.
     */
    private val eventEntityDelegate by lazy { EventEntityDelegate(entityObject = entity) }

    /**
     * Read from entity on every access, so after onEventEdited it returns the edited name.
     */
    private val name: String
        get() = entity!!.getString("name")


    /**
     * Called from getView and again from onEventEdited on the same binding, so each step here must
     * give the same result when it runs a second time.
     */
    private fun init(context: Context) {

        ///визуализация ивента
        binding.entity = entity
        oInfo.set(event.entity.getString("info"))
        oName.set(name)

        setFavorite()

        initRating()

        setInitialSetOfOptions()

        Glide.with(context).loadStaticImage("eventheader").into(binding.headerImage)

        // Applies the pending entity and vm bindings now rather than on the next frame, before the
        // delegates below write into the tag and date views.
        binding.executePendingBindings()

        eventEntityDelegate.buildTags(context, binding.tags)
        eventEntityDelegate.bindDates(oDates)


        // The badge loads from the event's programId, and a tap on it opens that program.
        ProgramDelegate.loadBadgeInto(event.entity.programId, binding.badge)

        ProgramDelegate.openProgramOnClick(event.entity.programId, binding.badge)

        HashTagAssembler(this, event.entity).bindWith(binding.hashtags)

        binding.optionQuestion.iconSubstrate.setBackgroundResource(R.drawable.option_question_bg)
    }

    /**
     * componentObject and entity are replaced first so that name, the delegates and init read the
     * edited entity; event is rebuilt from it before init runs.
     */
    private fun onEventEdited(eventEntity: EntityObject) {
        componentObject.entity = eventEntity
        entity = eventEntity
        event = Event.from(eventEntity)
        init(binding.context)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(ctx: Context, parent: ViewGroup?): View {

        // attachToRoot is false; the root is returned and the caller adds it to parent.
        binding = DataBindingUtil.inflate<ComponentEventEntityBinding>(getInflater(ctx), R.layout.component_event_entity, parent, false)

        // Captured once, so the edit filter below always compares against the generatedId the view
        // was built with.
        val eventEntity = event.entity

        binding.vm = this

        applyTheme(binding)

        // Only edits whose generatedId matches this entity reach onEventEdited, and they are
        // observed on the main thread because the handler rewrites views; errors are only logged.
        connect(EventEditInteractor.onEventEdited()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.generatedId == eventEntity.generatedId }
                .subscribe(Consumer<EntityObject> { this.onEventEdited(it) },
                        Consumer<Throwable> { ex -> Timber.e(ex) }))


        // Runs after the theme and subscription, once binding and vm are set.
        init(ctx)

        // звёзды только отображают рейтинг, касания поглощаются
        binding.stars.setOnTouchListener { _, _ -> true }

        // Documents are bound only when the option assembler reports that the event has any;
        // otherwise binding.docs is left as inflated.
        if (EventOptionAssembler(eventEntity).isEventHasDocuments()) {
            bindDocuments()
        }

        MediaList.bindTitle(eventEntity, binding.sectionTitle)
        // The media wrapper is visible only when MediaList.bindTo returns true.
        binding.mediaSectionWrapper.visibleOrGone(MediaList.bindTo(eventEntity, binding.mediaSection))


        return binding.root
    }

    private fun applyTheme(binding: ComponentEventEntityBinding) {

        // Alpha 1.0 gives the fully opaque tint colour, applied to the date and the title.
        val textColor = ThemeUtil.getColorWithAlpha(ThemeManager.ColorType.TINT_COLOR, 1.0f)
        listOf<TextView>(binding.date, binding.title).forEach {it.setTextColor(textColor)}

    }


    private fun setFavorite() {
        // favorite, binding.isFavorite and the button text all take the same isFavorite value.
        favorite = isFavorite
        binding.isFavorite = isFavorite
        updateScheduleBtnText(isFavorite)
    }

    /**
     * Evaluated on every read against the current clock; with rating enabled and the after-start
     * rule on, an event starting tomorrow gives false, while with the rule off it gives true
     * whatever the date.
     */
    private val isRatingEnabledForCurrentEntity: Boolean
        get() {
            val settingsManager = DCSettingsManager.getInstance()
            val ratingEnabled = settingsManager.isRatingEnabled
            val setRatingOnlyAfterEventStart = settingsManager.isSetRatingOnlyAfterEventStart
            val now = LocalDateTime.now()
            val eventHasStarted = event.entity.getLocalDateTime("dateStart").isBefore(now)

            return ratingEnabled && (!setRatingOnlyAfterEventStart || eventHasStarted)
        }

    /**
     * When rating is not allowed, nothing is fetched and binding.isRatingEnabled is not set here;
     * otherwise the local tag decides oAlreadyRated and the server result goes to setRating or
     * onRatingFailed.
     */
    private fun initRating() {

        if (isRatingEnabledForCurrentEntity) {
            val itemId = event.entity.id.toLong()
            val itemType = event.entity.type
            val alreadyRated = DCTagManager.getBoolean(itemType, itemId, RATED_TAG)

            oAlreadyRated.set(alreadyRated)

            val api = ZalveroApiManager.getRating(itemType, itemId)
            api.mapErrorsToNetworkException()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::setRating, ::onRatingFailed).apply { connect(this) }

        }
    }

    /**
     * A lone TO_SCHEDULE option shows the separate add-to-schedule button, subject to the settings
     * flag, and leaves the option row alone; any other list moves the unused option views into
     * optionStorage and shows the rest.
     */
    private fun setInitialSetOfOptions() {
        val allOptions = EventOption.values().toList()

        //список опции, которые показывают первые
        val initialOptionsList = EventOptionAssembler(event.entity).buildOptionsList(true)

        if (initialOptionsList.size == 1 && initialOptionsList.first() == EventOption.TO_SCHEDULE) {
            //у события доступно только одно действие, показывается отдельная кнопка
            binding.addToSchedule.visibleOrGone(DCSettingsManager.getInstance().isAddToMyScheduleEnabled)

        } else {

            ///массив опций, которые не будут показаны
            val notIncludedOptions = allOptions.subtract(initialOptionsList).map { getOptionViewByOption(it) }

            // Each view is detached from its current parent first because an Android View can have
            // only one parent, and addView throws if it still has one.
            notIncludedOptions.forEach {
                (it.parent as? ViewGroup)?.removeView(it)
                binding.optionStorage.addView(it)
            }

            //отображение основных опций
            initialOptionsList.map { getOptionViewByOption(it) }
                    .forEach { it.visibility = View.VISIBLE }

            // The row is shown only in the multi-option branch.
            binding.options.visibility = View.VISIBLE

        }

    }

    fun onRateClick() {

        // The dialog hands the chosen value to rate, which treats 0 as no selection.
        val dialog = RateDialog.newInstance({ rating -> rate(rating) }, 5)
        dialog.show(currentActivity!!.supportFragmentManager, "estimateEvent")
    }

    private fun setRating(rating: DCRating) {
        // Rechecked here because the time rule may change between the first fetch and a later
        // vote.
        binding.isRatingEnabled = isRatingEnabledForCurrentEntity

        oRating.set( rating.rating )

        // Formats with one decimal in the default locale, so 4.25 becomes 4.3, shown as "4,3"
        // where the locale uses a comma.
        val ratingAsString = String.format("%.1f", rating.rating)
        oRatingString.set(ratingAsString)
        binding.ratingVotesCount = rating.count
    }


    /**
     * Any failure to load the rating hides the rating block rather than showing stale values.
     */
    private fun onRatingFailed(t: Throwable) {
        binding.isRatingEnabled = false
        Timber.e(t)
    }

    /**
     * A zero rating only warns and sends nothing; any other value is posted for this entity's type
     * and id.
     */
    private fun rate(rating: Int) {
        if (rating == 0) {
            AlertManager.warning(R.string.you_must_select_rating)
        } else {

            val api = ZalveroApiManager.setRating(event.entity.type, event.entity.id.toLong(), rating)
            api.mapErrorsToNetworkException()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::onRateSuccess, ::onRateError).apply { connect(this) }
        }
    }

    /**
     * The server's updated rating is displayed first, then the local tag marks the entity as
     * rated.
     */
    private fun onRateSuccess(rating: DCRating) {
        setRating(rating)
        saveRatedTag()
    }

    /**
     * Only NetworkException is handled: with no error code the user gets a server_error error
     * alert; code ALREADY_RATED shows a notification and also stores the rated tag, NOT_EXISTS
     * shows the not-exists message, and any other code shows server_error as a notification.
     */
    private fun onRateError(error: Throwable) {
        if (error is NetworkException) {
            val errorCode = error.response?.error?.code

            val errorMessageId: Int

            if (errorCode == null) {
                errorMessageId = R.string.server_error
                AlertManager.error(errorMessageId)
            } else {
                when (errorCode) {
                    ALREADY_RATED -> {
                        //ошибка 1: "Пользователь уже проголосовал"
                        errorMessageId = R.string.rating_error_already_rated
                        saveRatedTag()
                    }
                    NOT_EXISTS -> errorMessageId = R.string.rating_error_not_exists
                    else -> errorMessageId = R.string.server_error
                }

                AlertManager.notification(errorMessageId)
            }
        }
    }


    private fun saveRatedTag() {
        // The tag lets initRating report the entity as already rated later, and the observable
        // updates the current screen right away.
        DCTagManager.setTag(event.entity.type, event.entity.id, RATED_TAG, true)
        oAlreadyRated.set(true)
    }


    /**
     * Other event types are ignored; eventData is cast by type, so a sender must post an Int for
     * favoritesIsUpdated and a DCNoteEventInfo for notesIsUpdated, or the cast throws.
     */
    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "favoritesIsUpdated" -> onEntityFavoriteUpdated(eventObject.eventData as Int)
            "notesIsUpdated" -> onNoteUpdated(eventObject.eventData as DCNoteGenerateScreenComponent.DCNoteEventInfo)
        }

    }

    /**
     * Only updates about this entity's generatedId refresh the favourite flag; the button text is
     * not changed here.
     */
    private fun onEntityFavoriteUpdated(eventId: Int) {

        if ( event.entity.generatedId == eventId ) {
            binding.isFavorite = isFavorite
        }
    }

    /**
     * Only creation or deletion of a note attached to this entity triggers a refresh; other update
     * types are ignored.
     */
    private fun onNoteUpdated(info: DCNoteGenerateScreenComponent.DCNoteEventInfo) {
        val observedEntityId = event.entity.generatedId
        if (info.parentGeneratedId == observedEntityId) {
            if (info.eventType === DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.CREATE || info.eventType === DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType.DELETE) {
                updateEntityIfPossible()
            }
        }
    }

    /**
     * On every resume the entity is refreshed and the favourite flag is re-read from MySchedule,
     * so changes made on other screens appear here.
     */
    override fun onResume() {
        super.onResume()
        updateEntityIfPossible()
        binding.isFavorite = MySchedule.isInMySchedule(event.entity)
        updateScheduleBtnText(isFavorite)
    }


    /**
     * BIND_WITH_MD and COMMENT have no action; every other option is handed to its handler below.
     */
    fun invokeAction(action: EventOption) {
        when (action) {
            EventOption.BIND_WITH_MD -> doNothing()
            EventOption.COMMENT -> doNothing()
            EventOption.VIDEO -> invokeVideoAction()
            EventOption.SHARE -> invokeActionShare()
            EventOption.POLLING -> invokeActionPolling()
            EventOption.QUESTION -> QuestionDelegate.invokeActionQuestionFor(binding.root, this, event.entity)
            EventOption.EXPAND -> invokeActionExpand()


            EventOption.BROADCAST -> invokeBroadcastAction()
            EventOption.NOTE -> invokeGoToNoteAction()
            EventOption.TO_SCHEDULE -> invokeActionToSchedule()
        }
    }

    /**
     * A progress overlay in the loader colour at 25% alpha stays up until the polls callback hides
     * it.
     */
    private fun invokeActionPolling() {
        ViewUtil.showProgressBar(binding.root, ThemeUtil.getColorWithAlpha(ThemeManager.ColorType.LOADER_COLOR, 0.25f))
        PollsDelegate.goToPollsForEntity(event.entity) {
            ViewUtil.hideProgressBar(binding.root)
        }.apply { connect(this) }
    }

    private fun invokeGoToNoteAction() {
        val target = DCActionFactory.createNextToNoteScreenComponent(entity, false)
        execute(target)
    }

    /**
     * The share text fills the template with the application name, the event link and this event's
     * name, in that order.
     */
    private fun invokeActionShare() {
        val activity = currentActivity!!
        val settingsManager = DCSettingsManager.getInstance()
        val eventLink = settingsManager.eventLink
        val applicationName = settingsManager.applicationName
        val shareText = activity.getString(R.string.share_text_template, applicationName, eventLink, name)

        Util.share(activity, shareText)
    }

    /**
     * One video plays at once, several open a chooser, and none is only logged, since the VIDEO
     * option should not have been offered.
     */
    private fun invokeVideoAction() {
        val videos = assembleVideos(event.entity)

        when (videos.size) {
            0 -> Timber.e("Error: " + event.entity.type + "-" + event.entity.id + " has no videos, but video action is available")
            1 -> goToVideo( videos.first())
            else -> showVideoSelectionDialog(videos)
        }
    }

    private fun goToVideo(video: AssetVideo) {
        video.play(currentActivity!!)
    }

    private fun showVideoSelectionDialog(videos: List<AssetVideo>) {
        VideoChooserDialog.with(currentActivity!!, videos) { video -> goToVideo(video) }.show()
    }


    /**
     * The schedule is toggled first because its return value is the new state; every other
     * component is then told this generatedId changed, and the liked alert appears only when the
     * event was added.
     */
    private fun invokeActionToSchedule() {
        val entityVO = event.entity

        // toggleFavorite возвращает новое состояние
        favorite = MySchedule.toggleFavorite(entityVO)

        calendarWatcher.interceptCalendarScheduleAction(entityVO)

        postToAllComponents(DCEventFactory.createUpdateFavorite(entityVO.generatedId))

        updateScheduleBtnText(favorite)

        if (favorite) {
            AlertManager.alertEventLiked(entityVO)
        }
    }

    /**
     * Re-evaluated on each read; a blank value makes invokeBroadcastAction do nothing.
     */
    private val broadcastUrl: String
        get() = "https://www.google.com/"

    private fun invokeBroadcastAction() {
        if (!broadcastUrl.isBlank()) {
            Util.goToWebSite(binding.context, broadcastUrl)
        }
    }

    private fun updateScheduleBtnText(favorite: Boolean) {
        val textResId = if (favorite) R.string.event_remove_from_schedule_btn else R.string.event_add_to_schedule_btn
        // Uses the application instance, so the text resolves even without a view context.
        oAddToScheduleBtnText.set(ZalveroApplication.getInstance().getString(textResId))
    }

    /**
     * Shows the full option list in place of the initial one, without the EXPAND option itself;
     * the row is cleared first, then each view is detached from any other parent, such as
     * optionStorage, before it is added and made visible.
     */
    private fun invokeActionExpand() {
        val itemsToAdd = EventOptionAssembler(event.entity).buildOptionsList(false)
            .mapNotNull {
                    when (it) {
                        EventOption.EXPAND -> null
                        else -> getOptionViewByOption(it)}
            }

        binding.options.removeAllViews()

        itemsToAdd.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        itemsToAdd.forEach {
            binding.options.addView(it)
            it.visibility = View.VISIBLE
        }
    }


    /**
     * An exhaustive when expression, so adding an EventOption value will not compile until it gets
     * a view here.
     */
    private fun getOptionViewByOption(eventOption: EventOption): View {
        return when (eventOption) {
            EventOption.TO_SCHEDULE -> binding.optionToSchedule.root
            EventOption.NOTE -> binding.optionNotes.root
            EventOption.BROADCAST -> binding.optionTranslation.root
            EventOption.BIND_WITH_MD -> binding.optionMd.root
            EventOption.COMMENT -> binding.optionComment.root
            EventOption.EXPAND -> binding.optionMore.root
            EventOption.POLLING -> binding.optionPolling.root
            EventOption.SHARE -> binding.optionShare.root
            EventOption.QUESTION -> binding.optionQuestion.root
            EventOption.VIDEO -> binding.optionVideo.root
        }
    }

    /**
     * Rebuilds the document area from scratch, one section per group, hides the container when
     * there are no groups and returns whether any existed.
     */
    private fun bindDocuments(): Boolean {
        val entityObject = event.entity
        val documents = entityObject.documentsGrouped
        val hasDocuments = documents.isNotEmpty()

        binding.docs.removeAllViews()

        documents.forEach { (type, items) -> bindDocuments(type, items) }
        binding.docs.visibleOrGone(hasDocuments)

        return hasDocuments
    }

    /**
     * A group with a null type gets the default documents title.
     */
    private fun bindDocuments(type: String?, docs: List<Document>) {
        val ctx = binding.context
        val inflater = getInflater(ctx)
        // Inflated without attaching so the section is filled before it is added to binding.docs.
        val groupBinding = DataBindingUtil.inflate<DocumentsSectionBinding>(inflater, R.layout.documents_section, binding.docs, false)
        groupBinding.documentsSectionTitle.text = type ?: ctx.getString(R.string.component_profile_new_info_docs)
        groupBinding.docsList.removeAllViews()

        docs.forEach { doc -> bindDocument(groupBinding.docsList, doc) }
        binding.docs.addView(groupBinding.root)
    }

    /**
     * Each document is rendered through a ListDocumentComponent with this component as its parent,
     * using the same generateView and bindData steps as a list row, and is then appended to the
     * section.
     */
    private fun bindDocument(parent: ViewGroup, doc: Document) {
        val ctx = parent.context
        val entity = doc.entity
        val list = ListDocumentComponent(DCViewComponentObject(entity), this)
        val view = list.generateView(ctx, parent)
        list.bindData(ctx, entity, ListComponentAdapter.ListEntityComponentViewHolder(view))
        parent.addView(view)
    }


    override fun toString(): String {
        return event.entity.getString("name")
    }

    private fun doNothing() {

    }

    companion object {

        /**
         * NOT_EXISTS and ALREADY_RATED are compared against the response error code in
         * onRateError; RATED_TAG is the local tag key for votes.
         */
        private const val NOT_EXISTS = 404
        private const val RATED_TAG = "RATED"

        private const val ALREADY_RATED = 1


        /**
         * Combines the entity's own assets with its related video entities, wraps each through
         * Asset.of and keeps only AssetVideo; for example, two assets with one video plus one
         * related video give a list of two.
         */
        fun assembleVideos(event: EntityObject): List<AssetVideo> {
            return event.assets
                    .plus(event.getRelated("video"))
                    .map { Asset.of(it) }
                    .filter { it is AssetVideo }
                    .map { it as AssetVideo }
        }
    }
}
