package ru.zalvero.ng.engine.component

import android.view.View
import android.webkit.WebView

import biz.i20.fire_android.base.util.Utils

import com.ixretec.R

object WebviewHtmlDelegate {

    @JvmStatic
    fun loadHtmlToWebview(html: String, webView: WebView) {
        if (html.isNotBlank()) {
            // Complete documents are loaded as-is; fragments go into the asset template, with the
            // broken-image text filled in too.
            val html = if (html.contains("<html>")) {
                html
            } else {
                val template = Utils.readFromAssets("news/news-page-template.html")
                template.replace("#{BROKEN_IMAGE_DESCRIPTION}", webView.context.getString(R.string.component_news_broken_image_description))
                        .replace("#{PAGE_CONTENT}", html)
            }
            webView.settings.javaScriptEnabled = true
            webView.loadData(html, "text/html; charset=UTF-8", null)
        } else {
            // Blank HTML hides the view instead of loading anything.
            webView.visibility = View.GONE
        }
    }

}
