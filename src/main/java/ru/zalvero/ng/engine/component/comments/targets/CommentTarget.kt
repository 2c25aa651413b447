/*
 * Loads and posts comments for the entity passed in, keyed by its id and type. loadComments
 * fetches comments, handles the result on the main thread, parses the "items" array into Comment
 * objects and passes them to onCommentsUpdated, which subclasses may override. comment posts one
 * entry stamped with the current user's name and time, and commentAndUpdate reloads the list after
 * a post. adjust shows the input only when userCanCreateComment allows it, and subclasses provide
 * the view.
 */
package ru.zalvero.ng.engine.component.comments.targets

import android.view.View
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.comment.Comment
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.model.server.instance.comment.CommentAdd
import ru.zalvero.model.server.instance.comment.CommentAddedResponse
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.comments.CommentsComponent
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.util.kotlin.throwErrorsIfExists

abstract class CommentTarget(val commentsComponent: CommentsComponent,
                             val target: EntityObject) : RxTrackable by commentsComponent {

    /**
     * The `!!` throws at construction if the component has no current activity at that moment.
     */
    val activity: ScreenActivity = commentsComponent.currentActivity!!
    private val targetId: Int = target.id
    private val targetType: String = target.type

    fun loadComments(): Single<List<Comment>> {
        return ZalveroApiManager
                .getComments(targetId, targetType)
                .observeOn(AndroidSchedulers.mainThread())
                // Parses the "items" array of the response into entity models
                .map { response ->
                    val models = ArrayList<DCEntityModel>()
                    val jsonElement = response["items"]
                    // If "items" is missing or is not an array, the list stays empty, so an empty
                    // comment list is emitted and still reaches onCommentsUpdated.
                    if (jsonElement != null) {
                        val wrapper = ZalveroNgWrapper()
                        if (jsonElement.isJsonArray) {
                            models.addAll(wrapper.parseEntitiesOutside(jsonElement.asJsonArray.map { it.asJsonObject }, ""))
                        }
                    }
                    return@map models
                }
                .map { models: List<DCEntityModel> -> EntityObject.mapModelsToObjects(models) }
                .map { items -> items.map { Comment(it) } }
                .doOnSuccess { onCommentsUpdated(it) }
    }

    protected open fun onCommentsUpdated(comments: List<Comment>) {
    }

    fun comment(text: String): Single<CommentAddedResponse> {
        val currentUser = DCUserManager.getUserAsEntity()
                ?.let { User(it) }
        // Without a signed-in user the comment is sent with an empty name instead of failing.
        val name = currentUser?.fullName ?: ""
        val currentTimeSeconds = TimeManager.currentTimeSeconds()
        val body = CommentAdd(name, text, currentTimeSeconds)
        return ZalveroApiManager.addComment(targetType, targetId, body)
                .throwErrorsIfExists()
    }

    fun commentAndUpdate(text: String): Single<List<Comment>> {
        // The reload starts only after the post succeeds, so a failed post emits its error and
        // nothing is reloaded.
        return comment(text).flatMap { loadComments() }
    }

    open fun adjust(commentsComponent: CommentsComponent) {
        commentsComponent.binding.inputWrapper.visibleOrGone(userCanCreateComment())
    }

    /**
     * Only "news" and "post" are checked, and any other target type allows commenting.
     */
    fun userCanCreateComment() = when(targetType) {
        "news" -> Functions.canWriteCommentsOnNews(target)
        "post" -> Functions.canWriteCommentChat(target)
        else -> true
    }

    abstract fun getView(): View
}
