/*
 * Runs the discovery tab, driven mainly by EventBus events and presenter callbacks. A
 * common-config event stores a CommonBean, rebuilds the server-defined discovery rows inside
 * mLlList and shows or hides the chat-room row. A language-save event relabels the fixed views,
 * and language, nickname, avatar and login events ask the presenter for fresh data. The
 * presenter's callbacks store ranking images, feed resources, a friend-update dot and the
 * chat-room id, the last through SpUtils. Clicks route to activities, and the ranking and
 * chat-room screens require login first.
 */
package com.dratevik.online.ui.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.chat.MatrixChatActivity;
import com.dratevik.online.chat.MatrixInit;
import com.dratevik.online.entity.ChatRoomInitResponse;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.FeedResBean;
import com.dratevik.online.entity.FeedsGetBean;
import com.dratevik.online.entity.NickAvatarBean;
import com.dratevik.online.mvp.contract.RankingResContract;
import com.dratevik.online.mvp.model.RankingResModel;
import com.dratevik.online.mvp.presenter.RankingResPresenter;
import com.dratevik.online.ui.find.activity.DiscoveryImageActivity;
import com.dratevik.online.ui.find.activity.DiscoveryInfoListActivity;
import com.dratevik.online.ui.find.activity.FinanceCalendarActivity;
import com.dratevik.online.ui.find.activity.FriendsCircleActivity;
import com.dratevik.online.ui.find.activity.RankingActivity;
import com.dratevik.online.ui.find.activity.RealTimeInformationActivity;
import com.dratevik.online.ui.home.activity.ActiveListActivity;
import com.dratevik.online.ui.mine.child.activity.MessageContentActivity;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.FeedResHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.NickAvatarHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.MineItemView;
import com.dratevik.online.widget.web.WebActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseMvpFragment<RankingResPresenter, RankingResModel> implements RankingResContract.View {

    @BindView(R.id.tv_title_find)
    public TextView mTvTitleFind;

    @BindView(R.id.tv_find_circle)
    public TextView mTvFindCircle;

    @BindView(R.id.rv_find)
    public RecyclerView mRvFind;

    @BindView(R.id.miv_ranking)
    public MineItemView mMivRanking;

    @BindView(R.id.miv_chat_room)
    public MineItemView mMivChatRoom;

    @BindView(R.id.rl_friends_update)
    public RelativeLayout mRlFriend;

    @BindView(R.id.riv_friends)
    public RoundedImageView mRivFriend;

    @BindView(R.id.tv_activity)
    public TextView mTvActivity;

    @BindView(R.id.invite_friends_receive_gifts)
    public TextView mInviteFriendsReceiveGifts;

    @BindView(R.id.ll_list)
    public LinearLayout mLlList;

    /**
     * Static, so it is shared by every instance and replaced whole on each ranking response. It
     * stays null until the first response arrives.
     */
    public static List<String> rankingList;

    /**
     * Set only by the common-config event. renderDiscoveryList reads it, so that method must run
     * after the event has filled it in.
     */
    public CommonBean commonBean;


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    /**
     * Attaches the model and this view to the presenter. Each later requestData call in this class
     * goes through that presenter.
     */
    @Override
    public void loadData() {
        ((RankingResPresenter) this.mPresenter).attachModelView(mModel, this);
    }

    @Override
    public void onEventBusEvent(EventBusBean event) {
        // The list is rebuilt on every common-config event. The chat-room row is hidden or shown
        // here according to the latest flag.
        if (TextUtils.equals("EVENT_WEB_SOCKET_COMMON", event.getAction())) {
            // The cast assumes the event's data is a CommonBean.
            commonBean = (CommonBean) event.getData();
            renderDiscoveryList();
            // A chatRoomShow of 0 hides the chat-room row, and any other value shows it.
            if (commonBean.getCommonData().getControl().getChatRoomShow() == 0) {
                mMivChatRoom.setVisibility(View.GONE);
            } else {
                mMivChatRoom.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("event_save_language", event.getAction())) {
            mTvTitleFind.setText(ResourcesUtils.getString(R.string.find_name, "find_name"));
            mTvActivity.setText(ResourcesUtils.getString(R.string.grid_icon2, "grid_icon2"));
            mTvFindCircle.setText(ResourcesUtils.getString(R.string.circle, "circle"));
            mMivRanking.setLeftTitle(ResourcesUtils.getString(R.string.ranking, "ranking"));
            mMivChatRoom.setLeftTitle(ResourcesUtils.getString(R.string.chatroom, "chatroom"));
            mInviteFriendsReceiveGifts.setText(ResourcesUtils.getString(R.string.invite_friends_receive_gifts,
                    "invite_friends_receive_gifts"));
        }
        // These are separate ifs rather than an else chain, so each listed action triggers its own
        // fresh request. EVENT_SELECT_LANGUAGE is a different action from event_save_language
        // above.
        if (TextUtils.equals("EVENT_SELECT_LANGUAGE", event.getAction())) {
            ((RankingResPresenter) this.mPresenter).requestData();
        }
        if (TextUtils.equals("event_change_nickname_success", event.getAction())) {
            ((RankingResPresenter) this.mPresenter).requestData();
        }
        if (TextUtils.equals("event_change_avatar_success", event.getAction())) {
            ((RankingResPresenter) this.mPresenter).requestData();
        }
        if (TextUtils.equals("EVENT_LOGIN_SUCCESS", event.getAction())) {
            ((RankingResPresenter) this.mPresenter).requestData();
        }
    }

    public final void renderDiscoveryList() {
        // Old rows are removed first so repeated events do not duplicate them. An empty list
        // returns after clearing, so rows from an earlier config disappear.
        mLlList.removeAllViews();
        List<CommonBean.CommonDataBean.DiscoveryListBean> discoveryList = commonBean.getCommonData().getDiscoveryList();
        if (discoveryList.isEmpty()) {
            return;
        }

        // Both rows are 45dp tall, and layoutParams2 adds a 10dp top margin. Even indices get the
        // margin and odd ones sit flush, so three items give margins above items 0 and 2 but not
        // item 1.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp2px(45));
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp2px(45));
        //设置距离顶部间距值
        int marginItem = dp2px(10);
        layoutParams2.setMargins(0, marginItem, 0, 0);

        //创建子布局
        for (int i = 0; i < discoveryList.size(); i++) {

            // The item is held in a local variable so each listener opens its own entry.
            CommonBean.CommonDataBean.DiscoveryListBean item = discoveryList.get(i);

            MineItemView childView = new MineItemView(getContext());
            if (i % 2 == 0) {
                childView.setLayoutParams(layoutParams2);
            } else {
                childView.setLayoutParams(layoutParams);
            }
            childView.setLeftTitle(discoveryList.get(i).getDiscovery());
            childView.setLeftIcon(discoveryList.get(i).getImg_url());
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDiscovery(item);
                }
            });

            mLlList.addView(childView);
        }
    }

    /**
     * DP转为PX
     *
     * @param dp
     * @return
     */
    public int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, density 1.5 turns
        // 45dp into 67.5 + 0.5 = 68px, and density 2.0 turns it into exactly 90.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Routes by data_type: 0 does nothing, 1 is a link, 2 is an image, 3 is an article list and 4
     * is a single page. Unknown types return without opening anything.
     */
    public final void openDiscovery(CommonBean.CommonDataBean.DiscoveryListBean item) {

        Class<?> clazz = null;
        Bundle bundle = new Bundle();

        switch (item.getData_type()) {
            case 0://默认值无功能
                return;
            case 1://链接类型
                // Analytics are chosen by comparing the entry name with localized strings, so they
                // fire only when the server name matches the current language's text.
                switch (item.getType()) {
                    case 0:
                        String discoveryName = item.getDiscovery();
                        if (discoveryName.equals(ResourcesUtils.getString(R.string.finance_calendar, "finance_calendar"))) {
                            AnalyticsHelper.logFinanceCalendar();
                        } else if (discoveryName.equals(ResourcesUtils.getString(R.string.real_time_information, "real_time_information"))) {
                            AnalyticsHelper.logRealTimeInformation();
                        }
                        clazz = WebActivity.class;
                        // Sub-type 0 opens a web page at the fixed host with link_url appended,
                        // titled by the entry name.
                        bundle.putString("web_url", "https://api.service.example" + item.getLink_url());
                        bundle.putString("web_title", item.getDiscovery());
                        break;
                    case 1:
                        // Sub-types 1 and 2 open native screens without a bundle and return early,
                        // skipping the bundled openActivity call at the end.
                        AnalyticsHelper.logFinanceCalendar();
                        clazz = FinanceCalendarActivity.class;
                        openActivity(clazz);
                        return;
                    case 2:
                        AnalyticsHelper.logRealTimeInformation();
                        clazz = RealTimeInformationActivity.class;
                        openActivity(clazz);
                        return;
                    default:
                        return;
                }
                break;
            case 2://图片
                clazz = DiscoveryImageActivity.class;
                bundle.putString("web_title", item.getDiscovery());
                bundle.putString("discovery_image", item.getLink_url());
                break;
            case 3://文章
                clazz = DiscoveryInfoListActivity.class;
                String type = item.getDiscovery();
                if (type.equals(ResourcesUtils.getString(R.string.trading_guide, "trading_guide"))) {
                    AnalyticsHelper.logTradingGuide();
                } else if (type.equals(ResourcesUtils.getString(R.string.market_dynamics, "market_dynamics"))) {
                    AnalyticsHelper.logMarketDynamics();
                } else if (type.equals(ResourcesUtils.getString(R.string.trading_lecture, "trading_lecture"))) {
                    AnalyticsHelper.logTradingLecture();
                }
                bundle.putString("web_title", type);
                bundle.putString("discovery_info_list", item.getLink_url());
                break;
            case 4://单页面
                // Example: "page?id=42" splits into "page?" and "42", so the id is "42". A link
                // with no "id=", or ending in "id=" (trailing empty strings are dropped), splits
                // into one part and opens nothing.
                if (item.getLink_url().split("id=").length < 2) {
                    return;
                } else {
                    if (item.getDiscovery().equals(ResourcesUtils.getString(R.string.slippage_policy, "slippage_policy"))) {
                        AnalyticsHelper.logSlippagePolicy();
                    }
                    clazz = MessageContentActivity.class;
                    bundle.putString("web_title", item.getDiscovery());
                    bundle.putString("message_content_id", item.getLink_url().split("id=")[1]);
                }
                break;
            default:
                return;
        }
        // Only the cases that break reach this point, each with its bundle filled in.
        openActivity(clazz, bundle);
    }

    @Override
    public void getRankingRes(List<String> imgList) {
        rankingList = new ArrayList<>();
        rankingList.addAll(imgList);
    }

    @Override
    public void getFeedResource(FeedResBean bean) {
        //保存 FeedResBean 资源配置
        FeedResHelper.setResource(bean.getRet());
        //保存 好友圈开关状态
        SpUtils.put("share", bean.getRet().isFeed_share_switch());

    }

    //获取好友圈动态
    @Override
    public void getFeeds(FeedsGetBean bean) {
        //判断红点
        List<FeedsGetBean.FeedsBean> feeds = bean.getFeeds();
        // Only the first feed is checked. A feed posted by the current user shows no dot.
        if (!feeds.isEmpty()) {
            long time = feeds.get(0).getCreate_time();
            int uid = feeds.get(0).getUid();
            //如果是自己发布的不用更新
            if (UserInfoHelper.getUserInfo().getUser().getUid() == uid) return;
            //和本地做比较
            long friend_time = (long) SpUtils.get("friend_time", (long) 0);

            // friend_time defaults to 0, so before any click any positive create_time shows the
            // dot and the poster's avatar.
            if (time > friend_time) {
                mRlFriend.setVisibility(View.VISIBLE);
                //显示头像
                String pic = "https://api.service.example" + feeds.get(0).getAvatar();
                GlideUtils.loadImage(getContext(), pic, mRivFriend);
            }
        }
    }

    @Override
    public void getSummary(NickAvatarBean summary) {

    }

    /**
     * Tapping rl_friends hides the dot and saves the current time as friend_time, so later
     * getFeeds calls show it only for newer posts. Without login, the ranking and chat-room rows
     * open LoginActivity instead.
     */
    @OnClick({R.id.rl_friends, R.id.miv_ranking, R.id.miv_chat_room, R.id.rl_activity})
    public void onViewClicked(View view) {
        Class<?> clazz = null;
        switch (view.getId()) {
            case R.id.rl_friends://发现好友 点击跳转
                mRlFriend.setVisibility(View.INVISIBLE);
                SpUtils.put("friend_time", System.currentTimeMillis());
                clazz = FriendsCircleActivity.class;
                break;
            case R.id.miv_ranking://排行榜
                if (LoginStateHelper.isLoggedIn()) {
                    clazz = RankingActivity.class;
                } else {
                    clazz = LoginActivity.class;
                }
                break;
            case R.id.rl_activity//活动
            :
                clazz = ActiveListActivity.class;
                break;
            case R.id.miv_chat_room:
                if (LoginStateHelper.isLoggedIn()) {
                    // The chat room opens with the stored room id, which is "" when none is
                    // stored. The return stops a second openActivity call below.
                    String channelUrl = (String) SpUtils.get("matrixRoomId", "");
                    if (channelUrl != null) {
                        clazz = MatrixChatActivity.class;
                        Bundle bundle = new Bundle();
                        bundle.putString("matrixRoomId", channelUrl);
                        openActivity(clazz, bundle);
                    }
                    return;
                } else {
                    clazz = LoginActivity.class;
                }
                break;
        }
        if (clazz != null) {
            openActivity(clazz);
        }
    }

    /**
     * The new id is compared with the stored one before being overwritten, and if it differs the
     * saved join value is cleared. Storing first would make the comparison always match.
     */
    @Override
    public void getChatRoomInitConfigure(ChatRoomInitResponse chatRoomInitResponse) {
        String channelUrl = chatRoomInitResponse.getChannelUrl();
        //如果不一致
        if (!channelUrl.equals((String) SpUtils.get("matrixRoomId", ""))) {
            SpUtils.put("matrixRoomJoin", "");
        }
        //保存id
        SpUtils.put("matrixRoomId", channelUrl);
        //进入matrix
        MatrixInit.INSTANCE.start(getContext(), false);
    }

    /**
     * Vertical scrolling is turned off, so the RecyclerView never scrolls on its own.
     */
    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvFind.setLayoutManager(linearLayoutManager1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String url = "https://api.service.example" + NickAvatarHelper.getNickAvatar().getAvatar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginStateHelper.isLoggedIn();
    }

    /**
     * Re-requests presenter data, just as the language, profile and login events do.
     */
    @Override
    public void onRefresh() {
        ((RankingResPresenter) this.mPresenter).requestData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}
