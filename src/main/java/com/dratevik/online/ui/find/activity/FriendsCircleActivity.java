/*
 * Shows a paged, pull-to-refresh list of community feeds and turns taps on each row into
 * navigation, like toggles or a share request. Requests go through the presenter, and their
 * results come back in getFeeds, getSummary and getFeedShareContent. feedOffset is the shared
 * cursor: refresh and two event-bus actions reset it to 0, and each feeds response replaces it
 * with the offset that response carries. The feeds list mirrors the adapter's rows, so adapter
 * positions index it directly. Most row actions need a logged-in user and open the login screen
 * otherwise.
 */
package com.dratevik.online.ui.find.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dratevik.online.R;
import com.dratevik.online.adapter.FriendsCircleAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.mvp.contract.FriendsCircleContract;
import com.dratevik.online.mvp.model.FriendsCircleModel;
import com.dratevik.online.mvp.presenter.FriendsCirclePresenter;
import com.dratevik.online.ui.mine.child.activity.MessageContentActivity;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.NickAvatarHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.dratevik.online.widget.web.PhotoBrowserActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class FriendsCircleActivity extends BaseMvpActivity<FriendsCirclePresenter, FriendsCircleModel>
        implements FriendsCircleContract.View, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {
    @BindView(R.id.rv_circle)
    public RecyclerView mRvCircle;
    @BindView(R.id.srl_circle)
    public SmartRefreshLayout mSrlCircle;
    public FriendsCircleAdapter circleAdapter;
    public CallbackManager callbackManager;
    public ShareDialog shareDialog;
    /**
     * User info cached by initData, set only when a presenter exists. The like callbacks read
     * their token from here, so it is null until initData has run.
     */
    public UserParentBean loginBean;
    /**
     * Offset sent with the next feeds request. A value of 0 makes the next response replace the
     * list instead of appending to it.
     */
    public int feedOffset = 0;
    /**
     * Every shown feed, in adapter order. Click and like handlers look up ids and urls here by row
     * position, so this list must clear and grow in step with the adapter.
     */
    public List<FeedsGetBean.FeedsBean> feeds = new ArrayList<>();

    @Override
    public void onEventReceived(EventBusBean object) {
        // Either action means the shown list may be stale, so it reloads from the first page.
        if (TextUtils.equals("event_like_refresh", object.getAction()) || TextUtils.equals("event_set_circle_information", object.getAction())) {
            feedOffset = 0;
            initData();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_friends_circle;
    }

    @Override
    public void initData() {
        if (mPresenter != null) {
            loginBean = UserInfoHelper.getUserInfo();
            // If there is no user or no user record, the request is still made, with an empty
            // token.
            String token = "";
            if (loginBean != null && loginBean.getUser() != null) {
                token = loginBean.getUser().getToken();
            }
            FeedsRequestBean feedsRequestBean = new FeedsRequestBean();
            feedsRequestBean.setOffset(feedOffset);
            // Page size is 10. getFeeds treats fewer than 10 returned items as the last page.
            feedsRequestBean.setTotal(10);
            feedsRequestBean.setWithAllStatus(1);
            feedsRequestBean.setOnlySelf(0);
            mPresenter.loadFeeds(token, feedsRequestBean);
            // The summary reply is handled in getSummary, which stores the nickname and avatar
            // data through NickAvatarHelper.
            if (NickAvatarHelper.isNickAvatarIncomplete()) {
                FeedsRequestBean changeNickAvatarRequestBean = new FeedsRequestBean();
                mPresenter.loadSummary(token, changeNickAvatarRequestBean);
            }
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.circle, "circle"));
        mSrlCircle.setOnRefreshListener(this);
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvCircle.setLayoutManager(layoutManager);
        circleAdapter = new FriendsCircleAdapter();
        // Load-more stays off until getFeeds has placed a first page, so the listener cannot fire
        // against an empty list.
        circleAdapter.setEnableLoadMore(false);
        // Fires near the end of the list and asks for the next 10 items from the cursor getFeeds
        // last stored. The token is re-read here instead of taken from the loginBean field.
        circleAdapter.setOnLoadMoreListener(() -> {
            if (mPresenter != null) {
                UserParentBean loginBean = UserInfoHelper.getUserInfo();
                String token = "";
                if (loginBean != null && loginBean.getUser() != null) {
                    token = loginBean.getUser().getToken();
                }
                FeedsRequestBean feedsRequestBean = new FeedsRequestBean();
                feedsRequestBean.setOffset(feedOffset);
                feedsRequestBean.setTotal(10);
                mPresenter.loadFeeds(token, feedsRequestBean);
            }
        }, mRvCircle);
        circleAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvCircle.setAdapter(circleAdapter);
        circleAdapter.setOnItemChildClickListener(this);
        // Like toggles from a row: downFinish removes a like and upFinish adds one, each for the
        // feed id at that position.
        circleAdapter.setCallBack(new FriendsCircleAdapter.CallBack() {
            @Override
            public void downFinish(int position) {
                // downFinish sends only when a user is cached, whereas upFinish below sends with
                // an empty token when none is.
                if (loginBean != null && loginBean.getUser() != null) {
                    if (mPresenter != null) {
                        String token = "";
                        if (loginBean != null && loginBean.getUser() != null) {
                            token = loginBean.getUser().getToken();
                        }
                        FeedRequestBean feedRequestBean = new FeedRequestBean();
                        feedRequestBean.setFeedId(feeds.get(position).getId());
                        mPresenter.removeFeedLike(token, feedRequestBean);
                    }
                }
            }

            @Override
            public void upFinish(int position) {
                if (mPresenter != null) {
                    String token = "";
                    if (loginBean != null && loginBean.getUser() != null) {
                        token = loginBean.getUser().getToken();
                    }
                    FeedRequestBean feedRequestBean = new FeedRequestBean();
                    feedRequestBean.setFeedId(feeds.get(position).getId());
                    mPresenter.likeFeed(token, feedRequestBean);
                }
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        // onError runs the base handling first. onHttpError below only switches to the error
        // state.
        super.onError(code, message);
        showError();
    }

    @Override
    public void onHttpError(Throwable e) {
        showError();
    }

    /**
     * An incomplete nickname or avatar sends the user to fill those in before composing a post.
     */
    @OnClick(R.id.iv_write_circle)
    public void onViewClicked() {
        if (NickAvatarHelper.isNickAvatarIncomplete()) {
            startActivity(CircleInformationActivity.class);
        } else {
            startActivity(CreateFeedActivity.class);
        }
    }

    @Override
    public void getFeeds(FeedsGetBean listBean) {
        // The response offset is kept aside and stored only at the end, because the branch below
        // still needs the old cursor.
        int offsetIn = listBean.getOffset();
        List<FeedsGetBean.FeedsBean> newFeeds = listBean.getFeeds();
        int availableCount = newFeeds.size();

        // An offset of 0 means a first page from initData, a refresh or an event. The old rows are
        // dropped and the adapter takes the new list.
        if (feedOffset == 0) {
            feeds.clear();
            feeds.addAll(newFeeds);
            circleAdapter.setNewData(newFeeds);
            // A first page turns load-more on. The check below may immediately end it again.
            circleAdapter.setEnableLoadMore(true);

            if (newFeeds.isEmpty()) {
                showEmpty();
            } else {
                showContent();
            }

        } else {
            // Later pages append to both lists, so row positions keep matching feed indexes.
            feeds.addAll(newFeeds);
            circleAdapter.addData(newFeeds);
            circleAdapter.loadMoreComplete();
        }

        // A short page ends loading; for example, 4 items after an offset of 10 means no further
        // load-more fires. A full page of 10 leaves it enabled.
        if (availableCount < 10) {
            circleAdapter.loadMoreEnd();
        }

        // Stored after the branch, since the branch tests the previous value to choose between
        // replacing and appending.
        feedOffset = offsetIn;
    }

    @Override
    public void getFeedLike(BaseBean baseBean) {

    }

    @Override
    public void getFeedLikeRemove(BaseBean baseBean) {

    }

    @Override
    public void getSummary(NickAvatarBean changeNickAvatarBean) {
        NickAvatarHelper.setNickAvatar(changeNickAvatarBean.getRet());
    }

    @Override
    public void getFeedShareContent(ResponseBody responseBody) {
        try {
            ShareContent content = null;
            // The whole response body is read as the link to share. If reading throws IOException,
            // only the stack trace is printed and no dialog appears.
            content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(responseBody.string())).build();
            Log.d("FriendsCircleActivity1", String.valueOf(content.a()));
            // A new callback manager and dialog are created for each share reply, replacing any
            // held in these fields.
            callbackManager = CallbackManager.Factory.create();
            shareDialog = new ShareDialog(FriendsCircleActivity.this);
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {

                }
            });
            ShareDialog.show(this, content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getFeedShare(BaseBean baseBean) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.riv_circle_icon:
            case R.id.tv_circle_name:
                if (LoginStateHelper.isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    // Avatar and name taps open that poster's detail page, keyed by the feed's
                    // uid.
                    bundle.putInt("friends_circle_uid", feeds.get(position).getUid());
                    startActivity(CirclePersonalDetailActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_circle_content:
                if (LoginStateHelper.isLoggedIn()) {

                    // Content taps open a detail page only when the feed has a detail url;
                    // otherwise nothing happens.
                    if (!TextUtils.isEmpty(feeds.get(position).getDetail_url())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("web_title", feeds.get(position).getContent());
                        bundle.putString("message_content_id", feeds.get(position).getDetail_url());
                        startActivity(MessageContentActivity.class, bundle);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_circle_img:
                // Viewing an image needs no login. The browser gets a one-element array with that
                // image as the current one. This bundle variable stays in scope for the later
                // cases, which reuse it.
                Bundle bundle = new Bundle();
                String img_url = feeds.get(position).getImg_url();
                String[] images = {img_url};
                bundle.putStringArray("imageUrls", images);
                bundle.putString("curImageUrl", img_url);
                startActivity(PhotoBrowserActivity.class, bundle);
                break;
            case R.id.stv_circle_comment:
                if (LoginStateHelper.isLoggedIn()) {
                    bundle = new Bundle();
                    // The comment tap opens the feed's detail screen by feed id.
                    bundle.putInt("friends_circle_id", feeds.get(position).getId());
                    startActivity(CircleDetailActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.stv_circle_share:
                if (LoginStateHelper.isLoggedIn()) {
                    if (mPresenter != null) {
                        // The link arrives later in getFeedShareContent, which opens the share
                        // dialog.
                        mPresenter.loadFeedShareContent(feeds.get(position).getId(), 1);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the cursor makes getFeeds replace the list instead of appending to it.
        feedOffset = 0;
        initData();
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-to-refresh animation. The view contract declares this method.
        mSrlCircle.finishRefresh();
    }
}
