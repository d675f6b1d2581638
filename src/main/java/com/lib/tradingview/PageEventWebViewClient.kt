package com.lib.tradingview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PageEventWebViewClient(
    private val onPageStarted: () -> Unit,
    private val onPageFinished: () -> Unit,

) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onPageFinished.invoke()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageStarted.invoke()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returning true cancels the load, so links to that host do nothing. Other URLs, and a
        // null request, get the default handling.
        if (request?.url?.host?.startsWith("www.tradingview.com") == true) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
