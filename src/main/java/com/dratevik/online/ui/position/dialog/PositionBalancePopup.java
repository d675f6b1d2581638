/*
 * Shows a drop-down account summary panel (balance, equity, margin, free margin and a risk-ratio
 * bar) for the current socket account and keeps it current from EventBus events. onCreate binds
 * the views through ButterKnife, fills the values through refreshBalance and the captions through
 * updateLabels; onShow registers for events and detaching from the window unregisters.
 * refreshBalance reads AccountManager, writes the four value fields or placeholders, and calls
 * setRisk on both paths. The registered flag, set in onShow and cleared in onDismiss, gates only
 * the order-change events. Tapping a caption or icon opens an explanation popup whose title
 * depends on real or demo mode, and the recharge button opens the recharge screen.
 */
package com.dratevik.online.ui.position.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.BridgeOrderHelper;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.popup.MineMsgPopup;
import com.lib.socket.SocketEventHelper;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.SocketAccountData;
import com.lib.socket.data.AccountManager;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionBalancePopup extends PartShadowPopupView {
    /**
     * Kept for colors, nested popups and the recharge jump, which casts it to BaseActivity.
     */
    public Context context;
    @BindView(R.id.stv_balance)
    public TextView mStvBalance;
    @BindView(R.id.tv_balance)
    public TextView mTvBalance;
    @BindView(R.id.stv_equity)
    public TextView mStvEquity;
    @BindView(R.id.tv_equity)
    public TextView mTvEquity;
    @BindView(R.id.stv_margin)
    public TextView mStvMargin;
    @BindView(R.id.tv_margin)
    public TextView mTvMargin;
    @BindView(R.id.stv_free_margin)
    public TextView mStvFreeMargin;
    @BindView(R.id.tv_free_margin)
    public TextView mTvFreeMargin;
    @BindView(R.id.stv_risk)
    public SuperTextView mStvRisk;
    @BindView(R.id.stv_progress_low)
    public SuperTextView mStvProgressLow;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.tv_progress)
    public TextView mTvProgress;
    @BindView(R.id.tv_risk_msg)
    public TextView mTvRiskMsg;
    @BindView(R.id.iv_position_risk)
    public ImageView mIvPositionRisk;
    @BindView(R.id.iv_equity)
    public ImageView mIvEquity;
    @BindView(R.id.iv_margin)
    public ImageView mIvMargin;
    @BindView(R.id.iv_free_margin)
    public ImageView mIvFreeMargin;
    /**
     * True between onShow and onDismiss; order-change events refresh only while it is set, while
     * login, info, margin and mode-switch events refresh whenever the subscriber is registered.
     */
    public boolean registered = false;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_position_balance;
    }

    /**
     * Only the context is kept; views are not bound until onCreate, so no view field may be
     * touched here.
     */
    public PositionBalancePopup(@NonNull Context context, SocketType typeEnum) {
        super(context);
        this.context = context;
    }

    @Override
    public int getMaxWidth() {
        // Scaled by 1.0f, so the width cap equals XPopupUtils.getAppWidth for this context, truncated to int.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 1.0f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        refreshBalance();
        initLabels();
    }

    @Override
    public void onShow() {
        registered = true;
        EventBusUtils.register(this);
    }

    @Override
    public void onDismiss() {
        registered = false;
    }

    public final void initLabels() {
        updateLabels();
    }

    /**
     * The type is read from AccountManager on each call, so the panel follows whichever account is
     * current at that moment.
     */
    public final void refreshBalance() {
        SocketType typeEnum = AccountManager.getCurrentType();
        // When connected, balance, equity and free margin are shown net of open-position profit
        // through formatBalance, while margin is rounded directly to two places; the dollar sign
        // is prefixed only for the real socket.
        if (UserHelper.isSocketConnected(typeEnum)) {
            SocketAccountData accountData = AccountManager.getCurrentAccount();
            String unit = GlobalDataHelper.isRealSocket() ? "$" : "";
            mTvBalance.setText(unit + formatBalance(accountData.getRealBalance(), typeEnum));
            mTvEquity.setText(unit + formatBalance(accountData.getEquity(), typeEnum));
            mTvMargin.setText(unit + BigDecimalUtil.format(accountData.getMargin(), 2, BigDecimal.ROUND_HALF_UP));
            mTvFreeMargin.setText(unit + formatBalance(accountData.getMarginAvailable(), typeEnum));
        } else {
            mTvBalance.setText(ResourcesUtils.getString(R.string.placeholder));
            mTvEquity.setText(ResourcesUtils.getString(R.string.placeholder));
            mTvMargin.setText(ResourcesUtils.getString(R.string.placeholder));
            mTvFreeMargin.setText(ResourcesUtils.getString(R.string.placeholder));
            if (UserHelper.isSocketDisconnected(typeEnum)) {
                SocketEventHelper.connectIfNeeded();
            }
        }
        // Runs on both paths, so the risk bar is recomputed even while the values show
        // placeholders.
        setRisk(typeEnum);
    }

    /**
     * Subtracts BridgeOrderHelper's total profit for the type from the value and formats the
     * difference to two decimals with half-up rounding; a value of 1000 with a total profit of 250
     * is shown from 750. A null Double fails with a NullPointerException on unboxing.
     */
    public final String formatBalance(Double value, SocketType typeEnum) {
        return BigDecimalUtil.format(value - BridgeOrderHelper.getTotalProfit(typeEnum), 2, BigDecimal.ROUND_HALF_UP);
    }

    private void setRisk(SocketType typeEnum) {
        SocketAccountData accountData = AccountManager.getAccount(typeEnum);
        int progress = 0;
        double margin = accountData.getMargin();
        // 风险率 = 净值 / 保证金 * 100
        if (margin != 0) {
            // Dividing equity by one hundredth of margin gives the percentage, truncated by the
            // int cast: equity 1500 and margin 500 give 1500 / 5 = 300. Zero margin skips the
            // division and leaves progress at 0.
            progress = (int) (accountData.getEquity() / (margin / 100));
        }
        // mProgressBar is null after the binding is unbound, and then nothing is drawn.
        if (mProgressBar != null) {
            // Three outcomes: 100 to 500 inclusive shows the exact value in the start color with
            // the icon hidden; 0 or above 500 shows 500% with the risk icon visible; any other
            // value below 100, negative ones included, shows the exact value in the other progress
            // color with the icon hidden.
            if (progress < 100 || progress > 500) {
                // 进度条大于500 就固定显示500
                if (progress >= 500 || progress == 0) {
                    mIvPositionRisk.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(500);
                    mTvProgress.setText("500%");
                    mTvProgress.setTextColor(ResourcesUtils.getColor(context, R.color.color_position_progress_start));
                } else {
                    mIvPositionRisk.setVisibility(View.INVISIBLE);
                    mProgressBar.setProgress(progress);
                    mTvProgress.setText(progress + "%");
                    mTvProgress.setTextColor(ResourcesUtils.getColor(context, R.color.color_position_progress));
                }
            } else {
                mIvPositionRisk.setVisibility(View.INVISIBLE);
                mProgressBar.setProgress(progress);
                mTvProgress.setText(progress + "%");
                mTvProgress.setTextColor(ResourcesUtils.getColor(context, R.color.color_position_progress_start));
            }
        }
    }

    /**
     * Sets the captions for real mode or for demo mode; when neither GlobalDataHelper check holds,
     * the captions keep their previous text.
     */
    public final void updateLabels() {
        if (GlobalDataHelper.isRealSocket()) {
            mStvEquity.setText(ResourcesUtils.getString(R.string.position_asset));
            mStvMargin.setText(ResourcesUtils.getString(R.string.position_freeze));
            mStvFreeMargin.setText(ResourcesUtils.getString(R.string.position_balance_usd));
            mStvBalance.setText(ResourcesUtils.getString(R.string.account_balance));
            mStvRisk.setText(ResourcesUtils.getString(R.string.risk));
            mTvRiskMsg.setText(ResourcesUtils.getString(R.string.position_risk_control));
        } else {
            if (GlobalDataHelper.isDemo()) {
                mStvEquity.setText(ResourcesUtils.getString(R.string.gold_total));
                mStvMargin.setText(ResourcesUtils.getString(R.string.gold_freeze));
                mStvFreeMargin.setText(ResourcesUtils.getString(R.string.usable_gold));
                mStvBalance.setText(ResourcesUtils.getString(R.string.simulate_gold));
                mStvRisk.setText(ResourcesUtils.getString(R.string.risk));
                mTvRiskMsg.setText(ResourcesUtils.getString(R.string.position_risk_control));
            }
        }
    }

    /**
     * Drops the EventBus subscription without waiting for the view to detach.
     */
    public void unregister() {
        EventBusUtils.unregister(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the subscription made in onShow, so a detached popup receives no further events.
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread, which lets the handlers write to views directly; null beans
     * and unknown actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean bean) {
        if (bean != null) {
            if (TextUtils.equals("event_socket_login_result", bean.getAction())) {
                refreshBalance();
            } else if (TextUtils.equals("event_socket_info", bean.getAction())) {
                refreshBalance();
            } else if (TextUtils.equals("event_socket_margin_subscribe", bean.getAction())) {
                refreshBalance();
            } else if (TextUtils.equals("event_real_order_change", bean.getAction())) {
                // Order changes refresh only while shown and only in the matching mode, so demo
                // order changes do not redraw a real-mode panel, and real order changes do not
                // redraw a demo one.
                if (registered && GlobalDataHelper.isRealSocket()) {
                    refreshBalance();
                }
            } else if (TextUtils.equals("event_demo_order_change", bean.getAction())) {
                if (registered && GlobalDataHelper.isDemo()) {
                    refreshBalance();
                }
            } else if (TextUtils.equals("event_save_language", bean.getAction())) {
                // A language change reloads only the captions.
                updateLabels();
            } else if (TextUtils.equals("event_switch_socket_mode", bean.getAction())) {
                // A mode switch changes both the account that is read and the caption set, so both
                // are redone.
                refreshBalance();
                updateLabels();
            }
        }
    }

    @OnClick({R.id.stv_balance, R.id.stv_equity, R.id.stv_margin, R.id.stv_free_margin,
            R.id.stv_recharge, R.id.stv_risk, R.id.iv_balance, R.id.iv_equity,
            R.id.iv_free_margin, R.id.iv_margin})
    public void onViewClicked(View view) {
        // Each caption shares a case with its icon; real and demo mode pick different titles, and
        // when neither mode holds no popup opens.
        switch (view.getId()) {
            case R.id.stv_balance:
            case R.id.iv_balance:
                if (GlobalDataHelper.isRealSocket()) {
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .asCustom(new MineMsgPopup(context,
                                    ResourcesUtils.getString(R.string.account_balance),
                                    ResourcesUtils.getString(R.string.account_balance_popup), false))
                            .show();
                } else if (GlobalDataHelper.isDemo()) {
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .asCustom(new MineMsgPopup(context,
                                    ResourcesUtils.getString(R.string.simulate_gold),
                                    ResourcesUtils.getString(R.string.account_balance_popup), false))
                            .show();
                }
                break;
            case R.id.stv_equity:
            case R.id.iv_equity:
                if (GlobalDataHelper.isRealSocket()) {
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .asCustom(new MineMsgPopup(context,
                                    ResourcesUtils.getString(R.string.position_asset),
                                    ResourcesUtils.getString(R.string.position_asset_popup), false))
                            .show();
                } else if (GlobalDataHelper.isDemo()) {
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .asCustom(new MineMsgPopup(context,
                                    ResourcesUtils.getString(R.string.gold_total),
                                    ResourcesUtils.getString(R.string.position_asset_popup), false))
                            .show();
                }
                break;
            case R.id.stv_margin:
            case R.id.iv_margin:
                if (GlobalDataHelper.isRealSocket()) {
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .asCustom(new MineMsgPopup(context,
                                    ResourcesUtils.getString(R.string.position_freeze),
                                    ResourcesUtils.getString(R.string.position_freeze_popup), false))
                            .show();
                } else if (GlobalDataHelper.isDemo()) {
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .asCustom(new MineMsgPopup(context,
                                    ResourcesUtils.getString(R.string.gold_freeze),
                                    ResourcesUtils.getString(R.string.position_freeze_popup), false))
                            .show();
                }
                break;
            case R.id.stv_free_margin:
            case R.id.iv_free_margin:
                // Only the real-mode free-margin popup passes true as the last MineMsgPopup
                // argument; every other popup here passes false.
                if (GlobalDataHelper.isRealSocket()) {
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .asCustom(new MineMsgPopup(context,
                                    ResourcesUtils.getString(R.string.position_balance_usd),
                                    ResourcesUtils.getString(R.string.mine_msg), true))
                            .show();
                } else if (GlobalDataHelper.isDemo()) {
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .asCustom(new MineMsgPopup(context,
                                    ResourcesUtils.getString(R.string.usable_gold),
                                    ResourcesUtils.getString(R.string.mine_msg), false))
                            .show();
                }
                break;
            case R.id.stv_recharge:
                // The context must be a BaseActivity or this tap throws ClassCastException; the
                // popup dismisses itself after the jump and the analytics call.
                InternalJumpHelper.openRecharge((BaseActivity) this.context, null, null, null);
                AnalyticsHelper.logRecharge();
                dismiss();
                break;
            case R.id.stv_risk:
                // The risk explanation opens in every mode, unlike the other captions.
                new com.lxj.xpopup.XPopup.Builder(context)
                        .asCustom(new MineMsgPopup(context,
                                ResourcesUtils.getString(R.string.risk),
                                ResourcesUtils.getString(R.string.deal_risk_msg), false))
                        .show();
                break;
            default:
        }
    }
}
