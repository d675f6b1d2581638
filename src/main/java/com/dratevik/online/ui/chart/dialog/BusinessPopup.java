/*
 * Bottom-sheet order-entry popup that opens a position on one symbol, either buy-up (dealType 0,
 * priced at the ask) or buy-down (dealType 1, priced at the bid), on a real or demo account.
 * onCreate binds the views, registers for event-bus messages, starts the coupon load and fills the
 * title, the volume grid and the labels. Every volume change, tick or leverage update then reruns
 * setDealTotal, which recomputes margin and total. A buy click goes through an optional confirm
 * dialog to submitOrder, which validates the order, shows a success dialog, sends the socket
 * request and arms a 5-second timeout. Socket replies arriving in onEventBus cancel that timeout
 * and either finish through coupon use and a task check or show an error popup; onDismiss and
 * onDetachedFromWindow release the countdown, the timeout and the activity reference.
 */
package com.dratevik.online.ui.chart.dialog;

import android.annotation.SuppressLint;
import android.content.ContextWrapper;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.adapter.VolumesNewAdapter;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.OpenConfirmBean;
import com.dratevik.online.entity.RedEnvelopeCommissionBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.entity.enums.TabEnum;
import com.dratevik.online.ui.chart.activity.DealChartActivity;
import com.dratevik.online.ui.task.helper.TaskCenterHelper;
import com.dratevik.online.utils.ActivityCollector;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.CommissionCouponHelper;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.FormatUtil;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.RetrieveGoldHelper;
import com.dratevik.online.utils.SpProUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.TradeHelper;
import com.dratevik.online.utils.extra.ResourceExtKt;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.CountDownHelper;
import com.dratevik.online.utils.helper.DataReportHelperKt;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.utils.helper.JumpHelper;
import com.dratevik.online.utils.helper.LongTouchQuicklyHelper;
import com.dratevik.online.utils.helper.NoviceTutorialJumpHelper;
import com.dratevik.online.utils.helper.OpenSocketErrorHelper;
import com.dratevik.online.utils.helper.TaskHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.IDataDep;
import com.dratevik.online.widget.LetLongTouchHolder;
import com.dratevik.online.widget.StopLimitSettingView;
import com.dratevik.online.widget.dialog.OpenConfirmDialog;
import com.dratevik.online.widget.dialog.OpenSuccessDialog;
import com.dratevik.online.widget.popup.SelectCoupPopup;
import com.lib.framework.extra.value.FunctionsContextKt;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.SocketSend;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.OrdersSubscribeBean;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.bean.SocketBean;
import com.lib.socket.bean.TickBean;
import com.lib.socket.data.AccountManager;
import com.lib.socket.util.TradeCalculator;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;
import com.orhanobut.logger.Logger;
import com.suke.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.XPopup;

/**
 * Lifecycle hooks from the XPopup base class drive this popup: onCreate does the one-time setup,
 * onShow restarts the refresh countdown and tutorial, and onDismiss and onDetachedFromWindow tear
 * down.
 */
public class BusinessPopup extends BottomPopupView {

    @BindView(R.id.tv_deal_title)
    public TextView mTvDealTitle;
    @BindView(R.id.cl_buy_right)
    public ViewGroup mClBuyRight;
    @BindView(R.id.tv_deal_top)
    public TextView mTvDealTop;
    @BindView(R.id.tv_deal_top_money)
    public TextView mTvDealTopMoney;
    @BindView(R.id.rv_popup_volumes)
    public RecyclerView mRvPopupVolumes;
    @BindView(R.id.stv_popup_volumes_add)
    public ImageView mPopupVolumesAdd;
    @BindView(R.id.et_popup_volumes)
    public EditText mEtPopupVolumes;
    @BindView(R.id.stv_popup_volumes_less)
    public ImageView mPopupVolumesLess;
    @BindView(R.id.deal_freeze_money)
    public TextView mDealFreezeMoney;
    @BindView(R.id.tv_deal_freeze_money)
    public TextView mTvDealFreezeMoney;
    @BindView(R.id.deal_comprehensive_money)
    public TextView mDealComprehensiveMoney;
    @BindView(R.id.tv_deal_comprehensive_money)
    public TextView mTvDealComprehensiveMoney;
    @BindView(R.id.deal_total)
    public TextView mDealTotal;
    @BindView(R.id.tv_deal_total)
    public TextView mTvDealTotal;
    @BindView(R.id.deal_num)
    public TextView mDealNum;
    @BindView(R.id.tv_chart_buy_up_name)
    public TextView mTvChartBuyUpName;
    @BindView(R.id.tv_chart_buy_up)
    public TextView mTvChartBuyUp;

    /**
     * Parsed from the symbol's strings in initTitleAndBackground and used as multipliers in the
     * margin formula; both stay 0 when symbol is null, which makes the computed margin 0.
     */
    public double contractUnit;
    public double marginScale;

    @BindView(R.id.switchButton)
    public SwitchButton switchButton;
    @BindView(R.id.stopLimitSettingView)
    public StopLimitSettingView stopLimitSettingView;

    /**
     * Read by the tick handler, which refreshes the stop-limit view only while this is 0, and
     * exposed to that view through IDataDep.getBusinessType.
     */
    public int businessType = 0;

    /**
     * 0 means buy-up and uses the ask; 1 means buy-down and uses the bid. For any other value,
     * setDealTotal and the button tint switch both do nothing.
     */
    public int dealType;

    /**
     * Persisted per symbol under "firstPosition_" plus the symbol name, so the grid restores the
     * last chosen item the next time it opens.
     */
    public int selectedIndex = 0;
    public BaseActivity activity;
    /**
     * Current order size in lots. updateVolume, selectVolumeItem, the text watcher and the add and
     * reduce steps all keep it in sync. It is sent as NumberConvertKt.toCents(volume).
     */
    public double volume = 0.01;
    /**
     * Volume choices as strings. The first entry is treated as the minimum and the last as the
     * maximum, both by the text colouring and by submitOrder.
     */
    public List<String> volumeList;
    public VarietiesBean.SymbolListBean symbol;
    public SocketType socketType;
    public VolumesNewAdapter volumesAdapter;


