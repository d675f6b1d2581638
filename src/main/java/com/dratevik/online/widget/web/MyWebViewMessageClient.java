/*
 * Handles WebView page events for a BaseActivity. It checks network status whenever a page
 * finishes, resets the initial scale after a large zoom jump, and routes every non-empty
 * navigation URL to InternalJumpHelper instead of loading it in the WebView.
 */
package com.dratevik.online.widget.web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.utils.NetworkConnectionUtils;
import com.dratevik.online.utils.helper.InternalJumpHelper;

/**
 * WebViewClient主要帮助WebView处理一些页面控制和请求通知类
 */
public class MyWebViewMessageClient extends WebViewClient {

    public BaseActivity activity;

    public MyWebViewMessageClient(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        NetworkConnectionUtils.checkNetwork(activity);
        super.onPageFinished(webView, s);
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        super.onScaleChanged(webView, oldScale, newScale);
        // Reacts only when the scale grows by more than 7. For example, going from 1 to 9 sets the
        // initial scale to (int)(1 / 9 * 100) = 11 percent.
        if (oldScale != newScale && (newScale - oldScale) > 7) {
            webView.setInitialScale((int) (oldScale / newScale * 100));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String data) {
        // An empty URL returns false, which lets the WebView handle it as it normally would.
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        InternalJumpHelper.INSTANCE.jumpToUri(activity, Uri.parse(data), "");
        // Returning true stops the WebView loading the URL itself, so navigation depends entirely
        // on jumpToUri.
        return true;
    }
}
