/*
 * Builds a form that sends a question as a comment on a theme entity the user picks, reusing the
 * view, binding and validation of a wrapped question entity component. getView posts an event that
 * adds a send icon to the top bar, takes the binding that already exists, reorders the fields and
 * turns the theme field into a picker. Picking a theme in the dialog stores the matching entity in
 * selectedEntity. A "sendQuestionEvent" checks the fields, requires a selected entity, disables
 * the form and calls the API. sendingInProgress blocks overlapping sends: each branch that does
 * not send clears it, and doFinally clears it once a request ends. getView must run before any
 * event or dialog, because binding is lateinit.
 */
package ru.zalvero.ng.engine.component.collection

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentQuestionEntityBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.model.server.instance.comment.CommentAdd
import ru.zalvero.model.server.instance.comment.CommentAddedResponse
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCQuestionEntityComponent
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.Dialogs
import ru.zalvero.util.ViewUtil
import java.util.Date
import java.util.concurrent.TimeUnit

class GeneralQuestionsComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCCollectionComponent(componentObject, parentComponent)
{
    /**
     * Built from the same component object and parent as this collection; it supplies the cached
     * view and validateFields.
     */
    private val questionEntityComponent = DCQuestionEntityComponent(componentObject, parentComponent)
    private lateinit var binding : ComponentQuestionEntityBinding
    /**
     * Set when a send starts; while it is true, further send events are ignored.
     */
    private var sendingInProgress = false
    /**
     * Set only by the theme dialog and cleared after a successful send, so each question needs a
     * theme chosen again.
     */
    private var selectedEntity: EntityObject? = null

    override fun getView(context: Context, parent: ViewGroup?): View
    {
        //Event to add send question icon to container:
        addSendQuestionIcon()

        //Preparing views:
        val view = questionEntityComponent.getCachedView(context, parent)
        // the question component has bound the view already: its binding is taken, not made again
        binding = android.databinding.DataBindingUtil.getBinding(view)!!
        // Runs before the reorder and theme setup below, so those act on a view the question
        // component has already prepared.
        questionEntityComponent.onViewCreated(binding.root)
        changeViewsOrder()
        prepareThemeView()

        return binding.root
    }

    private fun prepareThemeView()
    {
        val themeTextView = binding.componentQuestionTheme
        // With TYPE_NULL and no focus, a tap opens the dialog instead of a keyboard.
        themeTextView.inputType = InputType.TYPE_NULL //disable keyboard
        themeTextView.isFocusable = false
        themeTextView.setOnClickListener { showChooseThemeDialog(themeTextView.context)
        }
        themeTextView.hint =
            themeTextView.resources.getString(R.string.general_questions_choose_theme_hint)
    }

    /**
     * Removing a child and adding it back moves it to the end of the root, so these three end up
     * last, in the order theme, name, text.
     */
    private fun changeViewsOrder()
    {
        val componentView = binding.root

        componentView.removeView(binding.componentQuestionTheme)
        componentView.addView(binding.componentQuestionTheme)

        componentView.removeView(binding.componentQuestionName)
        componentView.addView(binding.componentQuestionName)

        componentView.removeView(binding.componentQuestionTextContainer)
        componentView.addView(binding.componentQuestionTextContainer)
    }

