/*
 * Shows a payment web page in a WebView and, once that page finishes loading, fetches the user's
 * profile and injects JavaScript that fills the page's name, email and phone fields. getView
 * inflates the binding, reads the url from the component object and configures the WebView, whose
 * client toggles progressVisible around each load and starts loadUserInfo, handing its
 * subscription to track. A response flows through onUserInfoLoaded into loadDataToTheForm, which
 * builds the script with createJsToFillForm and runs it, while failures end in onUserInfoError's
 * alert. binding and url are assigned only in getView, so every other method depends on it having
 * run first.
 */
package ru.zalvero.ng.engine.component

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ixretec.R
import com.ixretec.databinding.ComponentPaymentBinding

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.disposables.Disposable

import retrofit2.Response

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.util.Util

class PaymentComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : DCComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentPaymentBinding
    private lateinit var url: String

    /**
     * Bound to the layout through binding.vm; it is true from onPageStarted until the matching
     * onPageFinished.
     */
    val progressVisible = ObservableBool()

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_payment, parent, false
        )
        binding.vm = this
        // Read before the client is attached and before loadUrl, because onPageFinished compares
        // every finished page against this value.
        url = getComponentObject().getString("url")
        binding.webView.apply {
            with(settings) {
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.ON
                builtInZoomControls = true
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progressVisible.set(true)
                }

                override fun onPageFinished(view: WebView?, url: String) {
                    super.onPageFinished(view, url)
                    progressVisible.set(false)
                    // Prefill the form once the payment page itself has been loaded
                    if (url.contains(this@PaymentComponent.url) || this@PaymentComponent.url.contains(url)) {
                        // The match works in both directions, so a finished page whose address
                        // extends the configured url with a query matches, and so does one that is
                        // a prefix of it. Every matching finish sends a new request, so a reload
                        // triggers another prefill.
                        track(loadUserInfo())
                    }
                }
            }
            loadUrl(this@PaymentComponent.url)
            webChromeClient = WebChromeClient()
        }
        return binding.root
    }

    private fun loadUserInfo(): Disposable {
        // Non-2xx answers arrive in the first lambda and are turned into an error by
        // onUserInfoLoaded, while thrown errors reach the second lambda.
        return ZalveroApiManager.getUserInfo().subscribe(
            { onUserInfoLoaded(it) },
            { e ->
                e.printStackTrace()
                onUserInfoError()
            }
        )
    }

    private fun onUserInfoLoaded(response: Response<UserInfoResponse>) {
        if (response.isSuccessful)
            loadDataToTheForm(response.body())
        else
            onUserInfoError()
    }

    private fun loadDataToTheForm(body: UserInfoResponse?) {
        // A null body or null data returns quietly, with no alert.
        val data = body?.data ?: return
        with(data) {
            // Blank parts are dropped before joining, so name " Anna " with a blank surname gives
            // "Anna", and two blank parts give an empty string.
            val fullName = listOf(name, surName)
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .joinToString(" ")
            val js = createJsToFillForm(fullName, email, phone)
            // evaluateJavascript exists from API 19. Older versions run the same script by loading
            // it as a javascript: url.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                binding.webView.evaluateJavascript("javascript:$js", null)
            else
                binding.webView.loadUrl("javascript:$js")
        }
    }

    private fun createJsToFillForm(fullName: String, email: String, phone: String): String {
        var form = """document.getElementsByName("firstname")[0].value = "${escapeJs(fullName)}";
document.getElementsByName("email")[0].value = "${escapeJs(email)}";
"""
        // The phone fields are written only when splitting succeeds and all three parts are
        // non-blank. Otherwise the script sets only name and email.
        val phoneParts = splitPhone(phone)
        if (phoneParts != null && phoneParts.all { it.isNotBlank() }) {
            val (countryCode, constantNumber, phoneNumber) = phoneParts
            form += """document.getElementsByName("phone_country_code")[0].value = "+${escapeJs(countryCode)}";
document.getElementsByName("phone_code")[0].value = "${escapeJs(constantNumber)}";
document.getElementsByName("phone")[0].value = "${escapeJs(phoneNumber)}";"""
        }
        val isRequiredFieldsFilled = listOf(fullName, email).any { Util.isEmpty(it) } &&
                phoneParts != null && phoneParts.all { it.isNotBlank() }
        // The tail either clicks the element matched by the full class string of the submit button
        // or scrolls the first-name field into view.
        form += if (isRequiredFieldsFilled)
            """document.getElementsByClassName("btn_yellow xlarge request-form__submit js-request-form-submit")[0].click();"""
        else
            """var element = document.getElementsByName("firstname")[0];
var alignWithTop = true;
element.scrollIntoView(alignWithTop);"""
        return form
    }

    // Makes a value safe to place inside a double-quoted JavaScript string literal
    private fun escapeJs(value: String?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")

    // Splits a phone number into country code, national destination code and the rest
    private fun splitPhone(phone: String): Array<String>? {
        // Returning null makes createJsToFillForm leave out the phone fields.
        if (phone.isBlank()) return null
        with(PhoneNumberUtil.createInstance(ZalveroApplication.getInstance())) {
            // "RU" is the region assumed when the number has no international prefix.
            val phoneNumber = parse(phone, "RU")
            val countryCode = phoneNumber.countryCode.toString()
            val nationalDestinationCodeLength = getLengthOfNationalDestinationCode(phoneNumber)
            // The slices are cut from the raw input by digit counts from the parsed number. For
            // "79161234567" the country code "7" has length 1 and the destination code length is
            // 3, which gives "916" and then "1234567".
            val constantNumber = phone.substring(
                countryCode.length,
                countryCode.length + nationalDestinationCodeLength
            )
            val number = phone.substring(countryCode.length + nationalDestinationCodeLength)
            return arrayOf(countryCode, constantNumber, number)
        }
    }

    /**
     * Reached both for non-2xx responses and for errors raised by the request.
     */
    private fun onUserInfoError() =
        AlertManager.error(R.string.user_info_is_unavailable)
}
