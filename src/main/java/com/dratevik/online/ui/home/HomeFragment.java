/*
 * Drives the home tab: a list of live trading symbols with streaming quotes, an image banner, a
 * scrolling message marquee, system notice rows and shortcut buttons. Most data arrives as bus
 * events in onEvent. A varieties event rebuilds the symbol list, subscribes a chart stream per
 * symbol and requests banners and messages. Chart events store a reference price per symbol in
 * MyApplication. Tick events rewrite bid, ask and percent change on the matching rows. The
 * presenter answers through the HomeContract.View callbacks, while a 30-minute timer and a
 * day-change check set needRefresh so refreshHomeData asks for the activity popup once per
 * trigger. Banner clicks and tab events end in handleBannerClick or the chart openers, which
 * choose a screen and fill its bundle.
 */
package com.dratevik.online.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CommonTextAdapter;
import com.dratevik.online.adapter.ImageBannerAdapter;
import com.dratevik.online.adapter.SymbolRecommendAdapter;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseMvpFragment;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.entity.request.ActiveDialogRequestBean;
import com.dratevik.online.entity.request.BannerRequestBean;
import com.dratevik.online.entity.request.MessageCenterRequestBean;
import com.dratevik.online.entity.socket.ChartSocketBean;
import com.dratevik.online.entity.VarietiesSocketBean;
import com.dratevik.online.mvp.contract.HomeContract;
import com.dratevik.online.mvp.model.HomeModel;
import com.dratevik.online.mvp.presenter.HomePresenter;
import com.dratevik.online.socket.CalculateHelper;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.ui.home.activity.ActiveListActivity;
import com.dratevik.online.ui.home.activity.DealChartActivity;
import com.dratevik.online.ui.home.activity.GiftExchangeActivity;
import com.dratevik.online.ui.home.activity.SimulateDetailsActivity;
import com.dratevik.online.ui.home.activity.SimulateTradingActivity;
import com.dratevik.online.ui.home.activity.SymbolMoreActivity;
import com.dratevik.online.ui.mine.child.activity.CertificationActivity;
import com.dratevik.online.ui.mine.child.activity.LanguageSelectActivity;
import com.dratevik.online.ui.mine.child.activity.MessageCenterActivity;
import com.dratevik.online.ui.mine.child.activity.MessageContentActivity;
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.ui.mine.child.activity.WithdrawActivity;
import com.dratevik.online.ui.mine.child.login.ChangePsdActivity;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.ui.mine.child.login.RegisterActivity;
import com.dratevik.online.ui.position.activity.AccountDetailsActivity;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CountDownHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.NickAvatarHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.utils.helper.VarietiesHelper;
import com.dratevik.online.utils.helper.VarietiesMapHelper;
import com.dratevik.online.widget.popup.ActivePopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresenter, HomeModel> implements HomeContract.View, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {
    @BindView(R.id.banner_home)
    public Banner mBannerHome;
    @BindView(R.id.marquee_home)
    public MarqueeView mMarqueeHome;
    @BindView(R.id.rv_home)
    public RecyclerView mRvHome;
    @BindView(R.id.rv_home_text)
    public RecyclerView mRvHomeText;
    @BindView(R.id.srl_fragment_home)
    public SmartRefreshLayout mSrlFragmentHome;
    @BindView(R.id.stv_grid_icon1)
    public SuperTextView mStvGridIcon1;
    @BindView(R.id.stv_grid_icon2)
    public SuperTextView mStvGridIcon2;
    @BindView(R.id.stv_grid_icon3)
    public SuperTextView mStvGridIcon3;
    @BindView(R.id.stv_grid_icon4)
    public SuperTextView mStvGridIcon4;
    @BindView(R.id.stv_symbol_more)
    public SuperTextView mStvSymbolMore;
    @BindView(R.id.tv_symbol_online)
    public TextView mTvSymbolOnline;
    @BindView(R.id.trading_products)
    public TextView mTradingProducts;
    @BindView(R.id.new_price)
    public TextView mNewPrice;
    @BindView(R.id.price_limit)
    public TextView mPriceLimit;

    /**
     * Full symbol list, live or not, first read from the VarietiesHelper cache and then replaced
     * by each varieties event; the chart openers, openSimulateTrading and the chart-event loop all
     * read it.
     */
    public List<VarietiesBean.SymbolListBean> symbolList;
    /**
     * Created once in initSymbolList, which runs from initView, so every later event can assume it
     * exists; its rows are always the entries of liveSymbolList.
     */
    public SymbolRecommendAdapter symbolAdapter;
    /**
     * Payload of the most recent varieties event, null until one arrives; onPause writes it back
     * to both varieties caches.
     */
    public VarietiesBean varietiesBean;
    /**
     * Settings delivered by the common socket event, null until then; grid icon 1 does nothing
     * while it is null, and the chart openers pass it on as "common".
     */
    public CommonBean commonBean;

    /**
     * Receives each chart event that passes the kLine filter; the tick handler only checks that it
     * is non-null.
     */
    public List<ChartSocketBean> chartDataList = new ArrayList<>();
    /**
     * Created lazily by startRefreshTimer and cancelled and nulled in onStop and onDestroy, so
     * each onStart builds a timer with a full 30-minute period.
     */
    public CountDownHelper refreshTimer;
    //正在上线的产品集合
    public List<VarietiesBean.SymbolListBean> liveSymbolList;

    /**
     * Returning true opts this fragment into bus delivery, which is the only way onEvent receives
     * socket data, tab switches and language changes.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Builds the list from cached data before any socket data arrives and shows the loader, which
     * is hidden on the first chart event or when subscribeSymbols finds an empty list.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mSrlFragmentHome.setOnRefreshListener(this);

        //商品推荐
        initSymbolList();

        //加载页面
        showLoading();
    }

    @Override
    public void onEvent(EventBusBean event) {
        // Dispatches on the action string; each branch casts getData to the type that action
        // carries, so a payload of another type throws ClassCastException.
        if (TextUtils.equals(event.getAction(), "EVENT_WEB_SOCKET_COMMON")) {
            //Socket链接
            commonBean = (CommonBean) event.getData();

            //系统公告
            if (commonBean.getCommonData().getIndexBottom() != null) {
                // Each common event builds a new layout manager and adapter, replacing the notice
                // rows shown before rather than appending to them.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                mRvHomeText.setLayoutManager(linearLayoutManager);
                CommonTextAdapter adapter = new CommonTextAdapter(R.layout.item_hone_text, commonBean.getCommonData().getIndexBottom());
                mRvHomeText.setAdapter(adapter);
            }
            //显示更多产品
            if (commonBean.getCommonData().getControl().getMoreSymbols() == 1) {
                // The button is only ever made visible here, so once a flag of 1 arrives it stays
                // shown even if a later event carries another value.
                mStvSymbolMore.setVisibility(View.VISIBLE);
            }

        } else if (TextUtils.equals(event.getAction(), "EVENT_VARIETIES")) {
            varietiesBean = (VarietiesBean) event.getData();
            //处理数据
            symbolList = varietiesBean.getSymbolList();

            // Keeps symbols whose isLive is non-zero; for example A(1), B(0), C(2) gives [A, C].
            // Adapter positions therefore index this list, not symbolList.
            liveSymbolList = new ArrayList<>();
            for (VarietiesBean.SymbolListBean bean : symbolList) {
                if (bean.getIsLive() != 0) {
                    liveSymbolList.add(bean);
                }
            }

            if (liveSymbolList != null) {
                // Replaces all adapter rows with the new live list; the list is never null at this
                // point, so the adapter always receives it.
                symbolAdapter.setNewData(liveSymbolList);
            }
            //订阅实时图表
            subscribeSymbols();

            //请求滚动轮播图
            requestBannerList();

        } else if (TextUtils.equals(event.getAction(), "EVENT_CHANGE_TAB_DEMO")) {
            //跳转模拟交易
            openSimulateTrading();

        } else if (TextUtils.equals(event.getAction(), "EVENT_CHANGE_TAB_REAL_CHART")) {
            //跳转真实账户K线图
            String symbolName = (String) event.getData();
            // The payload is a symbol name; openRealChart resolves it to an index in symbolList.
            openRealChart(symbolName);

        } else if (TextUtils.equals(event.getAction(), "EVENT_CHANGE_TAB_DEMO_CHART")) {
            //跳转模拟账户
            String symbolName = (String) event.getData();
            openDemoChart(symbolName);

        } else if (TextUtils.equals(event.getAction(), "event_socket_tick")) {
            //实时行情
            VarietiesSocketBean socketBean = (VarietiesSocketBean) event.getData();
            // A tick event without a body is dropped.
            if (socketBean == null) {
                return;
            }
            //校验是否初始化数据
            if (liveSymbolList == null || chartDataList == null) {
                // Ticks that arrive before either list is built are ignored rather than matched
                // against missing rows.
                return;
            }
            // Hands the batch of per-symbol quotes to updateQuotes, which skips the whole batch
            // while the fragment is not visible.
            updateQuotes(socketBean.getData());

        } else if (TextUtils.equals(event.getAction(), "event_socket_chart")) {
            //K线图表
            ChartSocketBean socketBean = (ChartSocketBean) event.getData();
            // Chart events whose comment contains "kLine" are skipped; for the rest the comment is
            // matched against symbol names below.
            if (socketBean.getComment().contains("kLine")) return;
            // Appended before matching, so an event is stored even if no symbol matches its name.
            chartDataList.add(socketBean);

            // Scans the full list, so a symbol that is not live still gets a reference price
            // stored for it.
            for (VarietiesBean.SymbolListBean bean : symbolList) {
                if (bean.getSymbolName().equals(socketBean.getComment())) {
                    //小数位Digits
                    int digits = Integer.parseInt(bean.getDigits().replace("\n", ""));
                    // Reference price is open plus close of the first bar scaled by 10^digits,
                    // after the digits string loses any newline; for example c=1234500, o=1234700,
                    // digits=5 gives 2469200 / 100000 = 24.692. A digits value that is not an
                    // integer throws NumberFormatException.
                    double price = (socketBean.getData().get(0).getC() + socketBean.getData().get(0).getO()) / Math.pow(10, digits);
                    //分存一份数据到Application
                    MyApplication.putPreClose(bean.getSymbolName(), price);
                    // Redraws this symbol's row from the last cached tick at once, so the percent
                    // change appears without waiting for the next tick.
                    updateSymbolPrice(socketBean.getComment());
                }
            }
            // Runs on every chart event; the first one hides the loader shown in initView.
            dismissLoading();
        } else if (TextUtils.equals(event.getAction(), "event_save_language")) {
            // Each label is read again through ResourcesUtils so a language change applies without
            // rebuilding the view.
            mStvGridIcon1.setText(ResourcesUtils.getString(R.string.grid_icon1, "grid_icon1"));
            mStvGridIcon2.setText(ResourcesUtils.getString(R.string.grid_icon2, "grid_icon2"));
            mStvGridIcon3.setText(ResourcesUtils.getString(R.string.grid_icon3, "grid_icon3"));
            mStvGridIcon4.setText(ResourcesUtils.getString(R.string.grid_icon4, "grid_icon4"));

            mTradingProducts.setText(ResourcesUtils.getString(R.string.trading_products, "trading_products"));
            mNewPrice.setText(ResourcesUtils.getString(R.string.new_price, "new_price"));
            mPriceLimit.setText(ResourcesUtils.getString(R.string.price_limit, "price_limit"));
            mTvSymbolOnline.setText(ResourcesUtils.getString(R.string.symbol_online, "symbol_online"));
            mStvSymbolMore.setText(ResourcesUtils.getString(R.string.more, "more"));
        }
    }

    /**
     * Fills the marquee with message titles in list order; an empty list starts the marquee with
     * no items.
     */
    public final void showMessageMarquee(MessageCenterBean messageCenterBean) {
        ArrayList<String> titleList = new ArrayList<>();

        // The click handler below captures this same list, so a marquee position maps straight to
        // the message whose id it opens.
        List<MessageCenterBean.ListBeanX.ListBean> list = messageCenterBean.getList().getList();
        for (MessageCenterBean.ListBeanX.ListBean bean : list) {
            titleList.add(bean.getTitle());
        }

        mMarqueeHome.startWithList(titleList);
        mMarqueeHome.setOnItemClickListener((position, textView) -> {
            Bundle bundle = new Bundle();
            bundle.putString("message_content_id", list.get(position).getId());
            bundle.putBoolean("is_msg", true);
            openActivity(MessageContentActivity.class, bundle);
            AnalyticsHelper.logMessageClick();
        });

    }

    /**
     * The presenter asks the model for data and returns it to this view.
     */
    @Override
    public void requestData() {
        //presenter调用model -> 返回data -> presenter-> view展示
        mPresenter.requestMainDemo(mModel, this);
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-to-refresh animation started by the user or by startRefresh.
        mSrlFragmentHome.finishRefresh();
    }

    @Override
    public void startRefresh() {
        mSrlFragmentHome.autoRefresh();
    }

    /**
     * Presenter result for requestMessageCenter, shown in the marquee.
     */
    @Override
    public void getMessageCenter(MessageCenterBean messageCenterBean) {
        showMessageMarquee(messageCenterBean);
    }

    /**
     * Presenter result for requestBannerList; initBanner ignores a null list.
     */
    @Override
    public void getBannerList(BannerBean bannerBean) {
        initBanner(bannerBean.getIndexBanner());
    }

    /**
     * Only the first entry is used; an empty list returns, and an entry without an image URL shows
     * nothing.
     */
    @Override
    public void getActiveDialog(BannerBean bannerBean) {
        if (bannerBean.getIndexBanner().size() == 0) return;
        BannerBean.IndexBannerBean indexBannerBean = bannerBean.getIndexBanner().get(0);
        if (!TextUtils.isEmpty(indexBannerBean.getImage_url())) {
            XPopup.Builder builder = new XPopup.Builder(mContext);

            // Tapping the popup image follows that entry's link like a banner tap when logged in,
            // otherwise it opens login instead.
            BasePopupView pop = new ActivePopup(mContext, indexBannerBean.getImage_url(), () -> {
                if (LoginStateHelper.isLoggedIn()) {
                    handleBannerClick(indexBannerBean);
                } else {
                    openActivity(LoginActivity.class);
                }
            });
            // The builder is given the popup before show is called on the popup itself.
            builder.asCustom(pop);
            pop.show();
        }
    }

    /**
     * Presenter result for the about-us link, reached from handleBannerClick.
     */
    @Override
    public void getAboutUs(WebContentBean contentBean) {
        String content = contentBean.getContent();
        // The regex matches one literal backslash, so every backslash is removed, e.g. a\"b
        // becomes a"b, and the result is wrapped in an HTML document that is passed under
        // "web_url" as markup rather than as a URL.
        String finalStr = "<html><body>" + content.replaceAll("\\\\", "") + "</body></html>";

        Bundle bundle = new Bundle();
        bundle.putString("web_url", finalStr);
        bundle.putString("web_title", ResourcesUtils.getString(R.string.about_us, "about_us"));
        openActivity(WebActivity.class, bundle);
        AnalyticsHelper.logAboutUs();
    }

    /**
     * Setting needRefresh first is what lets refreshHomeData send its request; the posted event
     * lets other screens refresh too.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        needRefresh = true;
        refreshHomeData();
        EventBusUtils.post(new EventBusBean("EVENT_REFRESH_DATA"));
    }

    /**
     * Sets up the symbol list and shows cached live symbols so the screen is filled before the
     * socket answers.
     */
    public final void initSymbolList() {
        //禁用嵌套滚动
        mRvHome.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRvHome.setLayoutManager(layoutManager);
        mRvHome.setHasFixedSize(true);

        symbolAdapter = new SymbolRecommendAdapter();
        // Stable ids must be set before setAdapter, because RecyclerView rejects the change once
        // the adapter has observers.
        symbolAdapter.setHasStableIds(true);
        mRvHome.setAdapter(symbolAdapter);
        // 关闭条目变更动画
        if (mRvHome.getItemAnimator() != null) {
            // Assumes the default animator, which is a SimpleItemAnimator; turning off change
            // animations keeps frequent per-row tick updates from cross-fading.
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) mRvHome.getItemAnimator();
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        symbolAdapter.setOnItemClickListener(this);
        //首页推荐
        symbolList = VarietiesHelper.getVarieties().getSymbolList();

        liveSymbolList = new ArrayList<>();
        for (VarietiesBean.SymbolListBean bean : symbolList) {
            if (bean.getIsLive() != 0) {
                liveSymbolList.add(bean);
            }
        }
        //静态数据：首页推荐，能拿到数据，就直接setData
        if (liveSymbolList != null && liveSymbolList.size() != 0) {
            // An empty cache leaves the adapter empty until the first varieties event.
            symbolAdapter.setNewData(liveSymbolList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when request code 101 returns RESULT_OK.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                String url = "https://api.trading.example" + NickAvatarHelper.getNickAvatar().getAvatar();
            }
        }
    }

    @Override
    public void onStart() {
        // Restarts banner and marquee stopped in onStop, arms the 30-minute timer and checks
        // whether the calendar day changed since the last refresh.
        super.onStart();
        if (mBannerHome != null) {
            mBannerHome.start();
        }

        if (mMarqueeHome != null) {
            mMarqueeHome.startFlipping();
        }
        startRefreshTimer();
        checkRefreshInterval();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden behind another tab stays not visible here, so its quote rows
        // are not updated.
        if (!this.isHidden()) {
            visibleFlag = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes updateQuotes skip all ticks until onResume or onHiddenChanged
        // sets it again.
        visibleFlag = false;

        // Persisting the latest list means the next initSymbolList starts from this data rather
        // than older cached data.
        if (varietiesBean != null) {
            VarietiesHelper.saveVarieties(varietiesBean);
            VarietiesMapHelper.saveVarieties(varietiesBean);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBannerHome != null) {
            mBannerHome.stop();
        }

        if (mMarqueeHome != null) {
            mMarqueeHome.stopFlipping();
        }

        // Nulling the reference makes startRefreshTimer create a new timer on the next onStart
        // instead of restarting this one.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same cancel as onStop, in case the fragment is destroyed while the timer still runs.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Gate read only by updateQuotes; written by onResume, onPause and onHiddenChanged.
     */
    public boolean visibleFlag = true;

    /**
     * 隐藏时暂停轮播与行情刷新，显示时恢复
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Rows keep their last values while hidden and update again from the next tick after
        // showing.
        super.onHiddenChanged(hidden);
        if (hidden) {
            mBannerHome.stop();
            mMarqueeHome.stopFlipping();
            visibleFlag = false;
        } else {
            mBannerHome.start();
            mMarqueeHome.startFlipping();
            visibleFlag = true;
        }
    }

    //横幅轮播
    public final void initBanner(List<BannerBean.IndexBannerBean> banners) {
        // A null list leaves the banner as it was; otherwise adapter, indicator and click listener
        // are all replaced.
        if (banners != null) {
            ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(banners);
            bannerAdapter.setContext(getActivity());
            mBannerHome.setAdapter(bannerAdapter);
            mBannerHome.setIndicator(new CircleIndicator(getActivity()));
            mBannerHome.setIndicatorGravity(1);
            mBannerHome.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Ignores a position beyond the list, so a stale position cannot index past
                    // its end.
                    if (position >= banners.size()) {
                        return;
                    }
                    BannerBean.IndexBannerBean bannerBean = banners.get(position);
                    handleBannerClick(bannerBean);
                }
            });
        }
    }

    /**
     * Cases that return handle navigation themselves; cases that break set clazz, and openActivity
     * starts it at the end.
     */
    @OnClick({R.id.stv_grid_icon1, R.id.stv_grid_icon2, R.id.stv_grid_icon3, R.id.stv_grid_icon4, R.id.stv_symbol_more})
    public void onViewClicked(View view) {
        Class clazz = null;
        switch (view.getId()) {
            case R.id.stv_grid_icon1:
                //表格一
                if (commonBean == null || symbolList == null) {
                    return;
                }
                openSimulateTrading();
                //统计工作
                AnalyticsHelper.logSimulateTrading(LoginStateHelper.isLoggedIn());
                return;

            case R.id.stv_grid_icon2:
                //活动中心
                clazz = ActiveListActivity.class;
                break;

            case R.id.stv_grid_icon3:
                //兑换
                if (!LoginStateHelper.isLoggedIn()) {
                    clazz = LoginActivity.class;
                } else {
                    clazz = GiftExchangeActivity.class;
                }

                break;

            case R.id.stv_grid_icon4:
                //线上客服
                Bundle bundle = new Bundle();
                bundle.putString("form", "HomeFragment");
                // Logs the support event with "HomeFragment" as its source before opening the
                // chat.
                MyApplication.getInstance().analytics.logEvent("customer_service", bundle);
                ChatHelper.instance.openChat(mContext);
                return;

            case R.id.stv_symbol_more:
                //商品推荐更多
                if (!LoginStateHelper.isLoggedIn()) {
                    clazz = LoginActivity.class;
                } else {
                    clazz = SymbolMoreActivity.class;
                }
                break;

            default:
                return;
        }
        openActivity(clazz);
    }

    /**
     * Passes the full symbol list, not only live ones; the cast succeeds only if symbolList is an
     * ArrayList at runtime, otherwise it throws ClassCastException.
     */
    public final void openSimulateTrading() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("symbol_list", (ArrayList<? extends Parcelable>) symbolList);
        bundle.putParcelable("common", commonBean);
        openActivity(SimulateTradingActivity.class, bundle);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("symbol_list", liveSymbolList.get(position));
        bundle.putParcelable("common", commonBean);
        bundle.putInt("symbol_list_position", position);
        bundle.putInt("web_socket_mode", 0);
        openActivity(DealChartActivity.class, bundle);
        AnalyticsHelper.logSymbolClick(liveSymbolList.get(position).getSymbolName(), "real");
    }

    /**
     * Opens the demo chart, mode 1, for the named symbol.
     */
    public final void openDemoChart(String symbolName) {
        // The scan keeps the last matching index, and an unknown name leaves 0, so the first
        // symbol opens; with [X, Y, Z], "Y" gives 1 and "Q" gives 0. An empty symbolList makes
        // get(0) throw.
        int numOfProduct = 0;
        for (int i = 0; i < symbolList.size(); i++) {
            if (symbolList.get(i).getSymbolName().equals(symbolName)) {
                numOfProduct = i;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("symbol_list", symbolList.get(numOfProduct));
        bundle.putParcelable("common", commonBean);
        bundle.putInt("symbol_list_position", numOfProduct);
        bundle.putInt("web_socket_mode", 1);
        openActivity(DealChartActivity.class, bundle);
    }

    /**
     * 打开真实账户K线图
     */
    public final void openRealChart(String symbolName) {
        int numOfProduct = 0;
        for (int i = 0; i < symbolList.size(); i++) {
            if (symbolList.get(i).getSymbolName().equals(symbolName)) {
                numOfProduct = i;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("symbol_list", symbolList.get(numOfProduct));
        bundle.putParcelable("common", commonBean);
        bundle.putInt("symbol_list_position", numOfProduct);
        bundle.putInt("web_socket_mode", 0);
        openActivity(DealChartActivity.class, bundle);
    }

    /**
     * 更新首页产品报价方法
     */
    public final void updateQuotes(List<VarietiesSocketBean.DataBean> dataBeans) {
        if (visibleFlag == false) return;
        for (int i = 0; i < dataBeans.size(); i++) {
            VarietiesSocketBean.DataBean dataBean = dataBeans.get(i);
            // MyApplication maps a tick's symbol code to its symbol bean; unknown codes are
            // skipped.
            if (MyApplication.getSymbol(dataBean.getS()) != null) {
                VarietiesBean.SymbolListBean symbolListBean = MyApplication.getSymbol(dataBean.getS());
                // indexOf relies on the bean from MyApplication equalling the one in
                // liveSymbolList; a symbol that is not live is skipped.
                if (liveSymbolList.contains(symbolListBean)) {
                    int indexOfBean = liveSymbolList.indexOf(symbolListBean);
                    //小数位Digits
                    int digits = Integer.parseInt(symbolListBean.getDigits().replace("\n", ""));
                    // Bid and ask are formatted to the symbol's digits before being stored on the
                    // row bean.
                    String a = BigDecimalUtil.format(dataBean.getA(), digits, 0);
                    liveSymbolList.get(indexOfBean).setA(a);
                    String b = BigDecimalUtil.format(dataBean.getB(), digits, 0);
                    liveSymbolList.get(indexOfBean).setB(b);
                    //更新涨跌
                    Double preClose = MyApplication.getPreClose(dataBean.getS());
                    // Percent change appears only once that symbol's chart event has stored a
                    // reference price.
                    if (preClose != null) {
                        String formatPercentage = CalculateHelper.formatChangePercent(dataBean, preClose);
                        liveSymbolList.get(indexOfBean).setPercentage(formatPercentage);
                    }
                    //刷新对应条目
                    symbolAdapter.refreshNotifyItemChanged(indexOfBean);
                }
            }
        }
    }

    /**
     * Does what updateQuotes does for one symbol, from the last tick cached in MyApplication; it
     * ignores visibleFlag and does nothing before a tick for that symbol has arrived.
     */
    public final void updateSymbolPrice(String symbolName) {
        VarietiesSocketBean.DataBean dataBean = MyApplication.getTick(symbolName);
        if (dataBean == null) {
            return;
        }
        VarietiesBean.SymbolListBean symbolListBean = MyApplication.getSymbol(dataBean.getS());
        // A symbol not found in MyApplication gives null, which the list does not contain, so
        // nothing is updated.
        if (liveSymbolList.contains(symbolListBean)) {
            int indexOfBean = liveSymbolList.indexOf(symbolListBean);
            //小数位Digits
            int digits = Integer.parseInt(symbolListBean.getDigits().replace("\n", ""));
            String a = BigDecimalUtil.format(dataBean.getA(), digits, 0);
            liveSymbolList.get(indexOfBean).setA(a);
            String b = BigDecimalUtil.format(dataBean.getB(), digits, 0);
            liveSymbolList.get(indexOfBean).setB(b);
            //更新涨跌
            Double preClose = MyApplication.getPreClose(dataBean.getS());
            if (preClose != null) {
                String formatPercentage = CalculateHelper.formatChangePercent(dataBean, preClose);
                liveSymbolList.get(indexOfBean).setPercentage(formatPercentage);
            }
            //刷新对应条目
            symbolAdapter.refreshNotifyItemChanged(indexOfBean);
        }
    }

    /**
     * Banner轮播图点击
     */
    public final void handleBannerClick(BannerBean.IndexBannerBean indexBannerBean) {

        //Type: 1--跳转H5页面；2--Android原生页面，Link_url 对应页面名。
        //跳转H5，Bundle地址:Link_url，标题 -- 存到用户界面
        //跳转Native，Class名：Link_url，Bundle
        String linkUrl = indexBannerBean.getLink_url();
        //messageId
        String bundle = indexBannerBean.getBundle();

        //统计工作
        AnalyticsHelper.logBannerClick(linkUrl);

        // The click is logged before this check, so a banner with no link is still counted.
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }

        // Type 1 opens a web page; link values without "http" get the API host put in front. Types
        // other than 1 and 2 do nothing.
        if (indexBannerBean.getType() == 1) {
            Bundle webBundle = new Bundle();
            String webUrl = linkUrl;
            if (!webUrl.contains("http")) {
                webUrl = "https://api.trading.example" + webUrl;
            }
            webBundle.putString("web_url", webUrl);
            webBundle.putString("web_title", indexBannerBean.getTitle());
            openActivity(WebActivity.class, webBundle);
        } else if (indexBannerBean.getType() == 2) {
            int value;
            // The empty check above also keeps this string switch from getting null, which would
            // throw. Known names map to codes for the second switch, and unknown names give -1.
            switch (linkUrl) {
                case "SimulateTradingActivity":
                    value = 0;
                    break;

                case "MessageCenterActivity":
                    value = 1;
                    break;

                case "MessageContentActivity":
                    value = 2;
                    break;

                case "RechargeActivity":
                    value = 3;
                    break;

                case "WithdrawActivity":
                    value = 4;
                    break;

                case "DealChartActivityReal":
                    value = 5;
                    break;

                case "DealChartActivityDemo":
                    value = 6;
                    break;

                case "ActiveListActivity":
                    value = 7;
                    break;

                case "GiftExchangeActivity":
                    value = 8;
                    break;

                case "SimulateDetailsActivity":
                    value = 9;
                    break;

                case "ZopimChatHelper":
                    value = 10;
                    break;

                case "AllPositionFragment":
                    value = 11;
                    break;

                case "HistoryOrderFragment":
                    value = 12;
                    break;

                case "FindFragment":
                    value = 13;
                    break;

                case "LoginActivity":
                    value = 14;
                    break;

                case "RegisterActivity":
                    value = 15;
                    break;

                case "AccountDetailsActivity":
                    value = 16;
                    break;

                case "CertificationActivity":
                    value = 17;
                    break;

                case "LanguageSelectActivity":
                    value = 18;
                    break;

                case "AboutUs":
                    value = 19;
                    break;

                case "ChangePsdActivity":
                    value = 20;
                    break;

                default:
                    value = -1;
            }
            Bundle startBundle;
            switch (value) {
                case 0:
                    //模拟交易
                    openSimulateTrading();
                    break;

                case 1:
                    //消息中心
                    if (LoginStateHelper.isLoggedIn()) {
                        openActivity(MessageCenterActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                    break;

                case 2:
                    //消息内容
                    startBundle = new Bundle();
                    // For type 2 banners the bundle field carries data for the target: a message
                    // id here, a symbol name for charts, an account type for account details.
                    startBundle.putString("message_content_id", bundle);
                    openActivity(MessageContentActivity.class, startBundle);
                    break;

                case 3:
                    //充值
                    if (LoginStateHelper.isLoggedIn()) {
                        AnalyticsHelper.logRecharge("home");
                        openActivity(RechargeActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                    break;

                case 4:
                    //提现
                    if (LoginStateHelper.isLoggedIn()) {
                        openActivity(WithdrawActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                    break;

                case 5:
                    //切换真实账户K线图
                    openRealChart(bundle);
                    break;

                case 6:
                    //切换模拟账户K线图
                    openDemoChart(bundle);
                    break;

                case 7:
                    //活动中心
                    openActivity(ActiveListActivity.class);
                    break;

                case 8:
                    //礼品兑换
                    if (LoginStateHelper.isLoggedIn()) {
                        openActivity(GiftExchangeActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                    break;

                case 9:
                    //模拟记录
                    openActivity(SimulateDetailsActivity.class);
                    break;

                case 10:
                    //在线客服
                    startBundle = new Bundle();
                    startBundle.putString("form", "HomeFragment");
                    MyApplication.getInstance().analytics.logEvent("customer_service", startBundle);
                    ChatHelper.instance.openChat(mContext);
                    break;

                case 11:
                    //持仓中
                    openActivity(MainActivity.class);
                    EventBusUtils.post(new EventBusBean("EVENT_CHANGE_TAB_POSITION"));
                    break;

                case 12:
                    //历史委托
                    openActivity(MainActivity.class);
                    EventBusUtils.post(new EventBusBean("EVENT_CHANGE_TAB_POSITION"));
                    EventBusBean eventBusBean = new EventBusBean("EVENT_CHANGE_TAB_HISTORY");
                    EventBusUtils.post(eventBusBean);
                    break;

                case 13:
                    //发现
                    openActivity(MainActivity.class);
                    EventBusBean eventBusBean1 = new EventBusBean("EVENT_CHANGE_TAB_FIND");
                    EventBusUtils.post(eventBusBean1);
                    break;

                case 14:
                    //登录
                    openActivity(LoginActivity.class);
                    break;

                case 15:
                    //注册页
                    openActivity(RegisterActivity.class);
                    break;

                case 16:
                    //账户详情
                    if (LoginStateHelper.isLoggedIn()) {
                        startBundle = new Bundle();
                        // The bundle value must be an integer string; anything else throws
                        // NumberFormatException.
                        startBundle.putInt("account_type", Integer.parseInt(bundle));
                        openActivity(AccountDetailsActivity.class, startBundle);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                    break;

                case 17:
                    //实名认证
                    openActivity(CertificationActivity.class);
                    break;

                case 18:
                    //语言选择
                    openActivity(LanguageSelectActivity.class);
                    break;

                case 19:
                    //关于我们
                    //跳转H5
                    if (mPresenter != null) {
                        // The reply arrives later in getAboutUs, which opens the web page.
                        mPresenter.loadAboutUs();
                    }
                    break;

                case 20:
                    //修改密码页
                    if (LoginStateHelper.isLoggedIn()) {
                        openActivity(ChangePsdActivity.class);
                    } else {
                        openActivity(LoginActivity.class);
                    }
                    break;

                default:
                    // Any other name is treated as a full Activity class name; a class that cannot
                    // be found is printed and the click ignored.
                    try {
                        Class name = Class.forName(linkUrl);
                        startActivity(new Intent(mContext, name));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * 滚动系统公告
     */
    public final void requestMessageCenter() {
        // With no stored device id no request is sent, so the marquee stays empty.
        String deviceId = (String) SpUtils.get("device_id", "");
        if (TextUtils.isEmpty(deviceId)) return;

        MessageCenterRequestBean msgCenterBean = new MessageCenterRequestBean();
        // Asks for the first page of 20 type-0 messages keyed by device id.
        msgCenterBean.setPageNumber(1);
        msgCenterBean.setPageSize(20);
        msgCenterBean.setUniqueId(deviceId);
        msgCenterBean.setType(0);

        UserParentBean loginBean = UserInfoHelper.getUserInfo();

        if (mPresenter != null) {
            // A logged-out user requests with an empty token; a logged-in user without stored user
            // data sends no request.
            if (LoginStateHelper.isLoggedIn()) {
                if (loginBean != null && loginBean.getUser() != null) {
                    mPresenter.loadMessageCenter(loginBean.getUser().getToken(), msgCenterBean);
                }
            } else {
                mPresenter.loadMessageCenter("", msgCenterBean);
            }
        }
    }


    /**
     * Arms a 30 * 60 * 1000 = 1,800,000 ms countdown with one-second ticks, reusing an existing
     * timer.
     */
    public final void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new CountDownHelper(30 * 60 * 1000, 1000);
        }
        // The callback refreshes and calls startRefreshTimer again, so the refresh repeats every
        // 30 minutes until onStop cancels it.
        refreshTimer.setCallback(() -> {
            // 在此处获取数据并刷新界面
            needRefresh = true;
            refreshHomeData();
            //EventBus分发事件
            EventBusUtils.post(new EventBusBean("EVENT_REFRESH_DATA"));
            startRefreshTimer();

            Log.d("计时器", "刷新首页");
        });
        refreshTimer.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing needRefresh means refreshHomeData does nothing until onRefresh, the timer or
        // the day check sets it again.
        needRefresh = false;
    }

    /**
     * Refreshes once when the calendar day differs from the stored refresh time.
     */
    public final void checkRefreshInterval() {

        long openAppTime = (long) SpUtils.get("app_open_time", 0L);

        // Zero means no time has been stored yet, so there is nothing to compare and nothing is
        // refreshed.
        if (openAppTime == 0L) return;

        // Both times are passed to TimeUtils as millisecond strings; on a new day the refresh runs
        // and the stored time moves to now.
        if (!TimeUtils.isSameDay(String.valueOf(System.currentTimeMillis()), String.valueOf(openAppTime))) {
            Log.d("计时器", "是否隔天时间对比" + System.currentTimeMillis() + "----" + openAppTime);
            needRefresh = true;
            refreshHomeData();
            EventBusUtils.post(new EventBusBean("EVENT_REFRESH_DATA"));
            SpUtils.put("app_open_time", System.currentTimeMillis());

        }
    }

    /**
     * One-shot flag: each trigger sets it, and refreshHomeData clears it before requesting, so
     * repeated calls send one request.
     */
    public boolean needRefresh = true;

    @Override
    public void refreshHomeData() {
        // Requests the type-3 activity popup, with the user's token when one is stored and an
        // empty token otherwise.
        if (needRefresh) {
            needRefresh = false; // 请求一次后设置标志
            if (mPresenter != null) {
                //官方活动
                ActiveDialogRequestBean activeDialogRequestBean = new ActiveDialogRequestBean();
                activeDialogRequestBean.setType(3);
                UserParentBean loginBean = UserInfoHelper.getUserInfo();
                if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                    mPresenter.loadActiveDialog(loginBean.getUser().getToken(), activeDialogRequestBean);
                } else {
                    mPresenter.loadActiveDialog("", activeDialogRequestBean);
                }
            }
            //请求刷新后，记录时间
            SpUtils.put("app_open_time", System.currentTimeMillis());
        }
    }

    /**
     * 请求Banner
     */
    public final void requestBannerList() {
        if (mPresenter != null) {
            //Banner
            BannerRequestBean bannerRequestBean = new BannerRequestBean();
            bannerRequestBean.setType(1);
            UserParentBean loginBean = UserInfoHelper.getUserInfo();
            if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                mPresenter.loadBannerList(loginBean.getUser().getToken(), bannerRequestBean);
            } else {
                mPresenter.loadBannerList("", bannerRequestBean);
            }
        }
        requestMessageCenter();
    }

    /**
     * Sends a chart subscription for every symbol, live or not, so each returns a chart event that
     * stores its reference price.
     */
    public final void subscribeSymbols() {
        if (symbolList != null) {
            if (symbolList.size() != 0) {
                for (VarietiesBean.SymbolListBean bean : symbolList) {
                    WebSocketHelper.getInstance().sendChart(
                            "real",
                            bean.getSymbolName(),
                            1440,
                            2);
                }
            } else {
                // With no symbols no chart event will come to hide the loader, so it is hidden
                // here.
                dismissLoading();
            }
            // Posted whenever the list is non-null, empty or not; a null list sends nothing.
            EventBusUtils.post(new EventBusBean("EVENT_SELECT_LANGUAGE_FINISH"));
        }
    }

}
