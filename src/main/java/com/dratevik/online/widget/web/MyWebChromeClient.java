/*
 * Extends WebChromeClient to connect a WebView to its host WebActivity. It forwards loading
 * progress, moves page video into a full-screen container and back while switching orientation,
 * and answers file-chooser requests with an image picker. Pending upload callbacks are stored in
 * fields until the activity result is handed back through the handleUploadResult methods, which
 * answer each callback once and then clear it.
 */
package com.dratevik.online.widget.web;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.dratevik.online.R;

public class MyWebChromeClient extends WebChromeClient {
    /**
     * Holds at most one pending upload each. A new chooser request overwrites the stored callback.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageAboveL;

    public View customView;
    public View loadingView;
    public CustomViewCallback customViewCallback;
    public IWebPageView webPageView;
    public WebActivity activity;

    /**
     * The argument must be a WebActivity, because it is cast for orientation, resource and
     * container access. Any other IWebPageView fails with a ClassCastException.
     */
    public MyWebChromeClient(IWebPageView webPageView) {
        this.webPageView = webPageView;
        this.activity = (WebActivity) webPageView;
    }

    public void handleUploadResult(Intent intent, int resultCode) {
        if (uploadMessage == null) {
            return;
        }
        // A cancelled pick, a non-OK result or a null intent all deliver null.
        Uri result = (intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }

    public void handleUploadResultAboveL(Intent intent, int resultCode) {
        if (uploadMessageAboveL == null) {
            return;
        }
        Uri result = (intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
        // A cancelled or empty result is sent as an empty array rather than null. Either way the
        // callback is answered, so the WebView can issue a new request.
        if (result != null) {
            uploadMessageAboveL.onReceiveValue(new Uri[]{result});
        } else {
            uploadMessageAboveL.onReceiveValue(new Uri[]{});
        }
        uploadMessageAboveL = null;
    }

    /**
     * Every request is narrowed to images regardless of the page's accept types. The result for
     * request code 2 must be passed to handleUploadResultAboveL, or the stored callback is never
     * answered.
     */
    public final void openImageChooser(ValueCallback<Uri[]> filePathCallback) {
        this.uploadMessageAboveL = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, intent);
        chooser.putExtra(Intent.EXTRA_TITLE, "图片选择");
        activity.startActivityForResult(chooser, 2);
    }

    @Nullable
    @Override
    public Bitmap getDefaultVideoPoster() {
        // Falls back to the app launcher icon as a poster whenever the platform supplies none.
        if (super.getDefaultVideoPoster() == null) {
            return BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Inflated on first use and then reused for every video.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(activity).inflate(R.layout.video_loading_progress, null);
        }
        return loadingView;
    }

    @Override
    public void onHideCustomView() {
        if (customView == null)
            return;
        // Undoes onShowCustomView: the activity returns to portrait, the video view is removed,
        // and only then is the WebView told the view is hidden before the page is shown again.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customView.setVisibility(View.GONE);
        if (activity.getFullscreenContainer() != null) {
            activity.getFullscreenContainer().removeView(customView);
        }
        // Cleared before the callbacks run, so a later onShowCustomView is accepted again.
        customView = null;
        webPageView.hindVideoFullView();
        customViewCallback.onCustomViewHidden();
        webPageView.showWebView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        webPageView.startProgress(newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Orientation and web-view hiding happen before the duplicate check, so a rejected second
        // request still leaves the activity landscape with the page hidden.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        webPageView.hindWebView();
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        activity.fullViewAddView(view);
        customView = view;
        customViewCallback = callback;
        webPageView.showVideoFullView();
    }

    /**
     * ACTION_GET_CONTENT打开文件的类型，选择相册或者浏览文件
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        openImageChooser(filePathCallback);
        // Returning true tells the WebView that this client will invoke filePathCallback. The
        // fileChooserParams are ignored.
        return true;
    }

}
