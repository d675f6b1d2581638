/*
 * Shows one message-center item. It reads the item id and display options from the launch Bundle,
 * asks the presenter for the content, and fills the title, time and WebView from the reply. When
 * no msg_from argument was passed, the reply also enables a like button and a share menu item, and
 * each sends its own presenter request with the same id. The share item is only added if the
 * options Menu from onCreateOptionsMenu is already set when the reply arrives. Requests carry the
 * logged-in user's token, or an empty token when logged out.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.MessageContentBean;
import com.dratevik.online.entity.request.ArticleContentRequestBean;
import com.dratevik.online.entity.request.MessageContentRequestBean;
import com.dratevik.online.mvp.contract.MessageContentContract;
import com.dratevik.online.mvp.model.MessageContentModel;
import com.dratevik.online.mvp.presenter.MessageContentPresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.ShareUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.like.ThumbUpView;
import com.dratevik.online.widget.like.ThumbView;
import com.dratevik.online.widget.web.WebViewUrlUtils;

/**
 * 消息中心详情
 */

public class MessageContentActivity extends BaseMvpActivity<MessageContentPresenter, MessageContentModel> implements MessageContentContract.View {
    @BindView(R.id.tv_msg_time)
    public TextView mTvMsgTime;
    @BindView(R.id.wv_msg_content)
    public WebView wvMsgContent;
    @BindView(R.id.tv_toolbar_content)
    public TextView mTvToolbarContent;
    @BindView(R.id.tool_bar_content)
    public Toolbar mToolBarContent;
    @BindView(R.id.newThumbUpView)
    public ThumbUpView mNewThumbUpView;
    @BindView(R.id.tv_message_form)
    public TextView mTvMessageFrom;
    @BindView(R.id.tv_message_name)
    public TextView mTvMessageName;

    /**
     * Id of the message to load. It is sent as a string for the content request, but like, unlike
     * and share parse it with Integer.parseInt, which throws NumberFormatException if it is not
     * numeric.
     */
    public String messageContentId;
    public String webTitle;
    /**
     * When non-empty, getMessageContent skips the like button and the share menu.
     */
    public String msgFrom;
    /**
     * Passed to setUseWideViewPort when the WebView is configured.
     */
    public boolean isMsg;
    /**
     * Options menu saved by onCreateOptionsMenu. It stays null until the system creates the menu,
     * and setupShareMenu does nothing while it is null.
     */
    public Menu menu;

