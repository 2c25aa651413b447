/*
 * Shows a web page as a component view. getView inflates the web layout unattached to the parent,
 * turns on JavaScript, takes the address from the "link" parameter or else from "url", and starts
 * loading it in the WebView.
 */
package ru.zalvero.ng.engine.component.web

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.ixretec.R
import com.ixretec.databinding.ComponentWebBinding
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent

class WebComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCComponent(
    componentObject,
    parentComponent
) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ComponentWebBinding>(context.inflater, R.layout.component_web, parent, false)

        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true

        var link = componentObject.getStringNullable("link")
        // "link" wins whenever present; "url" is read only when "link" is null.
        if(link == null) link = componentObject.getString("url")

        // With a WebViewClient set, links tapped in the page open inside this WebView rather than
        // in another app.
        webView.webViewClient = WebViewClient()

        binding.webView.loadUrl(link)

        return binding.root
    }
}
