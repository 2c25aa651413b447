/*
 * Drives a chat message input bar held in a binding and subclassed for concrete modes. Subclasses
 * supply the action icon, the request that produces a Post and the rules for attachments and
 * enabled state. `bindWith` must run before anything that touches the binding: it wires the send
 * and attach clicks, a text watcher and a focus guard, then enables the controls. A send disables
 * the controls until the request finishes, and clears the input on success. Subscriptions are
 * tracked through the component rather than locally.
 */
package ru.zalvero.ng.engine.component.channel.discussion.inputvm

import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixretec.databinding.ComponentChannelPersonalBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.ng.engine.component.channel.discussion.ChannelComponent
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.util.AuthUtils
import ru.zalvero.util.ViewUtil
import ru.zalvero.util.imagepicker.ChannelImagePicker
import timber.log.Timber
import java.io.File

abstract class InputVm(protected val component: ChannelComponent): RxTrackable {

    /**
     * `!!` throws here if the component has no current activity when this object is built.
     */
    protected val activity: ScreenActivity = component.currentActivity!!

    /**
     * Any member that reads the binding before `bindWith` assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ComponentChannelPersonalBinding

    protected var controlsEnabled = true

    /**
     * Holds the raw, untrimmed text that is passed to `actionRequest`. The trimmed view below is
     * used only to decide whether sending is allowed.
     */
    protected var text: String = ""

    protected val curInputText: String
        get() = binding.input.editableText.toString().trim()

    abstract val actionIcon: Int
    abstract fun actionRequest(text: String?): Single<Post>
    abstract val isEditMode: Boolean

    private val onTextChanged: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Mirrors every edit into `text` and refreshes the controls, so the send button
            // follows the blankness of the input.
            text = s.toString()
            updateControls()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    // Hides the soft keyboard as soon as the message list is scrolled
    private val hideMessageInputScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Reacts to any vertical movement. A purely horizontal scroll with dy = 0 leaves the
            // keyboard open.
            if (Math.abs(dy) > 0) {
                removeFocusOnMessageInput()
            }
        }
    }

    open fun bindWith(binding: ComponentChannelPersonalBinding) {
        this.binding = binding
        binding.action.setImageResource(actionIcon)
        binding.action.setOnClickListener { doAction() }
        binding.addImage.setOnClickListener { onAttachClick() }
        binding.input.addTextChangedListener(onTextChanged)
        // When a subclass forbids input, focus is dropped as soon as it is gained.
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !availableToUseInput()) {
                binding.input.clearFocus()
            }
        }
        // Also registers the scroll listener and applies the first `updateControls`.
        enableControls(true)
    }

    open fun dispose(binding: ComponentChannelPersonalBinding) {
        binding.input.removeTextChangedListener(onTextChanged)
        binding.list.removeOnScrollListener(hideMessageInputScrollListener)
        // Clears the text through `this.binding` and refreshes the controls.
        setInputText("")
    }

    open protected fun availableToUseInput(): Boolean {
        return true
    }

    private fun doAction() {
        // Controls stay disabled while the request is in flight, so repeated taps cannot start a
        // second send.
        enableControls(false)
        connect(actionRequest(text)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { enableControls(true) }
                .subscribe ({
                    // On error the message is only logged, so the typed text stays in place for
                    // another attempt.
                    onActionSuccess(it)
                }, {
                    Timber.e(it)
                })
        )
    }

    open protected fun onActionSuccess(post: Post) {
        setInputText("")
    }

    private fun onAttachClick() {
        if (availableToUseInput()) {
            // The picker's single File is wrapped in a one-element list. If input is not
            // available, focus is cleared instead.
            connect(ChannelImagePicker.pickImage(activity)
                    .map { listOf(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onImagesPick(it) },
                            { Timber.e(it) }
                    ))
        } else binding.input.clearFocus()
    }

    private fun onImagesPick(images: List<File>) {
        addAttachment(images)
        updateControls()
    }

    /**
     * The default does nothing. A subclass stores the files here and reports them through
     * `thereIsFileToAttach`.
     */
    open protected fun addAttachment(images: List<File>) {

    }

    open protected fun updateControls() {
        val actionBtnEnabled = actionBtnEnabled()
        binding.action.isClickable = actionBtnEnabled
        // A disabled button is dimmed to half opacity and made non-clickable rather than disabled.
        binding.action.alpha = if (actionBtnEnabled) 1f else .5f
        val inputEnabled = inputEnabled()
        binding.input.isEnabled = inputEnabled
        val thereIsFileToAttach = thereIsFileToAttach()
        val attachEnabled = attachEnabled()

        binding.attachments.visibility = if (thereIsFileToAttach) View.VISIBLE else View.GONE
        binding.attachmentDivider.visibility = if (thereIsFileToAttach) View.VISIBLE else View.GONE

        binding.addImage.isClickable = attachEnabled
        binding.addImage.alpha = if (attachEnabled) 1f else .5f
    }

    open protected fun attachEnabled(): Boolean = controlsEnabled

    open protected fun thereIsFileToAttach(): Boolean = false

    /**
     * For example, input of "   " trims to an empty string, so the button stays disabled.
     */
    open protected fun actionBtnEnabled(): Boolean = !curInputText.isBlank() && controlsEnabled

    open protected fun inputEnabled(): Boolean = controlsEnabled

    fun setInputText(text: String) {
        this.text = text
        // `setText` also fires the watcher while it is attached, which updates `text` and the
        // controls again.
        binding.input.setText(text)
        updateControls()
    }

    fun enableControls(enabled: Boolean) {
        // The listener is removed before it is added, so repeated calls never register it twice.
        binding.list.removeOnScrollListener(hideMessageInputScrollListener)

        binding.input.isEnabled = enabled
        controlsEnabled = enabled

        binding.list.addOnScrollListener(hideMessageInputScrollListener)
        updateControls()
    }

    private fun removeFocusOnMessageInput() {
        ViewUtil.hideSoftKeyboard(activity)
    }

    override fun Disposable.connect() {
        // All subscription bookkeeping is delegated to the component, so disposing the component's
        // disposables also ends these subscriptions.
        component.run { this@connect.connect() }
    }

    override fun Disposable.connect(subscriptionTag: String) {
        component.run { this@connect.connect(subscriptionTag) }
    }

    override fun track(disposable: Disposable): Disposable {
        return component.track(disposable)
    }

    override fun track(subscriptionTag: String, disposable: Disposable): Disposable {
        return component.track(subscriptionTag, disposable)
    }

    override fun dispose(subscriptionTag: String) {
        component.dispose(subscriptionTag)
    }

    override val compositeDisposable: CompositeDisposable
        get() = component.compositeDisposable

    override val taggedDisposables: MutableMap<String, Disposable>
        get() = component.taggedDisposables
}
