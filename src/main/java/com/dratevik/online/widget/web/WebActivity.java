/*
 * Hosts one web page in a WebView built at runtime and lets that page call back into the app.
 * handleIntentExtras reads the launch extras into fields. initView then builds and configures the
 * WebView through setupWebView and loads the content as raw HTML, a full URL, or a path joined to
 * a stored base URL. The page reaches native code through JsInterface, registered as
 * JSCallAndroid, whose navigation methods open another screen and usually finish this one. A back
 * press is first offered to the page's own onBackPressed function. onDestroy takes the WebView
 * apart before the activity ends.
 */
package com.dratevik.online.widget.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import org.json.JSONObject;

import butterknife.BindView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.enums.TabEnum;
import com.dratevik.online.ui.certification.activity.CertificationActivity;
import com.dratevik.online.ui.coupon.activity.RedEnvelopeActivity;
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.login.newflow.activity.RegisterHomeActivity;
import com.dratevik.online.ui.message.activity.MessageContentActivity;
import com.dratevik.online.ui.mine.activity.BindingVerificationActivity;
import com.dratevik.online.ui.task.activity.PointsMallActivity;
import com.dratevik.online.utils.ClipboardUtil;
import com.dratevik.online.utils.DeviceIdUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ImageTranscodingUtils;
import com.dratevik.online.utils.JsonUtil;
import com.dratevik.online.utils.JumpToWeb;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.NightModeUtil;
import com.dratevik.online.utils.ScreenUtils;
import com.dratevik.online.utils.ShareUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.VibrateUtil;
import com.dratevik.online.utils.ZendeskUtil;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.BitmapSaveHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.FaceBookLogin;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.utils.helper.JumpHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.status.StatusBarUtil;
import com.lib.framework.extra.value.FunctionsContextKt;
import com.lib.libthirdparty.facebook.FacebookInfoBean;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Both web clients created in setupWebView receive this activity, and the IWebPageView overrides
 * below cover load progress, page visibility and full-screen video.
 */
public class WebActivity extends BaseActivity implements IWebPageView {

    /**
     * These view fields are filled from the layout by WebActivity_ViewBinding and set back to null
     * by its unbind, so the JS helpers check the toolbar views for null before using them.
     */
    @BindView(R.id.pb_progress)
    public ProgressBar mProgressBar;
    @BindView(R.id.h5_frame_layout)
    public FrameLayout mFrameLayout;
    @BindView(R.id.tv_toolbar_web)
    public TextView mTvToolbarWeb;
    @BindView(R.id.tv_web_menu)
    public TextView mTvWebMenu;
    @BindView(R.id.tool_bar_web)
    public Toolbar mToolBarWeb;
    public String webTitle;
    public String webUrl;
    /**
     * Any non-empty value stops the extra headers for full http URLs, except URLs that
     * ZendeskUtil.isZendeskUrl accepts. openWebPage stores either "true" or "" here.
     */
    public String webNoHead;
    /**
     * Only the value "recharge" has an effect: it makes setResultIfRecharge report RESULT_OK.
     */
    public String webFrom;
    public boolean hideToolbarFlag;
    public boolean hideToolbarAndStatusBarFlag;
    /**
     * Created in setupWebView from the application context, added to mFrameLayout and nulled in
     * onDestroy, so every method that uses it needs setupWebView to have run first.
     */
    public WebView webView;
    /**
     * Recomputed in setupWebView, where it becomes false only when webUrl holds HTML markup.
     */
    public boolean useWideViewPort = true;
    /**
     * Stays null until fullViewAddView runs, so the video show and hide callbacks depend on that
     * call happening first.
     */
    public FrameLayout fullscreenContainer;
    /**
     * Kept so onActivityResult can hand file chooser results back to the same client.
     */
    public MyWebChromeClient chromeClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * The toolbar navigation icon sets the recharge result before finishing, so a recharge caller
     * sees RESULT_OK when the user leaves this way.
     */
    private void onNavigationClick(View view) {
        setResultIfRecharge();
        finish();
    }

