/*
 * Shows a contest registration form bound to observable fields, marks required fields with an
 * asterisk, checks the input and sends it as an authorize request. getView must run first, because
 * it sets the binding that checkInput, authorize and the policy text builder all read. On send,
 * the input is checked and an action is built from the trimmed fields. A progress bar is shown and
 * the forced authorize call is subscribed, with results handled on the main thread. Success saves
 * the user info and goes back, server error codes become alerts, and the progress bar is hidden in
 * either outcome.
 */
package ru.zalvero.ng.engine.component.contest.registration

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentContestRegistrationBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ui.util.LinkTouchMovementMethod
import ru.zalvero.ui.util.TouchableSpan
import ru.zalvero.util.Util
import ru.zalvero.util.ViewUtil

class ContestRegistrationComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCComponent(componentObject, parentComponent) {

    /**
     * Assigned only in getView; reading it before getView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentContestRegistrationBinding

    // Data
    val oFullName = ObservableString()
    val oPhone = ObservableString()
    val oEmail = ObservableString()
    val oComment = ObservableString()
    val oTermsChecked = ObservableBool()
    /**
     * Name and phone are fixed as required. The email and comment flags have private setters and
     * nothing here changes them, so they stay false.
     */
    val isNameRequired: Boolean = true
    val isPhoneRequired: Boolean = true
    var isEmailRequired: Boolean = false
        private set
    var isCommentRequired: Boolean = false
        private set

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_contest_registration, parent, false)
        binding.vm = this

        // Appends " *" to the hint of each required field's layout; with the current flags only
        // full name and phone get it. A fresh binding is inflated on each getView call, so hints
        // are not marked twice.
        mutableListOf<TextInputLayout>()
                .apply {
                    if (isNameRequired) add(binding.fullName)
                    if (isPhoneRequired) add(binding.phone)
                    if (isEmailRequired) add(binding.email)
                    if (isCommentRequired) add(binding.comment)
                }
                .forEach { it.hint = "${it.hint} *" }

        binding.agreement.text = prepareSpannableTextForPolicy()
        binding.agreement.movementMethod = LinkTouchMovementMethod()

        return binding.root
    }

    /**
     * Clears old errors on all four layouts first, so fields the user has corrected lose stale
     * messages. Every rule is then checked without stopping early, so each invalid field shows its
     * error at once. Returns false if any check failed.
     */
    private fun checkInput(): Boolean {
        var isValid = true
        listOf(
                binding.fullName,
                binding.phone,
                binding.email,
                binding.comment
        ).forEach { it.error = null }
        val context = binding.context
        // Data
        val fullName = oFullName.get().trim()
        val phone = oPhone.get().trim()
        val email = oEmail.get().trim()
        val comment = oComment.get().trim()

        if (isNameRequired && fullName.isBlank()) {
            isValid = false
            binding.fullName.error = context.getString(R.string.component_contest_registration_required)
        }
        if (isPhoneRequired && phone.isBlank()) {
            isValid = false
            binding.phone.error = context.getString(R.string.component_contest_registration_required)
        }
        // The else-if means a blank required email gets only the required message, never the
        // format message as well; the format is checked only for a non-blank required email.
        if (isEmailRequired && email.isBlank()) {
            isValid = false
            binding.email.error = context.getString(R.string.component_contest_registration_required)
        } else if (isEmailRequired && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            isValid = false
            binding.email.error = context.getString(R.string.component_contest_registration_invalid_email_format)
        }
        if (isCommentRequired && comment.isBlank()) {
            isValid = false
            binding.comment.error = context.getString(R.string.component_contest_registration_required)
        }

        return isValid
    }

    /**
     * Nothing is sent when any field fails validation; otherwise the request's Disposable is
     * handed to connect.
     */
    fun onSendClick() {
        if (!checkInput()) return
        val authorizeAction = getAuthorizeInfo()
        connect(authorize(authorizeAction))
    }

    /**
     * Trims the values the same way checkInput does, so the values that were validated are the
     * ones that are sent.
     */
    fun getAuthorizeInfo(): AuthorizeAction {
        val fullName = oFullName.get().trim()
        val phone = oPhone.get().trim()
        val email = oEmail.get().trim()
        val comment = oComment.get().trim()
        return AuthorizeAction.forContest(fullName, phone, email, comment)
    }

    /**
     * The progress bar is shown before the subscription, and doFinally hides it after either
     * success or error. The !! in the success handler asserts that the answer is non-null.
     */
    private fun authorize(action: AuthorizeAction): Disposable {
        ViewUtil.showProgressBar(binding.root)
        return ZalveroApiManager.authorizeForce(action)
                .mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { onAuthorizeComplete() }
                .subscribe({ onAuthorizeSuccess(it!!) }, { onAuthorizeError(it) })
    }

    private fun onAuthorizeSuccess(result: AuthorizeAnswer) {
        ZalveroApiManager.saveUserInfo(result)
        AlertManager.success(R.string.authorization_success)
        execute(actionBack())
    }

    /**
     * Errors that are not NetworkException are dropped without any alert. A missing response or
     * error code falls back to 0, which lands in the unknown-error branch.
     */
    private fun onAuthorizeError(err: Throwable) {
        if (err !is NetworkException) return
        val code = err.response?.error?.code ?: 0
        when (code) {
            INVALID_EMAIL_ERROR_CODE ->
                AlertManager.error(R.string.component_contest_registration_error_invalid_email)
            INVALID_NAME_ERROR_CODE ->
                AlertManager.error(R.string.component_contest_registration_error_invalid_characters)
            else ->
                AlertManager.unknownError()
        }
    }

    private fun onAuthorizeComplete() {
        ViewUtil.hideProgressBar(binding.root)
    }

    /**
     * Makes the part of the terms text equal to the link string clickable and underlined, with
     * both spans covering the same range. For example, link text starting at index 10 with length
     * 8 gives spans from 10 up to, but not including, 18.
     */
    private fun prepareSpannableTextForPolicy(): CharSequence {
        val context = binding.context
        val spannableString = SpannableString(context.getString(R.string.component_contest_registration_terms_of_use))
        // Policy
        val link = context.getString(R.string.component_contest_registration_terms_of_use_link)
        val startRange = spannableString.indexOf(link)
        val endRange = startRange + link.length
        val primaryColor = ContextCompat.getColor(context, R.color.text_dark_primary)
        val disabledColor = ContextCompat.getColor(context, R.color.text_dark_disabled)
        spannableString.setSpan(object : TouchableSpan(primaryColor, disabledColor, 0) {
            // Touching the span opens the agreement page through Util.goToWebSite with the view's
            // context.
            override fun onClick(widget: View) {
                Util.goToWebSite(context, "https://www.app-vendor.example/soglashenie")
            }
        }, startRange, endRange, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Underline
        spannableString.setSpan(UnderlineSpan(), startRange, endRange, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Server error codes that onAuthorizeError matches to specific alerts; any other code shows
     * the unknown-error alert.
     */
    companion object {

        private const val INVALID_EMAIL_ERROR_CODE = 35863

        private const val INVALID_NAME_ERROR_CODE = 35872
    }
}
