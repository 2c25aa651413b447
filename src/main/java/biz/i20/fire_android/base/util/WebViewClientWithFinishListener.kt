/*
 * A WebViewClient that runs a replaceable callback, a no-op until set, after the default handling
 * each time a page finishes loading.
 */
package biz.i20.fire_android.base.util

import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewClientWithFinishListener: WebViewClient() {

    private var onPageLoadCompleteAction: ()->Unit = {  }
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoadCompleteAction.invoke()
    }

    fun setOnPageLoadedListener(action: ()->Unit){
        onPageLoadCompleteAction = action
    }
}