    /**
     * Runs when the hide_toolbar_and_status_bar extra is set, and does the same work as
     * hideToolbarAndStatusBarView does for calls from the page.
     */
    private void hideToolbarAndStatusBar2() {
        mToolBarWeb.setVisibility(View.GONE);
        StatusBarUtil.setTransparentForView(this, mToolBarWeb);
    }

    @Override
    public void onBackPressedSupport() {
        // evaluateJavascript calls the page's global onBackPressed and passes the JSON-encoded
        // result to handleBackResult on the UI thread. This override does not call super itself,
        // because that decision waits for the result.
        webView.evaluateJavascript("javascript:onBackPressed()", this::handleBackResult);
    }

    /**
     * A page that returns true yields "true" (any letter case), and the back press stops there.
     * Anything else falls through to WebView history, and the activity finishes only when no
     * history remains. That includes "null" from a missing function, and "\"true\"" from returning
     * the string 'true'. A null s throws and also finishes through the catch block.
     */
    private void handleBackResult(String s) {
        try {
            if (!s.toLowerCase(Locale.US).equals("true")) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                setResultIfRecharge();
                super.onBackPressedSupport();
            }

        } catch (Exception e) {
            Logger.e("Exception:" + e);
            setResultIfRecharge();
            super.onBackPressedSupport();
        }
    }

    @Override
    public void fullViewAddView(View view) {
        // Puts the page's full-screen view inside a FullscreenHolder and adds it over the whole
        // window through the decor view. Each call builds a new holder and replaces the
        // fullscreenContainer reference.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(WebActivity.this);
        fullscreenContainer.addView(view);
        decor.addView(fullscreenContainer);
    }

    @Override
    public void hindProgressBar() {
        this.mProgressBar.setVisibility(View.GONE);
        dismissLoading();
    }

    /**
     * Called on the toolbar and back exit paths. A caller that passed web_from "recharge" gets
     * RESULT_OK with an empty Intent, and any other source leaves the result untouched. Finishes
     * triggered from JsInterface do not go through here.
     */
    public final void setResultIfRecharge() {
        if (webFrom != null && webFrom.equals("recharge")) {
            setResult(RESULT_OK, new Intent());
        }
    }

    private void hideToolbar3() {
        mToolBarWeb.setVisibility(View.GONE);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @JavascriptInterface
    @Override
    public void initView() {
        hideToolbar2();
        setToolbar(mToolBarWeb);
        // An empty or missing title keeps the toolbar title text set by the layout.
        if (!TextUtils.isEmpty(webTitle)) {
            mTvToolbarWeb.setText(webTitle);
        }
        // The WebView must exist before any load below, since setupWebView both creates it and
        // applies the settings.
        setupWebView();
        // A null URL leaves the page blank, but the JS bridge and the navigation listener are
        // still set up.
        if (webUrl != null) {
            // Markup is treated as an HTML fragment. It is loaded without a base URL, so relative
            // links inside it have nothing to resolve against.
            if (webUrl.contains("<p") || webUrl.contains("<iframe")) {
                webView.loadDataWithBaseURL(null, WebViewUrlUtils.formatHtml(webUrl), "text/html", "utf-8", null);
            } else if (webUrl.contains("http")) {
                //如果接口返回的URL不为空 同时不包含<p、<iframe 则走以下逻辑
                String path = webUrl;
                // Headers are sent when web_no_head is empty, and Zendesk URLs get them in every
                // case. For example, an https URL with web_no_head "true" loads without headers
                // unless isZendeskUrl accepts it. contains("http") matches anywhere in the string,
                // so a path such as "/go?to=http..." also takes this branch.
                if (TextUtils.isEmpty(webNoHead) ||ZendeskUtil.INSTANCE.isZendeskUrl(path)) {
                    webView.loadUrl(path, buildHeaders());
                } else {
                    webView.loadUrl(path);
                }
            } else {
                // 不包含http时拼接base_url
                String path = (String) SpUtils.getSp("base_url", "") + webUrl;
                // The path is joined straight onto the stored base_url with no separator added, so
                // one of the two must supply the slash.
                webView.loadUrl(path, buildHeaders());
            }
        }
        // The bridge reaches the activity through a WeakReference. Pages loaded later in this
        // WebView, including ones reached by in-page navigation, can call it as
        // window.JSCallAndroid.
        webView.addJavascriptInterface(new JsInterface(new WeakReference<>(this)), "JSCallAndroid");
        mToolBarWeb.setNavigationOnClickListener(this::onNavigationClick);
    }

    /**
     * These headers go only with the first loadUrl; later navigations inside the page do not carry
     * them. token is added only when a user token exists. Language falls back to LocalManageUtil's
     * default when none is stored. Package-Id is the same fixed value that
     * JsInterface.getPackageId returns.
     */
    public final Map<String, String> buildHeaders() {
        Map<String, String> requestHeaders = new HashMap<>();
        if (UserHelper.hasToken()) {
            requestHeaders.put("token", UserHelper.getToken());
        }
        requestHeaders.put("Package-Id", "ForexDana-1.8.0-com.dratevik.online-android");
        requestHeaders.put("Content-Type", "application/json");
        requestHeaders.put("Language", (String) SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage()));
        requestHeaders.put("stateBarHeight", FunctionsContextKt.getStatusBarHeightDp());
        return requestHeaders;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        // runOnUiThread runs the action at once when already on the UI thread, as it is when
        // called from initView, so the toolbar is hidden before loading starts.
        if (hideToolbarFlag) {
            runOnUiThread(this::hideToolbar3);
        }
        if (hideToolbarAndStatusBarFlag) {
            runOnUiThread(this::hideToolbarAndStatusBar2);
        }
        // The bar and the loading indicator stay up until startProgress reaches 100 or
        // hindProgressBar is called.
        mProgressBar.setVisibility(View.VISIBLE);
        showLoading();
        webView = new WebView(getApplicationContext());
        mFrameLayout.addView(webView);
        webView.setWebViewClient(new MyWebViewMessageClient(this));
        chromeClient = new MyWebChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // For example, web_url "<p>Hi</p>" gives false, so the fragment is laid out at device
        // width. A null value or a real URL gives true, which allows a wide page viewport.
        useWideViewPort = webUrl == null || (!webUrl.contains("<p") && !webUrl.contains("<iframe"));
        settings.setUseWideViewPort(useWideViewPort);
        // The initial scale and text zoom are both pinned at 100%, so page text does not follow
        // another zoom level.
        webView.setInitialScale(100);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Compatibility mode lets an https page load some http subresources as WebView decides,
        // rather than blocking all mixed content.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setTextZoom(100);
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        if (bundle != null) {
            webTitle = bundle.getString("web_title");
            webUrl = bundle.getString("web_url");
            webNoHead = bundle.getString("web_no_head");
            webFrom = bundle.getString("web_from");
            hideToolbarFlag = bundle.getBoolean("hide_toolbar");
            hideToolbarAndStatusBarFlag = bundle.getBoolean("hide_toolbar_and_status_bar");
        }
    }

    @Override
    public void startProgress(int newProgress) {
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(newProgress);
        showLoading();
        if (newProgress == 100) {
            mProgressBar.setVisibility(View.GONE);
            dismissLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            chromeClient.handleUploadResult(data, resultCode);
        } else if (requestCode == 2) {
            chromeClient.handleUploadResultAboveL(data, resultCode);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loading an empty document first stops the current page's scripts and media.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }

            webView.removeAllViews();
            webView.stopLoading();
            // 记得销毁WebView
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
            mProgressBar.clearAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        // INVISIBLE keeps the WebView's layout space, unlike GONE.
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showVideoFullView() {
        // This and hindVideoFullView toggle the holder made in fullViewAddView, and both need it
        // to exist.
        fullscreenContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        fullscreenContainer.setVisibility(View.GONE);
    }

    /**
     * Returns null until fullViewAddView has run.
     */
    public FrameLayout getFullscreenContainer() {
        return fullscreenContainer;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The empty menu resource is inflated, and returning true still lets the menu be
        // displayed.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    public class JsInterface {

        public final WeakReference<WebActivity> activityRef;
        /**
         * Set by the Facebook login listener. getFacebookOpenID returns whatever value this field
         * holds at the moment it returns.
         */
        public String facebookId;

        public JsInterface(WeakReference<WebActivity> activityRef) {
            this.activityRef = activityRef;
        }

        @JavascriptInterface
        public void setRightTitleBtn(String rightTitle, String title, String url, boolean noHead) {
            // title, url and noHead describe the page the right menu button will open. rightTitle
            // is the button's text.
            activityRef.get().runOnUiThread(() -> setRightMenu(rightTitle, title, url, noHead));
        }

        @JavascriptInterface
        public void setToolbarTitle(String title) {
            activityRef.get().runOnUiThread(() -> setToolbarTitleText(title));
        }

        @JavascriptInterface
        public String getToken() {
            // Hands the stored session token to the page, which lets it make authenticated calls
            // itself.
            return UserHelper.getToken();
        }

        @JavascriptInterface
        public void onMessageContent(String title, String id) {
            // The extras use the same web_title key that this activity reads, plus the message id.
            Bundle bundle = new Bundle();
            bundle.putString("web_title", title);
            bundle.putString("message_content_id", id);
            activityRef.get().startActivity(MessageContentActivity.class, bundle);
        }

        /**
         * This method and the ones of the same shape below open their target screen and then
         * finish this one, so the web page is not left in the back stack.
         */
        @JavascriptInterface
        public void onCertification() {
            activityRef.get().openActivity(CertificationActivity.class);
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onGiftExchange() {
            activityRef.get().openActivity(PointsMallActivity.class);
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onRedEnvelope() {
            activityRef.get().openActivity(RedEnvelopeActivity.class);
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onInvite() {
            InternalJumpHelper.openInvite(activityRef.get());
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onShare(String url) {
            // A url starting with "http" (https included) is shared unchanged. Anything else, such
            // as "/a/b", becomes base_url + "/a/b". A null url throws.
            if (url.startsWith("http")) {//只考虑https和http
                ShareUtils.share(activityRef.get(), url);
            } else {
                ShareUtils.share(activityRef.get(), (String) SpUtils.getSp("base_url", "") + url);
            }
        }

        @JavascriptInterface
        public void onSimulate() {
            InternalJumpHelper.openSimulateTrading(activityRef.get());
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onRecharge() {
            InternalJumpHelper.openRecharge(activityRef.get(), null, null, null, null, null);
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onZopimChat() {
            AnalyticsHelper.logCustomerService("web");
            ChatHelper.instance.openChat(activityRef.get());
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onAsset() {
            // Without a token the call does nothing, and the page gets no feedback.
            if (!UserHelper.hasToken()) {
                return;
            }
            InternalJumpHelper.openAssetsOverview(activityRef.get());
            // The event is posted and the activity finished on the UI thread, after the assets
            // screen has been started.
            activityRef.get().runOnUiThread(this::notifyHedgingAccountClick);
        }

        private void notifyHedgingAccountClick() {
            EventBusUtils.post(new EventBusBean<>("event_hedging_account_click"));
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onBack() {
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onLogin() {
            activityRef.get().openActivity(LoginHomeActivity.class);
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onRegister() {
            activityRef.get().openActivity(RegisterHomeActivity.class);
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onBackActivity(String value) {
            // The four tab names go to the matching main tab. Any other value is treated as a
            // fully qualified activity class name and started with an empty Intent. An unknown
            // name is only logged, and the activity finishes in every case.
            switch (value) {
                case "home":
                    JumpHelper.toMainTab(activityRef.get(), TabEnum.HOME);
                    activityRef.get().finish();
                    break;
                case "position":
                    JumpHelper.toMainTab(activityRef.get(), TabEnum.POSITION);
                    activityRef.get().finish();
                    break;
                case "find":
                    JumpHelper.toMainTab(activityRef.get(), TabEnum.FIND);
                    activityRef.get().finish();
                    break;
                case "mine":
                    JumpHelper.toMainTab(activityRef.get(), TabEnum.MINE);
                    activityRef.get().finish();
                    break;
                default:
                    try {
                        Class<?> clazz = Class.forName(value);
                        Intent startIntent = new Intent(activityRef.get(), clazz);
                        activityRef.get().startActivity(startIntent);
                    } catch (ClassNotFoundException e) {
                        Logger.e("Exception:" + e);
                    }
                    break;
            }
            activityRef.get().finish();
        }

        @JavascriptInterface
        public boolean getDarkType() {
            // Returns the same value as isDark, under a second name.
            return NightModeUtil.getDefaultNightMode();
        }

        @JavascriptInterface
        public String getLanguage() {
            // A null stored language reaches the page as an empty string.
            String language = (String) SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage());
            return TextUtils.isEmpty(language) ? "" : language;
        }

        @JavascriptInterface
        public String getClipboard() {
            return ClipboardUtil.instance.getClipboardText(activityRef.get());
        }

        @JavascriptInterface
        public String getStatusBarHeightDensity() {
            // Returns the same value that buildHeaders sends as stateBarHeight.
            return FunctionsContextKt.getStatusBarHeightDp();
        }

        @JavascriptInterface
        public void saveBase64(String base64Str) {
            // Null or empty input, and data that does not decode to a bitmap, are dropped without
            // any reply. Otherwise the image is saved through BitmapSaveHelper.
            if (base64Str == null || base64Str.isEmpty()) return;
            Bitmap bitmap = ImageTranscodingUtils.base64ToBitmap(base64Str);
            if (bitmap == null) {
                return;
            }
            BitmapSaveHelper.saveBitmap(activityRef.get(), bitmap, "webView");
        }

        @JavascriptInterface
        public boolean isDark() {
            return NightModeUtil.getDefaultNightMode();
        }

        @JavascriptInterface
        public String getDeviceId() {
            return DeviceIdUtil.getDeviceId(MyApplication.getAppInstance());
        }

        @JavascriptInterface
        public int getStatusBarHeight() {
            return StatusBarUtil.getStatusBarHeight(MyApplication.getAppInstance());
        }

        @JavascriptInterface
        public int hideToolbar() {
            // The hide is queued on the UI thread, but the status bar height is returned at once
            // so the page can pad its content. The return does not wait for the hide.
            activityRef.get().runOnUiThread(this::hideToolbarView);
            return StatusBarUtil.getStatusBarHeight(MyApplication.getAppInstance());
        }

        private void hideToolbarView() {
            ViewGroup toolBar = activityRef.get().mToolBarWeb;
            if (toolBar != null) {
                toolBar.setVisibility(View.GONE);
            }
        }

        @JavascriptInterface
        public void onShare(String title, String url) {
            if (url.startsWith("http")) {//只考虑https和http
                ShareUtils.share(activityRef.get(), (title + "\n" + url));
            } else {
                ShareUtils.share(activityRef.get(), title + "\n" + ((String) SpUtils.getSp("base_url", "") + url));
            }
        }

        @JavascriptInterface
        public void vibratePhone() {
            VibrateUtil.vibrateDefault();
        }

        @JavascriptInterface
        public void jump(String url) {
            // The string is parsed as a Uri and routed by InternalJumpHelper. Unlike most
            // navigation methods here, this activity stays open.
            InternalJumpHelper.INSTANCE.jumpToUri(activityRef.get(), Uri.parse(url), "");
        }

        @JavascriptInterface
        public void externalWeb(String url) {
            JumpToWeb.openWebUrl(activityRef.get(), url);
        }

        @JavascriptInterface
        public String getPackageId() {
            // Must match the Package-Id header that buildHeaders sends.
            return "ForexDana-1.8.0-com.dratevik.online-android";
        }

        @JavascriptInterface
        public boolean checkApp(String packageName) {
            if (activityRef.get() != null) {
                try {
                    // getPackageInfo throws when the package is not installed or not visible to
                    // this app, and the catch turns that into false.
                    activityRef.get().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else {
                return false;
            }
        }

        @JavascriptInterface
        public boolean openApp(String packageName) {
            if (activityRef.get() != null) {
                try {
                    // getLaunchIntentForPackage returns null for packages without a launcher
                    // activity. Any exception while starting the intent gives false; otherwise the
                    // result is true.
                    Intent app_open_intent = activityRef.get().getPackageManager().getLaunchIntentForPackage(packageName);
                    activityRef.get().startActivity(app_open_intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else {
                return false;
            }
        }

        @JavascriptInterface
        public int getScreenWidth() {
            return ScreenUtils.getScreenWidthPx();
        }

        @JavascriptInterface
        public int getScreenHeight() {
            return ScreenUtils.getScreenHeightPx();
        }

        @JavascriptInterface
        public String getFacebookOpenID() {
            // Revokes the app's Facebook permissions with a DELETE on /me/permissions, then logs
            // out and starts a new login. The listener is attached only after login() has been
            // called. A successful login stores the user id in facebookId.
            FaceBookLogin faceBookLogin = new FaceBookLogin(activityRef.get());
            // The response callback runs once the DELETE completes and logs out of LoginManager.
            GraphRequest graphRequest = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, WebActivity.JsInterface::logoutFacebook);
            graphRequest.executeAsync();
            faceBookLogin.logout();
            faceBookLogin.login();
            faceBookLogin.setFacebookListener(new FaceBookLogin.FacebookListener() {
                @Override
                public void facebookLoginSuccess(JSONObject jsonObject) {
                    try {
                        FacebookInfoBean info = JsonUtil.fromJson(jsonObject.toString(), FacebookInfoBean.class);
                        facebookId = info.getId();
                    } catch (Exception e) {
                        Logger.e("e = " + e);
                    }

                }

                @Override
                public void facebookLoginFail(String errorStr) {

                }

                @Override
                public void facebookLoginCancel() {

                }
            });
            return facebookId;
        }

        /**
         * Ignores the response, so the logout happens on success and failure alike.
         */
        private static void logoutFacebook(GraphResponse graphResponse) {
            LoginManager.getInstance().logOut();
        }

        @JavascriptInterface
        public void hedgingWallet() {
            InternalJumpHelper.openHedgingWallet(activityRef.get());
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void onBindPhone() {
            activityRef.get().openActivity(BindingVerificationActivity.class);
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void tradingWallet() {
            InternalJumpHelper.openTradingWallet(activityRef.get());
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void mt5WalletFree() {
            InternalJumpHelper.openMt5WalletFree(activityRef.get());
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void mt5Wallet() {
            InternalJumpHelper.openMt5Wallet(activityRef.get());
            activityRef.get().finish();
        }

        @JavascriptInterface
        public void assetsOverview() {
            // Unlike onAsset, this needs no token and posts no event.
            InternalJumpHelper.openAssetsOverview(activityRef.get());
            activityRef.get().finish();
        }

        @JavascriptInterface
        public int hideToolbarAndStatusBar() {
            // Same pattern as hideToolbar: the view change is queued, and the height is returned
            // immediately.
            activityRef.get().runOnUiThread(this::hideToolbarAndStatusBarView);
            return StatusBarUtil.getStatusBarHeight(MyApplication.getAppInstance());
        }

        private void hideToolbarAndStatusBarView() {
            ViewGroup toolBar = activityRef.get().mToolBarWeb;
            if (toolBar != null) {
                toolBar.setVisibility(View.GONE);
                StatusBarUtil.setTransparentForView(activityRef.get(), toolBar);
            }
        }

        /**
         * A null title clears the text. Nothing happens when the view binding has already been
         * cleared.
         */
        private void setToolbarTitleText(String title) {
            TextView title2 = activityRef.get().mTvToolbarWeb;
            if (title2 != null) {
                title2.setText(title);
            }
        }

        /**
         * Each call replaces the button text and its click target. Once shown, the button stays
         * visible.
         */
        private void setRightMenu(String rightText, String title, String url, boolean noHead) {
            TextView rightMenu = activityRef.get().mTvWebMenu;
            if (rightMenu != null) {
                rightMenu.setVisibility(View.VISIBLE);
                rightMenu.setText(rightText);
                rightMenu.setOnClickListener(view -> openWebPage(title, url, noHead, view));
            }
        }

        /**
         * Opens a new WebActivity. A noHead of true becomes "true" in web_no_head, so the new page
         * loads without headers unless it is a Zendesk URL. false becomes "", so headers are sent.
         * Toolbar flags and web_from are not passed on.
         */
        private void openWebPage(String title, String url, boolean noHead, View view) {
            Bundle bundle = new Bundle();
            bundle.putString("web_title", title);
            bundle.putString("web_url", url);
            bundle.putString("web_no_head", noHead ? "true" : "");
            activityRef.get().startActivity(WebActivity.class, bundle);
        }

    }

}
