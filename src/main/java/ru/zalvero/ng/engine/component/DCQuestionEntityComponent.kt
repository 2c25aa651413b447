/*
 * Collects a name, a theme and a question text and sends them as a new discussion addressed to the
 * shown entity's id. The name field is prefilled from the user profile, which also locks it, or
 * else from the last name saved in preferences. A "sendQuestionEvent" hides the keyboard and runs
 * validation. On success the fields are disabled and a progress bar is shown while the request
 * runs, and doFinally restores both and clears mIsSendingState. A returned discussion has its last
 * message id stored as a tag and the screen is replaced with the chat; network errors become
 * alerts.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentQuestionEntityBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.regex.Pattern

import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.manager.ZalveroManager
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.ng.model.server.DCCreateDiscussionRequestBody
import ru.zalvero.util.ViewUtil

class DCQuestionEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent): DCEntityComponent(componentObject, parentComponent) {
    private lateinit var binding: ComponentQuestionEntityBinding
    /**
     * Blocks repeated sends: it is set when the event arrives and cleared either on failed
     * validation or in the request's doFinally.
     */
    private var mIsSendingState = false

    /**
     * Case-insensitive Latin and Cyrillic letters, including Ё; the first character must be a
     * letter, and the rest may be letters, whitespace or dots. For example "Ivan I." matches,
     * while ".Ivan" and "Ivan1" do not.
     */
    private val namePattern by lazy {
        // Буква в начале
        val letters = "A-ZА-ЯЁ"
        Pattern.compile("^[$letters][$letters\\s\\.]*$", Pattern.CASE_INSENSITIVE)!!
    }

    /**
     * Leading whitespace, including line breaks, is absorbed by \s*, and a blank string fails
     * because one \S is required. For example "  Hello" and "Hi\nthere" match, while "   " does
     * not.
     */
    private val themeAndTextPattern by lazy {
        // Любой непробельный символ с начала и всё, что угодно до последнего символа c переносом или последнего непробельного символа (по сути отсекаем пробельные символы с конца)
        // Переносы запрещены без текста в начале
        Pattern.compile("\\s*\\S(.*\\n|.*).*")
    }

    override fun getView(context: Context, parentView: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_question_entity, parentView, false)
        var name = DCUserManager.getName()
        if (name.isBlank()) {
            // Falls back to the name saved by validateFields under QUESTION_USER_NAME, defaulting
            // to an empty string.
            name = ZalveroManager.getPrefs().getString(QUESTION_USER_NAME, "")!!
        } else {
            binding.componentQuestionName.isEnabled = false
        }
        if (name.isNotBlank()) {
            binding.componentQuestionName.setText(name)
        }
        return binding.root
    }

    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "sendQuestionEvent" -> {
                if (!mIsSendingState) {
                    mIsSendingState = true
                    // Скрываем клавиатуру перед началом отправки
                    ViewUtil.hideSoftKeyboard(DCScreenManager.getTopScreen())

                    if (validateFields()) {
                        setUiState(false)

                        val userName = binding.componentQuestionName.text.toString()
                        val theme = binding.componentQuestionTheme.text.toString()
                        val question = binding.componentQuestionText.text.toString()

                        sendDiscussionRequest(theme, entity!!.id, userName, question)
                    } else {
                        // Reset so the user can correct the fields and send again.
                        mIsSendingState = false
                    }
                }
            }
        }
    }

    fun setUiState(isEnable: Boolean) {
        binding.componentQuestionName.isEnabled = isEnable
        binding.componentQuestionTheme.isEnabled = isEnable
        binding.componentQuestionText.isEnabled = isEnable

        if (isEnable) {
            ViewUtil.hideProgressBar(root)
        } else {
            ViewUtil.showProgressBar(root)
        }
    }

    fun validateFields(): Boolean {
        var message = 0
        var result = false

        val name = binding.componentQuestionName.text.toString()
        val theme = binding.componentQuestionTheme.text.toString()
        val text = binding.componentQuestionText.text.toString()

        // Two or more empty fields give the single "fill all fields" message. For example, with
        // the name and theme empty the count is 2. With only the text empty the count is 1, and
        // the checks below end in question_need_fill_text.
        val num = listOf(name, theme, text).filter { it.isEmpty() }.size

        if (num >= 2) {
            message = R.string.need_fill_all_fields
        } else {
            val isNameMatch = namePattern.matcher(name)
            val isThemeMatch = themeAndTextPattern.matcher(theme)
            val isTextMatch = themeAndTextPattern.matcher(text)

            // The name is saved as soon as it passes, even if the theme or text then fails, so
            // getView prefills it next time.
            if (name.isNotEmpty() && isNameMatch.matches()) {
                val editor = ZalveroManager.getPrefs().edit()
                editor.putString(QUESTION_USER_NAME, name)
                editor.apply()

                if (theme.isNotEmpty() && isThemeMatch.matches()) {
                    if (text.isNotEmpty() && isTextMatch.matches()) {
                        message = 0
                        result = true
                    } else {
                        message = R.string.question_need_fill_text
                    }
                } else {
                    message = R.string.question_need_fill_theme
                }
            } else {
                message = R.string.question_need_validate_name
            }
        }

        // message is still 0 only when result is true, so an alert is shown only with a real
        // string resource.
        if (!result) {
            AlertManager.notification(message)
        }

        return result
    }

    private fun sendDiscussionRequest(theme: String, expertId: Int, userName: String, message: String) {
        // The entity id is sent as the expert id, widened to Long for the request body.
        ZalveroApiManager.sendCreateDiscussionRequest(DCCreateDiscussionRequestBody(theme, expertId.toLong(), userName, message))
                .mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs on both success and error; the UI restore is posted to the view's
                    // message queue, and the flag is cleared at once.
                    binding.root.post { setUiState(true) }
                    mIsSendingState = false
                }
                .subscribe(
                        { result ->
                            result.discussion?.let { discussion ->
                                DCTagManager.setTag("discussion", discussion.id, "discussionLastMessageId", discussion.message.id)
                                // Happens only when the response carries a discussion; otherwise
                                // the form simply becomes editable again.
                                DCCommandManager.execute(DCActionFactory.createReplaceToChatScreen(entity))
                            }
                        },
                        { error -> onCreateDiscussionError(error) }
                )
    }

    private fun onCreateDiscussionError(error: Throwable) {
        // Errors that are not a NetworkException show no alert.
        if (error is NetworkException) {
            AlertManager.error(when (error.throwable) {
                is ZalveroApiManager.NoConnectionException -> R.string.no_connection
                else -> R.string.server_error
            })
        }
    }

    companion object {
        /**
         * The same preferences key is read in getView and written in validateFields.
         */
        val QUESTION_USER_NAME = "questionUserName"
    }
}
