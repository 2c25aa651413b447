/*
 * Shows one news item: it inflates a data-bound layout and fills it from a News wrapper (comments,
 * likes, HTML body, image, title, date), adds a related program card when one exists, and handles
 * like taps. The news field is the shared state. It is replaced and rebound when the liker reports
 * an update, or when the output context emits an entity with the same id and type. getView must
 * run before onViewCreated, the like handler and the liker callback, because they all use the
 * lateinit binding. On back press the current entity is pushed to the input context's result
 * stream.
 */
package ru.zalvero.ng.engine.component.news.entity

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrInvisible
import com.ixretec.R
import com.ixretec.databinding.ComponentNewsEntityBinding
import io.reactivex.disposables.Disposable
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.base.util.bindCommentsWith
import ru.zalvero.base.util.bindLikesWith
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.track
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.database.`object`.wrap.program.Program
import ru.zalvero.feature.likes.EntityLiker
import ru.zalvero.feature.media.MediaList
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.WebviewHtmlDelegate
import ru.zalvero.ng.engine.component.list.entity.ListProgramRelatedComponent
import ru.zalvero.ng.engine.component.list.entity.news.NewsImageLoader
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ng.factory.ActionFactoryKt
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.AuthUtils
import timber.log.Timber

class NewsEntityComponent(componentObject: DCComponentObject<*>,
                          parentComponent: DCComponent) :
        DCEntityComponent(componentObject, parentComponent) {

    lateinit var binding: ComponentNewsEntityBinding
    /**
     * Built from the inherited entity, which must be non-null when the component is constructed or
     * `!!` throws. It is reassigned later, so readers always see the latest copy.
     */
    var news: News = News(entity!!)
    /**
     * Resolved once in init. It is null when the news has no programId or when the content manager
     * returns no object.
     */
    private val program: Program?

    var adminButtonsVm: NewsAdminButtonsVm

    /**
     * The callback replaces news and rebinds only the like view, not the rest of the layout.
     */
    private val liker = EntityLiker(object : EntityLiker.OnEntityUpdatedListener {
        override fun onUpdated(updated: EntityObject) {
            news = News(updated)
            news.bindLikesWith(binding.likes)
        }
    })

    init {
        val programId = news.programId
        // The "program" lookup runs only when programId is present.
        val programObject = if (programId != null)
            DCContentManager.get("program", programId.toInt())
        else
            null
        program = if (programObject != null) Program(programObject) else null
        // Created last, after news and program are assigned, and given this component.
        adminButtonsVm = NewsAdminButtonsVm(this)
    }

    override fun getView(ctx: Context, parentView: ViewGroup?): View {
        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot false, the view is returned unattached and the caller adds it to the
        // parent.
        binding = DataBindingUtil.inflate(inflater, R.layout.component_news_entity, parentView, false)
        binding.vm = this
        // The listener fires after the CheckBox has toggled, so isChecked is already the new
        // state.
        binding.likes.setOnClickListener { view -> onLikeClick((view as CheckBox).isChecked) }
        val canLikeNews = Functions.canLikeNews(news.entity)
        binding.likes.isClickable = canLikeNews
        binding.likes.isEnabled = canLikeNews
        // The control stays visible when the user can like or the count is positive. For example,
        // a user who cannot like sees it disabled at 3 likes but invisible at 0, with its space
        // kept.
        binding.likes.visibleOrInvisible(canLikeNews || news.likes > 0)
        bindTo(news)
        bindProgram()
        // The media section is gone when MediaList.bindTo reports false.
        binding.mediaSection.visibleOrGone(MediaList.bindTo(news.entity, binding.mediaSection))

        return binding.root
    }

    override fun onViewCreated(v: View?) {
        super.onViewCreated(v)
        // The update subscription starts only once the view exists, because onUpdated rebinds
        // through binding.
        subscribeToPostUpdate().connect()
        adminButtonsVm.onViewCreated()

        // Comment visibility is decided here, after getView has already bound the comment data.
        binding.comments.visibleOrGone(Functions.canViewCommentsOnNews(news.entity))
    }

    private fun bindProgram() {
        val entityToShow = program?.entity
        if (entityToShow != null) {
            // Only the visible state is set, so without a program the card keeps its layout
            // default.
            binding.program.root.visibility = View.VISIBLE

            // A new related-program component fills the included layout through a view holder
            // wrapping its root.
            ListProgramRelatedComponent(DCViewComponentObject(), this)
                    .bindData(binding.getContext(), entityToShow,
                            ListComponentAdapter.ListEntityComponentViewHolder(binding.program.root))
        }
    }

    fun onCommentsClick() {
        val newsEntity = news.entity
        val title = news.title
        execute(ActionFactoryKt.goToCommentComponent(newsEntity, title, "content"))
    }

    private fun onLikeClick(newLikedState: Boolean) {
        if (AuthUtils.availableToCreateMessage()) {
            // The tag is keyed by news id, so only one like request per news item is tracked at a
            // time; a finished request is disposed.
            val newsLikeProcessTag = "news_like_process_" + news.id
            val likeTask = taggedDisposables[newsLikeProcessTag]?.takeUnless { it.isDisposed }
            // A request still in flight is cancelled and the new state is applied locally only
            if (likeTask == null){
                // Success is ignored and errors are only logged. Connecting under the tag lets the
                // next tap find this request.
                liker.setLiked(news.entity, newLikedState)
                        .subscribe({ }, {
                            Timber.e(it)
                        })
                        .connect(newsLikeProcessTag)
            } else {
                likeTask.dispose()
                liker.updateLikeLocal(news.entity, newLikedState)
            }
        } else {
            // Without permission the toggle is reverted. For example, a tap that checked the box
            // sets it back to unchecked.
            binding.likes.isChecked = !newLikedState
        }
    }

    private fun subscribeToPostUpdate(): Disposable {
        return outputContext.resultEntitiesObs
                .onErrorReturn { _ -> ArrayList<EntityObject>() }
                .subscribe(this::onUpdated, Timber::e)
                .track(this)
    }

    private fun onUpdated(posts: List<EntityObject>) {
        // Only the first entity is checked. An empty list, another id or another type leaves news
        // unchanged.
        val updated = posts.firstOrNull()
        if (updated != null && this.news.entity.id == updated.id &&
                this.news.entity.typeIs(updated.type)) {
            news = News(updated)
            bindTo(news)
        }
    }

    private fun bindTo(news: News) {
        news.bindCommentsWith(binding.comments)
        news.bindLikesWith(binding.likes)

        WebviewHtmlDelegate.loadHtmlToWebview(news.info, binding.webview)

        NewsImageLoader(news).loadToEntity(currentActivity!!, binding)

        binding.title.setTextOrGone(news.title)
        // The month name follows the default locale, for example "5 March, 14:07".
        binding.date.text = DATE_FORMATTER.format(news.createdDate)
    }

    override fun onEvent(eventObject: EventObject) {
        super.onEvent(eventObject)

        if (eventObject.eventType == "SPECIAL_ENTITY_DELETED" &&
                eventObject.eventData == news.entity) {
            currentActivity?.onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean {
        // The entity is emitted before super runs, so the stream gets the latest copy, likes
        // included.
        inputContext.resultEntitiesObs.onNext(mutableListOf(news.entity))
        return super.onBackPressed()
    }

    override fun needPutToScrollView(): Boolean {
        return false
    }

    companion object {
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM, HH:mm")

        const val ASSET_NEWS_PAGE_TEMPLATE = "news/news-page-template.html"
        const val PLACEHOLDER_PAGE_CONTENT = "#{PAGE_CONTENT}"
        const val PLACEHOLDER_BROKEN_IMAGE_DESCRIPTION = "#{BROKEN_IMAGE_DESCRIPTION}"

        const val HTML_ROOT_TAG = "<html>"
    }
}
