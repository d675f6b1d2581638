/*
 * Shows one member's circle profile, selected by "friends_circle_uid": a header with avatar,
 * blurred background, name, mood, counters and approval badge, above a paged list of that member's
 * feeds. initData sends two presenter requests, and their results arrive in getSummary and
 * getFeeds. Paging keeps the offset returned by the server in pageOffset, and the load-more
 * listener sends it back to fetch the next page of 10. On the viewer's own profile, tapping the
 * header opens CircleInformationActivity with the current values. The event that activity posts
 * makes this screen reset to the first page and reload.
 */
package com.dratevik.online.ui.find.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CirclePersonalAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.FeedGetBean;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.entity.request.FeedsRequestBean;
import com.dratevik.online.mvp.contract.CirclePersonalDetailContract;
import com.dratevik.online.mvp.model.CirclePersonalDetailModel;
import com.dratevik.online.mvp.presenter.CirclePersonalDetailPresenter;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CustomLoadMoreView;
import com.dratevik.online.widget.status.StatusBarUtil;
import com.dratevik.online.widget.web.PhotoBrowserActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class CirclePersonalDetailActivity extends BaseMvpActivity<CirclePersonalDetailPresenter, CirclePersonalDetailModel> implements CirclePersonalDetailContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.riv_item_personal_icon)
    public RoundedImageView mRivItemPersonalIcon;
    @BindView(R.id.iv_item_personal_signature)
    public ImageView mIvItemPersonalSignature;
    @BindView(R.id.iv_header_bg)
    public ImageView mIvHeaderBg;
    @BindView(R.id.iv_item_personal_sex)
    public ImageView mIvItemPersonalSex;
    @BindView(R.id.tv_item_personal_name)
    public TextView mTvItemPersonalName;
    @BindView(R.id.tv_item_personal_signature)
    public TextView mTvItemPersonalSignature;
    @BindView(R.id.tv_item_personal_publish)
    public TextView mTvItemPersonalPublish;
    @BindView(R.id.tv_item_personal_share)
    public TextView mTvItemPersonalShare;
    @BindView(R.id.tv_item_personal_like)
    public TextView mTvItemPersonalLike;
    @BindView(R.id.stv_circle_state)
    public SuperTextView mStvCircleState;
    @BindView(R.id.personal_publish)
    public TextView mPersonalPublish;
    @BindView(R.id.personal_like)
    public TextView mPersonalLike;
    @BindView(R.id.personal_share)
    public TextView mPersonalShare;
    @BindView(R.id.rv_item_personal)
    public RecyclerView mRvItemPersonal;

    /**
     * Member whose profile is shown; it stays 0 if the bundle is missing or lacks the key.
     */
    public int friendsUid;
    public NickAvatarBean.RetBean userInfo;
    public List<FeedsGetBean.FeedsBean> feeds;
    public View emptyView;
    public UserParentBean loginInfo;

    /**
     * Offset for the next feed request: 0 means the first page; after each response it holds the
     * offset the server returned.
     */
    public int pageOffset = 0;
    public CirclePersonalAdapter adapter;

    @Override
    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            this.friendsUid = arguments.getInt("friends_circle_uid");
        }
    }

    /**
     * After the profile is edited, reloading from offset 0 makes getFeeds replace the list instead
     * of appending to it.
     */
    @Override
    public void onEventMessage(EventBusBean bean) {
        if (TextUtils.equals("event_set_circle_information", bean.getAction())) {
            this.pageOffset = 0;
            initData();
        }
    }

    @Override
    public void initTexts() {
        mPersonalShare.setText(ResourcesUtils.getString(R.string.share,"share"));
        mPersonalPublish.setText(ResourcesUtils.getString(R.string.publish,"publish"));
        mPersonalLike.setText(ResourcesUtils.getString(R.string.like,"like"));
    }

    /**
     * No-op; this screen uses neither the single-feed nor the feed-resource result.
     */
    @Override
    public void getFeed(FeedGetBean feed) {

    }

    @Override
    public void getFeedResource(FeedResBean resource) {

    }

    /**
     * Offset 0 replaces the list and turns load-more on, which initRecycler left off until the
     * first page arrives. Other offsets append. For example, a first page of 10 items with
     * returned offset 10 sets pageOffset to 10, and a following page of 4 items is appended and
     * ends load-more.
     */
    @Override
    public void getFeeds(FeedsGetBean feeds) {
        int nextOffset = feeds.getOffset();
        this.feeds = feeds.getFeeds();
        if (this.pageOffset == 0) {
            this.adapter.setNewData(this.feeds);
            this.adapter.setEnableLoadMore(true);
        } else {
            this.adapter.addData(this.feeds);
            this.adapter.loadMoreComplete();
        }
        // Fewer items than the page size of 10 means there is nothing more to load.
        if (this.feeds.size() < 10) {
            adapter.loadMoreEnd();
        }
        this.pageOffset = nextOffset;
    }

    /**
     * The avatar is used as-is when it contains "http" and is otherwise put under the upload
     * picture path. The blurred header background always uses the prefixed path.
     */
    @Override
    public void getSummary(NickAvatarBean bean) {
        userInfo = bean.getRet();
        GlideUtils.loadImage(this,
                userInfo.getAvatar().contains("http") ? userInfo.getAvatar() : "/upload/picture" + userInfo.getAvatar()
                , mRivItemPersonalIcon
        );
        GlideUtils.loadImageWithOptions(this,"/upload/picture" + userInfo.getAvatar(), mIvHeaderBg, RequestOptions.bitmapTransform(new BlurTransformation(30, 6)));
        mTvItemPersonalName.setText(userInfo.getNickname());
        mTvItemPersonalSignature.setText(userInfo.getMood());
        mTvItemPersonalPublish.setText(String.valueOf(userInfo.getPost_num()));
        mTvItemPersonalShare.setText(String.valueOf(userInfo.getShare_num()));
        mTvItemPersonalLike.setText(String.valueOf(userInfo.getLike_num()));
        // Approved 0 shows a red not-certified badge and 1 a green authenticated one; any other
        // value leaves the badge as it was.
        if (userInfo.getApproved() == 0) {
            this.mStvCircleState.setText(ResourcesUtils.getString(R.string.not_certified,"not_certified"));
            this.mStvCircleState.setStrokeColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
            this.mStvCircleState.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_red_color));
        } else if (userInfo.getApproved() == 1) {
            this.mStvCircleState.setText(ResourcesUtils.getString(R.string.authenticated,"authenticated"));
            this.mStvCircleState.setStrokeColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
            this.mStvCircleState.setTextColor(ResourcesUtils.getAppColor(R.color.marquee_green_color));
        }
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_personal_detail;
    }

    /**
     * Stores the login info for the click handler, shows the signature icon only when the profile
     * is the viewer's own, and requests the first feed page and the summary. An empty token is
     * sent when nobody is logged in.
     */
    @Override
    public void initData() {
        this.loginInfo = UserInfoHelper.getUserInfo();
        if (this.loginInfo != null && this.loginInfo.getUser() != null && this.loginInfo.getUser().getUid() == this.friendsUid) {
            // 0 is View.VISIBLE.
            this.mIvItemPersonalSignature.setVisibility(0);
        }
        if (presenter != null) {
            String userToken = "";
            if (this.loginInfo != null && this.loginInfo.getUser() != null) {
                userToken = this.loginInfo.getUser().getToken();
            }
            FeedsRequestBean requestBean = new FeedsRequestBean();
            requestBean.setOffset(this.pageOffset);
            requestBean.setTotal(10);
            requestBean.setMemberId(this.friendsUid);
            requestBean.setWithAllStatus(1);
            requestBean.setOnlySelf(1);
            presenter.fetchFeeds(userToken, requestBean);
            // The summary request carries only the member id.
            FeedsRequestBean summaryRequestBean = new FeedsRequestBean();
            summaryRequestBean.setMemberId(this.friendsUid);
            presenter.fetchSummary(userToken, summaryRequestBean);
        }
    }

    @Override
    public void initView() {
        initStatusBar();
        StatusBarUtil.setPaddingTop(this, toolBar);
        initRecycler();
    }

    /**
     * Builds the feed list with an empty-state view. Load-more starts disabled so it cannot fire
     * before getFeeds has handled the first page.
     */
    public final void initRecycler() {
        emptyView = getLayoutInflater().inflate(R.layout.view_recycler_empty, (ViewGroup) mRvItemPersonal.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.no_data)).setText(ResourcesUtils.getString(R.string.no_data,"no_data"));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvItemPersonal.setLayoutManager(manager);
        adapter = new CirclePersonalAdapter();
        adapter.setEnableLoadMore(false);
        // Reads the current pageOffset and user token each time it fires, so it continues from the
        // offset of the last response.
        adapter.setOnLoadMoreListener(() -> {
            if (presenter != null) {
                UserParentBean userInfo = UserInfoHelper.getUserInfo();
                String userToken = "";
                if (userInfo != null && userInfo.getUser() != null) {
                    userToken = userInfo.getUser().getToken();
                }
                FeedsRequestBean requestBean = new FeedsRequestBean();
                requestBean.setOffset(pageOffset);
                requestBean.setTotal(10);
                requestBean.setMemberId(friendsUid);
                requestBean.setWithAllStatus(1);
                requestBean.setOnlySelf(1);
                presenter.fetchFeeds(userToken, requestBean);
            }
        }, mRvItemPersonal);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRvItemPersonal.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Any child click opens the photo browser on that feed's single image. Items without an image
     * are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FeedsGetBean.FeedsBean item = this.adapter.getItem(position);
        if (item == null || item.getImg_url() == null) return;
        Bundle bundle = new Bundle();
        String imgUrl = item.getImg_url();
        bundle.putStringArray("imageUrls", new String[]{imgUrl});
        bundle.putString("curImageUrl", imgUrl);
        startActivity(PhotoBrowserActivity.class, bundle);
    }

    /**
     * The back arrow finishes the screen. Header taps open the editor only on the viewer's own
     * profile and only after the summary has loaded.
     */
    @OnClick({R.id.iv_personal_back, R.id.fl_item_personal, R.id.riv_item_personal_icon, R.id.tv_item_personal_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_back:
                finish();
                break;

            case R.id.fl_item_personal:
            case R.id.riv_item_personal_icon:
            case R.id.tv_item_personal_name:
                // Compares against the user cached by initData, so the header is editable only
                // when the logged-in uid equals friendsUid.
                if (this.loginInfo.getUser().getUid() != this.friendsUid || this.userInfo == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("circle_avatar", this.userInfo.getAvatar());
                bundle.putString("circle_name", this.userInfo.getNickname());
                bundle.putString("circle_mood", this.userInfo.getMood());
                startActivity(CircleInformationActivity.class, bundle);
                break;
        }
    }
}
