/*
 * Shows one friends-circle post with its comment list and lets the user like, comment on and share
 * it through the presenter. The post id comes from the launch arguments. initView sets up the
 * comment list and pull-to-refresh, and initData, which also runs on refresh and after a comment
 * is posted, asks the presenter to load the post with the stored user's token. The presenter
 * answers through the view callbacks: getFeed fills the header, the counters and the like state,
 * while the like, unlike and comment callbacks post a refresh event on the event bus. Sharing
 * first loads a link from the server and then opens a Facebook share dialog for it, and a
 * successful share is reported back to the presenter.
 */
package com.dratevik.online.ui.find.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CircleDetailAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.FeedGetBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.FeedCommentRequestBean;
import com.dratevik.online.entity.request.FeedRequestBean;
import com.dratevik.online.entity.request.FeedShareRequestBean;
import com.dratevik.online.mvp.contract.CircleDetailContract;
import com.dratevik.online.mvp.model.CircleDetailModel;
import com.dratevik.online.mvp.presenter.CircleDetailPresenter;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.CircleDetailCommentPopup;
import com.dratevik.online.widget.web.PhotoBrowserActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.lxj.xpopup.XPopup;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 朋友圈详情
 */

public class CircleDetailActivity extends BaseMvpActivity<CircleDetailPresenter, CircleDetailModel> implements CircleDetailContract.View
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    @BindView(R.id.srl_circle)
    public SmartRefreshLayout mSrlCircle;
    @BindView(R.id.rv_circle_comment)
    public RecyclerView mRvCircleComment;
    @BindView(R.id.riv_circle_icon)
    public RoundedImageView mRivCircleIcon;
    @BindView(R.id.tv_circle_name)
    public TextView mTvCircleName;
    @BindView(R.id.tv_circle_time)
    public TextView mTvCircleTime;
    @BindView(R.id.tv_circle_content)
    public TextView mTvCircleContent;
    @BindView(R.id.iv_circle_img)
    public ImageView mIvCircleImg;
    @BindView(R.id.stv_circle_state)
    public SuperTextView mStvCircleState;
    @BindView(R.id.stv_circle_comment)
    public SuperTextView mStvCircleComment;
    @BindView(R.id.stv_circle_like)
    public TextView mStvCircleLike;
    @BindView(R.id.stv_circle_share)
    public SuperTextView mStvCircleShare;
    @BindView(R.id.sb_circle_like)
    public ShineButton mSbCircleLike;
    @BindView(R.id.stv_all_comments)
    public SuperTextView mStvAllComments;
    @BindView(R.id.you_want_say)
    public TextView mYouWantSay;
    /**
     * Created in initCommentList. getFeed writes into it, so the list must be set up before the
     * first load result arrives.
     */
    public CircleDetailAdapter adapter;
    /**
     * Null until the first getFeed; onViewClicked checks it before opening the image.
     */
    public FeedGetBean.RetBean.FeedBean feed;
    /**
     * The post id taken from the launch arguments. Every request in this class uses it, and it
     * stays 0 when the "friends_circle_id" key is absent because Bundle.getInt defaults to 0.
     */
    public int circleId;
    /**
     * Local copy of the like count. It is reset from the server on each getFeed and moved by one
     * per toggle, so the label updates before the server replies.
     */
    public int likeNum;
    /**
     * Reloaded from UserInfoHelper on every initData. When it or its user is null, requests go out
     * with an empty token.
     */
    public UserParentBean loginBean;
    /**
     * Shown by the adapter when a loaded post has no comments.
     */
    public View emptyView;
    /**
     * Replaced with a new instance every time a share link arrives.
     */
    public CallbackManager callbackManager;
    public ShareDialog shareDialog;

    @Override
    public void readArguments(Bundle arguments) {
        // A null bundle leaves circleId at 0.
        if (arguments != null) {
            circleId = arguments.getInt("friends_circle_id");
        }
    }

    @Override
    public void initStrings() {
        super.initStrings();
        mStvAllComments.setText(ResourcesUtils.getString(R.string.all_comments, "all_comments"));
        mYouWantSay.setText(ResourcesUtils.getString(R.string.you_want_say, "you_want_say"));

    }

    /**
     * Renders a loaded post. When the comment list is empty, only the empty view is set and the
     * adapter data is left as it was. A non-empty list replaces the adapter data.
     */
    @Override
    public void getFeed(FeedGetBean result) {
        FeedGetBean.RetBean ret = result.getRet();
        List<FeedGetBean.RetBean.CommentsBean> comments = ret.getComments();
        if (comments.size() != 0) {
            adapter.setNewData(comments);
        } else {
            adapter.setEmptyView(emptyView);
        }

        feed = ret.getFeed();
        // Avatar values containing "http" are loaded as given. Any other value gets
        // "/upload/picture" prepended, so "/a.png" becomes "/upload/picture/a.png".
        if (feed.getAvatar().contains("http")) {
            GlideUtils.loadImage(this, feed.getAvatar(), mRivCircleIcon);
        } else {
            GlideUtils.loadImage(this, "/upload/picture" + feed.getAvatar(), mRivCircleIcon);
        }
        GlideUtils.loadImage(this, feed.getImg_url(), mIvCircleImg);
        mTvCircleName.setText(feed.getNickname());
        mTvCircleTime.setText(TimeUtils.formatTime(feed.getCreate_time()));
        mTvCircleContent.setText(feed.getContent());
        mStvCircleComment.setText(String.valueOf(feed.getComment_num()));
        likeNum = feed.getLike_num();
        mStvCircleLike.setText(String.valueOf(feed.getLike_num()));
        mStvCircleShare.setText(String.valueOf(feed.getShare_num()));
        // The listener is removed before setChecked so that restoring the server's like state does
        // not send a like or unlike request. It is attached again below.
        mSbCircleLike.setOnCheckStateChangeListener(null);
        // A non-null like id marks the post as already liked, and the button starts checked.
        if (feed.getLike_id() != null) {
            mSbCircleLike.setChecked(true);
        } else {
            mSbCircleLike.setChecked(false);
        }

        // Optimistic toggle: with like_num 5, checking shows 6 and sends likeFeed, and unchecking
        // again shows 5 and sends unlikeFeed. The label changes even when mPresenter is null and
        // no request is sent. The request carries circleId rather than an id read from the loaded
        // feed.
        mSbCircleLike.setOnCheckStateChangeListener((view, checked) -> {
            String userToken = "";
            if (checked) {
                likeNum++;
                mStvCircleLike.setText(String.valueOf(likeNum));
                if (mPresenter != null) {
                    if (loginBean != null && loginBean.getUser() != null) {
                        userToken = loginBean.getUser().getToken();
                    }
                    FeedRequestBean requestBean = new FeedRequestBean();
                    requestBean.setFeedId(circleId);
                    mPresenter.likeFeed(userToken, requestBean);
                }
            } else {
                likeNum--;
                mStvCircleLike.setText(String.valueOf(likeNum));
                if (mPresenter != null) {
                    if (loginBean != null && loginBean.getUser() != null) {
                        userToken = loginBean.getUser().getToken();
                    }
                    FeedRequestBean requestBean = new FeedRequestBean();
                    requestBean.setFeedId(circleId);
                    mPresenter.unlikeFeed(userToken, requestBean);
                }
            }
        });
        // The badge is made visible only for posts with cate 2. approved 0 shows the not_certified
        // text in red and 1 shows the authenticated text in green; any other value leaves the
        // badge's text and colors as they were.
        if (feed.getCate() == 2) {
            mStvCircleState.setVisibility(View.VISIBLE);
            switch (feed.getApproved()) {
                case 0:
                    mStvCircleState.setText(ResourcesUtils.getString(R.string.not_certified, "not_certified"));
                    mStvCircleState.setStrokeColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    mStvCircleState.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
                    break;
                case 1:
                    mStvCircleState.setText(ResourcesUtils.getString(R.string.authenticated, "authenticated"));
                    mStvCircleState.setStrokeColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                    mStvCircleState.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
                    break;
            }
        }


    }

    /**
     * After a comment is posted, the whole post is reloaded so the new comment and counter appear,
     * and the refresh event notifies event-bus subscribers.
     */
    @Override
    public void getFeedComment(BaseBean result) {
        initData();
        EventBusUtils.post(new EventBusBean("event_like_refresh"));
    }

    /**
     * The counter was already changed in the like listener, so this only posts the same refresh
     * event that a new comment posts.
     */
    @Override
    public void getFeedLike(BaseBean result) {
        EventBusUtils.post(new EventBusBean("event_like_refresh"));
    }

    @Override
    public void getFeedLikeRemove(BaseBean result) {
        EventBusUtils.post(new EventBusBean("event_like_refresh"));
    }

    @Override
    public void getFeedShare(BaseBean result) {
    }

    /**
     * The response body is read as text and parsed as the URL to share. If reading the body throws
     * IOException, the error is printed and no dialog is shown. A new callback manager and dialog
     * are created on every call.
     */
    @Override
    public void getFeedShareContent(ResponseBody result) {
        try {
            ShareContent content;
            ShareContent.Builder<ShareLinkContent, ShareLinkContent.Builder> linkContentBuilder = new ShareLinkContent.Builder();
            Uri contentUrl = Uri.parse(result.string());
            linkContentBuilder.setContentUrl(contentUrl);
            content = linkContentBuilder.build();
            Log.d("FriendsCircleActivity1", String.valueOf(content.a()));
            callbackManager = CallbackManager.Factory.create();
            shareDialog = new ShareDialog(this);

            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

                // Reports a completed share with channel 1, using the current login token and post
                // id read through the static accessors.
                @Override
                public void onSuccess(Sharer.Result shareResult) {
                    if (mPresenter != null) {
                        String userToken = "";
                        if (getLoginBean(CircleDetailActivity.this) != null && getLoginBean(CircleDetailActivity.this).getUser() != null) {
                            userToken = getLoginBean(CircleDetailActivity.this).getUser().getToken();
                        }
                        FeedShareRequestBean requestBean = new FeedShareRequestBean();
                        requestBean.setFeedId(getCircleId(CircleDetailActivity.this));
                        requestBean.setChannel(1);
                        mPresenter.shareFeed(userToken, requestBean);
                    }
                }

                // Cancel and error are ignored, so a share is reported to the presenter only on
                // success.
                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException e) {

                }
            });
            ShareDialog.show(this,content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the anonymous share callback read loginBean; getCircleId does the same for circleId.
     */
    public static UserParentBean getLoginBean(CircleDetailActivity circleDetailActivity) {
        return circleDetailActivity.loginBean;
    }

    public static int getCircleId(CircleDetailActivity circleDetailActivity) {
        return circleDetailActivity.circleId;
    }


    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    /**
     * Loads or reloads the post; onRefresh and getFeedComment call it as well. Nothing is
     * requested while mPresenter is null.
     */
    @Override
    public void initData() {
        loginBean = UserInfoHelper.getUserInfo();
        if (mPresenter != null) {
            String userToken = "";
            if (loginBean != null && loginBean.getUser() != null) {
                userToken = loginBean.getUser().getToken();
            }
            FeedRequestBean requestBean = new FeedRequestBean();
            requestBean.setFeedId(circleId);
            mPresenter.loadFeed(userToken, requestBean);
        }


    }

    @Override
    public void initView() {
        setTitle("");
        mSrlCircle.setOnRefreshListener(this);
        initCommentList();
    }

    /**
     * The empty view is inflated against the list's parent for its layout params but is not
     * attached. The adapter shows it only after getFeed calls setEmptyView.
     */
    public final void initCommentList() {
        emptyView = getLayoutInflater().inflate(R.layout.view_recycler_empty_white, (ViewGroup) mRvCircleComment.getParent(), false);
        TextView noDataText = emptyView.findViewById(R.id.no_data);
        noDataText.setText(ResourcesUtils.getString(R.string.no_data, "no_data"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvCircleComment.setLayoutManager(layoutManager);
        adapter = new CircleDetailAdapter();
        mRvCircleComment.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Ends the pull-to-refresh animation that onRefresh started.
     */
    @Override
    public void stopRefresh() {
        mSrlCircle.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    /**
     * Handles every bound click by view id. Each share button passes circleId and a number to
     * loadFeedShareContent, and the share and twitter buttons pass the same number. tv_circle_more
     * has no case of its own and falls through to default.
     */
    @OnClick({R.id.iv_circle_img, R.id.tv_circle_more, R.id.rl_circle_comment, R.id.stv_circle_share, R.id.tv_circle_facebook, R.id.tv_circle_twitter,
            R.id.tv_circle_ins, R.id.stv_circle_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The image opens in the photo browser as a one-element array, with the same URL as
            // the current image.
            case R.id.iv_circle_img:
                if (feed != null) {
                    if (feed.getImg_url() != null) {
                        Bundle bundle = new Bundle();
                        String imageUrl = feed.getImg_url();
                        bundle.putStringArray("imageUrls", new String[]{imageUrl});
                        bundle.putString("curImageUrl", imageUrl);
                        startActivity(PhotoBrowserActivity.class, bundle);
                    }
                }
                break;
            case R.id.stv_circle_share:
                if (mPresenter != null) {
                    ((CircleDetailPresenter) mPresenter).loadFeedShareContent(circleId,2);
                }
                break;
            case R.id.tv_circle_facebook:
                if (mPresenter != null) {
                    ((CircleDetailPresenter) mPresenter).loadFeedShareContent(circleId,1);
                }
                break;
            case R.id.tv_circle_twitter:
                if (mPresenter != null) {
                    ((CircleDetailPresenter) mPresenter).loadFeedShareContent(circleId,2);
                }
                break;
            case R.id.tv_circle_ins:
                if (mPresenter != null) {
                    ((CircleDetailPresenter) mPresenter).loadFeedShareContent(circleId,0);
                }
                break;
            // The comment counter and the comment row open the same input popup, with the keyboard
            // opened and dragging turned off. The popup's callback posts the typed text for
            // circleId, and getFeedComment then reloads the post.
            case R.id.stv_circle_comment:
            case R.id.rl_circle_comment:
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.autoOpenSoftInput(Boolean.valueOf(true));
                builder.enableDrag(false);
                BasePopupView basePopupView = new CircleDetailCommentPopup(this, comment -> {
                    if (mPresenter != null) {
                        String userToken = "";
                        if (loginBean != null && loginBean.getUser() != null) {
                            userToken = loginBean.getUser().getToken();
                        }
                        FeedCommentRequestBean requestBean = new FeedCommentRequestBean();
                        requestBean.setFeedId(circleId);
                        requestBean.setComment(comment);
                        mPresenter.postFeedComment(userToken, requestBean);
                    }
                });
                builder.asCustom(basePopupView);
                basePopupView.show();
                break;
            default:
                break;
        }
    }
}
