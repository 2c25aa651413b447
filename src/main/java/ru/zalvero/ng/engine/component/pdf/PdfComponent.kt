/*
 * Shows a downloaded PDF inside a WebView, with a progress bar while the file is fetched. getView
 * inflates the binding and configures the WebView, so it must run before updateTrigger or
 * onRebuild, which use the lateinit binding. Each update shows the progress bar and hides the
 * WebView. onRebuild then fetches the file through DocFetcher. When the file arrives,
 * onPdfFileObtain replaces any running PdfWebServer on port 8080, hooks request interception, and
 * loads the page from the device's Wi-Fi address. onDestroy stops the last server.
 */
package ru.zalvero.ng.engine.component.pdf

import android.content.Context
import android.content.pm.ApplicationInfo
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ixretec.R
import com.ixretec.databinding.ComponentPdfBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent

import timber.log.Timber

class PdfComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : DCCollectionComponent(
    componentObject,
    parentComponent
) {

    companion object {
        const val TYPE = "pdf"

        /**
         * Wraps one entity in a view-component object of this component's "pdf" type.
         */
        fun newInstance(document: EntityObject): DCViewComponentObject {
            val dcObject = DCViewComponentObject()
            dcObject.entities = mutableListOf(document)
            dcObject.type = TYPE
            return dcObject
        }
    }

    private lateinit var binding: ComponentPdfBinding
    /**
     * Kept so the next file load and onDestroy can stop the server this component started.
     */
    var server: PdfWebServer? = null

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(context.getInflater(), R.layout.component_pdf, parent, false)
        binding.vm = this
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.allowFileAccess = true
        binding.web.settings.allowContentAccess = true
        binding.web.settings.allowUniversalAccessFromFileURLs = true
        binding.web.settings.allowFileAccessFromFileURLs = true
        // Remote WebView debugging is turned on only for debuggable builds on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        binding.web.settings.pluginState = WebSettings.PluginState.ON
        binding.pb.setColor(Color.BLACK)
        return binding.root
    }

    override fun updateTrigger(): Observable<Unit> {
        return super.updateTrigger()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding.pb.visibility = View.VISIBLE
                binding.web.visibility = View.GONE
            }
            .subscribeOn(Schedulers.io())
    }

    override fun onRebuild(entities: List<EntityObject>) {
        super.onRebuild(entities)
        // Each emission carries a progress value and possibly a file; every emission updates the
        // bar, but only those with a file go on to onPdfFileObtain.
        val observable = DocFetcher().getPdfFileFor(this, entities)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateProgress(it.progress) }
            .filter { it.file != null }
            .map { it.file!! }
            .doFinally {
                // doFinally runs on completion, error or disposal, so the bar is hidden even when
                // the fetch fails.
                binding.pb.visibility = View.GONE
                binding.web.visibility = View.VISIBLE

            }
        track("tag", observable.subscribe({ file -> onPdfFileObtain(file) }, { this.onPdfGetError(it) }))
    }

    private fun onPdfFileObtain(file: File) {
        // Needs an attached activity; a null one throws here before any server work starts.
        val currentActivity = currentActivity!!

        // The previous server is stopped first so the new one can bind port 8080 again.
        server?.stop()
        server?.closeAllConnections()

        val server = PdfWebServer(currentActivity, 8080)
        server.start()

        val assets = currentActivity.assets
        val assetsDir = File("pdfcomponent")
        // Serves bundled scripts for "js:" URLs and the downloaded file for pdf requests
        binding.web.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                return when {
                    url.startsWith("js:") -> {
                        // "js:".lastIndex + 1 is 3, so "js:viewer.js" yields the asset name
                        // "viewer.js".
                        val assetName = url.substring("js:"
                            .lastIndex + 1)
                        // Normalizing folds ".." segments, so "js:../x" becomes plain "x", which
                        // fails the startsWith check and falls through to the default handling.
                        val assetPath = File(assetsDir, assetName).normalize()
                        if (assetPath.startsWith(assetsDir)) {
                            WebResourceResponse("application/javascript", "UTF-8", assets.open(assetPath.path))
                        } else {
                            super.shouldInterceptRequest(view, url)
                        }
                    }
                    // Any URL containing "http/pdf:" gets the downloaded file, opened as a new
                    // stream for every request.
                    url.contains("http/pdf:") -> WebResourceResponse("application/pdf", "UTF-8", FileInputStream(file))
                    else -> super.shouldInterceptRequest(view, url)
                }
            }
        }

        this.server = server

        // Loads the server's index page through the Wi-Fi address rather than localhost.
        binding.web.loadUrl(ipAccess)

    }

    private val ipAccess: String
        get() {
            val instance = ZalveroApplication.getInstance()

            val wifiManager = instance.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ip = wifiInfo.ipAddress
            val ipString = String.format(
                "%d.%d.%d.%d",
                ip and 0xff,
                ip shr 8 and 0xff,
                ip shr 16 and 0xff,
                ip shr 24 and 0xff
            )

            return "http://$ipString:8080"
        }

    override fun onDestroy() {
        super.onDestroy()
        server?.let {
            // A server that was created but never started is left alone.
            if (it.wasStarted()) {
                it.closeAllConnections()
                it.stop()
            }
        }
    }

    private fun updateProgress(progress: Float) {
        binding.pb.progress = progress
        Timber.d("progress = $progress")
    }

    private fun onPdfGetError(err: Throwable) {
        // The user sees only a generic retry message; the cause goes to the log.
        AlertManager.error(R.string.try_again_later)
        Timber.e(err)
    }

}
