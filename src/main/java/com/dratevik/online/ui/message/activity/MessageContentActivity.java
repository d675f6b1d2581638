/*
 * Shows one message fetched by id. handleIntentExtras reads the extras, initView sets up the
 * toolbar and the check button, and initData asks the presenter for the content. The presenter
 * answers through getMessageContent, which fills the title, time and WebView. When msgFrom is
 * empty, it also sets up the like view and the share menu. The share item needs both the options
 * menu and the loaded content, so `menu` and `shown` are kept as fields and whichever of the two
 * arrives second installs it. On leaving, onStop posts a refresh event, finishAfterTransition may
 * first open the system message screen, and onDestroy tears the WebView down.
 */
package com.dratevik.online.ui.message.activity;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.json.JSONObject;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.MessageContentBean;
import com.dratevik.online.entity.request.ArticleContentRequestBean;
import com.dratevik.online.entity.request.MessageContentRequestBean;
import com.dratevik.online.ui.message.mvp.contract.MessageContentContract;
import com.dratevik.online.ui.message.mvp.presenter.MessageContentPresenter;
import com.dratevik.online.utils.ActivityCollector;
import com.dratevik.online.utils.Base64Util;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.like.ThumbUpView;
import com.dratevik.online.widget.like.ThumbView;
import com.dratevik.online.widget.popup.DefaultSharePopup;
import com.dratevik.online.widget.web.MyWebViewMessageClient;
import com.dratevik.online.widget.web.WebViewUrlUtils;
import com.lib.framework.extra.view.FunctionsViewKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

/**
 * Acts as the View side of MessageContentContract, receiving the fetched content from the
 * presenter built in the constructor.
 */
