/*
 * Shows the comments of the component's entity together with a view supplied by its comment
 * target, and lets the user post new ones. The target produces each comment list as a Single, both
 * for the first load in getView and for every send. registerCommentSource wraps those comments
 * into list items and, on the main thread, replaces the list and clears the input. getView must
 * run first, since it sets the binding that the later callbacks read.
 */
package ru.zalvero.ng.engine.component.comments

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import biz.i20.fire_android.base.util.Utils

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.ixretec.R
import com.ixretec.databinding.ComponentCommentsBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.wrap.comment.Comment
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.comments.item.CommentItem
import ru.zalvero.ng.engine.component.comments.item.CommentVm
import ru.zalvero.ng.engine.component.comments.targets.CommentTarget
import ru.zalvero.ng.engine.component.util.AvatarClickDelegate
import ru.zalvero.util.AuthUtils
import ru.zalvero.util.GenericDiffCallback
import ru.zalvero.util.ViewUtil

import timber.log.Timber

class CommentsComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCEntityComponent(componentObject, parentComponent) {

    lateinit var binding: ComponentCommentsBinding
    /**
     * entity!! throws while the component is constructed if it has no entity.
     */
    private val target: CommentTarget = TargetFactory.createTarget(this, entity!!)
    private val avatarClickDelegate = AvatarClickDelegate(this)
    /**
     * The item adapter wrapped in a FastAdapter; each loaded list replaces its contents wholesale.
     */
    val adapter = ItemAdapter<CommentItem>().apply { wrap(FastAdapter<CommentItem>()) }
    val oComment = ObservableString()
    /**
     * Bound through the layout via binding.vm; turned off while a send is in flight and back on
     * when any comment request finishes.
     */
    val oInputEnabled = ObservableBool()

    override fun getView(ctx: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(getInflater(ctx), R.layout.component_comments, parent, false)
        binding.vm = this

        binding.list.apply {
            itemAnimator = null
        }

        // Starts the first load only after binding is assigned, because the result handler reads
        // binding.
        registerCommentSource(target.loadComments())

        binding.commentTarget.addView(target.getView())
        binding.input.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onInputFocusChanged(hasFocus)
        }

        target.adjust(this)

        return binding.root
    }

    internal fun onAvatarClick(user: User?) {
        user ?: return
        avatarClickDelegate.onUserAvatarClick(user)
    }

    private fun onCommentsLoad(comments: List<CommentItem>) {
        FastAdapterDiffUtil.set(adapter, comments, GenericDiffCallback(), false)
        adapter.set(comments)

        // After each load the field loses focus and is emptied and the keyboard is hidden, leaving
        // it ready for the next comment.
        binding.input.clearFocus()
        ViewUtil.hideSoftKeyboard(currentActivity!!)
        binding.input.setText("")
    }

    private fun onCommentLoadFailure(err: Throwable) {
        Timber.e(err)
        AlertManager.error(err)
    }

    fun focusOnCommentField() {
        if (AuthUtils.availableToCreateMessage()) {
            Utils.showSoftKeyboardAt(binding.input)
        }
    }

    /**
     * Drops focus straight away when the user may not create messages, so the field does not keep
     * focus.
     */
    private fun onInputFocusChanged(hasFocus: Boolean) {
        if (hasFocus && !AuthUtils.availableToCreateMessage()) {
            binding.input.clearFocus()
        }
    }

    fun onSendClick() {
        oInputEnabled.set(false)
        val text = oComment.get().trim()
        // The text is already trimmed by onTextChanged. The list the target returns replaces the
        // displayed comments.
        registerCommentSource(target.commentAndUpdate(text))
    }

    private fun registerCommentSource(source: Single<List<Comment>>) {
        // Comments become view models and items before observeOn, on whichever thread the source
        // emits. doFinally re-enables input after success and error alike.
        val single = source
            .map { it.map { comment -> CommentVm(comment, this::onAvatarClick) } }
            .map { it.map { vm -> CommentItem(vm, currentActivity!!) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { oInputEnabled.set(true) }

        val subscribe = single.subscribe(
            { comments ->
                onCommentsLoad(comments)
            },
            { err ->
                onCommentLoadFailure(err)
            }
        )

        connect(subscribe)
    }

    fun onTextChanged(text: CharSequence) {
        oComment.set(text.toString().trim())
    }

    override fun onBackPressed(): Boolean {
        // Publishes the target entity as a one-element result before the default back handling
        // runs.
        inputContext.resultEntitiesObs.onNext(mutableListOf(target.target))
        return super.onBackPressed()
    }
}