    /**
     * Created lazily by startCountDown; cancelled and set to null on dismiss and on detach so that
     * a new show builds a fresh one.
     */
    public CountDownHelper countDownHelper;
    /**
     * Starts as 0. onCreate reads it from the current account, and margin-subscribe events replace
     * it. While it is 0, setDealTotal skips the margin and total lines.
     */
    public double leverage;
    /**
     * 下单保证金
     */
    public String freezeMoney;
    /**
     * 手续费
     */
    public String commissionText;

    /**
     * Use getCommissionCouponHelper rather than this field, because the field is only filled on
     * first use.
     */
    public CommissionCouponHelper couponHelper = null;

    /**
     * Set by refreshCoupon to the applied coupon's id, or to 0 when a chosen coupon yields no
     * discount bean; null when no coupon is chosen. It goes into the open request and selects the
     * overtime message and the coupon-use step after success.
     */
    public Long couponId = null;

    /**
     * Shown in the confirm data only when greater than zero; reset to zero whenever no coupon is
     * selected.
     */
    public BigDecimal couponDiscount = BigDecimal.ZERO;


    /**
     * A new handler and runnable are created for each submission. Every socket reply path and
     * onDetachedFromWindow remove the runnable so the overtime dialog does not fire late.
     */
    public Handler handler;
    public Runnable timeoutRunnable;
    public LetLongTouchHolder longTouchHolder;


    @BindView(R.id.aviLoading)
    public AVLoadingIndicatorView aviLoading;

    public String source;


    //region=====================佣金卷======================

    @BindView(R.id.clCoupon1)
    public ConstraintLayout clCoupon1;
    @BindView(R.id.tvCommissionCouponsSubtitle1)
    public TextView tvCommissionCouponsSubtitle1;
    @BindView(R.id.tvCommissionCouponsCount1)
    public TextView tvCommissionCouponsCount1;
    @BindView(R.id.tvCommissionCouponsDiscTv)
    public TextView tvCommissionCouponsDiscTv;

    @BindView(R.id.tvCommissionCouponsCount1Start)
    public TextView tvCommissionCouponsCount1Start;

    @BindView(R.id.tvCommissionCouponsCount1End)
    public TextView tvCommissionCouponsCount1End;

    @BindView(R.id.tvSlTp)
    public TextView tvSlTp;
    @BindView(R.id.businessNestSl)
    public NestedScrollView mBusinessNestSl;


    /**
     * Loaded in onCreate and reloaded in initTitleAndBackground if it is still null.
     */
    public CommonBean commonConfig;


    /**
     * 确认下单弹框
     */
    public OpenConfirmDialog confirmDialog = null;

    /**
     * Created for each submission. Whether it is showing decides if onEventBus and
     * onOrderSubscribed act on a reply at all.
     */
    public OpenSuccessDialog successDialog;

    /**
     * Only stores the arguments. Views are bound later in onCreate, so nothing here touches them.
     */
    public BusinessPopup(@NonNull BaseActivity context, int dealType, VarietiesBean.SymbolListBean symbol,
                         SocketType socketType, List<String> volumeList, String source) {
        super(context);
        this.activity = context;
        this.dealType = dealType;
        this.symbol = symbol;
        this.socketType = socketType;
        this.volumeList = volumeList;
        this.source = source;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 85% of the screen height; for example, a 2000 px screen gives at most
        // 1700 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f);
    }


    /**
     * 实时更新佣金券
     */
    public final void refreshCommissionCoupons() {
        // When the coupon list arrives, hideLoading hides the spinner and calls refreshCoupon,
        // which redraws the coupon row and recomputes the totals.
        getCommissionCouponHelper().loadCouponList(() -> hideLoading());
    }

    @Override
    public void onShow() {
        // startCountDown reuses an existing helper, so each show restarts the 30-minute refresh
        // timer rather than stacking timers.
        super.onShow();
        startCountDown();
        TimeUtils.checkDayChangedAndRefresh();

        //教程流程
        showNoviceTutorial();

    }

    @Override
    public void onCreate() {
        // refreshCommissionCoupons is started before ButterKnife.bind. Its completion callback
        // reaches aviLoading and the coupon views, which are bound only from the bind call onward.
        super.onCreate();

        EventBusUtils.register(this);
        refreshCommissionCoupons();
        ButterKnife.bind(this);

        // Marks the trade popup as open in global state; onDetachedFromWindow sets it back to
        // false.
        GlobalDataHelper.setTradePopupShowing(true);


        // The steps below run in this order. initTitleAndBackground parses contractUnit and
        // marginScale before the volume grid computes anything, and the volume grid runs before
        // leverage is read.
        commonConfig = CommonHelper.loadCommon();
        //可用保证金
        refreshMargin();
        //设置标题及及单位信息
        initTitleAndBackground();
        //设置列表
        if (this.volumeList != null) setupVolumeList(0, this.volumeList);

        //设置标签
        setLabels();

        //杠杆
        leverage = AccountManager.getAccount(AccountManager.getCurrentType()).getLeverage();

        //设置保证金及合计
        if (symbol != null && symbol.getSymbolName() != null
                && GlobalDataHelper.getTick(symbol.getSymbolName()) != null) {
            // During setupVolumeList, updateVolume and refreshCoupon called setDealTotal while
            // leverage was still 0, so the margin and total were skipped. This call fills them in
            // now that leverage is known.
            setDealTotal(GlobalDataHelper.getTick(symbol.getSymbolName()));
        }

        //止盈止损开关
        switchButton.setOnCheckedChangeListener(this::onSwitchChanged);

        // Sets the title text of the stop-loss/take-profit row.
        tvSlTp.setText(ResourceExtKt.getResString(R.string.sl_tp));


        // Wires the volume text watcher, the touch handler and the long-press holder, and binds
        // the stop-limit view. It needs the bound views and the symbol, so it runs last.
        getOnLongTouchListener();

    }


    /**
     * 显示advance and stoplimit
     *
     * @param isShow 是否展示
     */
    public final void toggleStopLimit(boolean isShow) {
        // Hiding also resets the stop-limit values, so the panel carries no stale take-profit or
        // stop-loss into submitOrder, which always reads its result strings. Showing requests a
        // layout so the sheet measures again.
        if (stopLimitSettingView == null) return;
        if (isShow) {
            stopLimitSettingView.setVisibility(VISIBLE);
            requestLayout();
        } else {
            stopLimitSettingView.setVisibility(GONE);
            resetStopLimit();
        }
    }

    /**
     * Listener for the stop-limit switch: on shows the panel and off hides and resets it.
     */
    private void onSwitchChanged(SwitchButton view, boolean isChecked) {
        toggleStopLimit(isChecked);
    }