public class MessageContentActivity extends BaseMvpActivity<MessageContentContract.Presenter>
        implements MessageContentContract.View {

    @BindView(R.id.tv_msg_title )          public TextView  mTvMsgTitle;
    @BindView(R.id.tv_msg_time )           public TextView mTvMsgTime;
    @BindView(R.id.wv_msg_content )        public WebView wvMsgContent;
    @BindView(R.id.tv_toolbar_content )    public TextView mTvToolbarContent;
    @BindView(R.id.tool_bar_content )      public Toolbar mToolBarContent;
    @BindView(R.id.newThumbUpView )        public ThumbUpView mNewThumbUpView;
    @BindView(R.id.tv_message_form )            public TextView mTvMessageFrom;
    @BindView(R.id.tv_message_name )            public TextView mTvMessageName;
    @BindView(R.id.stvCheck)               public SuperTextView mStvCheck;


    /**
     * When empty, getMessageContent adds the like view and share menu; when set, both are skipped.
     */
    public String msgFrom;
    public String contentId;
    public String webTitle;

    public boolean isMsg;

    /**
     * Defaults to true only when no extras bundle arrives; with a bundle, a missing key reads as
     * false.
     */
    public boolean pushNotifyTypeSystem = true;
    public  boolean backToMessageCenter = false;

    /**
     * A non-empty value shows the check button, which opens this URI.
     */
    public String privateMsgUrl;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so setupShareMenu can inflate into it later, once the content has arrived.
        this.menu = menu;
        // the content may have come first (or the menu be made again): its share item then goes in now
        if (shown != null && TextUtils.isEmpty(msgFrom)) setupShareMenu(shown.getTitle(), shown.getShareUlr());
        // Returning true lets the menu be displayed.
        return true;
    }

    public Menu menu;
    /**
     * Last content received, null until the first non-null response; read by onCreateOptionsMenu.
     */
    private MessageContentBean shown;

    public MessageContentActivity() {
        // Attached in the constructor, before any lifecycle callback, so initData and the click
        // handlers can call getPresenter.
        attachPresenter(new MessageContentPresenter(this,getCoroutineContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_content;
    }

    @Override
    public void handleIntentExtras(Bundle arguments) {
        // A null bundle keeps the field defaults, e.g. pushNotifyTypeSystem stays true.
        if (arguments != null) {
            contentId = arguments.getString("message_content_id");
            webTitle = arguments.getString("web_title");
            msgFrom = arguments.getString("msg_from");
            isMsg = arguments.getBoolean("is_msg");
            backToMessageCenter = arguments.getBoolean("back_to_message_center");
            pushNotifyTypeSystem = arguments.getBoolean("push_notify_method_type_system");
            privateMsgUrl = arguments.getString("private_msg_url");
        }
    }

    @Override
    public void initView() {
        hideToolbar2();
        setToolbar(mToolBarContent);
        if (mTvToolbarContent!=null){
                // The marquee starts 1900 ms later; a marquee TextView only scrolls while
                // selected.
                mTvToolbarContent.postDelayed(this::enableToolbarMarquee, 1900);

            if (!TextUtils.isEmpty(webTitle)){
                mTvToolbarContent.setText(webTitle);
            }
        }

        final String T = "push_message_type_is_system";
        // Logs whether the push that opened this screen was of system type.
        AnalyticsHelper.logNotificationEvent(T,pushNotifyTypeSystem);
        // An empty or null URL hides the check button, so onCheckClicked is only reachable with a
        // URL.
        if (TextUtils.isEmpty(privateMsgUrl)){
            mStvCheck.setVisibility(View.GONE);
        }else {
            mStvCheck.setVisibility(View.VISIBLE);
            mStvCheck.setText(ResourcesUtils.getLocalizedString(R.string.go_check));
            mStvCheck.setOnClickListener(this::onCheckClicked);
        }
    }

    /**
     * 开启toolbar标题滚动
     */
    private void enableToolbarMarquee(){
        if(mTvToolbarContent != null){
            mTvToolbarContent.setSelected(true);
        }
    }

    @Override
    public void initData() {
        MessageContentRequestBean bean = new MessageContentRequestBean();
        bean.setId(contentId);
        // The result comes back asynchronously through getMessageContent.
        getPresenter().getMessageContent(bean);
    }

    /**
     * 帖子内容字体间距大小适配
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @JavascriptInterface
    private void setWebView(String content) {
        Log.e("TAG", "setWebView------"+SpUtils.getSp("IS_NIGHT_STYLE",false));
        // Prepends a CSS rule capping image width, e.g. a content width of 360 gives
        // "img{max-width:360px}" so wide images shrink to fit.
        String data = "<style>img{max-width:" + CommonUtil.getContentWidth(MessageContentActivity.this) + "px}</style>" + content;
        String newContent = WebViewUrlUtils.formatHtml(data);

        // A null base URL and null history URL load the HTML as a standalone document.
        wvMsgContent.loadDataWithBaseURL(   null,
                newContent,
                "text/html",
                "utf-8",
                null);
        wvMsgContent.setWebChromeClient(new WebChromeClient());
        wvMsgContent.setWebViewClient(new MyWebViewMessageClient(MessageContentActivity.this));

        //设置自适应屏幕，两者合用
        WebSettings settings = wvMsgContent.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Wide viewport is only used for messages (isMsg); otherwise the page lays out at device
        // width.
        settings.setUseWideViewPort(isMsg);   //设置webView调整到适合的大小

        // Initial scale 100 and text zoom 100 keep the page at 1:1 regardless of system font
        // scaling.
        wvMsgContent.setInitialScale(100);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);                 //解决图片不显示
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);  //解决视频不能自动播放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setTextZoom(100);
    }

    @Override
    public void getMessageContent(MessageContentBean bean) {
        // A null bean leaves the screen as it was.
        if  (bean != null) {
            // Stored so a menu created after this point can still get its share item.
            shown = bean;
            mTvMsgTitle.setText(bean.getTitle() );
            setWebView(     bean.getContent()   );
            if  (!TextUtils.isEmpty(bean.getCreatedAt())) {
                // createdAt is parsed as a long number; a non-numeric value throws
                // NumberFormatException here.
                mTvMsgTime.setText(TimeUtils.formatDateTimeSecondsAlt(Long.parseLong(bean.getCreatedAt())));
            }

            // Like and share controls are only set up when no msgFrom extra was given.
            if(TextUtils.isEmpty(msgFrom)){
                setupThumbUp(bean);
                setupShareMenu(bean     .getTitle(),
                               bean     .getShareUlr());
            }
        }
    }

    public final void setupThumbUp(MessageContentBean bean) {
        // Without a login token the like view is hidden and no listener is set.
        if (UserHelper.hasToken()) {
            mNewThumbUpView.setVisibility(View         .VISIBLE  );
            // Only isLike values 0 and 1 update the count and state; any other value leaves the
            // view as it was, though the listener is still attached.
            if  (bean.getIsLike() == 0 ) {             //  0代表没有点过赞，1代表点过赞
                mNewThumbUpView.setCount(   bean   .getLikeCount())
                        .setLiked(  false                          );
            }else if (bean.getIsLike() == 1) {
                mNewThumbUpView.setCount(   bean   .getLikeCount())
                        .setLiked(  true                           );
            }

            // Each finished animation sends the matching like or cancel-like request for
            // contentId, which must parse as an int or parseInt throws.
            mNewThumbUpView.setThumbUpClickListener( new ThumbView.ThumbUpClickListener() {
                @Override
                public void thumbUpFinish() {
                    Log.d("ThumbUp","点赞成功");
                    final ArticleContentRequestBean bean = new ArticleContentRequestBean();
                    bean.setId(Integer.parseInt(contentId));
                    getPresenter().getArticleLike(bean);
                }

                @Override
                public void thumbDownFinish() {
                    Log.d("ThumbUp","取消点赞成功");
                    final ArticleContentRequestBean bean = new ArticleContentRequestBean();
                    bean.setId(Integer.parseInt(contentId));
                    getPresenter().getArticleCancelLike(bean);
                }
            });

            // The "from" label and app name are only filled for logged-in users, alongside the
            // like view.
            mTvMessageFrom.setText(ResourcesUtils.getLocalizedString(R.string.article_form));
            mTvMessageName.setText(CommonUtil.getAppName(MessageContentActivity.this));
        }else {
            mNewThumbUpView.setVisibility( View.GONE          );
        }
    }

    public final void setupShareMenu(String title,String url) {
        // Before onCreateOptionsMenu has run, menu is null and nothing happens;
        // onCreateOptionsMenu then calls this again from shown.
        if (menu != null){
            // Sharing needs both a share URL and a login token; otherwise the empty menu is
            // inflated instead.
            if  (!TextUtils.isEmpty(url)&&UserHelper.hasToken()){
                getMenuInflater().inflate(R.menu.menu_share, menu);
                MenuItem item = menu.findItem(R.id.item_share);
                // The action view is cast to ImageView, so menu_share's item_share must use an
                // ImageView action view.
                FunctionsViewKt.setOnSafeClick(
                        (ImageView) item.getActionView(),
                        view -> onShareClicked(url,title, view)
                );
            }
            else {
                getMenuInflater().inflate(R.menu.menu_empty, menu);
            }
        }
    }

    /**
     * Returns Unit because it is called from a Kotlin click lambda.
     */
    private Unit onShareClicked(String url,String title, View view) {
        // With the content's own URL it builds a tagged link; with an empty one it falls back to
        // the shared-config share URL.
        if (!TextUtils.isEmpty(url)) {
            String data="";
            if  (   !TextUtils.isEmpty(url)              )  {
                    if      (UserHelper.getUser() != null
                             &&
                             UserHelper.getUser().getMyInviteCode() != null){
                        // The invite code is wrapped as {"inviteCode": code}, Base64-encoded and
                        // appended as "&data=…"; without a user or code, data stays empty.
                        Map<String, Object> map = new HashMap<>();
                                            map.put(    "inviteCode",    UserHelper.getUser().getMyInviteCode());
                        final JSONObject object = new JSONObject(   map);
                        data= "&data=" + Base64Util.encode(object.toString());
                    }
                    // A URL containing "http" is used as is; otherwise it is treated as relative
                    // and prefixed with the stored base_url, which defaults to "".
                    if  (   url.contains(    "http")    ) {
                        showSharePopup( title,
                                url + "&name=DemoApp-1.8.0-com.dratevik.online-android"
                                + data                      );
                    }
                    else{
                        showSharePopup( title,
                                (String) SpUtils.getSp("base_url", "")
                                + url + "&name=DemoApp-1.8.0-com.dratevik.online-android"
                                + data
                        );
                    }
            }
        } else {
            // The fallback link carries no name or data parameters.
            final CommonBean commonBean = CommonHelper.loadCommon();
            if (commonBean != null && commonBean.getCommonData() != null) {
                // getControl() is not null-checked, only the config and its data.
                final String url1 = commonBean.getCommonData().getControl().getShareUrl();
                if  (!  TextUtils.isEmpty(  url1))    {
                    if  (url1.contains("http") )   {
                        showSharePopup( title,  url1);
                    }
                    else{
                        showSharePopup( title, (String) SpUtils.getSp("base_url", "") + url1);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final void showSharePopup(String title, String url) {
        // shareArticle is passed as the popup's callback.
        new XPopup.Builder(this)
                .asCustom(new DefaultSharePopup(this,title,url,this::shareArticle))
                .show();
    }

    /**
     * Reports the share for contentId with channel "email" and posts EVENT_FRESH_SHARE so other
     * screens can refresh.
     */
    private Unit shareArticle() {
        final ArticleContentRequestBean bean = new ArticleContentRequestBean();
        bean .setId(Integer.parseInt(contentId));
        bean .setChannel("email");
        getPresenter().getArticleShare(bean);
        EventBusUtils.post(new EventBusBean<>("EVENT_FRESH_SHARE"));
        return Unit.INSTANCE;
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void finishAfterTransition() {
        // If MessageSystemActivity is still alive, finishing returns to it; otherwise, when
        // backToMessageCenter is set, that screen is opened first.
        if(ActivityCollector.isActivityAlive("MessageSystemActivity")){
            super.finishAfterTransition();
        }else{
            if(backToMessageCenter){
                InternalJumpHelper.openSystemMessage(MessageContentActivity.this);
                super.finishAfterTransition();
            }else{
                super.finishAfterTransition();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Blanks the page, clears history and detaches the WebView from its parent before
        // destroy(); the field is then nulled so later code skips it.
        if (wvMsgContent != null) {
            wvMsgContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空历史记录
            wvMsgContent.clearHistory();
            ViewGroup viewGroup = (ViewGroup) wvMsgContent.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(wvMsgContent);
            }
            wvMsgContent.removeAllViews();
            wvMsgContent.stopLoading();
            wvMsgContent.setWebChromeClient(null);
            wvMsgContent.setWebViewClient(null);
            wvMsgContent.destroy();
            wvMsgContent = null;
        }
        // mTvToolbarContent is not null-checked here, unlike in initView.
        mTvToolbarContent.clearAnimation();
        mTvToolbarContent.clearFocus();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Posted on every stop, not only when finishing, so the message list refreshes whenever
        // this screen leaves the foreground.
        EventBusUtils.post(new EventBusBean<>("EVENT_FRESH_MSG"));
    }

    @Override
    public AssetManager getAssets() {
        // Returns the assets of this activity's Resources object.
        return getResources().getAssets();
    }
    private void onCheckClicked(View view){
        // Only reachable when privateMsgUrl is non-empty, since initView wires the listener in
        // that case only.
        InternalJumpHelper.INSTANCE.jumpToUri(this , Uri.parse(privateMsgUrl),"");
    }
}