    @Override
    public void readArguments(Bundle mBundle) {
        // With a null Bundle, every field keeps its default: null strings and isMsg false.
        if (mBundle != null) {
            messageContentId = mBundle.getString("message_content_id");
            webTitle = mBundle.getString("web_title");
            msgFrom = mBundle.getString("msg_from");
            isMsg = mBundle.getBoolean("is_msg");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_content;
    }

    @Override
    public void initView() {
        initStatusBar();
        /* 左上角返回按钮 */
        initToolbar(mToolBarContent);
        if (mTvToolbarContent != null) {
            // After 1900 ms the title is marked selected. The field is checked again inside the
            // callback because unbinding nulls it, and that can happen before the delay ends.
            mTvToolbarContent.postDelayed(() -> {
                if (mTvToolbarContent != null) {
                    mTvToolbarContent.setSelected(true);
                }
            }, 1900);
            // The Bundle title shows at once; getMessageContent may replace it later with the
            // server's title.
            if (!TextUtils.isEmpty(webTitle)) {
                mTvToolbarContent.setText(webTitle);
            }
        }
    }

    @Override
    public void initData() {
        /* 请求消息中心详情 */
        MessageContentRequestBean contentRequestBean = new MessageContentRequestBean();
        contentRequestBean.setId(messageContentId);
        UserParentBean userInfo = UserInfoHelper.getUserInfo();
        // If logged in but no stored user is found, no request is sent and the screen stays as
        // initView left it. When logged out, the request goes out with an empty token.
        if (LoginStateHelper.isLoggedIn()) {
            if (userInfo == null || userInfo.getUser() == null) {
                return;
            }
            mPresenter.getMessageContent(userInfo.getUser().getToken(), contentRequestBean);
        } else {
            mPresenter.getMessageContent("", contentRequestBean);
        }
    }

    @Override
    public void getMessageContent(MessageContentBean contentBean) {
        // A null reply changes nothing on screen.
        if (contentBean != null) {
            if (!TextUtils.isEmpty(contentBean.getTitle())) {
                mTvToolbarContent.setText(contentBean.getTitle());
            }
            setWebView(contentBean.getContent());
            if (!TextUtils.isEmpty(contentBean.getCreatedAt())) {
                // createdAt must hold a number string, because Long.parseLong throws on anything
                // else.
                mTvMsgTime.setText(TimeUtils.formatTime(Long.parseLong(contentBean.getCreatedAt())));
            }

            if (TextUtils.isEmpty(msgFrom)) {
                setupThumbUp(contentBean);
                setupShareMenu(contentBean.getShareUlr());
            }
        }
    }

    public final void setupThumbUp(MessageContentBean contentBean) {
        if (LoginStateHelper.isLoggedIn()) {
            mNewThumbUpView.setVisibility(View.VISIBLE);
            // Only isLike values 0 and 1 set the count and liked state. Any other value leaves the
            // view's defaults, though the listener below is still attached.
            if (contentBean.getIsLike() == 0) {
                mNewThumbUpView.setLikeCount(contentBean.getLikeCount());
                mNewThumbUpView.setLiked(false);
            } else if (contentBean.getIsLike() == 1) {
                mNewThumbUpView.setLikeCount(contentBean.getLikeCount());
                mNewThumbUpView.setLiked(true);
            }
            // thumbDownFinish and thumbUpFinish build the same request and differ only in the
            // presenter call. Their results come back to the empty getArticleLike and
            // getArticleCancelLike.
            mNewThumbUpView.setThumbUpClickListener(new ThumbView.ThumbUpClickListener() {
                /**
                 * 取消点赞
                 */
                @Override
                public void thumbDownFinish() {
                    Log.d("ThumbUp", "取消点赞成功");

                    ArticleContentRequestBean articleContentRequestBean = new ArticleContentRequestBean();
                    articleContentRequestBean.setId(Integer.parseInt(messageContentId));

                    UserParentBean userInfo = UserInfoHelper.getUserInfo();
                    // Login state is read again at click time, so a user who logged out after
                    // setup sends an empty token.
                    if (LoginStateHelper.isLoggedIn()) {
                        if (userInfo == null || userInfo.getUser() == null) {
                            return;
                        }
                        mPresenter.getArticleCancelLike(userInfo.getUser().getToken(), articleContentRequestBean);
                    } else {
                        mPresenter.getArticleCancelLike("", articleContentRequestBean);
                    }
                }

                /**
                 * 点赞
                 */
                @Override
                public void thumbUpFinish() {
                    Log.d("ThumbUp", "点赞成功");

                    ArticleContentRequestBean articleContentRequestBean = new ArticleContentRequestBean();
                    articleContentRequestBean.setId(Integer.parseInt(messageContentId));

                    UserParentBean userInfo = UserInfoHelper.getUserInfo();
                    if (LoginStateHelper.isLoggedIn()) {
                        if (userInfo == null || userInfo.getUser() == null) {
                            return;
                        }
                        mPresenter.getArticleLike(userInfo.getUser().getToken(), articleContentRequestBean);
                    } else {
                        mPresenter.getArticleLike("", articleContentRequestBean);
                    }
                }
            });

            // The source label and app name are filled only for logged-in users, together with the
            // like button.
            mTvMessageFrom.setText(ResourcesUtils.getString(R.string.article_form, "article_form"));
            mTvMessageName.setText(CommonUtil.getAppName(this));
        } else {
            mNewThumbUpView.setVisibility(View.GONE);
        }
    }

    public final void setupShareMenu(String shareUrl) {
        if (menu != null) {
            // An empty share URL inflates menu_empty rather than the share menu.
            if (TextUtils.isEmpty(shareUrl)) {
                getMenuInflater().inflate(R.menu.menu_empty, menu);
            } else {
                getMenuInflater().inflate(R.menu.menu_share, menu);
                // The share item's action view must be an ImageView. Clicks go to its listener
                // rather than to onOptionsItemSelected.
                ImageView iconView = (ImageView) menu.findItem(R.id.item_share).getActionView();
                iconView.setOnClickListener(view -> {
                    // 分享事件
                    String url;
                    if (!TextUtils.isEmpty(shareUrl)) {
                        if (!TextUtils.isEmpty(shareUrl)) {
                            // A URL containing "http" is treated as absolute and only gets the
                            // name parameter appended. Otherwise the share host is prefixed first.
                            // Both cases append with "&", so shareUrl must already carry a query
                            // string.
                            if (shareUrl.contains("http")) {
                                url = shareUrl + "&name=" + "ForexDana-1.6.32-com.dratevik.online-android";
                            } else {
                                url = "https://api.message-share.example" + shareUrl + "&name=" + "ForexDana-1.6.32-com.dratevik.online-android";
                            }
                            ShareUtils.share(MessageContentActivity.this, url);
                        }
                    } else {
                        CommonBean commonBean = CommonHelper.getCommonBean();
                        if (commonBean != null && commonBean.getCommonData() != null) {
                            url = commonBean.getCommonData().getControl().getShareUrl();
                            if (!TextUtils.isEmpty(url)) {
                                if (!url.contains("http")) {
                                    url = "https://api.message-share.example" + url;
                                }
                                ShareUtils.share(MessageContentActivity.this, url);
                            }
                        }
                    }

                    // Each click also reports the share to the presenter, with the parsed id and
                    // channel "email".
                    ArticleContentRequestBean articleContentRequestBean = new ArticleContentRequestBean();
                    articleContentRequestBean.setId(Integer.parseInt(messageContentId));
                    articleContentRequestBean.setChannel("email");
                    UserParentBean userInfo = UserInfoHelper.getUserInfo();
                    if (LoginStateHelper.isLoggedIn()) {
                        if (userInfo == null || userInfo.getUser() == null) {
                            return;
                        }
                        mPresenter.getArticleShare2(userInfo.getUser().getToken(), articleContentRequestBean);
                    } else {
                        mPresenter.getArticleShare2("", articleContentRequestBean);
                    }
                });
            }
        }
    }

    @Override
    public void getArticleLike(BaseBean data) {

    }

    @Override
    public void getArticleCancelLike(BaseBean data) {

    }

    @Override
    public void getArticleShare(BaseBean data) {

    }

    /**
     * Only stores the menu; items are inflated later by setupShareMenu once content arrives.
     * Returning true keeps the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        return true;
    }

    /**
     * Returns the assets of getResources() instead of the default lookup.
     */
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @JavascriptInterface
    private void setWebView(String content) {
        // For example, a width of 1080 puts "<style>img{max-width:1080px}</style>" before the
        // content, so no image is wider than 1080px.
        int windowWidth = CommonUtil.getScreenWidth(this);
        String html = "<style>img{max-width:" + windowWidth + "px" + "}</style>" + content;
        html= WebViewUrlUtils.formatHtml(html);
        // With a null base URL, relative links in the content have no page to resolve against.
        wvMsgContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        wvMsgContent.setWebChromeClient(new WebChromeClient());
        wvMsgContent.setWebViewClient(new WebViewClient());

        WebSettings webSetting = wvMsgContent.getSettings();
        webSetting.setLoadWithOverviewMode(true);    //以概览模式加载页面
        webSetting.setSaveFormData(true);    //设置WebView是否应该保存表单数据
        webSetting.setSupportZoom(true);                //设置WebView是否支持使用屏幕控件或手势进行缩放
        webSetting.setBuiltInZoomControls(true);        //设置WebView是否应该使用其内置的缩放机制
        webSetting.setDisplayZoomControls(false);        //不显示屏幕上的缩放控件
        webSetting.setAppCacheEnabled(true);    //启用应用缓存
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);  //设置WebView缓存模式
        // Wide-viewport support follows the is_msg argument read from the Bundle.
        webSetting.setUseWideViewPort(isMsg);  //是否支持viewport宽度

        // An initial scale of 100 together with a text zoom of 100 below shows content at its
        // natural size.
        wvMsgContent.setInitialScale(100); // 初始缩放100%
        //启动JavaScript支持
        webSetting.setJavaScriptEnabled(true);
        // 网页加载网络图片
        webSetting.setBlockNetworkImage(false);
        webSetting.setDomStorageEnabled(true);
        // 媒体播放无需用户手势
        webSetting.setMediaPlaybackRequiresUserGesture(false);

        // TEXT_AUTOSIZING is applied only on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webSetting.setTextZoom(100);//设置文字缩放
    }

    @Override
    public void onDestroy() {
        if (wvMsgContent != null) {
            // Blank content is loaded and history cleared first. The WebView is then detached from
            // its parent before destroy, because destroy is meant for a WebView no longer in the
            // view hierarchy.
            wvMsgContent.loadDataWithBaseURL(null,"", "text/html", "utf-8", null);
            wvMsgContent.clearHistory();

            ViewGroup parent = (ViewGroup) wvMsgContent.getParent();
            if (parent != null) {
                parent.removeView(wvMsgContent);
            }

            wvMsgContent.removeAllViews();
            wvMsgContent.stopLoading();
            wvMsgContent.setWebChromeClient(null);
            wvMsgContent.setWebViewClient(null);
            wvMsgContent.destroy();
            // Nulling the field makes any later null check skip the destroyed WebView.
            wvMsgContent = null;
        }
        mTvToolbarContent.clearAnimation();
        mTvToolbarContent.clearFocus();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // An EVENT_FRESH_MSG event is posted every time the screen stops, including when another
        // activity covers it, not only when it closes.
        EventBusUtils.post(new EventBusBean("EVENT_FRESH_MSG"));
    }
}