    private fun showChooseThemeDialog(context: Context)
    {
        // Only entities with a non-blank name are kept, so themeNames and entities share indices.
        // For entities A("X"), B(no name) and C("Y"), themeNames is [X, Y], and which = 1 selects
        // C.
        val entities = this.entities
            .filter { it.hasParam("name") }
            .filter { it.getString("name").isNotBlank() }
            .toList()

        val themeNames = entities.map { it.getString("name") }.toTypedArray()
        if(themeNames.isEmpty())
        {
            AlertManager.warning(R.string.general_questions_no_themes)
            return
        }

        // indexOf gives -1 when the field's text is not in the list, for example when the field is
        // empty after cleanFields.
        val currentItem = themeNames.indexOf(binding.componentQuestionTheme.text.toString())

        Dialogs.singleChoiceList(context,
                                 context.getString(R.string.general_questions_choose_theme_dialog_title),
                                 themeNames,
                                 currentItem,
                                 DialogInterface.OnClickListener { dialog, which ->
                                     binding.componentQuestionTheme.setText(themeNames[which])
                                     selectedEntity = entities[which]
                                     dialog.dismiss()
                                 })
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Disabling also shows a progress bar over root, and enabling hides it.
     */
    fun setUiState(enabled: Boolean)
    {
        binding.componentQuestionName.isEnabled = enabled
        binding.componentQuestionTheme.isEnabled = enabled
        binding.componentQuestionText.isEnabled = enabled

        if(enabled) ViewUtil.hideProgressBar(root) else ViewUtil.showProgressBar(root)
    }

    override fun onEvent(eventObject: EventObject)
    {
        when(eventObject.eventType)
        {
            "sendQuestionEvent" ->
            {
                // A repeated tap on the send icon while a request runs does nothing.
                if(sendingInProgress) return

                sendingInProgress = true

                ViewUtil.hideSoftKeyboard(DCScreenManager.getTopScreen() as Activity)
                val isValid = questionEntityComponent.validateFields()
                if(isValid)
                {
                    // Copied to a local val so that the null check smart-casts, because the
                    // property is a mutable var.
                    val selectedEntity = selectedEntity
                    if(selectedEntity != null)
                    {
                        setUiState(false)
                        sendQuestion(selectedEntity,
                                     binding.componentQuestionName.text.toString(),
                                     binding.componentQuestionText.text.toString())
                    }
                    else
                    {
                        sendingInProgress = false
                        AlertManager.notification(R.string.choose_message_theme)
                    }
                }
                else
                {
                    sendingInProgress = false
                }

            }
        }
    }

    private fun sendQuestion(selectedEntity: EntityObject,
                             authorName: String,
                             message: String)
    {
        // The timestamp is in whole seconds, so 5,999 ms becomes 5.
        val comment: CommentAdd.Comment =
            CommentAdd.Comment(authorName,
                               message,
                               TimeUnit.MILLISECONDS.toSeconds(Date().time),
                               true)
        val commentAddJson = CommentAdd(comment)

        // observeOn moves the callbacks to the main thread so they can touch views, and doFinally
        // runs after either success or failure.
        connect(ZalveroApiManager.addComment(selectedEntity.type, selectedEntity.id, commentAddJson)
           .observeOn(AndroidSchedulers.mainThread())
           .doFinally(::onSendQuestionComplete)
           .subscribe(::onSendQuestionSuccess,
                      ::onSendQuestionFailure))
    }

    private fun onSendQuestionSuccess(response: CommentAddedResponse)
    {
        AlertManager.notification(R.string.general_questions_sending_success)
        cleanFields()
    }

    private fun onSendQuestionFailure(err: Throwable)
    {
        // The cause of err is checked, not err itself, so a NoConnectionException thrown directly
        // gets the server error text.
        AlertManager.notification(if(err.cause is ZalveroApiManager.NoConnectionException) R.string.no_connection else R.string.server_error)
    }

    private fun onSendQuestionComplete()
    {
        // Re-enabling is posted to the view's queue, but the flag is cleared at once.
        binding.root.post { setUiState(true) }
        sendingInProgress = false
    }

    /**
     * The name field is left as it is, and only the theme, the text and the chosen entity are
     * reset.
     */
    private fun cleanFields()
    {
        binding.componentQuestionTheme.setText("")
        binding.componentQuestionText.setText("")
        selectedEntity = null
    }

    /**
     * Describes the icon as an entity whose action sends the question, so tapping it leads back to
     * the "sendQuestionEvent" branch above.
     */
    private fun addSendQuestionIcon()
    {
        val entityObject: EntityObject =
            EntityObject()
        entityObject.set("imageName", SEND_MESSAGE_ICON_NAME)
        entityObject.set("alignment", "right")
        entityObject.action = DCActionFactory.createActionSendQuestion()
        post(DCEventFactory.createAddIconToTopBarEvent(entityObject))
    }

    companion object
    {
        private const val SEND_MESSAGE_ICON_NAME = "icon_send_message.png"
    }
}