    //重置止损止盈
    public final void resetStopLimit() {
        // Clears the stop-limit inputs and then calls updateDealView.
        stopLimitSettingView.reset();
        updateDealView();
    }


    /**
     * 实时监听登录socket和交易socket
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        // Runs on the main thread because of ThreadMode.MAIN, so each branch can write to views
        // directly. The action string chooses the branch, and unknown actions are ignored.
        if (eventBusBean == null) return;

        // Once the login socket is connected, this subscribes to margin updates and shows the
        // available margin rounded half-up to 2 decimals.
        if (TextUtils.equals("event_socket_info", eventBusBean.getAction())) {
            //连接登录socket后 订阅margin
            SocketSend.subscribeMargin(GlobalDataHelper.readCurrentSocketType());
            //可用保证金
            mTvDealTopMoney.setText(BigDecimalUtil.format(AccountManager.getAccount(socketType).getMarginAvailable(),
                    2, BigDecimal.ROUND_HALF_UP));

        } else if (TextUtils.equals("event_real_order_change", eventBusBean.getAction()) ||
                TextUtils.equals("event_demo_order_change", eventBusBean.getAction())) {
            //可用保证金
            mTvDealTopMoney.setText(BigDecimalUtil.format(AccountManager.getAccount(socketType).getMarginAvailable(),
                    2, BigDecimal.ROUND_HALF_UP));

        } else if (TextUtils.equals("event_socket_chart_tick", eventBusBean.getAction())) {
            // Ticks for other symbols are ignored. A matching tick recomputes the totals,
            // refreshes an open confirm dialog so its price follows the market, and refreshes the
            // stop-limit view.
            final TickBean tickBean = (TickBean) eventBusBean.getData();
            if (tickBean.getName() != null
                    && TextUtils.equals(tickBean.getName(), symbol.getSymbolName())) {
                setDealTotal(tickBean);
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.setData(getOpenConfirmData());
                }
                if (businessType == 0) {
                    stopLimitSettingView.refreshViews();
                }
            }
        } else if (TextUtils.equals("event_socket_margin_subscribe", eventBusBean.getAction())) {
            // The margin subscription carries the account leverage. A new leverage changes the
            // margin, so the totals are recomputed at once from the cached tick.
            final SocketAccountData socketAccountData = (SocketAccountData) eventBusBean.getData();
            leverage = socketAccountData.getLeverage();
            setDealTotal(GlobalDataHelper.getTick(symbol.getSymbolName()));

        } else if (TextUtils.equals("event_socket_open", eventBusBean.getAction())) {
            SocketBean socketBean = (SocketBean) eventBusBean.getData();

            // On MT5-type servers a success code of 0 is dropped here. Completion then waits for
            // event_socket_open_success, which carries the order data needed to apply a coupon.
            // Error codes are still handled below.
            if (ServerTypeKt.isMt5DataType(ServerTypeKt.serverTypeOf(AccountManager.getCurrentType()))) {
                //此类服务器开单成功时等待订单订阅消息再处理
                if (socketBean.getCode() != null && socketBean.getCode() == 0) return;
            }

            // Any reply cancels the pending overtime dialog.
            if (handler != null && timeoutRunnable != null) {
                handler.removeCallbacks(timeoutRunnable);
            }

            if (socketBean.getCode() != null && socketBean.getCode() == 0) {
                // Passing null makes onOrderSubscribed skip coupon use and go straight to the task
                // check.
                onOrderSubscribed(null);//只提示 dialog
            } else {
                handleOpenError(socketBean.getCode(), socketBean.getMessage());
            }

        } else if (TextUtils.equals("event_socket_open_success", eventBusBean.getAction())
                || TextUtils.equals("EVENT_SOCKET_ORDER_CHANGE_ERROR", eventBusBean.getAction())) {
            // Replies are handled only while the success dialog from a submission here is still
            // showing.
            if (successDialog == null || !successDialog.isShowing()) return;
            SocketBean socketBean = (SocketBean) eventBusBean.getData();

            if (handler != null && timeoutRunnable != null) {
                handler.removeCallbacks(timeoutRunnable);
            }

            if (socketBean.getCode() != null && socketBean.getCode() == 0) {
                // On success the reply data is the subscribed order, which useCoupon needs in
                // order to attach the coupon.
                onOrderSubscribed((OrdersSubscribeBean) socketBean.getData());
            } else {
                handleOpenError(socketBean.getCode(), socketBean.getMessage());
            }
        }
    }

    /**
     * Closes the success dialog first, then shows the error popup. The popup offers two
     * follow-ups: the recharge page and claiming gold again.
     */
    public final void handleOpenError(Integer code, String message) {
        if (successDialog != null) {
            successDialog.dismiss();
        }

        OpenSocketErrorHelper.INSTANCE.showPopup(activity, code, message, this::jumpToInternal, this::retrieveGold);
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference to OpenSocketErrorHelper.
     */
    private Unit retrieveGold() {
        //再领一次黄金
        RetrieveGoldHelper helper = new RetrieveGoldHelper(activity);
        helper.retrieveGold();

        return Unit.INSTANCE;
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference; opens the recharge screen.
     */
    private Unit jumpToInternal() {
        InternalJumpHelper.openRecharge(activity);

        return Unit.INSTANCE;
    }


    /**
     * Does nothing once the success dialog is gone. With order data and a couponId (0 included),
     * the coupon is applied first and the task check runs in its callback; otherwise the task
     * check runs right away.
     */
    public final void onOrderSubscribed(OrdersSubscribeBean data) {
        if (successDialog == null || !successDialog.isShowing()) return;

        //发起的开仓查询佣金券
        if (data != null && couponId != null) {
            getCommissionCouponHelper().useCoupon(data.getOrder(), couponId, this::openPositionAndTrack);
        } else {
            checkTaskAndDismiss();
        }
    }


    /**
     * Reached only as the useCoupon callback; after the task check it logs the coupon id that was
     * sent with the order.
     */
    private Unit openPositionAndTrack() {
        checkTaskAndDismiss();
        AnalyticsHelper.logBuyDiscount(couponId.toString());
        return Unit.INSTANCE;
    }


    /**
     * Creates the helper on first use so the coupon list, the current selection and the count live
     * in one instance for the popup's lifetime.
     */
    private CommissionCouponHelper getCommissionCouponHelper() {
        if (couponHelper == null) {
            couponHelper = new CommissionCouponHelper(activity);
        }
        return couponHelper;
    }

    /**
     * 隐藏加载
     */
    private Unit hideLoading() {
        // aviLoading may not be bound yet when the load finishes, hence the check.
        if (aviLoading != null) {
            aviLoading.smoothToHide();
        }
        refreshCoupon();
        return Unit.INSTANCE;
    }


    /**
     * 刷新保证金
     */
    public final void refreshMargin() {
        // Connection is checked for the current account type, while the margin shown is that of
        // this popup's socketType. For example, 123.455 displays as 123.46. With no connection the
        // socket is disconnected instead.
        if (UserHelper.isSocketConnected(AccountManager.getCurrentType())) {
            //可用保证金
            mTvDealTopMoney.setText(BigDecimalUtil.format(AccountManager.getAccount(socketType).getMarginAvailable(),
                    2, BigDecimal.ROUND_HALF_UP));

            //连接登录socket后 订阅margin
            SocketSend.subscribeMargin(GlobalDataHelper.readCurrentSocketType());
        } else {
            SocketEventHelper.disconnect();
        }
    }

    //设置标签文字
    public final void setLabels() {
        // Fills the four static labels of the order form from string resources.
        mDealNum.setText(ResourcesUtils.getString(R.string.deal_num));
        mDealFreezeMoney.setText(ResourcesUtils.getString(R.string.deal_freeze_money));
        mDealComprehensiveMoney.setText(ResourcesUtils.getString(R.string.deal_comprehensive_money));
        mDealTotal.setText(ResourcesUtils.getString(R.string.deal_total));
    }

    /**
     * 初始化卖涨买跌
     */
    @SuppressLint("SetTextI18n")
    public final void initTitleAndBackground() {
        //设置标题和真实/模拟账户
        if (this.symbol != null) {
            // REAL shows the bare symbol name and a dollar balance label. DEMO adds the
            // simulated-account prefix and a gold balance label. Other types leave both texts as
            // they are.
            switch (socketType) {
                case REAL:
                    mTvDealTitle.setText(this.symbol.getName());
                    mTvDealTop.setText(ResourcesUtils.getString(R.string.available_balance_dols));
                    break;
                case DEMO:
                    mTvDealTitle.setText(ResourcesUtils.getString(R.string.deal_title_simulate) + this.symbol.getName());
                    mTvDealTop.setText(ResourcesUtils.getString(R.string.available_balance_gold));
                    break;
                default:
                    break;
            }

            //保存合约单位 保证金比例 方便公式计算
            contractUnit = Double.parseDouble(this.symbol.getContractUnit());
            marginScale = Double.parseDouble(this.symbol.getMarginScale());

            // "--" means there is no price yet, so the price text is set only for a real value,
            // rounded to the symbol's digits. The first matching tick then replaces this text in
            // setDealTotal.
            if (!this.symbol.getB().equals("--")) {
                mTvChartBuyUpName.setText(ResourcesUtils.getString(R.string.confirm_buy_down) + " ");
                mTvChartBuyUp.setText(BigDecimalUtil.format(Double.parseDouble(this.symbol.getB()),
                        Integer.parseInt(this.symbol.getDigits()),
                        BigDecimal.ROUND_HALF_UP));
            }

            // Loads commonConfig here too when it is still null.
            if (commonConfig == null) {
                commonConfig = CommonHelper.loadCommon();
            }

            if (symbol != null) {
                // Passes the symbol's take-profit and stop-loss option lists to the stop-limit
                // view.
                stopLimitSettingView.setOptionList((ArrayList) symbol.getTpOptionsDoubleCheck(), (ArrayList) symbol.getSlOptionsDoubleCheck());
            }
        }


        //按红绿涨跌设置设置按钮背景
        final int tint = (Integer) SpUtils.getSp("red_green", 1);
        switch (dealType) {
            case 0://买涨
                if (tint == 0) {
                    mClBuyRight.setBackground(FunctionsContextKt.getAppDrawable(R.drawable.selector_red8));
                } else {
                    mClBuyRight.setBackground(FunctionsContextKt.getAppDrawable(R.drawable.selector_green8));
                }
                break;
            case 1://买跌
                if (tint == 0) {
                    mClBuyRight.setBackground(FunctionsContextKt.getAppDrawable(R.drawable.selector_green8));
                } else {
                    mClBuyRight.setBackground(FunctionsContextKt.getAppDrawable(R.drawable.selector_red8));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a 5-column grid over volumeList. A click stores the index, sets the volume from
     * selectVolume, and toggles the highlight. Then the default item is restored. onCreate passes
     * the same list as both selectVolume and volumeList.
     */
    public final void setupVolumeList(int num, List<String> selectVolume) {

        int spanCount = 5;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false);
        mRvPopupVolumes.setLayoutManager(gridLayoutManager);
        volumesAdapter = new VolumesNewAdapter(volumeList);
        mRvPopupVolumes.setAdapter(volumesAdapter);
        volumesAdapter.setOnItemClickListener(new VolumesNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (selectedIndex != position) {
                    selectedIndex = position;
                    if (symbol != null) {
                        // Saved per symbol so the choice survives reopening the popup.
                        SpProUtils.putValue("firstPosition_" + symbol.getSymbolName(), selectedIndex);
                    }
                }
                // updateVolume recomputes commission, coupon and totals. selectVolumeItem then
                // writes the value into the edit text, which fires the text watcher and runs
                // updateVolume a second time.
                updateVolume(selectVolume.get(position));
                selectVolumeItem(position, true);
                updateDealView();

            }
        });

        // 获取第一次默认选中position
        int firstPosition = 0;
        if (symbol != null) {
            // A stored index beyond the list falls back to 0; for example, a stored 7 with 5 items
            // becomes 0. An empty list makes the get below throw.
            firstPosition = SpProUtils.getValue("firstPosition_" + symbol.getSymbolName(), 0);
        }
        if (selectVolume.size() - 1 < firstPosition) {
            // 重制
            firstPosition = 0;
        }
        updateVolume(selectVolume.get(firstPosition));
        // isToggle is false, so restoring the default never removes a highlight.
        selectVolumeItem(firstPosition, false);
    }

    /**
     * selectedPositions is reached through the class, so every adapter shares it. Clicking an item
     * that is already highlighted clears the highlight, but the volume is still set to that item's
     * value. Any other index replaces the selection.
     */
    public final void selectVolumeItem(int index, boolean isToggle) {
        if (volumesAdapter == null) return;
        if (VolumesNewAdapter.selectedPositions.contains(index)) {
            if (isToggle) {
                VolumesNewAdapter.selectedPositions.remove(index);
            }
        } else {
            VolumesNewAdapter.selectedPositions.clear();
            VolumesNewAdapter.selectedPositions.add(index);
        }
        volumesAdapter.notifyDataSetChanged();

        // Setting the text triggers the text watcher, which parses it again and recolours it
        // against the bounds.
        mEtPopupVolumes.setText(volumeList.get(index));
        //设置光标位置
        String string = mEtPopupVolumes.getText().toString();
        if (!TextUtils.isEmpty(string)) {
            // Moves the cursor to the end of the new value.
            mEtPopupVolumes.setSelection(string.trim().length());
        }
        volume = Double.parseDouble(volumeList.get(index));
    }

    /**
     * 跳转到持仓页面
     */
    public final void goToPosition() {
        // Switches the current account type to this popup's type, logs the open event, opens the
        // position tab and closes the popup. Once onDismiss has cleared activity, this returns
        // early. Exceptions are only logged.
        try {
            if (activity == null) return;

            AccountManager.setCurrentType(socketType);

            //埋点
            if (socketType == SocketType.REAL) {
                AnalyticsHelper.logLiveOpen(dealType);
            } else {
                AnalyticsHelper.logDemoOpen(dealType);
            }

            JumpHelper.openMainTab(activity, TabEnum.POSITION);
            EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_POSITION_LOADING"));

            dismiss();
        } catch (Exception e) {
            Logger.e("BusinessPopup", e);
        }
    }


    @SuppressLint("SetTextI18n")
    public final void updateDealView() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private void getOnLongTouchListener() {
        // Watches typed volume. onTextChanged parses it and recolours it, and afterTextChanged
        // trims it to two decimals.
        mEtPopupVolumes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // An empty value or one starting with "." keeps the previous volume and shows
                    // the normal colour. Otherwise the value is shown red when below the first
                    // entry or above the last. For example, with bounds 0.01 to 10, "12" turns red
                    // and "0.5" does not.
                    final String trim = s.toString();
                    if (TextUtils.isEmpty(trim) || trim.startsWith(".")) {
                        mEtPopupVolumes.setTextColor(ResourcesUtils.getColor(activity, R.color.color_toolbar_text));
                        return;
                    }
                    volume = Double.parseDouble(trim);
                    if (Double.parseDouble(trim) < Double.parseDouble(volumeList.get(0))) {
                        mEtPopupVolumes.setTextColor(ResourcesUtils.getColor(activity, R.color.color_dark_red));
                    } else if (Double.parseDouble(trim) > Double.parseDouble(volumeList.get(volumeList.size() - 1))) {
                        mEtPopupVolumes.setTextColor(ResourcesUtils.getColor(activity, R.color.color_dark_red));
                    } else {
                        mEtPopupVolumes.setTextColor(ResourcesUtils.getColor(activity, R.color.color_toolbar_text));
                    }
                    // Recomputes commission, coupon and totals for the typed value. A parse
                    // failure is caught and logged, and volume stays unchanged.
                    updateVolume("" + volume);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                //保留两位小数
                String temp = s.toString().trim();
                //删除“.”后面超过2位后的数据
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                // Removes one character after the second decimal; for example, "1.234" loses index
                // 4 and becomes "1.23". The delete fires the watcher again, so longer tails shrink
                // one character per pass until two remain.
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        //获取手指 点击时的焦点
        mEtPopupVolumes.setOnTouchListener((v, event) -> onVolumesTouch(v, event));

        // Long presses on the plus and minus buttons call VolumesAdd and VolumesLess repeatedly.
        // Cancel resets the step count so the next press starts at the slowest step. Add and Less
        // are not used by this popup.
        longTouchHolder = new LetLongTouchHolder(this, new LetLongTouchHolder.CallBack() {
            @Override
            public void Add() {

            }

            @Override
            public void Cancel() {
                // Resetting the step count means the next press starts from the lowest press
                // level.
                volumeStepCount = 0;
            }

            @Override
            public void Less() {

            }

            @Override
            public void VolumesAdd() {
                addVolume();
            }

            @Override
            public void VolumesLess() {
                reduceVolume();
            }


        });

        // The stop-limit view reads businessType and volume through this interface on demand, so
        // it always sees the current values rather than a copy.
        stopLimitSettingView.bindSymbol(symbol, dealType, new IDataDep() {
            @Override
            public int getBusinessType() {
                return businessType;
            }

            @Override
            public double getVolumesDeal() {
                return volume;
            }
        });
    }

    /**
     * Shows the cursor on touch down. Returning false lets the EditText handle the event as usual,
     * including focus and cursor placement.
     */
    private boolean onVolumesTouch(View v, MotionEvent event) {

        // 显示光标
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.mEtPopupVolumes.setCursorVisible(true);
        }
        return false;
    }

    /**
     * Number of steps taken during the current long press. It feeds
     * LongTouchQuicklyHelper.getPressLevel, whose result multiplies the 0.01 step.
     */
    public int volumeStepCount = 0;

    /**
     * Adds 0.01 times the press level, rounded half-up to 2 decimals; for example, 0.10 with a
     * level of 1 becomes 0.11. There is no upper clamp here: the watcher colours values above the
     * maximum and submitOrder rejects them. The grid highlight is cleared because the new value
     * may not match an item.
     */
    public final void addVolume() {
        if (mEtPopupVolumes == null) {
            return;
        }
        String u = NumberConvertKt.toFixedString(volume + (0.01 * LongTouchQuicklyHelper.Companion.getPressLevel(volumeStepCount)), 2, BigDecimal.ROUND_HALF_UP);
        if (u == null) return;
        volume = Double.parseDouble(u);
        mEtPopupVolumes.setText(String.valueOf(volume));
        VolumesNewAdapter.selectedPositions.clear();
        volumesAdapter.notifyDataSetChanged();
        volumeStepCount++;
    }

    public final void reduceVolume() {
        // Only acts above 0.01, and clamps the result back to 0.01. For example, 0.03 with a step
        // of 0.05 gives -0.02, which becomes 0.01. Setting the text runs the watcher, which calls
        // updateVolume.
        if (volume > 0.01) {
            if (mEtPopupVolumes == null) {
                return;
            }
            String u = NumberConvertKt.toFixedString(volume - (0.01 * LongTouchQuicklyHelper.Companion.getPressLevel(volumeStepCount)), 2, BigDecimal.ROUND_HALF_UP);
            if (u == null) return;
            volume = Double.parseDouble(u);
            if (volume < 0.01) {
                volume = 0.01;
            }
            mEtPopupVolumes.setText(String.valueOf(volume));
            VolumesNewAdapter.selectedPositions.clear();
            volumesAdapter.notifyDataSetChanged();
            volumeStepCount++;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateVolume(String volume) {
        // Commission is the symbol's per-lot commission times the volume, rounded half-up to 2
        // decimals; for example, 3.5 × 0.3 = 1.05. refreshCoupon applies any coupon to this text
        // and already recomputes the totals, and the call below does it once more.
        this.volume = Double.parseDouble(volume);
        double commission = symbol.getCommission();
        commissionText = BigDecimalUtil.format(commission * BusinessPopup.this.volume, 2, BigDecimal.ROUND_HALF_UP);

        //刷新优惠券
        refreshCoupon();

        mTvDealComprehensiveMoney.setText(FormatUtil.formatAmountString(commissionText, GlobalDataHelper.isRealSocket(socketType)));

        setDealTotal(GlobalDataHelper.getTick(symbol.getSymbolName()));
    }

    private OpenConfirmBean getOpenConfirmData() {
        // Price is the ask for buy-up and the bid otherwise, or a placeholder when no tick is
        // cached. Fee and commission are read from the labels, so they match the last
        // setDealTotal. The coupon text is empty unless the discount is above zero.
        final TickBean tickBean = GlobalDataHelper.getTick(symbol.getSymbolName());
        String price = ResourceExtKt.getResString(R.string.placeholder);
        if (tickBean != null) {
            price = (dealType == 0 ? tickBean.getAsk() : tickBean.getBid()) + "";
        }

        String feeStr = mTvDealFreezeMoney != null ? mTvDealFreezeMoney.getText().toString() : "";

        String commissionStr = mTvDealComprehensiveMoney != null ? mTvDealComprehensiveMoney.getText().toString() : "";
        String coupStr = couponDiscount.doubleValue() > BigDecimal.ZERO.doubleValue() ? "$" + couponDiscount.toPlainString() : "";
        OpenConfirmBean bean = new OpenConfirmBean(
                price,
                feeStr,
                commissionStr,
                coupStr,
                dealType == 0, symbol.getName(), volume + "", "", ""
        );
        return bean;
    }

    //设置保证金，合计信息等数据
    private void setDealTotal(TickBean tick) {
        // Margin is price × volume × contractUnit × marginScale ÷ leverage, rounded up to 2
        // decimals, then divided by the symbol's rate and rounded up again. For example, ask 2000,
        // volume 0.1, unit 100, scale 1 and leverage 100 give 200.00; at a rate of 1 that stays
        // 200.00. The total is margin plus commission, rounded half-up.
        if (tick == null) return;

        switch (dealType) {
            case 0: {
                //乘以手数 （得出当前金额） 除以杠杆 得出保证金   保证金÷商品兑账户汇率
                if (leverage != 0) {

                    if (tick.getAsk() == null) return;

                    double currencyUnit = TradeCalculator.getSymbolRate(symbol.getSymbolName()).doubleValue();
                    //保证金 U
                    freezeMoney = BigDecimalUtil.format(
                            Double.parseDouble(BigDecimalUtil.format(
                                    tick.getAsk() * volume * contractUnit * marginScale / leverage, 2, BigDecimal.ROUND_UP)) /
                                    currencyUnit, 2, BigDecimal.ROUND_UP);

                    updateDealView();
                    mTvDealFreezeMoney.setText(FormatUtil.formatAmountString(freezeMoney, socketType == SocketType.REAL));

                    mTvDealTotal.setText(FormatUtil.formatAmountString(BigDecimalUtil.format(Double.parseDouble(freezeMoney) +
                            Double.parseDouble(commissionText), 2, BigDecimal.ROUND_HALF_UP), socketType == SocketType.REAL));
                }

                // The price label uses the digits of the globally cached symbol bean and is
                // skipped when that bean is missing.
                if (GlobalDataHelper.getSymbolBean(tick.getName()) != null) {
                    mTvChartBuyUpName.setText(ResourcesUtils.getString(R.string.confirm_buy_up) + " ");
                    mTvChartBuyUp.setText(BigDecimalUtil.format(tick.getAsk(), Integer.parseInt(GlobalDataHelper.getSymbolBean(tick.getName()).getDigits()), BigDecimal.ROUND_HALF_UP));
                }
                // Refreshes the stop-limit result colours after every recomputation.
                stopLimitSettingView.updateResultColors();

            }
            break;
            case 1: {
                //乘以手数 （得出当前金额） 除以杠杆 得出保证金   保证金÷商品兑账户汇率
                if (leverage != 0) {
                    // Mirrors the buy-up branch but uses the bid. A tick without a bid returns
                    // before any label changes.
                    if (tick.getBid() == null) return;
                    double currencyUnit = TradeCalculator.getSymbolRate(symbol.getSymbolName()).doubleValue();
                    //保证金 U
                    freezeMoney = BigDecimalUtil.format(
                            Double.parseDouble(BigDecimalUtil.format(
                                    tick.getBid() * volume * contractUnit * marginScale / leverage, 2, BigDecimal.ROUND_UP)) /
                                    currencyUnit, 2, BigDecimal.ROUND_UP);

                    updateDealView();
                    mTvDealFreezeMoney.setText(FormatUtil.formatAmountString(freezeMoney, socketType == SocketType.REAL));

                    mTvDealTotal.setText(FormatUtil.formatAmountString(BigDecimalUtil.format(Double.parseDouble(freezeMoney) +
                            Double.parseDouble(commissionText), 2, BigDecimal.ROUND_HALF_UP), socketType == SocketType.REAL));
                }

                if (GlobalDataHelper.getSymbolBean(tick.getName()) != null) {
                    mTvChartBuyUpName.setText(ResourcesUtils.getString(R.string.confirm_buy_down) + " ");
                    mTvChartBuyUp.setText(BigDecimalUtil.format(tick.getBid(), Integer.parseInt(GlobalDataHelper.getSymbolBean(tick.getName()).getDigits()), BigDecimal.ROUND_HALF_UP));
                }
                stopLimitSettingView.updateResultColors();
            }
            break;
        }
    }

    /**
     * 新手教程弹框
     */
    public final void showNoviceTutorial() {
        // Shown only when the static tutorial flag is set and the grid is bound. The flag is
        // cleared right after, so later shows skip it. The tutorial cannot be closed by back or by
        // an outside touch.
        if (activity != null && mRvPopupVolumes != null && DealChartActivity.isTutorialTrading) {
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .hasShadowBg(Boolean.FALSE)
                    .asCustom(new NoviceTutorial3Popup(activity, mRvPopupVolumes, new NoviceTutorial3Popup.CallBack() {
                        // Ends the tutorial: closes this popup, finishes the host activity if it
                        // is still alive, and posts EVENT_GOLD_FINISH.
                        private void finishTutorial() {
                            BusinessPopup.this.dismiss();
                            if (activity != null && !activity.isDestroyed()) {
                                activity.finish();
                            }
                            EventBusUtils.post(new EventBusBean<>("EVENT_GOLD_FINISH"));
                        }

                        @Override
                        public void onJump() {
                            if (activity != null) {
                                NoviceTutorialJumpHelper.INSTANCE.jumpTutorial(activity, () -> finishTutorial());
                            }
                        }

                        @Override
                        public void onSelect(int position) {
                            // Updates the index and volume without persisting the index or
                            // changing the grid highlight.
                            selectedIndex = position;
                            updateVolume(volumeList.get(position));
                        }

                        @Override
                        public void onNext() {
                            // Goes through the same confirm-or-submit path as the buy button.
                            openConfirmOrSubmit();
                        }
                    }))
                    .show();
            DealChartActivity.isTutorialTrading = false;
        }
    }

    @OnClick({R.id.cl_buy_right, R.id.clCoupon1})
    public void onViewClicked(View view) {
        // The buy button opens the order flow, and the coupon row opens the coupon picker.
        switch (view.getId()) {
            case R.id.cl_buy_right:
                //开单二次确认
                openConfirmOrSubmit();
                break;
            case R.id.clCoupon1:
                // The picker gets the current selection and list. A choice is stored in the
                // helper, and refreshCoupon recomputes couponId, the discount and the totals. The
                // lambda returns null to satisfy the Kotlin function type.
                new XPopup.Builder(activity)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SelectCoupPopup(activity, symbol.getName(), getCommissionCouponHelper().getCommission(), getCommissionCouponHelper().getCouponList(), (coupon) -> {
                            getCommissionCouponHelper().setCommission(coupon);
                            refreshCoupon();
                            return null;
                        }))
                        .show();
                break;
        }
    }

    /**
     * When the cached preference asks for confirmation, the dialog is kept in confirmDialog so
     * tick events can refresh it, and confirming calls submitOrder. Otherwise the order is
     * submitted at once.
     */
    public final void openConfirmOrSubmit() {
        if (this.activity == null) return;
        if (CacheData.INSTANCE.getShowOpenOrderPopup().get()) {
            OpenConfirmBean b = getOpenConfirmData();
            confirmDialog = new OpenConfirmDialog(activity, b, this::submitOrderCallback);
            confirmDialog.show();
        } else {
            submitOrder();
        }
    }

    private Unit submitOrderCallback() {
        submitOrder();
        return Unit.INSTANCE;
    }

    /**
     * If task 21 is pending for the current account, the success dialog and this popup close and
     * the task popup opens. Otherwise the success dialog switches to its content. Callers check
     * that successDialog exists first.
     */
    public final void checkTaskAndDismiss() {
        if (TaskHelper.hasPendingTask(21, AccountManager.getCurrentType())) {
            successDialog.dismiss();
            new TaskCenterHelper(activity, false).showTaskPopup(21);
            dismiss();
        } else {
            successDialog.showContent();
        }
    }

    public final void submitOrder() {
        // A missing token, symbol or activity ends the submission silently.
        if (!UserHelper.hasToken() || this.symbol == null || activity == null) return;
        // TradeHelper.showErrorMessage returns true when trading this symbol is blocked, and the
        // submission stops.
        if (TradeHelper.showErrorMessage(this.symbol.getSymbolName())) return;

        String tpResultString = stopLimitSettingView.getTpResultString();
        String slResultString = stopLimitSettingView.getSlResultString();

        // The validator returns true when the stop-loss or take-profit values fail, and nothing is
        // sent.
        if (TradeHelper.validateSltpStrings(dealType, activity, tpResultString,
                stopLimitSettingView.getTpResultSetString(),
                slResultString, stopLimitSettingView.getSlResultSetString(), false)) return;


        //手数上下限校验
        if (!TextUtils.isEmpty(volumeList.get(0)) && volume < Double.parseDouble(volumeList.get(0))) {
            activity.showToast(ResourcesUtils.getString(R.string.volume_not_low) + volumeList.get(0) + ResourcesUtils.getString(R.string.hand));
            return;
        }
        if (!TextUtils.isEmpty(volumeList.get(volumeList.size() - 1)) && volume > Double.parseDouble(volumeList.get(volumeList.size() - 1))) {
            activity.showToast(ResourcesUtils.getString(R.string.volume_not_height) + volumeList.get(volumeList.size() - 1) + ResourcesUtils.getString(R.string.hand));
            return;
        }


        // The success dialog is shown before the request goes out, because reply handling only
        // proceeds while it is showing. The stop-loss and take-profit strings are parsed with
        // Double.parseDouble for the request, so they must be numeric.
        successDialog = new OpenSuccessDialog(activity, this.symbol.getSymbolName(), dealType, volume + "", false, "", this::goToPositionCallback, this::goToPositionTabCallback);
        successDialog.show();

        //发起开单请求
        SocketSend.openOrder(socketType, dealType, NumberConvertKt.toCents(volume), this.symbol.getSymbolName(),
                Double.parseDouble(slResultString),
                Double.parseDouble(tpResultString),
                couponId);

        // Records the open attempt with the screen, direction, symbol, SL, TP and source.
        DataReportHelperKt.track("Open Position", 0,
                "Form : " + activity.getClass().getSimpleName() +
                        "\nDealType : " + dealType +
                        "\nSymbol : " + symbol.getSymbolName() +
                        "\nSL : " + slResultString +
                        "\nTP : " + tpResultString +
                        "\nsource : " + source);

        //收藏最新开仓
        if (symbol != null && !TextUtils.isEmpty(symbol.getSymbolName())) {
            // Remembers this symbol as the most recently opened one.
            CacheData.INSTANCE.getLastOpenSymbol().setValue(symbol.getSymbolName());
        }

        // If no socket reply cancels it within 5000 ms, showOvertimeDialog runs. The no-argument
        // Handler posts to the looper of the calling thread.
        handler = new Handler();
        timeoutRunnable = () -> {
            showOvertimeDialog();
        };
        handler.postDelayed(timeoutRunnable, 5000);
    }

    //去持仓详情
    private Unit goToPositionCallback() {
        // Returns Unit so it can be passed as a Kotlin function reference to the success dialog.
        goToPosition();
        return Unit.INSTANCE;
    }

    //切换到持仓tab
    private Unit goToPositionTabCallback() {
        // Returns Unit so it can be passed as a Kotlin function reference to the success dialog.
        goToPositionTab();
        return Unit.INSTANCE;
    }

    /**
     * Closes the success dialog and shows the timeout message, choosing the coupon variant when a
     * couponId was sent. Its button leads to the position page. The runnable is then removed as
     * well.
     */
    private void showOvertimeDialog() {
        if (successDialog != null) {
            successDialog.dismiss();
        }
        if (activity != null) {
            activity.showDialog(couponId == null ? ResourcesUtils.getString(R.string.deal_overtime) : ResourcesUtils.getString(R.string.deal_overtime_use_coupon), false, this::goToPosition);
        }
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * 跳转到持仓页面
     */
    public final void goToPositionTab() {
        // Like goToPosition but does not dismiss the popup. When activity has already been
        // cleared, it falls back to the top activity and then the application context to start the
        // tab.
        try {

            ContextWrapper a;

            AccountManager.setCurrentType(socketType);
            a = activity;
            if (a == null) {
                a = ActivityCollector.getTopActivity();
                if (a == null) {
                    a = MyApplication.getAppInstance();
                }
            }

            //埋点
            if (socketType == SocketType.REAL) {
                AnalyticsHelper.logLiveOpen(dealType);
            } else {
                AnalyticsHelper.logDemoOpen(dealType);
            }

            JumpHelper.openMainTab(a, TabEnum.POSITION);
            EventBusUtils.post(new EventBusBean<>("EVENT_CHANGE_TAB_POSITION_LOADING"));
        } catch (Exception e) {
            Logger.e("BusinessPopup", e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters from the event bus, stops the countdown and any pending timeout, clears the
        // global popup flag and drops the activity reference.
        super.onDetachedFromWindow();

        EventBusUtils.unregister(this);

        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }

        GlobalDataHelper.setTradePopupShowing(false);

        if (activity != null) {
            activity = null;
        }
    }

    @Override
    public void onDismiss() {
        // Stops the countdown and drops the activity. Event-bus registration stays until
        // onDetachedFromWindow.
        super.onDismiss();

        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
        if (activity != null) {
            activity = null;
        }
    }

    /**
     * Listener for the countdown: posts EVENT_REFRESH_DATA, then calls startCountDown, which
     * reuses the helper if it still exists.
     */
    private void postRefreshData() {
        EventBusUtils.post(new EventBusBean<>("EVENT_REFRESH_DATA"));
        startCountDown();
    }

    public final void startCountDown() {
        // 30 × 60 × 1000 = 1,800,000 ms total with a 1000 ms interval. The listener is set again
        // on every start.
        if (countDownHelper == null) {
            // 默认只倒计时30分钟
            countDownHelper = new CountDownHelper(30 * 60 * 1000, 1000);
        }
        countDownHelper.setListener(this::postRefreshData);
        countDownHelper.start();
    }

    /**
     * 刷新佣金券
     */
    public final void refreshCoupon() {
        // Three states. The coupon row is hidden when there are no coupons or coupons are hidden
        // globally. It shows the count when none is chosen, and then resets the discount and
        // couponId. It shows the discount when one is chosen.
        CommissionCouponHelper helper = getCommissionCouponHelper();

        tvCommissionCouponsSubtitle1.setText(ResourceExtKt.getResString(R.string.coup_title));

        if (helper.getCouponCount() == 0 || GlobalDataHelper.isCouponHidden()) {
            clCoupon1.setVisibility(View.GONE);
        } else {
            if (helper.getCommission() == null) {
                clCoupon1.setVisibility(View.VISIBLE);

                tvCommissionCouponsCount1Start.setVisibility(View.VISIBLE);
                tvCommissionCouponsCount1End.setVisibility(View.VISIBLE);
                tvCommissionCouponsCount1.setVisibility(View.VISIBLE);
                tvCommissionCouponsDiscTv.setVisibility(View.GONE);

                couponDiscount = BigDecimal.ZERO;//重制
                couponId = null;

                tvCommissionCouponsCount1.setText(ResourceExtKt.getResString(R.string.coupon) + "x" + helper.getCouponCount());
                requestLayout();
            } else {
                clCoupon1.setVisibility(View.VISIBLE);

                tvCommissionCouponsCount1Start.setVisibility(View.GONE);
                tvCommissionCouponsCount1End.setVisibility(View.GONE);
                tvCommissionCouponsCount1.setVisibility(View.GONE);
                tvCommissionCouponsDiscTv.setVisibility(View.VISIBLE);

                // Applies the chosen coupon to the current commission text. A null result counts
                // as a zero discount with couponId 0.
                RedEnvelopeCommissionBean b = helper.applySingleDiscount(commissionText);

                BigDecimal discount = b == null ? BigDecimal.ZERO : b.getDiscount();

                couponId = b == null ? 0 : b.getIdToLong();

                couponDiscount = discount;

                String t = "$" + discount.toPlainString();

                String discountText = ResourceExtKt.getFormattedString(R.string.coup_open_popup_commission_coupons_discount_text, t);
                SpannableString spannableString = new SpannableString(discountText);
                // Colours the "$amount" part of the formatted text orange, taking the first place
                // it occurs.
                int index = discountText.indexOf(t);
                int end = index + t.length();

                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_circle_orange)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvCommissionCouponsDiscTv.setText(spannableString);
            }
        }
        // Recomputes margin and total from the cached tick so they reflect the new coupon state.
        setDealTotal(GlobalDataHelper.getTick(symbol.getSymbolName()));
    }

}
