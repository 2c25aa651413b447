/*
 * Builds clickable text for the auth screen. Each function loads a full sentence and a sub-phrase
 * from string resources, finds the phrase inside the sentence, and marks that range with a
 * ClickableSpan. On click, the span reads a value from DCSettingsManager and uses a built-in
 * fallback when that setting is blank. The feedback span opens an email and the policy span opens
 * a web page.
 */
package ru.zalvero.ng.engine.component.auth

import android.content.Context
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.ixretec.R

import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.util.Util

object AuthViewUtils {

    const val DEFAULT_LINK_TO_PRIVACY_POLICY = "https://www.appmaker.example/terms"

    fun createAuthFeedbackSpan(ctx: Context, clickableSpanColor: Int): SpannableString {
        val spannable = SpannableString(ctx.getString(R.string.component_auth_ng_gazprom_questions))
        val underlinedText = ctx.getString(R.string.component_auth_ng_gazprom_questions_underline)
        // The span covers exactly the sub-phrase, end exclusive. For example, an 8-character
        // phrase found at index 20 gives the range 20 to 28.
        val index = spannable.indexOf(underlinedText)
        val endIndex = index + underlinedText.length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val email = DCSettingsManager.instance.feedbackEmail
                // A blank feedbackEmail, whether empty or whitespace only, is replaced by the
                // built-in address.
                Util.sendEmail(ctx, email.ifBlank { "hello@appmaker.example" })
            }

            override fun updateDrawState(ds: TextPaint) {
                // Calling super first keeps the default link styling, such as the underline; the
                // assignment below then overrides only the link color.
                super.updateDrawState(ds)
                ds.color = clickableSpanColor
            }
        }, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun createPrivacyPolicySpan(ctx: Context): SpannableString {
        val spannable = SpannableString(ctx.getString(R.string.component_auth_ng_gazprom_policy))
        val underlinedText = ctx.getString(R.string.component_auth_ng_gazprom_policy_underline)
        val index = spannable.indexOf(underlinedText)
        val endIndex = index + underlinedText.length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // ifBlank { null } turns an empty or whitespace URL into null, so the elvis falls
                // back to DEFAULT_LINK_TO_PRIVACY_POLICY.
                val linkToPolicy = DCSettingsManager.instance.privacyPolicyUrl.ifBlank { null }
                    ?: DEFAULT_LINK_TO_PRIVACY_POLICY
                Util.goToWebSite(ctx, linkToPolicy)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Unlike the feedback span, whose color comes from the caller, this color is fixed
                // by a resource.
                ds.color = ContextCompat.getColor(ctx, R.color.text_dark_primary)
            }
        }, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
