/*
 * Shows one news entity as a list row: it inflates a data-bound layout and fills in the title,
 * date, likes, comments and program badge. For admins it also shows a tinted status label.
 * bindData wraps the incoming entity in the shared `news` field, wires the like and comment clicks
 * behind Functions permission checks, then calls updateNews to fill the views. `news` is replaced
 * again when the liker reports a change and when the output context emits an entity with the same
 * id and type. updateNews and the liker callback read mViewHolder with `!!`, so a holder must be
 * bound before either runs.
 */
package ru.zalvero.ng.engine.component.list.entity.news

import android.content.Context
import android.content.res.ColorStateList
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrInvisible
import com.ixretec.R
import com.ixretec.databinding.ComponentNewsListItemBinding

import io.reactivex.disposables.Disposable

import org.threeten.bp.format.DateTimeFormatter

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.getInflater
import ru.zalvero.base.util.bindCommentsWith
import ru.zalvero.base.util.bindLikesWith
import ru.zalvero.base.util.track
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.feature.likes.EntityLiker
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.binding
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.news.NewsAccessUtils
import ru.zalvero.ng.engine.component.program.ProgramDelegate
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ng.factory.ActionFactoryKt.goToCommentComponent
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.AuthUtils

import timber.log.Timber

class ListNewsComponent(
    componentObject: DCComponentObject<*>, parentComponent: DCComponent
) : ListEntityComponent(componentObject, parentComponent) {

    /**
     * Set in bindData and later replaced by like updates and matching emissions; reading it before
     * the first bindData throws.
     */
    private lateinit var news: News

    /**
     * After a like change the entity is re-wrapped, but only the likes view is rebound, not the
     * whole row.
     */
    private val liker = EntityLiker(object : EntityLiker.OnEntityUpdatedListener {
        override fun onUpdated(updated: EntityObject) {
            news = News(updated)
            news.bindLikesWith((mViewHolder!!.binding as ComponentNewsListItemBinding).likes)
        }
    })

    init {
        // The update subscription starts in the constructor, before any row is bound, and is
        // registered through connect.
        connect(subscribeToPostUpdate())
    }

    override fun generateView(context: Context, parent: ViewGroup?): View {
        // The root is not attached here (attachToParent false); parent only supplies layout
        // params.
        return DataBindingUtil.inflate<ComponentNewsListItemBinding>(getInflater(context), R.layout.component_news_list_item, parent, false)
            .root
    }

    override fun bindData(
        ctx: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(ctx, entity, parentHolder)
        news = News(entity)
        val binding = parentHolder.binding as ComponentNewsListItemBinding
        binding.vm = this
        binding.likes.setOnClickListener { v -> onLikeClick(v as CompoundButton) }

        // If the user may not like, the button is disabled but still shown when likes already
        // exist: canLike false with 3 likes shows a disabled button, with 0 likes it is invisible.
        val canLike = Functions.canLikeNews(news.entity)
        binding.likes.isClickable = canLike
        binding.likes.isEnabled = canLike
        binding.likes.visibleOrInvisible(canLike || news.likes > 0)

        binding.comments.setOnClickListener { onCommentClick() }

        val canViewComments = Functions.canViewCommentsOnNews(news.entity)
        binding.comments.visibleOrInvisible(canViewComments)
        binding.comments.isClickable = canViewComments

        // Uses mViewHolder, not parentHolder, so it relies on the holder set during the super
        // call.
        setOnRootClickListener(mViewHolder!!)
        ProgramDelegate.loadBadgeInto(news.programId, binding.badge)

        updateNews(news)
    }

    private fun updateNews(news: News) {
        val binding = mViewHolder!!.binding as ComponentNewsListItemBinding
        val ctx = binding.getContext()
        NewsImageLoader(news).loadToListItem(ctx, binding)

        binding.title.text = news.title
        // With pattern "d MMMM, HH:mm" a creation time of the fifth of March at 09:07 becomes "5
        // March, 09:07", with the month name in the default locale.
        binding.date.text = DATE_FORMATTER.format(news.createdDate)
        news.bindLikesWith(binding.likes)
        news.bindCommentsWith(binding.comments)

        // A status outside the three handled ones maps to null, so setTextOrGone hides the label
        // and the null chain below skips the tint.
        if (NewsAccessUtils.hasAdminAccess()) {
            binding.status.setTextOrGone(when (news.status) {
                News.Status.PUBLISHED -> ctx.getString(R.string.news_status_published)
                News.Status.IDLE -> ctx.getString(R.string.news_status_idle)
                News.Status.REJECTED -> ctx.getString(R.string.news_status_rejected)
                else -> null
            })
            when (news.status) {
                News.Status.PUBLISHED -> ContextCompat.getColor(ctx, R.color.saas_green_dark)
                News.Status.IDLE -> ContextCompat.getColor(ctx, R.color.saas_blue)
                News.Status.REJECTED -> ContextCompat.getColor(ctx, R.color.quad_black)
                else -> null
            }?.let { ColorStateList.valueOf(it) }
                ?.let { ViewCompat.setBackgroundTintList(binding.status, it) }
        }
    }

    private fun onCommentClick() {
        execute(goToCommentComponent(news.entity, news.title, "content"))
    }

    private fun onLikeClick(cb: CompoundButton) {
        val checked = cb.isChecked
        val entity = news.entity
        // The checkbox has already toggled by the time the click fires, so it is flipped back when
        // the user cannot post.
        if (AuthUtils.availableToCreateMessage()) {
            // One like request per entity id at a time. A second click while it runs cancels it
            // and only updates the local state; a finished request is disposed.
            val processTag = "like_process_" + entity.id
            // A disposed entry counts as absent, so a finished or cancelled request lets the next
            // click start a new one.
            val processDisposable = taggedDisposables[processTag]?.takeUnless { it.isDisposed }
            if (processDisposable == null) {
                connect(
                    liker.setLiked(entity, checked).subscribe({}, Timber::e),
                    processTag
                )
            } else {
                // A like request is still running: cancel it and apply the state locally
                processDisposable.dispose()
                liker.updateLikeLocal(entity, checked)
            }
        } else {
            cb.isChecked = !checked
        }
    }

    private fun subscribeToPostUpdate(): Disposable {
        // An error is turned into an empty list, which onUpdated ignores; the stream then ends
        // instead of calling Timber::e.
        return outputContext
            .resultEntitiesObs
            .onErrorReturn { ArrayList() }
            .subscribe({ this.onUpdated(it) }, Timber::e)
            .track(this)
    }

    private fun onUpdated(posts: List<EntityObject>) {
        posts.firstOrNull()?.let {
            // Only the first emitted entity is checked, and it must match both id and type before
            // the row is refreshed.
            if (news.entity.id == it.id && news.entity.typeIs(it.type)) {
                this.news = News(it)
                updateNews(news)
            }
        }
    }

    override fun buildActionForGenerateScreen(): DCActionObject? {
        val title = ZalveroApplication.getInstance().resources.getString(R.string.news_title)
        // Opens the entity's own screen under the localized news title with the same "content"
        // argument as the comment action.
        return DCActionFactory.goToEntityComponent(news.entity, title, "content")
    }

    companion object {
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM, HH:mm")
    }
}
